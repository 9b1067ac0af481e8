/*
 * Button that loads fonts/Yekan.ttf from the app's assets and sets it as its typeface in each
 * constructor, so the font is applied whether the view is created in code or inflated from layout
 * XML.
 */
package ir.norrenix.caloriemeter.costome_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatButton;

public class ButtonYekan extends AppCompatButton {
    public ButtonYekan(Context context) {
        super(context);
        setFont(context);
    }

    private void setFont(Context context) {
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/Yekan.ttf");
        this.setTypeface(face);
    }

    public ButtonYekan(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont(context);
    }

    public ButtonYekan(Context context, AttributeSet attrs) {
        // Two-argument inflation passes AppCompat's buttonStyle attribute as the default style,
        // which is the same default a plain AppCompatButton would use.
        super(context, attrs, R.attr.buttonStyle);
        setFont(context);
    }
}
