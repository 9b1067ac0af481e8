/*
 * Video screen that shows the portrait layout and adds a completion listener. Its onCreate runs
 * the parent's full setup first, then sets its own layout and repeats the binding on that layout's
 * VideoView.
 */
package ir.norrenix.caloriemeter.video;

import android.os.Bundle;
import android.widget.VideoView;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.VideoMediaController;

public class PortrateVideoActivity extends FullscreenVideoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_portrait_video);
        String videoPath = getIntent().getStringExtra("videoPath");

        videoView = (VideoView) findViewById(R.id.video_view);

        // super.onCreate has already assigned mediaController, so this branch is skipped and the
        // existing controller is pointed at the new VideoView by the two calls below.
        if (mediaController == null) {
            mediaController = new VideoMediaController(this, videoView, videoPath, false);
        }

        videoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(videoView);
        mediaController.setAnchorView(videoView);

        videoView.setVideoPath(videoPath);

        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        videoView.start();
    }

}
