/*
 * Binds a daily fasting item made of a title text, a current-day indicator and a day view whose
 * background shows selection. The setters store the current-day flag (bit 0x1) and the fasting day
 * model (bit 0x2), and invalidateAll sets 0x4, which lies in both masks. executeBindings takes and
 * clears the bits, sets the indicator from the current-day flag, and sets the title and background
 * from the model. It writes only the views whose inputs changed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemDailyFastingBindingImpl extends ItemDailyFastingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These fields are slots 0 to 3: the root layout, the title text, the current-day indicator
     * and the day view that receives the background.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView2;
    private final View mboundView3;

    public ItemDailyFastingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDailyFastingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so a full refresh rebinds all three views.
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

    /**
     * Ids 23 and 50 go to the two typed setters, and a value of the wrong type fails the cast. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setCurrentDay((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setFastingDayModel((FastingDayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentDay(java.lang.Boolean CurrentDay) {
        this.mCurrentDay = CurrentDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFastingDayModel(FastingDayModel FastingDayModel) {
        this.mFastingDayModel = FastingDayModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field can ever report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so a setter that runs during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean currentDay = mCurrentDay;
        FastingDayModel fastingDayModel = mFastingDayModel;

        long currentDayDirty = dirtyFlags & 0x5L;
        int titleResource = 0;
        int indicatorVisibility;
        if (currentDayDirty != 0) {
                // A null current-day flag unboxes to false, which hides the indicator.
                boolean androidxDatabindingViewDataBindingSafeUnboxCurrentDay = ViewDataBinding.safeUnbox(currentDay);
            if (currentDayDirty != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxCurrentDay ? 0x10L : 0x8L;
            }
                // indicator is invisible unless this is the current day
                if (!androidxDatabindingViewDataBindingSafeUnboxCurrentDay) {
                        indicatorVisibility = 4;
                }
                else {
                        indicatorVisibility = 0;
                }
        }
        else {
                indicatorVisibility = 0;
        }
        // The model-driven views react to the model bit 0x2 or the full refresh 0x4. A current-day
        // change alone touches neither the title nor the background.
        long modelDirty = dirtyFlags & 0x6L;
        boolean hasFastingDayModel;
        Drawable dayBackground;
        if (modelDirty != 0) {
                // Whether the model is null decides between the 0x20 and 0x40 title branches
                // below.
                hasFastingDayModel = (fastingDayModel) != (null);
            if (modelDirty != 0) {
                if(hasFastingDayModel) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            boolean fastingDayModelGetSelected;
            // A null model counts as not selected, so it gets the deactive background.
            if (fastingDayModel != null) {
                fastingDayModelGetSelected = fastingDayModel.getSelected();
            }
            else {
                fastingDayModelGetSelected = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= fastingDayModelGetSelected ? 0x100L : 0x80L;
            }
                // For example, a model whose getSelected() is true gets
                // fasting_day_active_background, while false or no model gets
                // fasting_day_deactive_background.
                dayBackground = fastingDayModelGetSelected
                        ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.fasting_day_active_background)
                        : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.fasting_day_deactive_background);
        }
        else {
                dayBackground = null;
                hasFastingDayModel = false;
        }
        // getTitle() returns an int string resource id. It is called only in the non-null branch,
        // so a null model never reaches it.
        int fastingDayModelGetTitle = (0x40L & dirtyFlags) != 0 && fastingDayModel != null ? fastingDayModel.getTitle() : 0;
        // Without a model the title falls back to R.string.name.
        int defaultTitle = (0x20L & dirtyFlags) != 0 ? R.string.name : 0;
        long bindingDirty = 0x6L & dirtyFlags;
        if (bindingDirty != 0) {
                titleResource = hasFastingDayModel ? fastingDayModelGetTitle : defaultTitle;
        }
        if (bindingDirty != 0) {
            // The title is a string resource id resolved by the project's setStringResource
            // adapter, and it is written together with the background.
            TextViewBindingAdapterKt.setStringResource(this.mboundView1, titleResource);
            ViewBindingAdapter.setBackground(this.mboundView3, dayBackground);
        }
        // The indicator is updated only on a current-day change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(indicatorVisibility);
        }
    }
    // dirty flags; all bits set so the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
