/*
 * Holds three untyped arguments and an integer selector, and when run casts the arguments and
 * forwards them to one of 26 calls across camera, billing, media, Sentry, Firebase, WorkManager
 * and app screen code. The fields are read-only vals, so every run of one instance repeats the
 * same call with the same objects. The selector fixes both the target and how each slot is read,
 * so first, second and third must hold the types cast for that kind. As a Runnable it can be
 * posted to any executor or handler, and nothing is called until run executes.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import com.android.billingclient.api.BillingClient
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import io.sentry.IScope
import io.sentry.ReplayRecording
import io.sentry.SentryOptions
import io.sentry.SpanContext
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.screenshot.PixelCopyStrategy
import io.sentry.android.replay.util.a
import io.sentry.android.replay.util.PersistableLinkedList
import io.sentry.cache.PersistingScopeObserver
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditBirthdayBinding
import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipQueue
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1HistoryDialog
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentUiState
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.profile.EditBirthdayBottomSheetFragment
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** Runs one of several deferred calls, chosen by [kind], with the three stored arguments. */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : Runnable {
    /**
     * The casts happen here and not in the constructor, so a mismatched kind or argument shows up
     * as a cast failure on the thread that runs the task, far from where it was built.
     */
    override fun run() {
        // Some kinds share a target and differ only in the second slot. For example, kinds 18, 19
        // and 20 all pass a TransportManager and an ApplicationProcessState, but take a
        // GaugeMetric to f, a TraceMetric to c and a NetworkRequestMetric to d.
        val unit = when (kind) {
            // Kinds 0 and 2 share one shape: a processor followed by two Runnables. Only the cast
            // on the first slot tells them apart.
            0 -> {
                DefaultSurfaceProcessor.m(first as DefaultSurfaceProcessor, second as Runnable, third as Runnable)
            }
            // The star projection checks only that the third slot is some Map.Entry; its key and
            // value types are not checked here.
            1 -> {
                SurfaceProcessorNode.a(first as SurfaceProcessorNode, second as SurfaceEdge, third as Map.Entry<*, *>)
            }
            2 -> {
                DualSurfaceProcessor.a(first as DualSurfaceProcessor, second as Runnable, third as Runnable)
            }
            // Casts to generic types such as Callback<Boolean> are unchecked: only the raw type is
            // tested at run time. A wrong type argument therefore fails later, inside the target.
            3 -> {
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    first as BillingClient,
                    second as AtomicBoolean,
                    third as Callback<Boolean>,
                )
            }
            // A cast to a function type checks only that the object is a one-argument function.
            // The Boolean parameter type is not verified here.
            4 -> {
                GoogleDeviceIdentifiersFetcher.a(
                    first as GoogleDeviceIdentifiersFetcher,
                    second as Application,
                    third as ((Boolean) -> Unit),
                )
            }
            // The owning object is not always first. Here the dialog sits in the third slot and
            // the UI state in the first, and kinds 7 and 17 likewise put the screen second or
            // third, so builders must keep this order.
            5 -> {
                Glp1HistoryDialog.showMoreIfNearEnd(
                    first as Glp1TreatmentUiState,
                    second as LinearLayoutManager,
                    third as Glp1HistoryDialog,
                )
            }
            6 -> {
                MediaSourceEventListener.EventDispatcher.e(
                    first as MediaSourceEventListener.EventDispatcher,
                    second as MediaSourceEventListener,
                    third as MediaLoadData,
                )
            }
            7 -> {
                MainActivity.showPopUp(first as PopUpModel, second as MainActivity, third as Handler)
            }
            8 -> {
                NdkScopeObserver.h(first as NdkScopeObserver, second as ByteArray, third as String)
            }
            9 -> {
                PixelCopyStrategy.e(first as PixelCopyStrategy, second as View, third as List<View>)
            }
            // Kind 10 passes second before first. The secondary constructor stores options in
            // first and the task in second, so this swap restores the order task, options, label.
            // For example, DispatchRunnable(task, opts, "x") gives first=opts, second=task,
            // kind=10, third="x".
            10 -> {
                a(second as Runnable, first as SentryOptions, third as String)
            }
            11 -> {
                PersistableLinkedList.a(
                    first as PersistableLinkedList<*>,
                    second as ReplayRecording,
                    third as ReplayCache,
                )
            }
            12 -> {
                PersistingScopeObserver.b(first as PersistingScopeObserver, second as SpanContext, third as IScope)
            }
            13 -> {
                // The TaskCompletionSource<Void?> cast is unchecked in its type argument; only the
                // raw class is tested.
                EnhancedIntentService.a(
                    first as EnhancedIntentService,
                    second as Intent,
                    third as TaskCompletionSource<Void?>,
                )
            }
            14 -> {
                Camera2CameraControlImpl.h(
                    first as Camera2CameraControlImpl,
                    second as Executor,
                    third as CameraCaptureCallback,
                )
            }
            15 -> {
                SessionManager.a(first as SessionManager, second as Context, third as PerfSession)
            }
            16 -> {
                Processor.c(first as Processor, second as ListenableFuture<*>, third as WorkerWrapper)
            }
            // The IntRef is passed as the box itself, so the target reads whatever int the box
            // holds when run executes, not the value it held when this task was built.
            17 -> {
                EditBirthdayBottomSheetFragment.selectYearItem(
                    first as BottomSheetEditBirthdayBinding,
                    second as Ref.IntRef,
                    third as EditBirthdayBottomSheetFragment,
                )
            }
            18 -> {
                TransportManager.f(
                    first as TransportManager,
                    second as GaugeMetric,
                    third as ApplicationProcessState,
                )
            }
            19 -> {
                TransportManager.c(
                    first as TransportManager,
                    second as TraceMetric,
                    third as ApplicationProcessState,
                )
            }
            20 -> {
                TransportManager.d(
                    first as TransportManager,
                    second as NetworkRequestMetric,
                    third as ApplicationProcessState,
                )
            }
            // Kinds 21 and 24 take the same Format and DecoderReuseEvaluation pair but differ in
            // dispatcher class, audio against video. Using the wrong kind fails the first cast.
            21 -> {
                AudioRendererEventListener.EventDispatcher.d(
                    first as AudioRendererEventListener.EventDispatcher,
                    second as Format,
                    third as DecoderReuseEvaluation,
                )
            }
            22 -> {
                DrmSessionEventListener.EventDispatcher.e(
                    first as DrmSessionEventListener.EventDispatcher,
                    second as DrmSessionEventListener,
                    third as Exception,
                )
            }
            // The third slot is the only nullable cast in this when, so null is accepted only
            // here. A null in any slot cast to a non-null type fails the cast.
            23 -> {
                ConfigGetParameterHandler.a(
                    first as BiConsumer<String, ConfigContainer>,
                    second as String,
                    third as ConfigContainer?,
                )
            }
            24 -> {
                VideoRendererEventListener.EventDispatcher.i(
                    first as VideoRendererEventListener.EventDispatcher,
                    second as Format,
                    third as DecoderReuseEvaluation,
                )
            }
            else -> {
                // Any kind outside 0 to 24, negative values included, lands in this branch. An
                // unrecognised kind is therefore read as this scroll call and fails as soon as the
                // first slot is not a NestedScrollView.
                TooltipQueue.smoothScrollAnchorToCenter(
                    first as NestedScrollView,
                    second as View,
                    third as (() -> Unit),
                )
            }
        }
        // Each target call yields Unit, so the when's value is Unit, which run returns.
        return unit
    }

    /** Builds the Sentry executor task (kind 10). */
    constructor(task: Runnable, options: SentryOptions, label: String) : this(options, task, 10, label)
}
