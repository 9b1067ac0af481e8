/*
 * Declares the views and seven bound values of a chart navigation bar. The values are enabled
 * states for the next and previous day and month controls, whether the month buttons are shown, a
 * single click listener and a title. Only the abstract setters are defined here; a subclass stores
 * the values and applies them to the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewProgressChartsNavigationBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerNavigator;
    @NonNull
    public final android.widget.ImageView imgNextDay;
    @NonNull
    public final android.widget.ImageView imgPreviousDay;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvNextMonth;
    @NonNull
    public final android.widget.TextView tvPreviousMonth;
    // variables
    protected Boolean mNextButtonIsEnable;
    protected Boolean mPreviousButtonIsEnable;
    protected Boolean mShowChangeMonthButtons;
    protected Boolean mPreviousMonthButtonIsEnable;
    protected android.view.View.OnClickListener mOnClickListener;
    protected Boolean mNextMonthButtonIsEnable;
    protected String mTitle;

    /**
     * Each of the six views is kept in a public final field, so callers can reach it from the
     * binding.
     */
    public ViewProgressChartsNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout containerNavigator
            , android.widget.ImageView imgNextDay
            , android.widget.ImageView imgPreviousDay
            , android.widget.TextView tvDate
            , android.widget.TextView tvNextMonth
            , android.widget.TextView tvPreviousMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerNavigator = containerNavigator;
        this.imgNextDay = imgNextDay;
        this.imgPreviousDay = imgPreviousDay;
        this.tvDate = tvDate;
        this.tvNextMonth = tvNextMonth;
        this.tvPreviousMonth = tvPreviousMonth;
    }

    /**
     * There is one setter per variable, and a subclass implements each one to store its value.
     */
    public abstract void setNextButtonIsEnable(@Nullable Boolean nextButtonIsEnable);

    public abstract void setPreviousButtonIsEnable(@Nullable Boolean previousButtonIsEnable);

    public abstract void setShowChangeMonthButtons(@Nullable Boolean showChangeMonthButtons);

    public abstract void setPreviousMonthButtonIsEnable(@Nullable Boolean previousMonthButtonIsEnable);

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    public abstract void setNextMonthButtonIsEnable(@Nullable Boolean nextMonthButtonIsEnable);

    public abstract void setTitle(@Nullable String title);
}
