/*
 * Holds typed references to the views of the fragment_base_foods_bottom_sheet layout, including
 * custom search and toggle components, a RecyclerView, a FragmentContainerView and a nested
 * binding for an included layout. inflate creates the tree and passes it to bind. bind resolves
 * each child by id in the same order as the fields and stops at the first missing one with a
 * NullPointerException naming it. The private constructor runs only when every lookup succeeds, so
 * every public field of a returned instance is non-null and fixed for its lifetime. The root view
 * is stored twice: as the private rootView and as foodsFragmentConstraintLayout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent;
import ir.aldefen.telranix.android.redesign.widget.components.search.TelranixGeneralSearchComponent;

public final class FragmentBaseFoodsBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aiCard;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final TextView aiText;

  @NonNull
  public final FrameLayout aiTextSelectionLoading;

  @NonNull
  public final CardView cardviewNew1;

  @NonNull
  public final CardView cardviewNew2;

  /**
   * Typed as a plain View, so any element with this id passes the cast in bind.
   */
  @NonNull
  public final View dividerExpandFood;

  /**
   * Project component types are resolved the same way as platform views. The result of
   * findChildViewById is cast to the declared type, so a layout element of another class fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TelranixGeneralSearchComponent foodLogSearch;

  @NonNull
  public final TelranixToggleButtonComponent foodToggleBtn;

  /**
   * Looked up by id like the other children. It is the last child checked before bind casts the
   * root.
   */
  @NonNull
  public final CoordinatorLayout foodsCoordinatorLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it can never be missing and
   * needs no null check.
   */
  @NonNull
  public final ConstraintLayout foodsFragmentConstraintLayout;

  /**
   * bind only locates this container and places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView foodsFragmentContainer;

  @NonNull
  public final ImageView imgBottomSheetIcon;

  @NonNull
  public final ImageView imgCloseBottomSheet;

  @NonNull
  public final ImageView imgFoodOptionOne;

  @NonNull
  public final ImageView imgFoodOptionThree;

  @NonNull
  public final ImageView imgFoodOptionTwo;

  /**
   * Holds a binding, not a view. bind finds the included layout's root by id and wraps it with
   * LayoutAskAiFoodSearchBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutAskAiFoodSearchBinding layoutAskAiFoodSearch;

  /**
   * A ConstraintLayout Group. bind only requires that it exists under the root.
   */
  @NonNull
  public final Group optionGroup;

  @NonNull
  public final FrameLayout progressbarLoadMore;

  @NonNull
  public final LinearLayout quickAddCard;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView tvAiTextSearchStatus;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final LinearLayout voiceCard;

  /**
   * Private and unchecked; only bind calls it, after every lookup has passed. Eight parameters are
   * ImageView and five are TextView, so an argument moved to another slot of the same type still
   * compiles but wires the wrong view to a field.
   */
  private FragmentBaseFoodsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aiCard, @NonNull ImageView aiIcon, @NonNull TextView aiText,
      @NonNull FrameLayout aiTextSelectionLoading, @NonNull CardView cardviewNew1,
      @NonNull CardView cardviewNew2, @NonNull View dividerExpandFood,
      @NonNull TelranixGeneralSearchComponent foodLogSearch,
      @NonNull TelranixToggleButtonComponent foodToggleBtn,
      @NonNull CoordinatorLayout foodsCoordinatorLayout,
      @NonNull ConstraintLayout foodsFragmentConstraintLayout,
      @NonNull FragmentContainerView foodsFragmentContainer,
      @NonNull ImageView imgBottomSheetIcon, @NonNull ImageView imgCloseBottomSheet,
      @NonNull ImageView imgFoodOptionOne, @NonNull ImageView imgFoodOptionThree,
      @NonNull ImageView imgFoodOptionTwo,
      @NonNull LayoutAskAiFoodSearchBinding layoutAskAiFoodSearch, @NonNull Group optionGroup,
      @NonNull FrameLayout progressbarLoadMore, @NonNull LinearLayout quickAddCard,
      @NonNull RecyclerView recyclerViewSearch, @NonNull ImageView searchIcon,
      @NonNull TextView searchText, @NonNull ImageView settingsIcon,
      @NonNull TextView settingsText, @NonNull TextView tvAiTextSearchStatus,
      @NonNull TextView tvBottomSheetTitle, @NonNull LinearLayout voiceCard) {
    this.rootView = rootView;
    this.aiCard = aiCard;
    this.aiIcon = aiIcon;
    this.aiText = aiText;
    this.aiTextSelectionLoading = aiTextSelectionLoading;
    this.cardviewNew1 = cardviewNew1;
    this.cardviewNew2 = cardviewNew2;
    this.dividerExpandFood = dividerExpandFood;
    this.foodLogSearch = foodLogSearch;
    this.foodToggleBtn = foodToggleBtn;
    this.foodsCoordinatorLayout = foodsCoordinatorLayout;
    this.foodsFragmentConstraintLayout = foodsFragmentConstraintLayout;
    this.foodsFragmentContainer = foodsFragmentContainer;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.imgFoodOptionOne = imgFoodOptionOne;
    this.imgFoodOptionThree = imgFoodOptionThree;
    this.imgFoodOptionTwo = imgFoodOptionTwo;
    this.layoutAskAiFoodSearch = layoutAskAiFoodSearch;
    this.optionGroup = optionGroup;
    this.progressbarLoadMore = progressbarLoadMore;
    this.quickAddCard = quickAddCard;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.settingsIcon = settingsIcon;
    this.settingsText = settingsText;
    this.tvAiTextSearchStatus = tvAiTextSearchStatus;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.voiceCard = voiceCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseFoodsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so layout parameters come from parent while bind still receives
    // the layout's own root. When attachToParent is true the view is added by hand, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_foods_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception thrown by bind. By then the view may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseFoodsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a check breaks out, id names exactly the
    // absent child. Views found by earlier lookups are discarded.
    missingId: {
      id = R.id.aiCard;
      LinearLayout aiCard = ViewBindings.findChildViewById(rootView, id);
      if (aiCard == null) {
        break missingId;
      }

      id = R.id.aiIcon;
      ImageView aiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiIcon == null) {
        break missingId;
      }

      id = R.id.aiText;
      TextView aiText = ViewBindings.findChildViewById(rootView, id);
      if (aiText == null) {
        break missingId;
      }

      id = R.id.aiTextSelectionLoading;
      FrameLayout aiTextSelectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (aiTextSelectionLoading == null) {
        break missingId;
      }

      id = R.id.cardview_new1;
      CardView cardviewNew1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewNew1 == null) {
        break missingId;
      }

      id = R.id.cardview_new2;
      CardView cardviewNew2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewNew2 == null) {
        break missingId;
      }

      id = R.id.divider_expand_food;
      View dividerExpandFood = ViewBindings.findChildViewById(rootView, id);
      if (dividerExpandFood == null) {
        break missingId;
      }

      id = R.id.foodLogSearch;
      TelranixGeneralSearchComponent foodLogSearch = ViewBindings.findChildViewById(rootView, id);
      if (foodLogSearch == null) {
        break missingId;
      }

      id = R.id.foodToggleBtn;
      TelranixToggleButtonComponent foodToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (foodToggleBtn == null) {
        break missingId;
      }

      id = R.id.foodsCoordinatorLayout;
      CoordinatorLayout foodsCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodsCoordinatorLayout == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException at once if the top element is
      // not a ConstraintLayout, before any later child is checked.
      ConstraintLayout foodsFragmentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.foodsFragmentContainer;
      FragmentContainerView foodsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetIcon;
      ImageView imgBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.imgCloseBottomSheet;
      ImageView imgCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.imgFoodOptionOne;
      ImageView imgFoodOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (imgFoodOptionOne == null) {
        break missingId;
      }

      id = R.id.imgFoodOptionThree;
      ImageView imgFoodOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (imgFoodOptionThree == null) {
        break missingId;
      }

      id = R.id.imgFoodOptionTwo;
      ImageView imgFoodOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgFoodOptionTwo == null) {
        break missingId;
      }

      id = R.id.layoutAskAiFoodSearch;
      // Fetched as a plain View because it is the root of an included layout. The nested bind
      // below resolves that layout's inner ids, and anything it throws passes straight out of this
      // method.
      View layoutAskAiFoodSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskAiFoodSearch == null) {
        break missingId;
      }
      LayoutAskAiFoodSearchBinding binding_layoutAskAiFoodSearch = LayoutAskAiFoodSearchBinding.bind(layoutAskAiFoodSearch);

      id = R.id.optionGroup;
      Group optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.progressbarLoadMore;
      FrameLayout progressbarLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoadMore == null) {
        break missingId;
      }

      id = R.id.quickAddCard;
      LinearLayout quickAddCard = ViewBindings.findChildViewById(rootView, id);
      if (quickAddCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settingsText;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.tvAiTextSearchStatus;
      TextView tvAiTextSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTextSearchStatus == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.voiceCard;
      LinearLayout voiceCard = ViewBindings.findChildViewById(rootView, id);
      if (voiceCard == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as foodsFragmentConstraintLayout, and passes
      // the nested binding in place of the included view.
      return new FragmentBaseFoodsBottomSheetBinding((ConstraintLayout) rootView, aiCard, aiIcon,
          aiText, aiTextSelectionLoading, cardviewNew1, cardviewNew2, dividerExpandFood,
          foodLogSearch, foodToggleBtn, foodsCoordinatorLayout, foodsFragmentConstraintLayout,
          foodsFragmentContainer, imgBottomSheetIcon, imgCloseBottomSheet, imgFoodOptionOne,
          imgFoodOptionThree, imgFoodOptionTwo, binding_layoutAskAiFoodSearch, optionGroup,
          progressbarLoadMore, quickAddCard, recyclerViewSearch, searchIcon, searchText,
          settingsIcon, settingsText, tvAiTextSearchStatus, tvBottomSheetTitle, voiceCard);
    }
    // Reached only through a break. For example, if aiCard is present but aiIcon is absent, id
    // holds R.id.aiIcon and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
