/*
 * Exposes the views of the shopping-list layout as typed fields, plus two bindable variables: a
 * click listener and a ShoppingListViewModel. A fragment inflates it through the static inflate
 * methods, which return a FragmentShoppingListBindingImpl, and then sets both variables. The
 * subclass stores them in mListener and mShoppingListViewModel and schedules a rebind that wires
 * the clicks and the empty-list text's visibility.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEditFoodLog;

  @NonNull
  public final AppCompatButton btnRemoveFoodLog;

  @NonNull
  public final LinearLayoutCompat linearLayoutAction;

  @NonNull
  public final RecyclerView rvShoppingList;

  @NonNull
  public final ConstraintLayout shoppingListContainer;

  @NonNull
  public final ToggleButtonToolbarComponent shoppingListToolbar;

  @NonNull
  public final TextView tvAddToShoppingList;

  @NonNull
  public final TextView tvDividerView;

  @NonNull
  public final TextView tvEmptyShoppingList;

  /**
   * Read at click time by FragmentShoppingListBindingImpl, so the add, edit and remove views
   * forward to whatever listener is current. A null listener makes those clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Source of the errorShoppingList and listIsEmpty LiveData values that decide whether
   * tvEmptyShoppingList is shown. When it is null, both values unbox to false, so the text is
   * hidden.
   */
  @Bindable
  protected ShoppingListViewModel mShoppingListViewModel;

  public FragmentShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditFoodLog, AppCompatButton btnRemoveFoodLog,
      LinearLayoutCompat linearLayoutAction, RecyclerView rvShoppingList,
      ConstraintLayout shoppingListContainer, ToggleButtonToolbarComponent shoppingListToolbar,
      TextView tvAddToShoppingList, TextView tvDividerView, TextView tvEmptyShoppingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditFoodLog = btnEditFoodLog;
    this.btnRemoveFoodLog = btnRemoveFoodLog;
    this.linearLayoutAction = linearLayoutAction;
    this.rvShoppingList = rvShoppingList;
    this.shoppingListContainer = shoppingListContainer;
    this.shoppingListToolbar = shoppingListToolbar;
    this.tvAddToShoppingList = tvAddToShoppingList;
    this.tvDividerView = tvDividerView;
    this.tvEmptyShoppingList = tvEmptyShoppingList;
  }

  /**
   * Implementations store the listener and request a rebind so the toolbar receives it. The button
   * click callbacks need no rebind because they read the field directly.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Implementations store the model and mark it dirty, so the next executeBindings re-reads both
   * LiveData fields and re-registers observers on them.
   */
  public abstract void setShoppingListViewModel(@Nullable ShoppingListViewModel shoppingListViewModel);

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shopping_list with the given root and attach flag.
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, root, attachToRoot, component);
  }
}
