/*
 * Holds public final references to five views of a loading layout: a content container, a progress
 * bar, two text views and a Lottie animation. The constructor stores each reference and passes the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentLoadingVoiceLogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView waveform;

  /**
   * Only stores the references it is given. _localFieldCount is handed up unchanged to size the
   * superclass's field observation.
   */
  public FragmentLoadingVoiceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingContent, ProgressBar progressBar, TextView tvDescription,
      TextView tvTitle, LottieAnimationView waveform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContent = loadingContent;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.waveform = waveform;
  }
}
