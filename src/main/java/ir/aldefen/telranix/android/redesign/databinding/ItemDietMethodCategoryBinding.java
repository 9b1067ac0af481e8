/*
 * Abstract binding for a diet method category that holds the root layout, the RecyclerView of
 * diets and the name label. The category name lives in mName and is set only through the abstract
 * setName. The implementation overrides setName to mark the name dirty and request a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDietMethodCategoryBinding extends ViewDataBinding {
    public final android.widget.LinearLayout recipeTagParent;
    public final androidx.recyclerview.widget.RecyclerView rvDiets;
    public final android.widget.TextView tvNameView;
    protected String mName;
    public ItemDietMethodCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout recipeTagParent
        , androidx.recyclerview.widget.RecyclerView rvDiets
        , android.widget.TextView tvNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recipeTagParent = recipeTagParent;
        this.rvDiets = rvDiets;
        this.tvNameView = tvNameView;
    }
    public abstract void setName(@Nullable String Name);
}
