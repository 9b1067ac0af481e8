/*
 * Wraps the inflated recent-food screen layout and gives typed access to its views: a scrolling
 * root, a recycler list and a nested binding for the "not found" layout. Callers use inflate to
 * create the view tree, or bind to wrap one that already exists. Both paths end in bind, which
 * looks up each child by ID before the private constructor stores the references.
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

public final class FragmentRecentFoodBinding {
    /**
     * Binding of the included "not found" layout, built from that layout's root view rather than a
     * plain view reference.
     */
    @NonNull
    public final LayoutResultListNotFoundBinding layoutFrequentFoodNotFound;

    @NonNull
    public final RecyclerView recyclerViewRecentFood;

    /**
     * Kept private so that callers reach the root only through getRoot, which returns it already
     * typed as a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    private FragmentRecentFoodBinding(@NonNull NestedScrollView rootView, @NonNull LayoutResultListNotFoundBinding layoutFrequentFoodNotFound, @NonNull RecyclerView recyclerViewRecentFood) {
        this.rootView = rootView;
        this.layoutFrequentFoodNotFound = layoutFrequentFoodNotFound;
        this.recyclerViewRecentFood = recyclerViewRecentFood;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Each required child is found by ID and a NullPointerException naming the missing resource is
     * thrown if absent; the final cast assumes the given root is a NestedScrollView and otherwise
     * fails with ClassCastException.
     */
    @NonNull
    public static FragmentRecentFoodBinding bind(@NonNull View rootView) {
        View view;
        int id = R.id.layout_frequent_food_not_found;
        view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The include's root is passed on so the nested binding resolves its own children relative
        // to it.
        LayoutResultListNotFoundBinding layoutFrequentFoodNotFound = LayoutResultListNotFoundBinding.bind(view);

        id = R.id.recycler_view_recent_food;
        RecyclerView recyclerViewRecentFood = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewRecentFood == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentRecentFoodBinding((NestedScrollView) rootView, layoutFrequentFoodNotFound, recyclerViewRecentFood);
    }

    @NonNull
    public static FragmentRecentFoodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean isAttachedToRoot) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind receives the view it expects.
        View root = layoutInflater.inflate(R.layout.fragment_recent_food, viewGroup, false);
        if (isAttachedToRoot) {
            // When attaching is requested, viewGroup must be non-null despite its @Nullable
            // annotation, or this call fails.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
