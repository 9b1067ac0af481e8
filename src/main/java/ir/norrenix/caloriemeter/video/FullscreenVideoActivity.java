/*
 * Plays the video whose path arrives in the "videoPath" intent extra in a VideoView with a
 * VideoMediaController attached, and pauses playback when the user goes back.
 */
package ir.norrenix.caloriemeter.video;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.VideoMediaController;

public class FullscreenVideoActivity extends Activity {

    VideoView videoView;
    VideoMediaController mediaController;

    @Override
    public void onBackPressed() {

        // Pausing before super.onBackPressed stops the sound while the activity finishes.
        videoView.pause();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen_video);
        String videoPath = getIntent().getStringExtra("videoPath");

        videoView = (VideoView) findViewById(R.id.video_view);

        // On a new instance the field is still null here; a subclass that calls this onCreate
        // first will find the controller already made.
        if (mediaController == null) {
            mediaController = new VideoMediaController(this, videoView, videoPath, false);
        }

        videoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(videoView);
        mediaController.setAnchorView(videoView);

        videoView.setVideoPath(videoPath);
        videoView.start();
    }

}
