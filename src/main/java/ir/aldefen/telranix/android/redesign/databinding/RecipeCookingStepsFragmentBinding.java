/*
 * Holds references to the views of a single cooking step: a play card, a video container with its
 * player view, the instruction text inside a scroll view, and the step label. It also holds a slot
 * for the step's view model. The constructor receives the views once, and the view model is
 * assigned through the abstract setter.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingStepsViewModel;

public abstract class RecipeCookingStepsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CardView ccPlay;

    @NonNull
    public final CardView containerVideo;

    @NonNull
    public final PlayerView exoPlayerView;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView tvStep;

    @Bindable
    protected RecipeCookingStepsViewModel mViewModel;

    public RecipeCookingStepsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView ccPlay, CardView containerVideo,
            PlayerView exoPlayerView, TextView instructionText, NestedScrollView nestedScrollView,
            TextView tvStep) {
        // Must run first; the base class stores the root and the number of observed fields before
        // the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ccPlay = ccPlay;
        this.containerVideo = containerVideo;
        this.exoPlayerView = exoPlayerView;
        this.instructionText = instructionText;
        this.nestedScrollView = nestedScrollView;
        this.tvStep = tvStep;
    }

    /**
     * Abstract, so each concrete binding decides whether a new view model marks its views dirty
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable RecipeCookingStepsViewModel viewModel);
}
