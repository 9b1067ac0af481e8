/*
 * Receives install-state updates and passes each update, with the SingleLiveEvent held since
 * construction, to AppUpdateHelper.onInstallStateUpdated.
 */
package app.helper.platform;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import ir.aldefen.telranix.android.redesign.helper.AppUpdateHelper;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;

public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final SingleLiveEvent event;

    public AppUpdateListener(SingleLiveEvent singleLiveEvent) {
        this.event = singleLiveEvent;
    }

    /**
     * Casts the incoming object to InstallState, so any other type throws ClassCastException
     * before the helper runs.
     */
    public final void a(Object obj) {
        AppUpdateHelper.onInstallStateUpdated(this.event, (InstallState) obj);
    }
}
