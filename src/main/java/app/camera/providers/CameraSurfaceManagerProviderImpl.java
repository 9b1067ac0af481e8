/*
 * Creates the Camera2-backed CameraDeviceSurfaceManager for CameraX from the context, the camera
 * manager object and the set of available camera ids.
 */
package app.camera.providers;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraSurfaceManagerProviderImpl implements CameraDeviceSurfaceManager.Provider {
    @Override
    public CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager, Set<String> availableCameraIds) throws InitializationException {
        // CameraUnavailableException is wrapped in InitializationException because that is the
        // only checked exception this method declares, so the caller handles this failure through
        // the same type as other initialization errors.
        try {
            return new Camera2DeviceSurfaceManager(context, cameraManager, availableCameraIds);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
