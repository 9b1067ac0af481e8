/*
 * Relays an image-available notification to a static method of either SafeCloseImageReaderProxy or
 * NoMetadataImageReader. It passes the stored reader, the wrapped listener and the reader that
 * fired. The kind given at construction picks the target, and the stored proxy is cast to match.
 */
package camera.callbacks;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

// ── ImageReaderProxy OnImageAvailable with 2 runtime targets ──────────────────────────────────
public final class ImageReaderListener implements ImageReaderProxy.OnImageAvailableListener {
    /**
     * 0 requires proxy to be a SafeCloseImageReaderProxy, and any other value requires a
     * NoMetadataImageReader. Otherwise the cast in onImageAvailable throws ClassCastException.
     */
    public final int kind;
    public final ImageReaderProxy proxy;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageReaderListener(ImageReaderProxy proxy, ImageReaderProxy.OnImageAvailableListener listener, int kind) {
        this.kind = kind;
        this.proxy = proxy;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy it) {
        switch (kind) {
            case 0:
                SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) proxy, listener, it);
                return;
            default:
                NoMetadataImageReader.a((NoMetadataImageReader) proxy, listener, it);
                return;
        }
    }
}
