/*
 * Inflates four generated data-binding classes under Robolectric and checks that each field is the
 * same object that findViewById returns from the root. Included layouts are compared through their
 * own binding's root. Calling bind on a root that is already bound must give back the existing
 * binding. The last test walks the pending-bindings cycle: a fresh binding has pending work,
 * executing clears it, and invalidateAll marks it pending again until the main looper runs the
 * scheduled rebind.
 */
package app.calendar.ui.layout.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.androidcalendar.projects.warm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {
    /**
     * One inflater from the application context serves every test, and each test inflates a fresh
     * layout from it.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void summaryBindingHoldsItsLayoutsTextViews() {
        SummaryLayoutBinding binding = SummaryLayoutBinding.inflate(inflater);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.titleView), binding.titleView);
        assertSame(root.findViewById(R.id.subtitleView), binding.subtitleView);
        assertSame(root.findViewById(R.id.valueView), binding.valueView);
        assertSame(root.findViewById(R.id.footerView), binding.footerView);
        assertSame(binding, SummaryLayoutBinding.bind(root));
    }

    @Test
    public void listBindingAttachedToParentHoldsItsViewsAndIncludes() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Passing true attaches the inflated root to the given parent, which the next check
        // confirms.
        ListLayoutBinding binding = ListLayoutBinding.inflate(inflater, parent, true);
        View root = binding.getRoot();
        assertSame(parent, root.getParent());
        // header and content are included layouts, so their ids find the included root, and the
        // field is the inner binding that holds it.
        assertSame(root.findViewById(R.id.header), binding.header.getRoot());
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView);
        assertSame(root.findViewById(R.id.content), binding.content.getRoot());
        assertSame(binding, ListLayoutBinding.bind(root));
    }

    @Test
    public void pagerBindingHoldsItsRootPagerIndicatorAndTitle() {
        // A null parent with attach set to false leaves the root detached.
        PagerLayoutBinding binding = PagerLayoutBinding.inflate(inflater, null, false);
        View root = binding.getRoot();
        // The top element has its own field, and it is the same object that getRoot returns.
        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.pager), binding.pager);
        assertSame(root.findViewById(R.id.indicator), binding.indicator.getRoot());
        assertSame(root.findViewById(R.id.titleView), binding.titleView);
        assertSame(binding, PagerLayoutBinding.bind(root));
    }

    @Test
    public void itemBindingMapsItsSlotsAndTracksPendingWork() {
        // Inflates by layout resource id through DataBindingUtil, which picks the generated
        // binding class for that layout.
        ConstraintLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.apwfld_item, null, false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.apwfilkatm), binding.apwfilkatm);
        assertSame(root.findViewById(R.id.apwfilkbfv), binding.apwfilkbfv);
        assertSame(root.findViewById(R.id.apwfilkbil), binding.apwfilkbil);
        assertSame(root.findViewById(R.id.apwfilkbvs), binding.apwfilkbvs);
        assertSame(root.findViewById(R.id.apwfilkbyi), binding.apwfilkbyi);
        assertSame(root.findViewById(R.id.apwfilkceh), binding.apwfilkceh);
        // The binding is stored as the root's tag, which is how a later bind on the same root
        // finds it.
        assertSame(binding, root.getTag());

        // A new binding has pending work until executePendingBindings runs it synchronously.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        binding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        // The rebind that invalidateAll asked for runs on the main looper.
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
    }
}
