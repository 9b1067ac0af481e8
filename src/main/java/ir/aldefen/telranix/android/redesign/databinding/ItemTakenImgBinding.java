/*
 * Declares the binding for the item_taken_img layout, exposing its root constraint layout and its
 * shapeable image as fields. Static inflate helpers build the concrete binding through the data
 * binding library.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class ItemTakenImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuggestRecipe;

  @NonNull
  public final ShapeableImageView image;

  public ItemTakenImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSuggestRecipe, ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuggestRecipe = clSuggestRecipe;
    this.image = image;
  }

  @NonNull
  public static ItemTakenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_taken_img into root, attaching it only when attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<ItemTakenImgBinding>inflateInternal(inflater, R.layout.item_taken_img, root, attachToRoot, component);
  }
}
