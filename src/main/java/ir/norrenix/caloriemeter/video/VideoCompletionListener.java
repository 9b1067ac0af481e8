package ir.norrenix.caloriemeter.video;

import android.app.Activity;
import android.media.MediaPlayer;

/**
 * Closes the video screen when the video has played to its end.
 */
class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    private final Activity activity;

    VideoCompletionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.finish();
    }
}
