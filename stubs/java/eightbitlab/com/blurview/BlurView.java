// Stand-in for BlurView (eightbitlab BlurView 3.x, not served): no blur is rendered; once set up with a
// target it draws a solid translucent veil behind its children instead.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(BlurTarget target) {
        setBackgroundColor(Color.argb(160, 255, 255, 255));
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }
}
