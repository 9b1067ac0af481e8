/*
 * CameraX config provider that ignores the camera info it receives and returns the library's
 * default camera configuration for every camera.
 */
package camera.impl;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInfoInternal;

public final class CameraConfigProviderImpl implements CameraConfigProvider {
    @Override // androidx.camera.core.impl.CameraConfigProvider
    public final CameraConfig getConfig(CameraInfoInternal cameraInfo) {
        return CameraConfigs.defaultConfig();
    }
}
