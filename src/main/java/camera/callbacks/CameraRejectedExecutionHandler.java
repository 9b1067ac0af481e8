/*
 * Receives each task that a ThreadPoolExecutor refuses, together with that executor, and forwards
 * both unchanged to a static method on CameraExecutor.
 */
package camera.callbacks;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {

    public CameraRejectedExecutionHandler() {
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        CameraExecutor.a(r, executor);
    }
}
