/*
 * Binds a date navigation bar made of a title text, previous and next day image buttons, and
 * previous and next month text buttons, using seven bindable values. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose masks overlap them. Each enable flag picks
 * a button's colour (black when enabled, the icon colour otherwise) and whether it is clickable,
 * and all four buttons share the one click listener.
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
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class ViewProgressChartsNavigationBindingImpl extends ViewProgressChartsNavigationBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are reached by id alone, so all six views come from their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewProgressChartsNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array indexed by each view's binding position, with slot 0
        // holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewProgressChartsNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.containerNavigator.setTag(null);
        this.imgNextDay.setTag(null);
        this.imgPreviousDay.setTag(null);
        this.tvDate.setTag(null);
        this.tvNextMonth.setTag(null);
        this.tvPreviousMonth.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Schedules the first full bind so every view gets its values before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 alone matches every mask in
                // executeBindings, since each mask contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter below passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows the variable is not part of this layout, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (120 == variableId) {
            setShowChangeMonthButtons((Boolean) variable);
        }
        else if (97 == variableId) {
            setNextButtonIsEnable((Boolean) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (98 == variableId) {
            setNextMonthButtonIsEnable((Boolean) variable);
        }
        else if (104 == variableId) {
            setPreviousButtonIsEnable((Boolean) variable);
        }
        else if (105 == variableId) {
            setPreviousMonthButtonIsEnable((Boolean) variable);
        }
        else if (138 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify observers of that id, then ask for a rebind that runs executeBindings.
     */
    public void setShowChangeMonthButtons(@Nullable Boolean ShowChangeMonthButtons) {
        this.mShowChangeMonthButtons = ShowChangeMonthButtons;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setNextButtonIsEnable(@Nullable Boolean NextButtonIsEnable) {
        this.mNextButtonIsEnable = NextButtonIsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setNextMonthButtonIsEnable(@Nullable Boolean NextMonthButtonIsEnable) {
        this.mNextMonthButtonIsEnable = NextMonthButtonIsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setPreviousButtonIsEnable(@Nullable Boolean PreviousButtonIsEnable) {
        this.mPreviousButtonIsEnable = PreviousButtonIsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setPreviousMonthButtonIsEnable(@Nullable Boolean PreviousMonthButtonIsEnable) {
        this.mPreviousMonthButtonIsEnable = PreviousMonthButtonIsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(138);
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
            // Taking and clearing the flags in one locked step means a setter called during
            // binding sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field once into locals so that one pass works on a consistent set of values.
        java.lang.Boolean showChangeMonthButtons = mShowChangeMonthButtons;
        java.lang.Boolean nextButtonIsEnable = mNextButtonIsEnable;
        View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean nextMonthButtonIsEnable = mNextMonthButtonIsEnable;
        java.lang.Boolean previousButtonIsEnable = mPreviousButtonIsEnable;
        java.lang.Boolean previousMonthButtonIsEnable = mPreviousMonthButtonIsEnable;
        java.lang.String title = mTitle;

        int showChangeMonthButtonsVisibility = 0;
        boolean nextButtonIsEnableBoolean = false;
        int imgNextDayInt = 0;
        boolean nextMonthButtonIsEnableBoolean = false;
        int tvNextMonthInt = 0;
        boolean previousButtonIsEnableBoolean = false;
        int imgPreviousDayInt = 0;
        boolean previousMonthButtonIsEnableBoolean = false;
        int tvPreviousMonthInt = 0;

        // 0x81 is the showChangeMonthButtons bit or invalidate-all. A null value unboxes to false,
        // which gives GONE.
        if ((dirtyFlags & 0x81L) != 0) {

                // read safeUnbox(showChangeMonthButtons)
                boolean showChangeMonthButtonsBoolean = ViewDataBinding.safeUnbox(showChangeMonthButtons);
                dirtyFlags |= showChangeMonthButtonsBoolean ? 0x800000L : 0x400000L;
                showChangeMonthButtonsVisibility = showChangeMonthButtonsBoolean ? View.VISIBLE : View.GONE;
        }
        // 0x86 also includes the listener bit because this boolean feeds setOnClick. The colour is
        // recomputed only under 0x82. For example, if only setOnClickListener ran, the flags are
        // 0x4: the boolean is unboxed but the colour is skipped, and its 0 stays unused because
        // the tint block is skipped too.
        if ((dirtyFlags & 0x86L) != 0) {

                // read safeUnbox(nextButtonIsEnable)
                nextButtonIsEnableBoolean = ViewDataBinding.safeUnbox(nextButtonIsEnable);
                dirtyFlags |= nextButtonIsEnableBoolean ? 0x200000L : 0x100000L;
                if ((dirtyFlags & 0x82L) != 0) {
                    dirtyFlags |= nextButtonIsEnableBoolean ? 0x2000000L : 0x1000000L;
                    // getColorFromResource resolves the colour resource against the view's
                    // context.
                    imgNextDayInt = nextButtonIsEnableBoolean ? getColorFromResource(imgNextDay, R.color.black) : getColorFromResource(imgNextDay, R.color.icon);
                }
        }
        // 0x8c is the next-month enable bit, the listener bit or invalidate-all, and its text
        // colour is recomputed only under 0x88.
        if ((dirtyFlags & 0x8cL) != 0) {

                // read safeUnbox(nextMonthButtonIsEnable)
                nextMonthButtonIsEnableBoolean = ViewDataBinding.safeUnbox(nextMonthButtonIsEnable);
                dirtyFlags |= nextMonthButtonIsEnableBoolean ? 0x200L : 0x100L;
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= nextMonthButtonIsEnableBoolean ? 0x20000L : 0x10000L;
                    tvNextMonthInt = getColorFromResource(tvNextMonth, nextMonthButtonIsEnableBoolean ? R.color.black : R.color.icon);
                }
        }
        // 0x94 and 0x90 follow the same scheme for the previous-day button, using bit 0x10.
        if ((dirtyFlags & 0x94L) != 0) {

                // read safeUnbox(previousButtonIsEnable)
                previousButtonIsEnableBoolean = ViewDataBinding.safeUnbox(previousButtonIsEnable);
                dirtyFlags |= previousButtonIsEnableBoolean ? 0x800L : 0x400L;
                if ((dirtyFlags & 0x90L) != 0) {
                    dirtyFlags |= previousButtonIsEnableBoolean ? 0x8000L : 0x4000L;
                    imgPreviousDayInt = previousButtonIsEnableBoolean ? getColorFromResource(imgPreviousDay, R.color.black) : getColorFromResource(imgPreviousDay, R.color.icon);
                }
        }
        // 0xa4 and 0xa0 follow the same scheme for the previous-month button, using bit 0x20.
        if ((dirtyFlags & 0xa4L) != 0) {

                // read safeUnbox(previousMonthButtonIsEnable)
                previousMonthButtonIsEnableBoolean = ViewDataBinding.safeUnbox(previousMonthButtonIsEnable);
                dirtyFlags |= previousMonthButtonIsEnableBoolean ? 0x2000L : 0x1000L;
                if ((dirtyFlags & 0xa0L) != 0) {
                    dirtyFlags |= previousMonthButtonIsEnableBoolean ? 0x80000L : 0x40000L;
                    tvPreviousMonthInt = previousMonthButtonIsEnableBoolean ? getColorFromResource(tvPreviousMonth, R.color.black) : getColorFromResource(tvPreviousMonth, R.color.icon);
                }
        }

        if ((dirtyFlags & 0x82L) != 0) {

            ImageViewBindingAdpterKt.setImageTint(this.imgNextDay, imgNextDayInt);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // setOnClick attaches the listener and then sets clickability, so a disabled button
            // keeps the listener but ignores taps.
            ViewBindingAdapter.setOnClick(this.imgNextDay, onClickListener, nextButtonIsEnableBoolean);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            ImageViewBindingAdpterKt.setImageTint(this.imgPreviousDay, imgPreviousDayInt);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            ViewBindingAdapter.setOnClick(this.imgPreviousDay, onClickListener, previousButtonIsEnableBoolean);
        }
        // 0xc0 is the title bit or invalidate-all.
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Both month buttons always share the same visibility.
            this.tvNextMonth.setVisibility(showChangeMonthButtonsVisibility);
            this.tvPreviousMonth.setVisibility(showChangeMonthButtonsVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.tvNextMonth.setTextColor(tvNextMonthInt);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            ViewBindingAdapter.setOnClick(this.tvNextMonth, onClickListener, nextMonthButtonIsEnableBoolean);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.tvPreviousMonth.setTextColor(tvPreviousMonthInt);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            ViewBindingAdapter.setOnClick(this.tvPreviousMonth, onClickListener, previousMonthButtonIsEnableBoolean);
        }
    }
    /**
     * Starts as all ones only until the constructor's invalidateAll replaces it with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showChangeMonthButtons
        flag 1 (0x2L): nextButtonIsEnable
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): nextMonthButtonIsEnable
        flag 4 (0x10L): previousButtonIsEnable
        flag 5 (0x20L): previousMonthButtonIsEnable
        flag 6 (0x40L): title
        flag 7 (0x80L): invalidate all
        higher flags record which branch of each condition was taken
    flag mapping end*/
}
