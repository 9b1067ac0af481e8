/*
 * Builds a MediaController on the given context; its controls act on whatever player it is given
 * later through the standard MediaController methods.
 */
package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * The playback controls of a video screen.
 */
public class VideoMediaController extends MediaController {

    public VideoMediaController(Context context, VideoView videoView, String videoPath, boolean fullscreen) {
        super(context);
    }
}
