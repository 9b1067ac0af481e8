// Stand-in for FloatingActionButtonExpandable (an expandable FAB library's code with the app's own loading
// calls, not served): a solid rounded button that expands or collapses on request and shows its
// progress bar (fab_progressBar) while it waits.
package ir.aldefen.telranix.android.redesign.widget.components.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import ir.aldefen.telranix.android.redesign.R;

public class FloatingActionButtonExpandable extends FrameLayout {
    private final ProgressBar progressBar;
    private boolean expandable = true;
    private boolean expanded = true;

    public FloatingActionButtonExpandable(Context context) {
        this(context, null);
    }

    public FloatingActionButtonExpandable(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(0, 150, 136));
        shape.setCornerRadius(100f);
        setBackground(shape);
        progressBar = new ProgressBar(context);
        progressBar.setId(R.id.fab_progressBar);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * Expanding and collapsing here only flip a flag that nothing reads, so the button keeps its
     * size; the library's button animates its label in and out.
     */
    public void expand() {
        if (expandable) expanded = true;
    }

    public void collapse() {
        expanded = false;
    }


    public void changeButtonState(boolean active) {
        setEnabled(active);
        setAlpha(active ? 1f : 0.5f);
    }

    public void startLoading() {
        progressBar.setVisibility(View.VISIBLE);
        setEnabled(false);
    }

    public void waitingCollapse() {
        collapse();
        startLoading();
    }

    public void stopWaitingAndExpand() {
        progressBar.setVisibility(View.GONE);
        setEnabled(true);
        expand();
    }
}
