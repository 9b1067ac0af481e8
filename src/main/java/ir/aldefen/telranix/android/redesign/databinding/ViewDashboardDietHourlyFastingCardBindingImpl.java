/*
 * Binds a HourlyFastingCardModel and a click listener onto a card that shows two progress bars
 * side by side, a lock overlay and several time labels. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the same lock, reads the model once, works out every text, progress value and thumb, and writes
 * them to the views. Bit 0x1 marks a model change, 0x2 a listener change and 0x4 a full refresh
 * from invalidateAll. The constructor calls invalidateAll, so the first pass also runs the
 * one-time seek bar setup.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.SeekBarBindingAdapterKt;

public class ViewDashboardDietHourlyFastingCardBindingImpl extends ViewDashboardDietHourlyFastingCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 13 to 15 in the array
        // that mapBindings fills, after the tagged views in slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bars, 13);
        sViewsWithIds.put(R.id.tvStartFasting, 14);
        sViewsWithIds.put(R.id.tvEndFasting, 15);
    }
    /**
     * The root card and three labels have bindings but no id, so they are held only here and not
     * as public fields of the parent binding.
     */
    private final CardView mboundView0;
    private final TextView mboundView5;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public ViewDashboardDietHourlyFastingCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 16-slot array, indexed by the
        // numbers used in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewDashboardDietHourlyFastingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (SeekBar) bindings[4]
            , (SeekBar) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            );
        // mapBindings used these tags to find each bound view; clearing them leaves View.setTag
        // free for other code.
        this.lockView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBarFasting.setTag(null);
        this.seekBarNormal.setTag(null);
        this.tvEndFastingValue.setTag(null);
        this.tvFastingTime.setTag(null);
        this.tvNextFasting.setTag(null);
        this.tvNextFastingValue.setTag(null);
        this.tvNormalTime.setTag(null);
        this.tvStartFastingValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x4 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here instead of OR-ing still covers everything, because 0x4 satisfies
                // every mask that executeBindings tests (0x5, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a setter whose change has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller that sets variables generically can tell that
        // this layout does not declare that variable.
        if (63 == variableId) {
            setHourlyFastingCardModel((HourlyFastingCardModel) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHourlyFastingCardModel(HourlyFastingCardModel HourlyFastingCardModel) {
        // The field is written outside the lock, which guards only the dirty bit; executeBindings
        // reads the field after it has taken the bits.
        this.mHourlyFastingCardModel = HourlyFastingCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, using the same id that setVariable routes
        // here, then schedules a rebind instead of updating the views at once.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass sets its bit again afterwards and gets a later pass of its own, so its change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HourlyFastingCardModel hourlyFastingCardModel = mHourlyFastingCardModel;
        View.OnClickListener onClickListener = mOnClickListener;
        String fastingStartTime = null;
        String normalStartTime = null;
        Drawable fastingThumb = null;
        String nextFastingText = null;
        int fasting = 0;
        boolean fastingTime = false;
        boolean fastingTimeEndToday = false;
        int progressSeekBarNormal = 0;
        String normalEndTime = null;
        boolean fastingTimeStartToday = false;
        String fastingTimeText = null;
        int visibilityLockView = 0;
        String remainTime = null;
        int max = 0;
        int progressSeekBarFasting = 0;
        Drawable thumbSeekBarNormal = null;
        String normalTimeText = null;
        String fastingEndTime = null;
        boolean showLockView = false;
        boolean thumbOnFastingBar = false;
        String endFastingTomorrowText = null;
        int fastingProgress = 0;
        String startFastingYesterdayText = null;
        String endFastingTodayText = null;
        String startFastingTodayText = null;
        String startFastingText = null;
        String endFastingText = null;

        // All model-driven work runs when the model changed (0x1) or on a full refresh (0x4); a
        // listener-only change skips it and updates only the lock view's click handler. With a
        // null model every value keeps its default above; for example, fasting stays 0, so the
        // eat-time label is formatted with 24.
        if ((dirtyFlags & 0x5L) != 0) {



                if (hourlyFastingCardModel != null) {
                    // read hourlyFastingCardModel.isFastingTime
                    fastingTime = hourlyFastingCardModel.isFastingTime();
                    // read hourlyFastingCardModel.normalEndTime
                    normalEndTime = hourlyFastingCardModel.getNormalEndTime();
                    // read hourlyFastingCardModel.remainTime
                    remainTime = hourlyFastingCardModel.getRemainTime();
                    // read hourlyFastingCardModel.fastingTimeStartToday
                    fastingTimeStartToday = hourlyFastingCardModel.getFastingTimeStartToday();
                    // read hourlyFastingCardModel.seekBarMax
                    max = hourlyFastingCardModel.getSeekBarMax();
                    // read hourlyFastingCardModel.fastingTimeEndToday
                    fastingTimeEndToday = hourlyFastingCardModel.getFastingTimeEndToday();
                    // read hourlyFastingCardModel.showLockView
                    showLockView = hourlyFastingCardModel.getShowLockView();
                    // read hourlyFastingCardModel.fasting
                    fasting = hourlyFastingCardModel.getFasting();
                    // read hourlyFastingCardModel.fastingStartTime
                    fastingStartTime = hourlyFastingCardModel.getFastingStartTime();
                    // read hourlyFastingCardModel.normalStartTime
                    normalStartTime = hourlyFastingCardModel.getNormalStartTime();
                }
            // The bits ORed in below go only into the local copy and steer the later blocks of
            // this pass; they are never written back to mDirtyFlags. Each branch sets exactly one
            // of 0x40000 and 0x80000, so the 0xc0000 test further down holds whenever this block
            // runs.
            if((dirtyFlags & 0x5L) != 0) {
                // mark the dependent branches; the "not fasting" branch also asks for dietIsStarted (0x8)
                if(fastingTime) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x100 selects the today start label and 0x80 the yesterday start label, so only
                // the string that will be shown is formatted.
                if(fastingTimeStartToday) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x400 and 0x200 pick the today or tomorrow end label in the same way, and either
                // one causes fastingEndTime to be read.
                if(fastingTimeEndToday) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showLockView) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (isFastingTime) ? (R.string.remain_time) : (R.string.until_next_fasting)
                nextFastingText = ((fastingTime) ? (tvNextFasting.getResources().getString(R.string.remain_time)) : (tvNextFasting.getResources().getString(R.string.until_next_fasting)));


                // read (showLockView) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                visibilityLockView = ((showLockView) ? (View.VISIBLE) : (View.GONE));
                // read tvFastingTime.getResources().getString(R.string.fasting_time, fasting)
                fastingTimeText = tvFastingTime.getResources().getString(R.string.fasting_time, fasting);
            // read tvNormalTime.getResources().getString(R.string.eat_time, (24) - (fasting))
            normalTimeText = tvNormalTime.getResources().getString(R.string.eat_time, (24) - (fasting));

        }

        // Progress is read only when the model is non-null; otherwise it stays 0, and the bars
        // fall back to 0 or max below.
        if(((dirtyFlags & 0xc0000L) != 0) && (hourlyFastingCardModel != null)) {
                // read hourlyFastingCardModel.seekBarProgress
                fastingProgress = hourlyFastingCardModel.getSeekBarProgress();
        }


        // Only the not-fasting branch sets 0x8, so dietIsStarted is read only outside fasting
        // time. A null model counts as not started, which puts the thumb on the fasting bar.
        if ((dirtyFlags & 0x8L) != 0) {



                // read !(hourlyFastingCardModel.dietIsStarted)
                thumbOnFastingBar = !(((hourlyFastingCardModel != null) ? hourlyFastingCardModel.getDietIsStarted() : false));
        }

            // fastingEndTime is fetched only when one of the end labels is about to be formatted.
            if ((dirtyFlags & 0x600L) != 0) {
                if(hourlyFastingCardModel != null) {
                    // read hourlyFastingCardModel.fastingEndTime
                    fastingEndTime = hourlyFastingCardModel.getFastingEndTime();
                }
            if((dirtyFlags & 0x200L) != 0) {

                        // read tvEndFastingValue.getResources().getString(R.string.tomorrow_with_hour, fastingEndTime)
                        endFastingTomorrowText = tvEndFastingValue.getResources().getString(R.string.tomorrow_with_hour, fastingEndTime);
            }
            if((dirtyFlags & 0x400L) != 0) {

                        // read tvEndFastingValue.getResources().getString(R.string.today, fastingEndTime)
                        endFastingTodayText = tvEndFastingValue.getResources().getString(R.string.today, fastingEndTime);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {


                    // read tvStartFastingValue.getResources().getString(R.string.today, fastingStartTime)
                    startFastingTodayText = tvStartFastingValue.getResources().getString(R.string.today, fastingStartTime);
        }
        if ((dirtyFlags & 0x80L) != 0) {


                    // read tvStartFastingValue.getResources().getString(R.string.yesterday, fastingStartTime)
                    startFastingYesterdayText = tvStartFastingValue.getResources().getString(R.string.yesterday, fastingStartTime);
        }
        // Where the thumb goes: fasting always puts it on the fasting bar; outside fasting it
        // follows !dietIsStarted from above. For example, not fasting with a started diet gives
        // thumbOnFastingBar false, so the thumb moves to the normal bar.
        if((dirtyFlags & 0x5L) != 0) {

                // the thumb sits on the fasting bar while fasting or before the diet has started
                if(fastingTime) {
                    thumbOnFastingBar = true;
                }
                startFastingText = ((fastingTimeStartToday) ? (startFastingTodayText) : (startFastingYesterdayText));
                endFastingText = ((fastingTimeEndToday) ? (endFastingTodayText) : (endFastingTomorrowText));
                // While fasting, the fasting bar shows the model's progress; outside fasting it is
                // drawn full at max. For example, with max 16 and progress 5, fasting gives 5 on
                // the fasting bar and 0 on the normal bar, while not fasting gives 16 and 5.
                if(fastingTime) {
                    progressSeekBarFasting = fastingProgress;
                }
                else {
                    progressSeekBarFasting = max;
                }
                if(fastingTime) {
                    progressSeekBarNormal = 0;
                }
                else {
                    progressSeekBarNormal = fastingProgress;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(thumbOnFastingBar) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }


                // One bar gets the thumb drawable and the other gets null, which leaves it with no
                // thumb, so the marker appears on only one bar.
                fastingThumb = ((thumbOnFastingBar) ? (AppCompatResources.getDrawable(seekBarFasting.getContext(), R.drawable.fasting_progress_thumb)) : (null));
                thumbSeekBarNormal = ((thumbOnFastingBar) ? (null) : (AppCompatResources.getDrawable(seekBarNormal.getContext(), R.drawable.fasting_progress_thumb)));
        }
        // All model-derived views are written together here, including the nulls that come from a
        // null model. max is set before progress so the progress is not clamped against an old
        // max.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lockView.setVisibility(visibilityLockView);
            TextViewBindingAdapter.setText(this.mboundView5, fastingStartTime);
            TextViewBindingAdapter.setText(this.mboundView8, normalStartTime);
            TextViewBindingAdapter.setText(this.mboundView9, normalEndTime);
            this.seekBarFasting.setMax(max);
            SeekBarBindingAdapter.setProgress(this.seekBarFasting, progressSeekBarFasting);
            this.seekBarFasting.setThumb(fastingThumb);
            this.seekBarNormal.setMax(max);
            SeekBarBindingAdapter.setProgress(this.seekBarNormal, progressSeekBarNormal);
            this.seekBarNormal.setThumb(thumbSeekBarNormal);
            TextViewBindingAdapter.setText(this.tvEndFastingValue, endFastingText);
            TextViewBindingAdapter.setText(this.tvFastingTime, fastingTimeText);
            TextViewBindingAdapter.setText(this.tvNextFasting, nextFastingText);
            TextViewBindingAdapter.setText(this.tvNextFastingValue, remainTime);
            TextViewBindingAdapter.setText(this.tvNormalTime, normalTimeText);
            TextViewBindingAdapter.setText(this.tvStartFastingValue, startFastingText);
        }
        // The lock view's click handler is refreshed when the listener changes or on a full
        // refresh, whatever the model is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.lockView.setOnClickListener(onClickListener);
        }
        // Turning off touch and trimming padding on both bars happens only on a full refresh, that
        // is, the first pass after construction or an explicit invalidateAll; model updates never
        // repeat it.
        if ((dirtyFlags & 0x4L) != 0) {

            SeekBarBindingAdapterKt.disableTouch(this.seekBarFasting, true);
            SeekBarBindingAdapterKt.trimPadding(this.seekBarFasting, true);
            SeekBarBindingAdapterKt.disableTouch(this.seekBarNormal, true);
            SeekBarBindingAdapterKt.trimPadding(this.seekBarNormal, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
