/*
 * The weather screens' styles, each with the blurred image that a WeatherLayout paints behind it.
 */
package app.weather.style;

import com.androidcalendar.projects.warm.R;

public enum WeatherStyle {
    DEFAULT(R.drawable.weather_default_blur);

    private final int image_blur;

    WeatherStyle(int imageBlur) {
        this.image_blur = imageBlur;
    }

    public int getImage_blur() {
        return image_blur;
    }
}
