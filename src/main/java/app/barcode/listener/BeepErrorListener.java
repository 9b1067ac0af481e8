/*
 * Forwards MediaPlayer error events and their two codes to BeepManager.b and returns its answer;
 * if that answer is false, MediaPlayer goes on to call its completion listener.
 */
package app.barcode.listener;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int i, int i2) {
        return BeepManager.b(mp, i, i2);
    }
}
