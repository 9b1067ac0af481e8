/*
 * Binds the bottom menu layout, whose views are spread over several root views, with no variables
 * and no observed data. The public constructor maps the views under all roots into 19 slots and
 * hands them to the base class in its parameter order. It then clears the tags it used to find
 * views and marks everything dirty. After that the dirty flag only records whether a pass is
 * pending: executeBindings clears it and changes no view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ActivityMainBottomMenuBindingImpl extends ActivityMainBottomMenuBinding  {

    /**
     * No included layouts are mapped, so mapBindings relies only on the id table below and on view
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 18 are found by id, while
     * slots 0 and 1 are left for the views found through their binding tags, cast below as the
     * FloatingActionButton and the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.social_guideline, 2);
        sViewsWithIds.put(R.id.challenge_guideline, 3);
        sViewsWithIds.put(R.id.dashboard_guideline, 4);
        sViewsWithIds.put(R.id.training_guideline, 5);
        sViewsWithIds.put(R.id.workoutBottomMenu, 6);
        sViewsWithIds.put(R.id.recipeBottomMenu, 7);
        sViewsWithIds.put(R.id.targetBottomMenu, 8);
        sViewsWithIds.put(R.id.dashboardBottomMenu, 9);
        sViewsWithIds.put(R.id.image_view_dashboard, 10);
        sViewsWithIds.put(R.id.text_view_dashboard, 11);
        sViewsWithIds.put(R.id.image_view_workout, 12);
        sViewsWithIds.put(R.id.text_view_workout, 13);
        sViewsWithIds.put(R.id.img_main_recipe_bottom, 14);
        sViewsWithIds.put(R.id.text_view_recipe, 15);
        sViewsWithIds.put(R.id.image_view_target, 16);
        sViewsWithIds.put(R.id.text_view_target, 17);
        sViewsWithIds.put(R.id.layout_ripplepulse, 18);
    }

    public ActivityMainBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 is the slot count, one more than 18, the highest index in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view. The 0 passed next means no observable
        // fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.gauravbhola.ripplepulsebackground.RipplePulseLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            );
        // The two tagged views have their lookup tags cleared, and setRootTag then marks every
        // root as belonging to this binding.
        this.fbShortcut.setTag(null);
        this.rootBottomMenu.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so any nonzero value means one rebind
                // pass is still due.
                mDirtyFlags = 0x1L;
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
        // No variable ids are handled here; the method stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll uses is all a pass does here,
        // and it makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
