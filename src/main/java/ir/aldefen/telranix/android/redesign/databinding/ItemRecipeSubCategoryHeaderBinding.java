/*
 * Base type for a recipe sub-category header binding, exposing the root layout, the "all" text and
 * the name text. Its name and show-all fields are declared here, but it declares no setters for
 * them, so code holding only this type assigns them through setVariable.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecipeSubCategoryHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout recipeTagParent;
    public final TextView tvAll;
    public final TextView tvNameView;
    protected String mName;
    /**
     * Boxed, so it may be null; the binding treats null as false and hides tvAll.
     */
    protected Boolean mShowAllView;
    public ItemRecipeSubCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout recipeTagParent
        , TextView tvAll
        , TextView tvNameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recipeTagParent = recipeTagParent;
        this.tvAll = tvAll;
        this.tvNameView = tvNameView;
    }
}
