/*
 * Holds typed references to the views of the challenge detail screen under a CoordinatorLayout
 * root, including a nested binding for the included detail section. Callers either use inflate,
 * which always passes the newly inflated view to bind, or call bind directly on an existing
 * hierarchy. bind looks up each required view by ID in a fixed order and builds the instance only
 * when all nine are found. The first missing view stops the search and raises a
 * NullPointerException naming that ID's resource name. Once built, the fields never change.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentChallengeDetailBinding {
  /**
   * Root returned by getRoot; it is the same view passed to bind, cast to CoordinatorLayout at
   * construction, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarDetailChallenge;

  /**
   * This is a binding object, not a raw view: bind finds the view under R.id.detailLayout and
   * hands it to LayoutFragmentChallengeInfoDetailBinding.bind.
   */
  @NonNull
  public final LayoutFragmentChallengeInfoDetailBinding detailLayout;

  @NonNull
  public final ImageButton imageViewBackChallengeDetail;

  @NonNull
  public final ImageView imageViewChallengeList;

  @NonNull
  public final RelativeLayout layoutTopIcon;

  @NonNull
  public final View realBlurBottomChallenge;

  @NonNull
  public final TextView textViewMockChallenge;

  @NonNull
  public final Toolbar toolbarChallengeDetail;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayoutChallenge;

  private FragmentChallengeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarDetailChallenge,
      @NonNull LayoutFragmentChallengeInfoDetailBinding detailLayout,
      @NonNull ImageButton imageViewBackChallengeDetail,
      @NonNull ImageView imageViewChallengeList, @NonNull RelativeLayout layoutTopIcon,
      @NonNull View realBlurBottomChallenge, @NonNull TextView textViewMockChallenge,
      @NonNull Toolbar toolbarChallengeDetail,
      @NonNull CollapsingToolbarLayout toolbarLayoutChallenge) {
    this.rootView = rootView;
    this.appBarDetailChallenge = appBarDetailChallenge;
    this.detailLayout = detailLayout;
    this.imageViewBackChallengeDetail = imageViewBackChallengeDetail;
    this.imageViewChallengeList = imageViewChallengeList;
    this.layoutTopIcon = layoutTopIcon;
    this.realBlurBottomChallenge = realBlurBottomChallenge;
    this.textViewMockChallenge = textViewMockChallenge;
    this.toolbarChallengeDetail = toolbarChallengeDetail;
    this.toolbarLayoutChallenge = toolbarLayoutChallenge;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always receives the layout's own root rather than
    // the parent; attaching is done by hand afterwards, and with attachToParent true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_challenge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on a null result; the success path returns from
    // inside it, so falling out of the block always means a required view is missing.
    missingId: {
      id = R.id.app_bar_detail_challenge;
      AppBarLayout appBarDetailChallenge = ViewBindings.findChildViewById(rootView, id);
      if (appBarDetailChallenge == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      // Binds the nested section here, before the remaining top-level lookups, so any failure
      // inside that call happens before those lookups run.
      LayoutFragmentChallengeInfoDetailBinding detailLayoutBinding = LayoutFragmentChallengeInfoDetailBinding.bind(detailLayout);

      id = R.id.image_view_back_challenge_detail;
      ImageButton imageViewBackChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackChallengeDetail == null) {
        break missingId;
      }

      id = R.id.image_view_challenge_list;
      ImageView imageViewChallengeList = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChallengeList == null) {
        break missingId;
      }

      id = R.id.layout_top_icon;
      RelativeLayout layoutTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopIcon == null) {
        break missingId;
      }

      id = R.id.realBlurBottom_challenge;
      View realBlurBottomChallenge = ViewBindings.findChildViewById(rootView, id);
      if (realBlurBottomChallenge == null) {
        break missingId;
      }

      id = R.id.text_view_mock_challenge;
      TextView textViewMockChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textViewMockChallenge == null) {
        break missingId;
      }

      id = R.id.toolbar_challenge_detail;
      Toolbar toolbarChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChallengeDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_challenge;
      CollapsingToolbarLayout toolbarLayoutChallenge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutChallenge == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast here assumes the layout's top
      // element is a CoordinatorLayout.
      return new FragmentChallengeDetailBinding((CoordinatorLayout) rootView, appBarDetailChallenge,
          detailLayoutBinding, imageViewBackChallengeDetail, imageViewChallengeList, layoutTopIcon,
          realBlurBottomChallenge, textViewMockChallenge, toolbarChallengeDetail,
          toolbarLayoutChallenge);
    }
    // Turns the numeric ID into its resource name for the message; for example, a layout without
    // the toolbar ends here with id still equal to R.id.toolbar_challenge_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
