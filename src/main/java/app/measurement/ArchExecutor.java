/*
 * Lets one Executor class stand for three dispatch paths, picked by the int given at construction,
 * which never changes afterwards.
 */
package app.measurement;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

// Executor whose dispatch is chosen by mode: 0 runs the task directly.
public final class ArchExecutor implements Executor {
    public final int mode;

    public ArchExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            // Every mode other than 0 and 1, negatives included, ends here.
            default:
                ArchTaskExecutor.b(runnable);
                return;
        }
    }
}
