/*
 * Gives typed access to the views of the personal-food screen, whose root is a ScrollView. inflate
 * creates the layout unattached, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up the four required children and fails fast with the resource name of the
 * first one missing.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentPersonalFoodBinding {
  /**
   * Cast from the view passed to bind; a root of any other type fails there with a
   * ClassCastException.
   */
  private final ScrollView rootView;

  public final TextView createPersonalFoodText;

  public final LinearLayout layoutAddNewFood;

  public final RelativeLayout layoutCreateFoodOrPackage;

  public final RecyclerView recyclerViewPersonalFood;

  private FragmentPersonalFoodBinding(ScrollView rootView,
      TextView createPersonalFoodText, LinearLayout layoutAddNewFood,
      RelativeLayout layoutCreateFoodOrPackage,
      RecyclerView recyclerViewPersonalFood) {
    this.rootView = rootView;
    this.createPersonalFoodText = createPersonalFoodText;
    this.layoutAddNewFood = layoutAddNewFood;
    this.layoutCreateFoodOrPackage = layoutCreateFoodOrPackage;
    this.recyclerViewPersonalFood = recyclerViewPersonalFood;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentPersonalFoodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the layout itself, not the parent;
    // with attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPersonalFoodBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the child that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first missing view; finishing the block
    // returns the binding, so the code after it runs only on failure.
    missingId: {
      id = R.id.create_personal_food_text;
      TextView createPersonalFoodText = ViewBindings.findChildViewById(rootView, id);
      if (createPersonalFoodText == null) {
        break missingId;
      }

      id = R.id.layout_add_new_food;
      LinearLayout layoutAddNewFood = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewFood == null) {
        break missingId;
      }

      id = R.id.layout_create_food_or_package;
      RelativeLayout layoutCreateFoodOrPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateFoodOrPackage == null) {
        break missingId;
      }

      id = R.id.recycler_view_personal_food;
      RecyclerView recyclerViewPersonalFood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPersonalFood == null) {
        break missingId;
      }

      return new FragmentPersonalFoodBinding((ScrollView) rootView, createPersonalFoodText,
          layoutAddNewFood, layoutCreateFoodOrPackage, recyclerViewPersonalFood);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
