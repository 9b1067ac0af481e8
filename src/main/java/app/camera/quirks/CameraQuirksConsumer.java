/*
 * Applies a QuirkSettings value to one of three device-quirk classes picked by type. 0 uses the
 * camera view quirks, 1 the camera2 internal quirks, and every other value the camera core quirks.
 */
package app.camera.quirks;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.view.internal.compat.quirk.DeviceQuirks;
import androidx.core.util.Consumer;

public final class CameraQuirksConsumer implements Consumer {

    public final int type;

    public CameraQuirksConsumer(int type) {
        this.type = type;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 1:
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            default:
                androidx.camera.core.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
        }
    }
}
