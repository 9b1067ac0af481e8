/*
 * Declares the views of a titled recipe section: a header ConstraintLayout, a LinearLayout, a
 * RecyclerView, a show-all TextView and a title TextView. It also holds the name and show-all flag
 * variables. Subclasses receive the values through setName and setShowAllView and decide how they
 * reach the views, while the constructor only stores the views passed in.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRecipeCategoryTypeBinding extends ViewDataBinding {
    public final ConstraintLayout containerHeader;
    public final LinearLayout recipeTagParent;
    public final RecyclerView rvRecipe;
    public final TextView tvAll;
    public final TextView tvNameView;
    protected String mName;
    protected Boolean mShowAllView;

    public ItemRecipeCategoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerHeader
        , LinearLayout recipeTagParent
        , RecyclerView rvRecipe
        , TextView tvAll
        , TextView tvNameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerHeader = containerHeader;
        this.recipeTagParent = recipeTagParent;
        this.rvRecipe = rvRecipe;
        this.tvAll = tvAll;
        this.tvNameView = tvNameView;
    }

    public abstract void setName(String Name);

    public abstract void setShowAllView(Boolean ShowAllView);
}
