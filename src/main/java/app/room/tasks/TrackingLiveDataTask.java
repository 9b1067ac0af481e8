/*
 * Runnable that wraps a RoomTrackingLiveData so that one of its two static calls can be posted to
 * an executor. Kind 0 runs b, and every other value runs a.
 */
package app.room.tasks;

import androidx.room.RoomTrackingLiveData;

public final class TrackingLiveDataTask implements Runnable {
    public final int kind;
    public final RoomTrackingLiveData liveData;

    public TrackingLiveDataTask(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.kind = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RoomTrackingLiveData.b(liveData);
                return;
            default:
                RoomTrackingLiveData.a(liveData);
                return;
        }
    }
}
