/*
 * Text view that loads fonts/Yekan.ttf from the app's assets and sets it as the typeface in each
 * of its three constructors. The one- and two-argument forms pass the platform textViewStyle
 * attribute as the default style, so they look like a plain text view apart from the font.
 */
package ir.norrenix.caloriemeter.costome_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewYekan extends AppCompatTextView {

    public TextViewYekan(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont(context);
    }
    private void setFont(Context context){
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/Yekan.ttf");
        this.setTypeface(face);
    }
    public TextViewYekan(Context context){
        super(context,null,android.R.attr.textViewStyle);
        setFont(context);
    }
    public TextViewYekan(Context context,AttributeSet attrs){
        super(context,attrs, android.R.attr.textViewStyle);
        setFont(context);
    }
}
