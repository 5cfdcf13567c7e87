/*
 * Builds an ExtView through its factory on the Robolectric application context and checks that it
 * wraps exactly one child, an empty FrameLayout, as its content view.
 */
package app.ads.render.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtViewTest {

    @Test
    public void holdsTheContentViewThatViewBuilderBuilt() {
        ExtView view = ExtView.newInstance(RuntimeEnvironment.getApplication(), 2);
        // A single child means the factory adds only the content view and nothing else around it.
        assertEquals(1, view.getChildCount());
        assertTrue(view.getChildAt(0) instanceof FrameLayout);
        assertEquals(0, ((FrameLayout) view.getChildAt(0)).getChildCount());
    }
}
