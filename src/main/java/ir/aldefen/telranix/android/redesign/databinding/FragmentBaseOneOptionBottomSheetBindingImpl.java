/*
 * Concrete binding for the one-option bottom sheet layout. It locates seven views, stores the
 * title, icon, description and button text, and writes three of these into views. Each of those
 * three setters ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose bits are set. invalidateAll sets
 * one bit that every update checks, so the first pass after construction writes all three bound
 * views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentBaseOneOptionBottomSheetBindingImpl extends FragmentBaseOneOptionBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids to slots in the bindings array for views located only by id. Slots 0 to 3 hold the
    // root and the views with bound values, which mapBindings fills separately.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgClose, 4);
    sViewsWithIds.put(R.id.divider_view, 5);
    sViewsWithIds.put(R.id.tvDescription, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentBaseOneOptionBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentBaseOneOptionBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags on the root and the bound views once they are found. setRootTag then
    // attaches this binding to the root view.
    this.btnPrimary.setTag(null);
    this.imgBottomSheetIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBottomSheetTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x10, so one pass refreshes all bound views. It
        // also replaces the all-ones starting value of mDirtyFlags.
        mDirtyFlags = 0x10L;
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
    // Routes each variable id to its setter. An unknown id returns false and changes nothing; a
    // value of the wrong type throws ClassCastException.
    if (138 == variableId) {
      setTitle((String) variable);
    }
    else if (65 == variableId) {
      setIconResource((Integer) variable);
    }
    else if (40 == variableId) {
      setDescription((String) variable);
    }
    else if (12 == variableId) {
      setButtonText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setTitle(@Nullable String Title) {
      this.mTitle = Title;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(138);
      super.requestRebind();
    }
    public void setIconResource(@Nullable Integer IconResource) {
      this.mIconResource = IconResource;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(65);
      super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
      this.mDescription = Description;
    }
    public void setButtonText(@Nullable String ButtonText) {
      this.mButtonText = ButtonText;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(12);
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
      // Taking and clearing the flags under the lock means a setter that runs during this pass
      // marks a bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Integer iconResource = mIconResource;
    java.lang.String buttonText = mButtonText;

    // For example, after only setButtonText, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, so the
    // button text is written, while 0x8 & 0x12 and 0x8 & 0x11 are zero, so the icon and title are
    // skipped.
    if ((dirtyFlags & 0x18L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, buttonText);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageInt(this.imgBottomSheetIcon, iconResource);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: title
      0x2L: iconResource
      0x8L: buttonText
      0x10L: set by invalidateAll
    flag mapping end*/
}
