/*
 * Declares the views and variables for a recipe category chip: an icon ImageView and a
 * LinearLayout, plus a CategoryModel and a selected flag that subclasses must accept through
 * setModel and setSelected. The constructor only stores the views it is handed; binding them to
 * data is left to the subclass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel;

public abstract class ItemRecipeCategoryBinding extends ViewDataBinding {
    public final ImageView imageViewTags;
    public final LinearLayout recipeTagParent;
    protected CategoryModel mModel;
    protected Boolean mSelected;

    public ItemRecipeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewTags
        , LinearLayout recipeTagParent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTags = imageViewTags;
        this.recipeTagParent = recipeTagParent;
    }

    public abstract void setModel(CategoryModel Model);

    public abstract void setSelected(Boolean Selected);
}
