// Stand-in for BlurView's BlurTarget (eightbitlab BlurView 3.x, not served): the layout whose content a
// BlurView would blur; a plain FrameLayout here.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context) {
        super(context);
    }

    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
