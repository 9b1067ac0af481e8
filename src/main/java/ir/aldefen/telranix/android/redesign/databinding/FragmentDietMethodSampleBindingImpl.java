/*
 * Connects a click-listener variable to the back image of a layout with two mapped views. The
 * constructor takes the root and the image from the binding slots and wraps itself in a callback
 * object. It then calls invalidateAll, so the first executeBindings attaches that callback to the
 * image. Each click goes through _internalCallbackOnClick, which reads the listener that
 * setOnClickListener stored last, so a new listener needs no change to the view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class FragmentDietMethodSampleBindingImpl extends FragmentDietMethodSampleBinding
    implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback28;

  /**
   * Bit 0x1 marks a new click listener and bit 0x2 a full invalidation; invalidateAll in the
   * constructor replaces the all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDietMethodSampleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 matches the slots read below: index 0 is the root layout and index 1 is the back
    // image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDietMethodSampleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.cvBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Id 1 comes back as sourceId on each click; this class creates only this one callback, so the
    // click handler ignores sourceId.
    mCallback28 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (100 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the invalidate bit attaches the callback. A new listener sets bit 0x1 alone, and that
    // needs no view change because the callback looks up the listener at click time.
    if ((dirtyFlags & 0x2L) != 0) {
        this.cvBack.setOnClickListener(mCallback28);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    boolean onClickListenerJavaLangObjectNull = false;

    // A null listener turns the click into a no-op instead of throwing.
    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
    if (onClickListenerJavaLangObjectNull) {
      onClickListener.onClick(callbackArg_0);
    }
  }
}
