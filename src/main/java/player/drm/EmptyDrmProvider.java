/*
 * ExoMediaDrm provider that ignores the requested scheme UUID and returns a new DummyExoMediaDrm
 * on each call.
 */
package player.drm;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.util.UUID;

public final class EmptyDrmProvider implements ExoMediaDrm.Provider {
    @Override // com.google.android.exoplayer2.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return new DummyExoMediaDrm();
    }
}
