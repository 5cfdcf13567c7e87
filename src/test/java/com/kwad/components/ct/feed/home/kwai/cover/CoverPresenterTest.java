/*
 * Binds CoverPresenter to a feed item whose cover URL points at a local PNG, then waits for the
 * asynchronous load to put a bitmap in the cover view. A reload notification restarts the load,
 * replacing the drawable at once before the bitmap arrives again; after unbind, reload
 * notifications no longer touch the view. A URL to a missing file logs the failure, with the path,
 * under ImageLoadListener and leaves an error drawable whose bitmap is 4 pixels wide.
 */
package com.kwad.components.ct.feed.home.kwai.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.kwad.components.ct.feed.home.kwai.kwai.FeedHomeCallerContext;
import com.kwad.components.ct.reload.ReloadNotifier;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CoverPresenterTest {
    private final CoverPresenter presenter = new CoverPresenter();
    private ImageView cover;

    private void bind(String url) {
        Application app = RuntimeEnvironment.getApplication();
        presenter.create(LayoutInflater.from(app).inflate(R.layout.ksad_feed_home_item, null));
        cover = (ImageView) presenter.findViewById(R.id.ksad_feed_item_cover);
        CtAdTemplate template = new CtAdTemplate();
        template.photoInfo.coverInfo.mUrl = url;
        FeedHomeCallerContext context = new FeedHomeCallerContext();
        context.host = app;
        context.data = template;
        presenter.bind(context);
    }

    /**
     * Width tells which image is shown: the test PNG is 6 pixels wide and the error drawable 4.
     */
    private boolean showsBitmapOfWidth(int width) {
        Drawable drawable = cover.getDrawable();
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == width;
    }

    /**
     * Polls up to 500 times at 10 ms each, about 5 s, and idles the main looper each round so
     * results posted from the loader thread are delivered. Fails if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadsTheCoverAndReloadsItUntilUnbound() throws Exception {
        File png = File.createTempFile("cover", ".png");
        // A 6 by 3 image has distinct width and height, so the checks show the bitmap is decoded
        // at full size.
        ImageIO.write(new BufferedImage(6, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        bind(png.toURI().toString());
        await(() -> showsBitmapOfWidth(6));
        assertEquals(3, ((BitmapDrawable) cover.getDrawable()).getBitmap().getHeight());

        Drawable first = cover.getDrawable();
        ReloadNotifier.getInstance().notifyReload(1);
        // The drawable changes synchronously on reload, before the new bitmap has loaded.
        assertNotSame(first, cover.getDrawable());
        await(() -> showsBitmapOfWidth(6));

        presenter.unbind();
        Drawable last = cover.getDrawable();
        ReloadNotifier.getInstance().notifyReload(1);
        assertSame(last, cover.getDrawable());
    }

    @Test
    public void aMissingFileLeavesTheErrorDrawableAndIsLogged() throws Exception {
        bind(new File("no-such-cover.png").toURI().toString());
        await(() -> !ShadowLog.getLogsForTag("ImageLoadListener").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("ImageLoadListener").get(0).msg.contains("no-such-cover.png"));
        assertTrue(showsBitmapOfWidth(4));
    }
}
