/*
 * Holds the splash screen's four view references, set once through the constructor, and a
 * protected view model slot that an implementing class fills from setViewModel. The inflate
 * methods build the binding from activity_splash with no parent and no attachment, so the caller
 * has to place the root view itself, for example as an activity's content view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel;
import ir.aldefen.telranix.android.redesign.util.stepbar.StepProgressBar;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerProgressBar;
    @NonNull
    public final StepProgressBar dashedProgressBar;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final ConstraintLayout splashContainer;
    /**
     * Protected and bindable so that the implementing subclass can read the model during its
     * binding pass.
     */
    @Bindable
    protected SplashNavigationViewModel mViewModel;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerProgressBar, StepProgressBar dashedProgressBar,
        FragmentContainerView navHostFragment, ConstraintLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerProgressBar = containerProgressBar;
        this.dashedProgressBar = dashedProgressBar;
        this.navHostFragment = navHostFragment;
        this.splashContainer = splashContainer;
    }

    /**
     * The implementing class decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable SplashNavigationViewModel viewModel);

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, passing the process-wide default binding
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, no parent layout params are applied and the
        // root is not added to any view.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
}
