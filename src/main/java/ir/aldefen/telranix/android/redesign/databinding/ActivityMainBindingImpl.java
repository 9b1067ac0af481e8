/*
 * Concrete binding for activity_main, whose layout has no variables of its own. Its job is to wire
 * up the views and the three included-layout bindings and to pass invalidation and execution on to
 * them. The constructor maps the inflated tree into six slots, hands them to the parent, registers
 * the included bindings, then calls invalidateAll. mDirtyFlags holds one bit per included binding
 * plus an invalidate-all bit; onFieldChange and invalidateAll set these bits, and executeBindings
 * clears them.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: the included nav drawer lands in slot 4 under view 0, and the bottom menu and
        // toast land in slots 2 and 3 under view 1; sViewsWithIds puts nav_host_fragment in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_nav_drawer"}, new int[]{4}, new int[]{R.layout.layout_nav_drawer});
        sIncludes.setIncludes(1, new String[]{"activity_main_bottom_menu", "view_glp1_dose_saved_toast"}, new int[]{2, 3}, new int[]{R.layout.activity_main_bottom_menu, R.layout.view_glp1_dose_saved_toast});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; the slot
        // order 2, 0, 3, 4, 5, 1 rearranges the mapped views into the parent's parameter order.
        super(bindingComponent, root, 3
                , (ActivityMainBottomMenuBinding) bindings[2]
                , (DrawerLayout) bindings[0]
                , (ViewGlp1DoseSavedToastBinding) bindings[3]
                , (LayoutNavDrawerBinding) bindings[4]
                , (FragmentContainerView) bindings[5]
                , (ConstraintLayout) bindings[1]
        );
        setContainedBinding(this.bottomMenu);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.glp1DoseSavedToast);
        setContainedBinding(this.navDrawer);
        this.rootFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, above the per-include bits 0x1, 0x2 and 0x4, so it marks a full rebind
            // as distinct from any single include changing.
            mDirtyFlags = 8;
        }
        bottomMenu.invalidateAll();
        glp1DoseSavedToast.invalidateAll();
        navDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit of its own is set or any included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomMenu.hasPendingBindings()) {
            return true;
        }
        if (glp1DoseSavedToast.hasPendingBindings()) {
            return true;
        }
        if (navDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps 0 to the bottom menu, 1 to the toast and 2 to the nav drawer; any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBottomMenu((ActivityMainBottomMenuBinding) object, fieldId);
            case 1:
                return onChangeGlp1DoseSavedToast((ViewGlp1DoseSavedToastBinding) object, fieldId);
            case 2:
                return onChangeNavDrawer((LayoutNavDrawerBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means every field of the included binding changed
    private boolean onChangeBottomMenu(ActivityMainBottomMenuBinding BottomMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGlp1DoseSavedToast(ViewGlp1DoseSavedToastBinding Glp1DoseSavedToast, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavDrawer(LayoutNavDrawerBinding NavDrawer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so a change that arrives while
            // they execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomMenu);
        executeBindingsOn(glp1DoseSavedToast);
        executeBindingsOn(navDrawer);
    }
}
