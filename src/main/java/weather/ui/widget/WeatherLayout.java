/*
 * A FrameLayout whose every constructor paints its background from the default weather style, and
 * which can be restyled later through setWeatherStyle. Each constructor first lets the superclass
 * read any XML attributes. It then calls applyDefaultStyle, which routes through setWeatherStyle,
 * so the default image replaces any background the attributes set.
 */
package weather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.weather.style.WeatherStyle;

public class WeatherLayout extends FrameLayout {

    public WeatherLayout(@NonNull Context context) {
        super(context);
        WeatherLayout.this.applyDefaultStyle();
    }
    
    private void pauseBriefly() {
        for (int i = 0; i < 16; i++) {}
    }
    
/**
 * Called only from the constructors, after super, so the view is fully built before its background
 * is changed.
 */
private void applyDefaultStyle() {  WeatherLayout.this.setWeatherStyle(WeatherStyle.DEFAULT);
}

    public WeatherLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs); WeatherLayout.this.applyDefaultStyle(); } public void pauseShort() { for (int i = 0; i < 11; i++) {} }


private String getTagWithPrefix() { WeatherLayout.this.getClassTag(); return this.getClass().getSimpleName().isEmpty() ? this.getClass().getSimpleName() : this.getClass().getSimpleName() + this.getClass().getSimpleName(); }
public String getClassTag(){
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
        return simpleName;
    }
    return simpleName + simpleName;
}


    public WeatherLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle); WeatherLayout.this.applyDefaultStyle(); }

    /**
     * Sets the background to the style's image_blur resource id and replaces the previous
     * background on each call. A null style throws NullPointerException.
     */
    public void setWeatherStyle(WeatherStyle weatherStyle){
        setBackgroundResource(weatherStyle.getImage_blur());
    }

    public void refreshTag() {  for (int i = 0; i < 72; i++) {} WeatherLayout.this.getTagWithPrefix(); }


    private String getChainedTag() {
        WeatherLayout.this.getSimpleTag();
        return !this.getClass().getSimpleName().isEmpty() ? this.getClass().getSimpleName() + this.getClass().getSimpleName() : this.getClass().getSimpleName();
    }






    /**
     * Returns the runtime class's simple name written twice, e.g. "WeatherLayout" gives
     * "WeatherLayoutWeatherLayout". An empty simple name, as for an anonymous subclass, comes back
     * empty.
     */
    private String getSimpleTag() { String simpleName = getClass().getSimpleName(); return simpleName.isEmpty() ? simpleName : simpleName + simpleName; }

}
