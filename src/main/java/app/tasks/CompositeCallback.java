/*
 * One class serves as the callback for many unrelated library and screen interfaces, holding a
 * single untyped target and an int kind. Each interface method casts target to the type its
 * forwarded call needs. then(Task), onActivityResult and execute also switch on kind, while the
 * other methods ignore it. The caller must pair each kind with a target of the matching type and
 * use the instance only through the interface meant for that kind; a mismatch shows up as a
 * ClassCastException when the callback fires.
 */
package app.tasks;

import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import ir.aldefen.telranix.android.redesign.app.TelranixApplication;
import ir.aldefen.telranix.android.redesign.features.food.ai.preview.AiImagePreviewFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.RecordFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceOnboardingFragment;
import ir.aldefen.telranix.android.redesign.reminder.ReminderFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist.RecipeFavFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchFragment;
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentHourMinuteTimePicker;

import java.util.concurrent.CountDownLatch;

// Shared callback; `kind` selects which target type and call an interface method uses.
public final class CompositeCallback implements ActivityResultCallback, InputConnectionCompat.OnCommitContentListener
    ,VideoFrameReleaseHelper.DisplayHelper.Listener
    ,Sentry.OptionsConfiguration
    , SuccessContinuation, Continuation
    , SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter,Deferred.DeferredHandler
    {

    /**
     * Receiver for every forwarded call; its runtime type must match the branch that the kind and
     * the invoked interface select.
     */
    public final Object target;
    public final int kind;

    /**
     * Nothing checks target against kind here, so a wrong pairing fails only when a callback runs.
     */
    public CompositeCallback(Object target, int kind) {
        this
                .kind = kind;
        this.target = target;
    }

    @Override
    public Task then(Object o) {
        // Ignores kind: target is treated as a fetch response and the argument as a config
        // container.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) o);
    }

    @Override
    public Object then(Task task) {
        // Kind 16 routes to the session reporting coordinator, and every other kind assumes target
        // is a CountDownLatch.
        switch (kind) {
            case 16:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target,task);
        }
        return Utils.c((CountDownLatch) target,task);

    }

    public void a(Display display) {
        // Ignores kind and passes the display to the frame release helper's static a together with
        // the target.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) target, display);
    }

    @Override
    public void onActivityResult(Object o) {
        // The permission kinds (6, 10, 13) expect a Boolean result, and the other listed kinds
        // expect an ActivityResult. Any kind not listed, including 0 to 3, falls to the voice
        // onboarding handler.
        switch (kind) {
            case 4:
                RecipeFavFragment.onRecipeDetailsResult((RecipeFavFragment) target, (ActivityResult) o);
                break;
            case 6:
                ReminderFragment.onPermissionResult((ReminderFragment) target, (Boolean) o);
                break;
            case 7:
                RecipeSearchFragment.onRecipeDetailsResult((RecipeSearchFragment) target, (ActivityResult) o);
                break;
            case 9:
                AiImagePreviewFragment.onImageResult((AiImagePreviewFragment) target, (ActivityResult) o);
                break;
            case 10:
                TelranixBottomSheetComponentHourMinuteTimePicker.onPermissionResult((TelranixBottomSheetComponentHourMinuteTimePicker) target, (Boolean) o);
                break;
            case 13:
                RecordFragment.onPermissionResult((RecordFragment) target, (Boolean) o);
                break;
            default:
                VoiceOnboardingFragment.onActivityResultReceived((VoiceOnboardingFragment) target, (ActivityResult) o);
                break;
        }
    }

    @Override
    public void handle(Provider provider) {
        // Ignores kind and hands the provider, with the target, to the deferred proxy's static b.
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy )target,provider);
    }

    @Override
    public void configure(SentryOptions options) {
        // Casts options to the Android subclass, so the options passed in must be
        // SentryAndroidOptions.
        TelranixApplication.configureSentry((TelranixApplication) target,(SentryAndroidOptions)options);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds into a sample number using the stream's sample rate,
        // giving the seeker a target in sample units. For example, 500000 µs at 44100 Hz maps to
        // sample 22050.
        return ((FlacStreamMetadata)target).getSampleNumber(timeUs);
    }

    @Override
    public Object execute() {
        // Kinds 0 to 2 pick a store or uploader call, and any other kind runs the work
        // initializer's static a.
        switch (kind) {
            case 0:
                return ((ClientHealthMetricsStore)target).loadClientMetrics();
            case 1:
                return ((EventStore)target).cleanUp();
            case 2:
                return Uploader.c((Uploader)target);
        }
        return WorkInitializer.a((WorkInitializer)target);
    }
}
