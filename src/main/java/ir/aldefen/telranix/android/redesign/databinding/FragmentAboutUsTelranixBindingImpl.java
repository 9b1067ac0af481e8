/*
 * Implements the about-us binding around a single variable: showMedicalDisclaimer switches the
 * disclaimer text between VISIBLE and GONE. The constructor collects the layout's views into an
 * indexed array, hands them to the parent and schedules a first pass. The setter records a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * applies only the work they cover. No observable fields are watched, so the view changes only
 * through the setter or invalidateAll.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentAboutUsTelranixBindingImpl extends FragmentAboutUsTelranixBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the disclaimer; the disclaimer has no entry here because mapBindings finds it by its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_call_support, 2);
        sViewsWithIds.put(R.id.about_us_bg, 3);
        sViewsWithIds.put(R.id.imgButtonBackAfterRegister, 4);
        sViewsWithIds.put(R.id.about_us_title, 5);
        sViewsWithIds.put(R.id.about_us_links_row, 6);
        sViewsWithIds.put(R.id.about_us_twitter, 7);
        sViewsWithIds.put(R.id.about_us_instagram, 8);
        sViewsWithIds.put(R.id.about_us_website, 9);
        sViewsWithIds.put(R.id.button_email_support, 10);
        sViewsWithIds.put(R.id.about_us_version_app, 11);
        sViewsWithIds.put(R.id.tvRulesConditions, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAboutUsTelranixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12: the root, the disclaimer and the eleven ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsTelranixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which ignores every change. The
        // call-support binding is built only when slot 2 holds a view; otherwise null is passed in
        // its place.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (bindings[2] != null) ? ir.aldefen.telranix.android.redesign.databinding.LayoutButtonCallSupportAboutUsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the root and the disclaimer. setRootTag
        // then tags the root with this binding so it can be looked up from the view.
        this.medicalDisclaimer.setTag(null);
        setRootTag(root);
        // Runs a first pass so the disclaimer gets a visibility even if the setter is never
        // called. With the flag still null, that pass hides it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 lies inside the 0x3 mask that executeBindings
                // checks, so the next pass recomputes the visibility.
                mDirtyFlags = 0x2L;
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
        // Id 127 is the one the setter reports through notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (127 == variableId) {
            setShowMedicalDisclaimer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMedicalDisclaimer(@Nullable Boolean ShowMedicalDisclaimer) {
        // The field is written before the bit is set, so a pass started by this request sees the
        // new value.
        this.mShowMedicalDisclaimer = ShowMedicalDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter called during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMedicalDisclaimer = false;
        java.lang.Boolean showMedicalDisclaimer = mShowMedicalDisclaimer;
        int showMedicalDisclaimerViewVISIBLEViewGONE = 0;

        // Bit 0x1 (the setter) or bit 0x2 (invalidateAll) triggers the update. safeUnbox turns
        // null into false, so setShowMedicalDisclaimer(null) gives GONE and Boolean.TRUE gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showMedicalDisclaimer)
            androidxDatabindingViewDataBindingSafeUnboxShowMedicalDisclaimer = androidx.databinding.ViewDataBinding.safeUnbox(showMedicalDisclaimer);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowMedicalDisclaimer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showMedicalDisclaimer) ? View.VISIBLE : View.GONE
                showMedicalDisclaimerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowMedicalDisclaimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.medicalDisclaimer.setVisibility(showMedicalDisclaimerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMedicalDisclaimer
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(showMedicalDisclaimer) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(showMedicalDisclaimer) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
