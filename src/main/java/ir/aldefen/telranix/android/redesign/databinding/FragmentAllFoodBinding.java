/*
 * View-binding holder for the all-food screen. bind looks up the expandable list, the included
 * not-found layout and the shimmer frame under a ScrollView root, and inflate builds the layout
 * and then calls bind. The included layout is wrapped in its own LayoutResultListNotFoundBinding,
 * so its child views are reached through that nested object. If a required view is absent, bind
 * throws at once rather than leaving a null field.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public final class FragmentAllFoodBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableListView expandListAllFood;

  @NonNull
  public final LayoutResultListNotFoundBinding layoutResultListNotFoundFoodLog;

  @NonNull
  public final ShimmerFrameLayout shimmerAllFoodFragment;

  private FragmentAllFoodBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableListView expandListAllFood,
      @NonNull LayoutResultListNotFoundBinding layoutResultListNotFoundFoodLog,
      @NonNull ShimmerFrameLayout shimmerAllFoodFragment) {
    this.rootView = rootView;
    this.expandListAllFood = expandListAllFood;
    this.layoutResultListNotFoundFoodLog = layoutResultListNotFoundFoodLog;
    this.shimmerAllFoodFragment = shimmerAllFoodFragment;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned root is always the
    // inflated view itself. If attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_all_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFoodBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.expand_list_all_food;
      ExpandableListView expandListAllFood = ViewBindings.findChildViewById(rootView, id);
      if (expandListAllFood == null) {
        break missingId;
      }

      id = R.id.layout_result_list_not_found_food_log;
      View layoutResultListNotFoundFoodLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultListNotFoundFoodLog == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding before the next lookup.
      LayoutResultListNotFoundBinding binding_layoutResultListNotFoundFoodLog = LayoutResultListNotFoundBinding.bind(layoutResultListNotFoundFoodLog);

      id = R.id.shimmer_all_food_fragment;
      ShimmerFrameLayout shimmerAllFoodFragment = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAllFoodFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentAllFoodBinding((ScrollView) rootView, expandListAllFood,
          binding_layoutResultListNotFoundFoodLog, shimmerAllFoodFragment);
    }
    // getResourceName returns the full name in the form package:id/name, so the message identifies
    // exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
