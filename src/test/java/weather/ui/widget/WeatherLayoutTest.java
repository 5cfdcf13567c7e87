/*
 * Runs under Robolectric to check that WeatherLayout takes WeatherStyle.DEFAULT's blur image as
 * its background from each constructor, and that setWeatherStyle puts that image back after the
 * background was changed.
 */
package weather.ui.widget;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.style.WeatherStyle;

@RunWith(RobolectricTestRunner.class)
public class WeatherLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Android shares one ConstantState among drawables loaded from the same resource, so comparing
     * constant states tells whether a background came from the blur image.
     */
    private final Drawable.ConstantState blur =
            context.getDrawable(WeatherStyle.DEFAULT.getImage_blur()).getConstantState();

    @Test
    public void eachConstructorPaintsTheDefaultStyle() {
        WeatherLayout[] layouts = {new WeatherLayout(context),
                new WeatherLayout(context, Robolectric.buildAttributeSet().build()),
                new WeatherLayout(context, null, 0)};
        for (WeatherLayout layout : layouts) {
            assertSame(blur, layout.getBackground().getConstantState());
        }
    }

    @Test
    public void setWeatherStyleReplacesTheBackground() {
        WeatherLayout layout = new WeatherLayout(context);
        // A plain colour background first, so the check below proves setWeatherStyle does the
        // replacing.
        layout.setBackgroundColor(Color.BLUE);
        assertNotSame(blur, layout.getBackground().getConstantState());
        layout.setWeatherStyle(WeatherStyle.DEFAULT);
        assertSame(blur, layout.getBackground().getConstantState());
    }
}
