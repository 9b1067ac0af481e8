/*
 * Declares the views and four bound values of an activity progress card: a percent, a calorie
 * amount, a goal and a click listener. Subclasses implement the setters and decide how each value
 * reaches the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewProgressActivityBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final androidx.cardview.widget.CardView parent;
    /**
     * An arc progress view from the app's util package; the subclass feeds it the percent.
     */
    @NonNull
    public final ir.aldefen.telranix.android.redesign.util.SemiCircleArcProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvGoal;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    protected Integer mActivityPercent;
    protected Integer mActivityCalorie;
    protected android.view.View.OnClickListener mListener;
    protected Integer mActivityGoal;

    /**
     * Each view parameter is stored in the matching public final field, so it can be reached
     * directly from the binding.
     */
    public ViewProgressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View divider
            , android.widget.ImageView img
            , android.widget.ImageView imgArrow
            , androidx.cardview.widget.CardView parent
            , ir.aldefen.telranix.android.redesign.util.SemiCircleArcProgressBar progressBar
            , android.widget.TextView tvGoal
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.img = img;
        this.imgArrow = imgArrow;
        this.parent = parent;
        this.progressBar = progressBar;
        this.tvGoal = tvGoal;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivityPercent(@Nullable Integer activityPercent);

    public abstract void setActivityCalorie(@Nullable Integer activityCalorie);

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    public abstract void setActivityGoal(@Nullable Integer activityGoal);
}
