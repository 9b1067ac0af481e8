/*
 * Gives typed access to four views of the AI image preview layout and creates the binding by
 * inflating R.layout.fragment_ai_image_preview. The three-argument inflate picks up
 * DataBindingUtil's default component and delegates to the four-argument form. That form passes
 * the layout id to ViewDataBinding.inflateInternal. No bindable variables are declared.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentAiImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendImage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A MaterialCardView whose bottom corners are rounded by the implementation's executeBindings.
   */
  @NonNull
  public final MaterialCardView toolbar;

  public FragmentAiImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendImage, ImageView imgClose, RecyclerView recyclerView,
      MaterialCardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendImage = btnSendImage;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAiImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, which the @Nullable component
    // parameter of the overload below allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_ai_image_preview, root, attachToRoot, component);
  }
}
