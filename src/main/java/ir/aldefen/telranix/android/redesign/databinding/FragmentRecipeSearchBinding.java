/*
 * Holds the view references of a search screen layout, each fixed once through the constructor. It
 * leaves to a concrete subclass how a RecipeSearchViewModel set through setViewModel is applied to
 * those views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchViewModel;

public abstract class FragmentRecipeSearchBinding extends ViewDataBinding {
    /**
     * Protected so a subclass can read the model it stored when applying bindings. Nothing in this
     * class writes it.
     */
    protected RecipeSearchViewModel mViewModel;
    public final CardView closeCardView;
    public final EditText editText;
    public final ImageView imClearSearch;
    public final ImageView imgClose;
    public final LinearProgressIndicator progress;
    public final RecyclerView recyclerView;
    public final ImageView search;
    public final MaterialCardView toolbar;
    /**
     * The local field count goes to the superclass as the number of observable fields a subclass
     * may register. The views arrive already resolved, so this constructor only stores them.
     */
    public FragmentRecipeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView closeCardView, EditText editText, ImageView imClearSearch, ImageView imgClose, LinearProgressIndicator progress, RecyclerView recyclerView, ImageView search, MaterialCardView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeCardView = closeCardView;
        this.editText = editText;
        this.imClearSearch = imClearSearch;
        this.imgClose = imgClose;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.search = search;
        this.toolbar = toolbar;
    }
    /**
     * Accepts null. Storing the model and any rebind are left to the subclass.
     */
    public abstract void setViewModel(@Nullable RecipeSearchViewModel viewModel);
}
