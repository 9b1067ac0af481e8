/*
 * Folds many unrelated deferred actions into one Runnable. The constructor stores a target object
 * and a kind, and run casts the target to the type that kind expects before calling a method on it
 * or passing it to a static helper. Targets include camera devices and controls, media sources,
 * workers, views, fragments and threads, so one class can be posted wherever a Runnable is
 * accepted. Each branch performs a single action, returns nothing and keeps no result.
 */
package app.ui.bridge;

import android.app.Activity;
import android.hardware.camera2.CameraDevice;
import android.os.HandlerThread;
import android.widget.TextView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Consumer;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.ListenableFuture;

import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipHandler;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipQueue;
import ir.aldefen.telranix.android.redesign.features.shop.ShopFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.base.BaseWorkoutListFragment;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.indicator.BaseDotsIndicator;

import kotlinx.coroutines.Job;

public final class ObjectTaskRunner implements Runnable {
    /**
     * Typed as Object so every branch can share it. The branch's cast is the only check that the
     * target fits, and a mismatch throws ClassCastException when run is called, not at
     * construction.
     */
    public final Object target;
    /**
     * Values 0 to 28 select a listed case, and anything else runs the workout list fragment task
     * in the default branch.
     */
    public final int kind;

    public ObjectTaskRunner(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // A null target passes every cast. In the branches that call an instance method on the
        // target (kinds 3, 4, 5, 7, 10, 17, 21 and 22), it throws NullPointerException. In the
        // static-helper branches it is passed on as null.
        switch (this.kind) {
            // Kind 0 follows the same pattern as kinds 8, 16, 20, 24 and the default: the target
            // goes to its own class's static runPostedTask helper.
            case 0:
                ExerciseReportFragment.runPostedTask((ExerciseReportFragment) this.target);
                return;
            case 1:
                ActivityCompat.a((Activity) this.target);
                return;
            case 2:
                ExtensionWindowBackendApi0.a((Consumer) this.target);
                return;
            // Closing the camera device is deferred until run is called, on whichever thread
            // executes this Runnable.
            case 3:
                ((CameraDevice) this.target).close();
                return;
            case 4:
                ((ImageCapture.ScreenFlash) this.target).clear();
                return;
            case 5:
                ((SafeCloseImageReaderProxy) this.target).safeClose();
                return;
            case 6:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 7:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                return;
            case 8:
                RecipeDetailFragment.runPostedTask((RecipeDetailFragment) this.target);
                return;
            case 9:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            // HandlerThread.quit stops the thread's looper without processing messages still
            // waiting in its queue, so those pending messages are discarded.
            case 10:
                ((HandlerThread) this.target).quit();
                return;
            case 11:
                SsMediaSource.a((SsMediaSource) this.target);
                return;
            case 12:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 13:
                // Any TextView is accepted, so the same kind can update text on whichever view was
                // passed in.
                TextViewBindingAdapterKt.runPostedTextUpdate((TextView) this.target);
                return;
            case 14:
                Camera2CameraControl.d((Camera2CameraControl) this.target);
                return;
            case 15:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
                return;
            case 16:
                BaseDotsIndicator.runPostedTask((BaseDotsIndicator) this.target);
                return;
            case 17:
                ((Preview) this.target).notifyReset();
                return;
            case 18:
                DefaultAnalyticsCollector.Z((DefaultAnalyticsCollector) this.target);
                return;
            case 19:
                DefaultTimeBar.b((DefaultTimeBar) this.target);
                return;
            case 20:
                ShopFragment.runPostedTask((ShopFragment) this.target);
                return;
            // Kinds 21 and 22 notify CameraStateRegistry listeners, running the callback on the
            // thread that executes this Runnable rather than the one that created it.
            case 21:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 22:
                ((CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                return;
            case 23:
                // The target here is a ListenableFuture rather than a view or component, and it is
                // passed whole to the static DeferrableSurfaces helper.
                DeferrableSurfaces.b((ListenableFuture) this.target);
                return;
            case 24:
                AiImageResultFragment.runPostedTask((AiImageResultFragment) this.target);
                return;
            case 25:
                // Unlike the other static calls, the target is passed to a method of a different
                // class, TooltipQueue, rather than of its own TooltipHandler type.
                TooltipQueue.runTooltipHandler((TooltipHandler) this.target);
                return;
            case 26:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target);
                return;
            case 27:
                // The target is cast to a coroutine Job yet handed to a ConstraintTrackingWorker
                // static method. Kind 27 therefore needs a Job, while kind 26 needs the worker
                // itself.
                ConstraintTrackingWorker.a((Job) this.target);
                return;
            case 28:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                return;
            default:
                // Any kind outside 0 to 28 ends up here, and a target that is not a
                // BaseWorkoutListFragment then fails at the cast.
                BaseWorkoutListFragment.runPostedTask((BaseWorkoutListFragment) this.target);
                return;
        }
    }
}
