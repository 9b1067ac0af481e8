/*
 * Declares the view handle and the bindable click-listener slot for a screen whose only named
 * child is a back image; a subclass fills the slot through setOnClickListener and attaches it to
 * that image.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDietMethodSampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cvBack;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public FragmentDietMethodSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
