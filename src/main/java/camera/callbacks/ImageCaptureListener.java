/*
 * Forwards each image-available notification from an ImageReaderProxy straight to a static
 * ImageCapture method and keeps no state of its own.
 */
package camera.callbacks;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageCaptureListener implements ImageReaderProxy.OnImageAvailableListener {
    public ImageCaptureListener() {
    }

    @Override
    public void onImageAvailable(ImageReaderProxy it) {
        ImageCapture.b(it);
    }
}
