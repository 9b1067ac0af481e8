/*
 * Runs one of two actions on a PlayerControlView when executed: kind 0 calls the view class's
 * static a with the view, and any other kind hides the view.
 */
package player;

import com.google.android.exoplayer2.ui.PlayerControlView;

/** {@link Runnable} that runs a control action on a {@link PlayerControlView}. */
public final class PlayerControlRunnable implements Runnable {

    public final int kind;
    /**
     * Held for the runnable's lifetime, so a pending post keeps the view reachable until it runs
     * or is removed.
     */
    public final PlayerControlView view;

    public PlayerControlRunnable(PlayerControlView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PlayerControlView.a(view);
                break;
            default:
                view.hide();
        }
    }
}
