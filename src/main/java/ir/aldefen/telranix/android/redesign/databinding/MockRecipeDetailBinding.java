/*
 * Declares the public view fields of the recipe detail data binding, which a subclass fills by
 * passing views to the constructor after mapping the tree.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class MockRecipeDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final View plus;

  @NonNull
  public final AppCompatImageView recipeImage;

  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking from
   * it; the five views are stored exactly as passed.
   */
  public MockRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailLayout, View plus, AppCompatImageView recipeImage, View v0, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.plus = plus;
    this.recipeImage = recipeImage;
    this.v0 = v0;
    this.v1 = v1;
  }
}
