/*
 * Binds the GLP-1 setup screen layout to typed view references and a view model. The static table
 * gives each view id a slot in the array that mapBindings fills, and the private constructor casts
 * those slots and hands them to the superclass. No binding expression reads the view model here.
 * setViewModel only stores it, and executeBindings only clears the dirty flags, so every view is
 * driven by code outside this binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupViewModel;

public class FragmentGlp1SetupBindingImpl extends FragmentGlp1SetupBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build for this
     * screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array returned by mapBindings, and slot 0 is the root. If
        // a slot number changes, the matching cast in the private constructor must change with it,
        // or the wrong view is cast and passed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glp1CloseBar, 1);
        sViewsWithIds.put(R.id.glp1Close, 2);
        sViewsWithIds.put(R.id.glp1Header, 3);
        sViewsWithIds.put(R.id.glp1Progress, 4);
        sViewsWithIds.put(R.id.glp1Scroll, 5);
        sViewsWithIds.put(R.id.glp1Content, 6);
        sViewsWithIds.put(R.id.glp1CompleteCard, 7);
        sViewsWithIds.put(R.id.glp1CompleteAnimation, 8);
        sViewsWithIds.put(R.id.glp1Title, 9);
        sViewsWithIds.put(R.id.glp1Options, 10);
        sViewsWithIds.put(R.id.glp1Body, 11);
        sViewsWithIds.put(R.id.glp1ReminderCard, 12);
        sViewsWithIds.put(R.id.glp1ReminderHeader, 13);
        sViewsWithIds.put(R.id.glp1Reminder, 14);
        sViewsWithIds.put(R.id.glp1ReminderTime, 15);
        sViewsWithIds.put(R.id.glp1ReminderTimeText, 16);
        sViewsWithIds.put(R.id.glp1StartDate, 17);
        sViewsWithIds.put(R.id.glp1StartPickers, 18);
        sViewsWithIds.put(R.id.glp1DayPicker, 19);
        sViewsWithIds.put(R.id.glp1MonthPicker, 20);
        sViewsWithIds.put(R.id.glp1YearPicker, 21);
        sViewsWithIds.put(R.id.glp1StartSummary, 22);
        sViewsWithIds.put(R.id.glp1Link, 23);
        sViewsWithIds.put(R.id.glp1Unknown, 24);
        sViewsWithIds.put(R.id.glp1Status, 25);
        sViewsWithIds.put(R.id.glp1Busy, 26);
        sViewsWithIds.put(R.id.glp1ButtonBar, 27);
        sViewsWithIds.put(R.id.glp1Back, 28);
        sViewsWithIds.put(R.id.glp1Next, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 30 slots are the root in slot 0 plus the 29 ids in slots 1 to 29.
     */
    public FragmentGlp1SetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentGlp1SetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched. The arguments follow the
        // superclass parameter order, not the slot order: the first view passed is slot 28, the
        // glp1Back view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its layout tag during mapping. Once the view is held, that
        // tag is cleared.
        this.mboundView0.setTag(null);
        // This links the root view to this binding, so DataBindingUtil.getBinding on the root
        // returns it.
        setRootTag(root);
        // This marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit this binding uses. The lock guards the flags, because
                // they may be set and cleared from different threads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from construction or invalidateAll until executeBindings resets the
        // flags to 0.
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
        // 145 is the id this binding accepts for its view model. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not taken.
        if (145 == variableId) {
            setViewModel((Glp1SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Glp1SetupViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no change to react to.
        return false;
    }
    @MainThread
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression is bound, so a pass only clears the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
