/*
 * An ad view built on BaseExtView whose content view comes from ViewBuilder. Instances are made
 * through the constructors or the static newInstance factory. Both forward the context, any
 * attributes and the ad type straight to the superclass.
 */
package app.ads.render.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import core.ViewBuilder;

public class ExtView extends BaseExtView {
    public ExtView(Context context, int adType) {
        super(context, adType);
    }

    private String getSimpleTag() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void pauseLong() { for (int i = 0; i < 100; i++) {} }

    public void refreshTag() {
        for (int i = 0; i < 98; i++) {}
        ExtView.this.getClassTag();
    }

    @Keep
    public static ExtView newInstance(Context context, int adType) {
        return new ExtView(context, adType);
    }

    /**
     * Ignores adType. Every call builds a new view from a fresh ViewBuilder using only the given
     * context.
     */
    @Override
    public View createView(Context context, int adType) {
        return new ViewBuilder().build(context);
    }

    private String getPrefixedTag() {  ExtView.this.getChainedTag(); return getClass().getSimpleName().isEmpty() ? getClass().getSimpleName() : getClass().getSimpleName() + getClass().getSimpleName(); }


    /**
     * Runtime simple name doubled, e.g. "ExtView" becomes "ExtViewExtView". An empty name is
     * returned unchanged.
     */
    public String getClassTag() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void pauseBriefly() { for (int i = 0; i < 40; i++) {} }

    public ExtView(Context context, AttributeSet attrs, int adType) {
        super(context, attrs, adType); }

    public String getChainedTag() {  ExtView.this.getClassTag(); return getClass().getSimpleName().isEmpty() ? getClass().getSimpleName() : getClass().getSimpleName() + getClass().getSimpleName(); }


}
