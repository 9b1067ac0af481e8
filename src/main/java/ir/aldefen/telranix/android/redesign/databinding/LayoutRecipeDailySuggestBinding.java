package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel;

/**
 * Views of the daily-suggest recipe card, with the suggested recipe and the subscription flag it
 * binds.
 */
public abstract class LayoutRecipeDailySuggestBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSuggestRecipe;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ImageView imageViewCount;
    @Bindable
    protected RecipeModel mRecipeSuggest;
    @Bindable
    protected Boolean mHasSubscription;

    public LayoutRecipeDailySuggestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clSuggestRecipe, ShapeableImageView image,
        ImageView imageViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSuggestRecipe = clSuggestRecipe;
        this.image = image;
        this.imageViewCount = imageViewCount;
    }

    public abstract void setRecipeSuggest(@Nullable RecipeModel recipeSuggest);

    public abstract void setHasSubscription(@Nullable Boolean hasSubscription);
}
