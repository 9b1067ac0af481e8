/*
 * Abstract view holder for the voice result screen. It exposes the toolbar card, title, close and
 * register buttons, loading header, total-calories header with its label and value, a constraint
 * barrier and the menu item list. Instances come from the static inflate methods, which let the
 * data binding library build the concrete class for the layout. Every field is final and set once
 * in the constructor.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentAiVoiceResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRegisterFoodFacts;

  /**
   * The top-level ConstraintLayout; the subclass fills it from slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Barrier contentTopBarrier;

  @NonNull
  public final ConstraintLayout loadingHeader;

  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final LinearLayout totalCaloriesHeader;

  @NonNull
  public final TextView tvLoadingTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCaloriesLabel;

  @NonNull
  public final TextView tvTotalCaloriesValue;

  /**
   * The fields are assigned in parameter order, and the subclass fills each parameter from a fixed
   * slot of its bindings array. Arguments of the same type, such as the four TextViews or the two
   * ConstraintLayouts, would still compile if swapped, so their order must match the slots.
   */
  public FragmentAiVoiceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnRegisterFoodFacts,
      ConstraintLayout clRoot, Barrier contentTopBarrier, ConstraintLayout loadingHeader,
      RecyclerView rvMenuItems, MaterialCardView toolbar, LinearLayout totalCaloriesHeader,
      TextView tvLoadingTitle, TextView tvTitle, TextView tvTotalCaloriesLabel,
      TextView tvTotalCaloriesValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRegisterFoodFacts = btnRegisterFoodFacts;
    this.clRoot = clRoot;
    this.contentTopBarrier = contentTopBarrier;
    this.loadingHeader = loadingHeader;
    this.rvMenuItems = rvMenuItems;
    this.toolbar = toolbar;
    this.totalCaloriesHeader = totalCaloriesHeader;
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvTitle = tvTitle;
    this.tvTotalCaloriesLabel = tvTotalCaloriesLabel;
    this.tvTotalCaloriesValue = tvTotalCaloriesValue;
  }

  @NonNull
  public static FragmentAiVoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiVoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves inflation and creation of the concrete binding to the data binding library for the
    // voice result layout.
    return ViewDataBinding.<FragmentAiVoiceResultBinding>inflateInternal(inflater, R.layout.fragment_ai_voice_result, root, attachToRoot, component);
  }
}
