/*
 * Bridges a Play services Task to an RxJava Maybe. Registered as both the failure and the success
 * listener, it hands the exception to InAppMessageStreamManager.f, or the result to
 * InAppMessageStreamManager.m, each together with the bound emitter. The success result is
 * forwarded without a cast.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.MaybeEmitter;

/** Relays a task's success or failure to the bound emitter. */
public final class MaybeEmitterTaskListener implements com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnSuccessListener {
    public final MaybeEmitter emitter;

    public MaybeEmitterTaskListener(MaybeEmitter maybeEmitter) {
        this.emitter = maybeEmitter;
    }

    @Override
    public void onFailure(Exception exc) {
        InAppMessageStreamManager.f(this.emitter, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        InAppMessageStreamManager.m(this.emitter, obj);
    }
}
