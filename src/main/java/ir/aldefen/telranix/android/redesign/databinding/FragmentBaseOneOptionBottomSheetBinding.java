/*
 * Declares the data-binding contract for the fragment_base_one_option_bottom_sheet layout. It
 * holds six view fields, four bindable values in protected fields, and abstract setters that a
 * subclass implements to store values and refresh the views. The static inflate methods pass the
 * layout to ViewDataBinding.inflateInternal, which creates the tree and returns the binding
 * instance for it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentBaseOneOptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgBottomSheetIcon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * A boxed Integer, so null can stand for no value. The subclass writes these four fields in its
   * setters and reads them when binding.
   */
  protected Integer mIconResource;

  protected String mButtonText;

  protected String mTitle;

  protected String mDescription;

  /**
   * Public so a subclass can pass in the views it found. _localFieldCount is forwarded to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public FragmentBaseOneOptionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPrimary, View dividerView,
      ImageView imgBottomSheetIcon, ImageView imgClose, TextView tvBottomSheetTitle,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.dividerView = dividerView;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgClose = imgClose;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvDescription = tvDescription;
  }

  public abstract void setIconResource(@Nullable Integer IconResource);

  public abstract void setButtonText(@Nullable String ButtonText);

  public abstract void setTitle(@Nullable String Title);

  @NonNull
  public static FragmentBaseOneOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseOneOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseOneOptionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_base_one_option_bottom_sheet, root, attachToRoot, component);
  }
}
