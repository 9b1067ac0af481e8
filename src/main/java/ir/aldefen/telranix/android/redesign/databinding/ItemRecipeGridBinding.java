/*
 * Declares the views for a grid recipe item (a ConstraintLayout, a ShapeableImageView named image
 * and an ImageView named imageViewCount) and the recipe and subscription variables it displays.
 * Subclasses accept the values through setRecipe and setHasSubscription, and the constructor only
 * stores the views it receives. The view fields are final, so each view stays fixed for the
 * binding's lifetime, while the protected variables are replaced by the setters.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel;

public abstract class ItemRecipeGridBinding extends ViewDataBinding {
    public final ConstraintLayout clSuggestRecipe;
    public final ShapeableImageView image;
    public final ImageView imageViewCount;
    protected RecipeModel mRecipe;
    protected Boolean mHasSubscription;

    public ItemRecipeGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSuggestRecipe
        , ShapeableImageView image
        , ImageView imageViewCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSuggestRecipe = clSuggestRecipe;
        this.image = image;
        this.imageViewCount = imageViewCount;
    }

    public abstract void setRecipe(RecipeModel Recipe);

    public abstract void setHasSubscription(Boolean HasSubscription);
}
