/*
 * Declares the view fields and bindable variables of the hourly-fasting dashboard card, a layout
 * with a lock overlay, a bars container, two seek bars and start, end and next-fasting labels. The
 * constructor stores the twelve views it is given as public final fields. A subclass supplies the
 * two abstract setters that fill the hourly model and the click listener.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel;

public abstract class ViewDashboardDietHourlyFastingCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bars;
    @NonNull
    public final ConstraintLayout lockView;
    @NonNull
    public final SeekBar seekBarFasting;
    @NonNull
    public final SeekBar seekBarNormal;
    @NonNull
    public final TextView tvEndFasting;
    @NonNull
    public final TextView tvEndFastingValue;
    @NonNull
    public final TextView tvFastingTime;
    @NonNull
    public final TextView tvNextFasting;
    @NonNull
    public final TextView tvNextFastingValue;
    @NonNull
    public final TextView tvNormalTime;
    @NonNull
    public final TextView tvStartFasting;
    @NonNull
    public final TextView tvStartFastingValue;
    /**
     * Set only through the abstract setter below; protected so the subclass can read it when it
     * binds.
     */
    @Bindable
    protected HourlyFastingCardModel mHourlyFastingCardModel;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Each view must be passed in this parameter order, and each is stored as-is in its matching
     * field.
     */
    public ViewDashboardDietHourlyFastingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bars, ConstraintLayout lockView, SeekBar seekBarFasting, SeekBar seekBarNormal,
        TextView tvEndFasting, TextView tvEndFastingValue, TextView tvFastingTime, TextView tvNextFasting,
        TextView tvNextFastingValue, TextView tvNormalTime, TextView tvStartFasting, TextView tvStartFastingValue) {
        // _localFieldCount tells the base binding how many observable fields this binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bars = bars;
        this.lockView = lockView;
        this.seekBarFasting = seekBarFasting;
        this.seekBarNormal = seekBarNormal;
        this.tvEndFasting = tvEndFasting;
        this.tvEndFastingValue = tvEndFastingValue;
        this.tvFastingTime = tvFastingTime;
        this.tvNextFasting = tvNextFasting;
        this.tvNextFastingValue = tvNextFastingValue;
        this.tvNormalTime = tvNormalTime;
        this.tvStartFasting = tvStartFasting;
        this.tvStartFastingValue = tvStartFastingValue;
    }

    /**
     * Takes a nullable model; how it is stored and bound is up to the subclass.
     */
    public abstract void setHourlyFastingCardModel(@Nullable HourlyFastingCardModel hourlyFastingCardModel);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
