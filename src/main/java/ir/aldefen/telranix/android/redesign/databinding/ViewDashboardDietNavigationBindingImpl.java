/*
 * Implements the day navigator binding. Each setter stores the listener or model, sets a dirty bit
 * and requests a rebind; executeBindings later reads and clears those bits under the object lock
 * and pushes derived values into the views. The model's day range decides whether each arrow is
 * tinted and clickable. The date label is built either from a day-to-start text or from today's
 * name or a weekday name, each joined with the model's date through R.string.day_and_date. Bit 0x1
 * marks the listener, 0x2 the model and 0x4 a full invalidation.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class ViewDashboardDietNavigationBindingImpl extends ViewDashboardDietNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewDashboardDietNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the tagged views; there are no included layouts
        // and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDashboardDietNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared from the bound views once they are captured, before the root is tagged
        // for this binding.
        this.containerNavigator.setTag(null);
        this.imgNextDay.setTag(null);
        this.imgPreviousDay.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 replaces any partial bits, because that bit alone passes both the
                // 0x7 and 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener id 100 and the model id 28 are accepted; any other id returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setDashboardDietNavigationModel((DashboardDietNavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, so a new listener re-applies the arrow clicks but leaves tints
            // and date text untouched on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setDashboardDietNavigationModel(@Nullable DashboardDietNavigationModel DashboardDietNavigationModel) {
        this.mDashboardDietNavigationModel = DashboardDietNavigationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        DashboardDietNavigationModel dashboardDietNavigationModel = mDashboardDietNavigationModel;
        boolean canGoNextDay = false;
        boolean canGoPreviousDay = false;
        int nextDayTint = 0;
        int previousDayTint = 0;
        boolean insideDietDayToStartScope = false;

        if ((dirtyFlags & 0x7L) != 0) {
            int maxCount = 0;
            int currentDay = 0;
            int minCount = 0;
            // With a null model all three counts stay 0, so neither arrow can navigate. For
            // example, currentDay 3 with minCount 1 and maxCount 3 gives canGoPreviousDay true and
            // canGoNextDay false.
            if (dashboardDietNavigationModel != null) {
                maxCount = dashboardDietNavigationModel.maxCount();
                currentDay = dashboardDietNavigationModel.currentDay();
                minCount = dashboardDietNavigationModel.minCount();
            }
            canGoNextDay = currentDay < maxCount;
            canGoPreviousDay = currentDay > minCount;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= canGoNextDay ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= canGoNextDay ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= canGoPreviousDay ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= canGoPreviousDay ? 0x400L : 0x200L;
            }
            // Tints and the scope choice are skipped when only the listener changed; bit 0x100
            // then selects the day-to-start label and 0x80 the weekday-or-today label.
            if ((dirtyFlags & 0x6L) != 0) {
                // arrows are highlighted only while navigation in that direction is possible
                nextDayTint = ViewDataBinding.getColorFromResource(imgNextDay, canGoNextDay ? R.color.primary : R.color.icon);
                previousDayTint = ViewDataBinding.getColorFromResource(imgPreviousDay, canGoPreviousDay ? R.color.primary : R.color.icon);

                if (dashboardDietNavigationModel != null) {
                    insideDietDayToStartScope = dashboardDietNavigationModel.insideDietDayToStartScope();
                }
                if (insideDietDayToStartScope) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        boolean currentDayIsToday = false;
        String dateTime = null;
        String dayToStartDateText = null;
        // This block is reached only when the 0x6 block above set 0x80 or 0x100, and the date from
        // getDateTime is fetched for both kinds of label.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (dashboardDietNavigationModel != null) {
                    currentDayIsToday = dashboardDietNavigationModel.getCurrentDayIsToday();
                }
                if (currentDayIsToday) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            String dayToStartText = null;
            if ((dirtyFlags & 0x100L) != 0 && dashboardDietNavigationModel != null) {
                dayToStartText = dashboardDietNavigationModel.getDayToStartText();
            }
            if (dashboardDietNavigationModel != null) {
                dateTime = dashboardDietNavigationModel.getDateTime();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dayToStartDateText = tvDate.getResources().getString(R.string.day_and_date, dayToStartText, dateTime);
            }
        }

        String dayName = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // getDietCurrentDay is treated as 1-based, so 1 selects the first entry of
            // R.array.days. A null model gives index -1, for which getFromArray returns null
            // instead of throwing.
            int dayIndex = (dashboardDietNavigationModel != null ? dashboardDietNavigationModel.getDietCurrentDay() : 0) - 1;
            dayName = ViewDataBinding.getFromArray(tvDate.getResources().getStringArray(R.array.days), dayIndex);
        }

        String dateText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // The weekday name is used only when the day is not today, which is the only case in
            // which it was looked up.
            String dayLabel = currentDayIsToday ? tvDate.getResources().getString(R.string.today_name) : dayName;
            dateText = tvDate.getResources().getString(R.string.day_and_date, dayLabel, dateTime);
        }
        // Inside the day-to-start scope, that label replaces the one built above. When the model
        // and full bits are both clear the text is set to null, but it is then not applied below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (insideDietDayToStartScope) {
                dateText = dayToStartDateText;
            }
        }
        else {
            dateText = null;
        }

        // Tints and date text are written only for model or full changes, matching the mask under
        // which they were computed.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdpterKt.setImageTint(this.imgNextDay, nextDayTint);
            ImageViewBindingAdpterKt.setImageTint(this.imgPreviousDay, previousDayTint);
            TextViewBindingAdapter.setText(this.tvDate, dateText);
        }
        // The same listener is attached to both arrows on each pass, with each arrow made
        // clickable only while navigation in its direction is open.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setOnClick(this.imgNextDay, onClickListener, canGoNextDay);
            ViewBindingAdapter.setOnClick(this.imgPreviousDay, onClickListener, canGoPreviousDay);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
