/*
 * Holds references to the bookmark, feedback and share rows of the final cooking step and to their
 * labels. It also holds the view model whose recipe name and bookmark state the subclass binds.
 * The view fields are set once in the constructor, and the view model is replaced through the
 * abstract setter.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingLastStepViewModel;

public abstract class RecipeCookingLastStepFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBookmark;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final TextView tvBookmarkView;

    @NonNull
    public final TextView tvFeedbackView;

    @NonNull
    public final TextView tvShareView;

    /**
     * May be null. In that case the subclass writes a null title and shows the outline heart.
     */
    @Bindable
    protected RecipeCookingLastStepViewModel mViewModel;

    public RecipeCookingLastStepFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rlBookmark, RelativeLayout rlFeedback,
            RelativeLayout rlShare, TextView tvBookmarkView, TextView tvFeedbackView,
            TextView tvShareView) {
        // Must run first; the base class stores the root and sets up tracking for the observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBookmark = rlBookmark;
        this.rlFeedback = rlFeedback;
        this.rlShare = rlShare;
        this.tvBookmarkView = tvBookmarkView;
        this.tvFeedbackView = tvFeedbackView;
        this.tvShareView = tvShareView;
    }

    /**
     * Abstract, so each concrete binding decides which dirty bits a new view model sets.
     */
    public abstract void setViewModel(@Nullable RecipeCookingLastStepViewModel viewModel);
}
