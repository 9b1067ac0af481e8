/*
 * Defers one of four static ProcessingNode calls as a Runnable. It pairs a ProcessingRequest with
 * a single result object, whose runtime type must match the case chosen by a.
 */
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class f implements Runnable {
    public final int a;
    public final ProcessingRequest b;
    public final Object c;

    @Override // java.lang.Runnable
    public final void run() {
        // c is cast only here, at run time, so a mismatch between a and the stored object throws
        // ClassCastException when the task runs, not when it is built. For example, an a of 2
        // needs a Bitmap in c, and a value of 3 or above always takes the ImageCaptureException
        // branch.
        switch (this.a) {
            case 0:
                ProcessingNode.c(this.b, (ImageProxy) this.c);
                return;
            case 1:
                ProcessingNode.a(this.b, (ImageCapture.OutputFileResults) this.c);
                return;
            case 2:
                ProcessingNode.f(this.b, (Bitmap) this.c);
                return;
            default:
                ProcessingNode.g(this.b, (ImageCaptureException) this.c);
                return;
        }
    }

    /**
     * The argument order is request, payload and then case id, which differs from the field order.
     */
    public f(ProcessingRequest processingRequest, Object obj, int i) {
        this.a = i;
        this.b = processingRequest;
        this.c = obj;
    }
}
