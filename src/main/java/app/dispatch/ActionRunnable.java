/*
 * A Runnable that carries one object and an int kind. run casts the object to the type that kind
 * expects and passes it to a single static method, or, for kinds 0 and 14, calls an instance
 * method on it. The targets span camera, database, animation, billing, Firebase, Sentry and app
 * screen classes. Kinds 0 to 28 each have a branch, and every other value, negative ones included,
 * takes the default FirebaseInstallations.c branch. Nothing is checked at construction, so pairing
 * a kind with an object of the wrong type throws a ClassCastException only when run executes.
 */
package app.dispatch;

import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.common.Dispatcher;

import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.logger.LoggerBatchProcessor;
import io.sentry.metrics.MetricsBatchProcessor;

import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectMethodFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.AddExerciseLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1DoseSavedToast;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeFragment;
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexFragment;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

// Runs one of several single-argument actions chosen by kind.
public final class ActionRunnable implements Runnable {

    /**
     * Picks the branch in run; for example kind 11 treats target as an InputStream for
     * LottieCompositionFactory.f, and kind 40 falls to the default.
     */
    public final int kind;

    /**
     * The sole argument of the chosen action, and its required runtime type changes with kind:
     * kinds 7 and 8 both reach AmazonBilling, yet kind 7 expects a Function1 and kind 8 an
     * AmazonBilling.
     */
    public final Object target;

    /**
     * Target comes before kind here, the reverse of the field order; both are stored as given.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch returns right after its one call, so exactly one action runs per invocation.
        switch(this.kind){
            default:
                // Reached for any kind outside 0 to 28, so an unset or mistyped kind ends up
                // casting target to FirebaseInstallations.
                FirebaseInstallations.c((FirebaseInstallations)this.target);
                return;
            case 0:
                ((SurfaceOutput)this.target).close();
                return;
            case 1:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor)this.target);
                return;
            case 2:
                SurfaceProcessorNode.c((SurfaceProcessorNode)this.target);
                return;
            case 3:
                DietSelectMethodFragment.c((DietSelectMethodFragment)this.target);
                return;
            case 4:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner)this.target);
                return;
            case 5:
                DualSurfaceProcessor.d((DualSurfaceProcessor)this.target);
                return;
            case 6:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode)this.target);
                return;
            case 7:
                AmazonBilling.b((Function1)this.target);
                return;
            case 8:
                AmazonBilling.a((AmazonBilling)this.target);
                return;
            case 9:
                // Here target is a Throwable passed to the RevenueCat Dispatcher, not a Dispatcher
                // instance.
                Dispatcher.b((Throwable)this.target);
                return;
            case 10:
                InvalidationTracker.a((InvalidationTracker)this.target);
                return;
            case 11:
                LottieCompositionFactory.f((InputStream)this.target);
                return;
            case 12:
                LottieTask.a((LottieTask)this.target);
                return;
            case 13:
                ObsaVexFragment.g((ObsaVexFragment)this.target);
                return;
            case 14:
                ((ImageCapture.ScreenFlashListener)this.target).onCompleted();
                return;
            case 15:
                Glp1DoseSavedToast.a((Glp1DoseSavedToast)this.target);
                return;
            case 16:
                // Kinds 15 and 16 both go to Glp1DoseSavedToast, but kind 16 expects a View, not
                // the toast object.
                Glp1DoseSavedToast.b((View)this.target);
                return;
            case 17:
                Glp1TreatmentCompanionFragment.n((Glp1TreatmentCompanionFragment)this.target);
                return;
            case 18:
                ForegroundNotifier.a((ForegroundNotifier)this.target);
                return;
            case 19:
                AddExerciseLogBottomSheetFragment.e((AddExerciseLogBottomSheetFragment)this.target);
                return;
            case 20:
                RecipeFragment.e((RecipeFragment)this.target);
                return;
            case 21:
                AnrProfilingIntegration.a((AnrProfilingIntegration)this.target);
                return;
            case 22:
                AssetsModulesLoader.a((AssetsModulesLoader)this.target);
                return;
            case 23:
                NdkScopeObserver.a((NdkScopeObserver)this.target);
                return;
            case 24:
                ReplayIntegration.b((ReplayIntegration)this.target);
                return;
            case 25:
                ((RootViewsSpy.Companion)null).a((RootViewsSpy)this.target);
                return;
            case 26:
                PixelCopyStrategy.d((PixelCopyStrategy)this.target);
                return;
            case 27:
                LoggerBatchProcessor.a((LoggerBatchProcessor)this.target);
                return;
            case 28:
                // Final branch; it needs no return because control leaves the switch and the
                // method right after.
                MetricsBatchProcessor.a((MetricsBatchProcessor)this.target);
        }
    }
}
