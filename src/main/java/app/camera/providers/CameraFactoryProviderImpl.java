/*
 * Supplies CameraX with its camera factory by building a Camera2CameraFactory from the arguments
 * it receives, so camera setup runs on the Camera2 backend.
 */
package app.camera.providers;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraFactoryProviderImpl implements CameraFactory.Provider {
    @Override
    public CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long openRetryMaxTimeoutMs) throws InitializationException {
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, openRetryMaxTimeoutMs);
    }
}
