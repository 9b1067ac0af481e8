/*
 * Wraps one TaskCompletionSource for two uses. As an RxJava Function, apply maps each Throwable
 * through DisplayCallbacksImpl.h with that source, whatever the variant. As a Task Continuation,
 * then passes the source and the finished task to Utils.a for variant 1, or to Utils.b for every
 * other variant.
 */
package app.inappmessaging.handlers;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Error mapper and task continuation bound to a completion source; {@code variant} selects the continuation. */
public final class TaskContinuationFunction implements io.reactivex.functions.Function, com.google.android.gms.tasks.Continuation {
    public final int variant;
    public final TaskCompletionSource source;

    public TaskContinuationFunction(int variant, TaskCompletionSource source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Object apply(Object obj) {
        return com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl.h(source, (Throwable) obj);
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        switch (variant) {
            case 1:
                return com.google.firebase.crashlytics.internal.common.Utils.a(source, task);
            default:
                return com.google.firebase.crashlytics.internal.common.Utils.b(source, task);
        }
    }
}
