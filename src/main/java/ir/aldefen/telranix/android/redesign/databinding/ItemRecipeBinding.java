/*
 * Declares the binding for a recipe item. It exposes a shaped image and an image view named for a
 * count, plus two bindable inputs: the recipe model and a nullable subscription flag. The setters
 * are abstract and left for a subclass to implement.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel;

public abstract class ItemRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imageViewCount;

  @Bindable
  protected RecipeModel mRecipe;

  @Bindable
  protected Boolean mHasSubscription;

  public ItemRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, ImageView imageViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageViewCount = imageViewCount;
  }

  public abstract void setRecipe(@Nullable RecipeModel recipe);

  public abstract void setHasSubscription(@Nullable Boolean hasSubscription);

}
