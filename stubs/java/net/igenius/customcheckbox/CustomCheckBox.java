// Stand-in for CustomCheckBox (net.igenius:customcheckbox), which no registry serves: a checkable view that flips on tap.
package net.igenius.customcheckbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CustomCheckBox extends View {
    private boolean checked;

    public CustomCheckBox(Context context) {
        super(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
        invalidate();
    }
}
