/*
 * Holds typed references to the reward screen: an activation button, a reward list and the views
 * for the no-internet state. inflate builds the layout and passes the root to bind. bind looks up
 * each required child by id and either builds the holder or throws, naming the first missing id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public final class FragmentRewardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRewardActivation;

  @NonNull
  public final ImageView imgNoInternetView;

  /**
   * A ConstraintLayout Group lets the no-internet views be shown or hidden together through a
   * single view.
   */
  @NonNull
  public final Group noInternetConstrain;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvNoInternetView;

  private FragmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRewardActivation, @NonNull ImageView imgNoInternetView,
      @NonNull Group noInternetConstrain, @NonNull RecyclerView rvReward,
      @NonNull TextView tvNoInternetView) {
    this.rootView = rootView;
    this.btnRewardActivation = btnRewardActivation;
    this.imgNoInternetView = imgNoInternetView;
    this.noInternetConstrain = noInternetConstrain;
    this.rvReward = rvReward;
    this.tvNoInternetView = tvNoInternetView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches itself when asked. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. The id left in `id` is the one reported below.
    missingId: {
      id = R.id.btnRewardActivation;
      AppCompatButton btnRewardActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardActivation == null) {
        break missingId;
      }

      id = R.id.img_no_internet_view;
      ImageView imgNoInternetView = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternetView == null) {
        break missingId;
      }

      id = R.id.noInternetConstrain;
      Group noInternetConstrain = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConstrain == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_no_internet_view;
      TextView tvNoInternetView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentRewardBinding((ConstraintLayout) rootView, btnRewardActivation,
          imgNoInternetView, noInternetConstrain, rvReward, tvNoInternetView);
    }
    // Builds the message from the readable name of the missing id and throws instead of returning
    // a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
