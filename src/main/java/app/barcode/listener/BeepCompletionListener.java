/*
 * Forwards a MediaPlayer's playback-completion event, together with the finished player, to the
 * static BeepManager.a handler.
 */
package app.barcode.listener;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        BeepManager.a(mp);
    }
}
