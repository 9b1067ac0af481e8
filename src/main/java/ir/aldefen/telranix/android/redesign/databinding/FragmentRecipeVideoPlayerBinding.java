/*
 * Declares the view fields and the bindable variables for the recipe video player layout; a
 * subclass supplies the views through the constructor and implements setViewModel to bind a
 * RecipeVideoPlayerViewModel.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.player.RecipeVideoPlayerViewModel;

public abstract class FragmentRecipeVideoPlayerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHeaderView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvFullScreen;

  /**
   * This field holds the binding of the included error view layout, not a plain view.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView image;

  /**
   * A bindable field read by the subclass's bindings; of the two bindable fields, only the view
   * model has a setter declared here.
   */
  @Bindable
  protected RecipeVideoPlayerViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public FragmentRecipeVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeaderView, CardView cvBack, CardView cvFullScreen,
      ErrorViewBinding errorView, PlayerView exoPlayerView, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderView = clHeaderView;
    this.cvBack = cvBack;
    this.cvFullScreen = cvFullScreen;
    this.errorView = errorView;
    this.exoPlayerView = exoPlayerView;
    this.image = image;
  }

  public abstract void setViewModel(
      @Nullable RecipeVideoPlayerViewModel viewModel);
}
