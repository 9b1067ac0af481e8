/*
 * Lets a Choreographer or a Handler act as an Executor. Id 0 hands each Runnable, with the
 * Choreographer, to TextInputServiceAndroid_androidKt.b. Any other id posts the Runnable to the
 * Handler. The target must be of the type its id expects.
 */
package app.compose.executors;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final Object target;
    public final int innerClassCount;

    public ExecutorAdapter(Object obj, int i) {
        this.innerClassCount = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.innerClassCount) {
            case 0:
                TextInputServiceAndroid_androidKt.b((Choreographer) this.target, runnable);
                break;
            default:
                ((Handler) this.target).post(runnable);
                break;
        }
    }
}
