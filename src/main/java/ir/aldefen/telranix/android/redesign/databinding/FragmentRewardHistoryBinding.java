/*
 * Holds typed references to the reward history screen: a list and a stub for the no-result state.
 * inflate builds the layout, and bind checks that both children exist, throwing with the missing
 * id's name otherwise.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public final class FragmentRewardHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRewardHistory;

  /**
   * A ViewStub whose content is inflated only when it is needed.
   */
  @NonNull
  public final ViewStub viewStubNoResult;

  private FragmentRewardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRewardHistory, @NonNull ViewStub viewStubNoResult) {
    this.rootView = rootView;
    this.rvRewardHistory = rvRewardHistory;
    this.viewStubNoResult = viewStubNoResult;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches itself when attachToParent is true. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked first and the stub second; whichever lookup fails first breaks out and
    // is reported.
    missingId: {
      id = R.id.rvRewardHistory;
      RecyclerView rvRewardHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardHistory == null) {
        break missingId;
      }

      id = R.id.viewStubNoResult;
      ViewStub viewStubNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNoResult == null) {
        break missingId;
      }

      return new FragmentRewardHistoryBinding((ConstraintLayout) rootView, rvRewardHistory,
          viewStubNoResult);
    }
    // Turns the numeric id into a readable resource name and throws, so bind never returns a
    // partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
