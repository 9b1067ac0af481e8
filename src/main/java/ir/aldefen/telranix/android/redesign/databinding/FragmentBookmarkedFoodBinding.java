/*
 * Holds the views of the bookmarked-food layout: a NestedScrollView root, an included not-found
 * layout bound as its own binding, and a RecyclerView. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id and returns the binding only if all of them are
 * present. Otherwise it throws, naming the resource of the first missing view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public final class FragmentBookmarkedFoodBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutResultListNotFoundBinding layoutNotFoundFavoriteFood;

  @NonNull
  public final RecyclerView recyclerViewBookmarkedFood;

  private FragmentBookmarkedFoodBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutResultListNotFoundBinding layoutNotFoundFavoriteFood,
      @NonNull RecyclerView recyclerViewBookmarkedFood) {
    this.rootView = rootView;
    this.layoutNotFoundFavoriteFood = layoutNotFoundFavoriteFood;
    this.recyclerViewBookmarkedFood = recyclerViewBookmarkedFood;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkedFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent. With attachToParent true, a null parent throws
    // here.
    View root = inflater.inflate(R.layout.fragment_bookmarked_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedFoodBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // Labeled block: any missing view breaks out to the error path below and skips the return.
    missingId: {
      id = R.id.layout_not_found_favorite_food;
      View layoutNotFoundFavoriteFood = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFoundFavoriteFood == null) {
        break missingId;
      }
      // The include is bound before the next lookup, so an error inside it surfaces before the
      // RecyclerView is checked.
      LayoutResultListNotFoundBinding binding_layoutNotFoundFavoriteFood = LayoutResultListNotFoundBinding.bind(layoutNotFoundFavoriteFood);

      id = R.id.recycler_view_bookmarked_food;
      RecyclerView recyclerViewBookmarkedFood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookmarkedFood == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentBookmarkedFoodBinding((NestedScrollView) rootView,
          binding_layoutNotFoundFavoriteFood, recyclerViewBookmarkedFood);
    }
    // getResourceName turns the id that failed into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
