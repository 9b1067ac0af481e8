/*
 * Plays one video from a URL passed in the launching intent, with a button that moves the player
 * view between the activity layout and a fullscreen dialog. onResume builds the view lookup,
 * dialog, button handler and media source once per activity instance, then creates a fresh player
 * on every resume. onPause records the current window and position, releases that player and
 * dismisses the dialog. onSaveInstanceState stores the position and fullscreen flag so onCreate
 * can read them back after recreation. The button handler, the dialog's back handling and onResume
 * all share the playerFullscreen flag to decide where the view belongs.
 */
package ir.aldefen.telranix.android.redesign.teaching.exoplayer;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import ir.norrenix.caloriemeter.R;

public class MainActivityExo extends AppCompatActivity {


    /**
     * True while playerView is hosted inside fullscreenDialog rather than main_media_frame; it is
     * also saved and restored across recreation.
     */
    private boolean playerFullscreen = false;
    private PlayerView playerView;
    private Dialog fullscreenDialog;
    private ImageView fullscreenIcon;
    private MediaSource mediaSource;

    /**
     * Playback position in milliseconds within resumeWindow, captured in onPause and clamped so it
     * is never negative.
     */
    private long resumePosition;
    private int resumeWindow;
    private String videoUrl;

    /**
     * Reverses enterFullscreen: the view is detached from the dialog first, because a view that
     * still has a parent cannot be added to another.
     */
    private void exitFullscreen() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        ((FrameLayout) findViewById(R.id.main_media_frame)).addView(playerView);
        playerFullscreen = false;
        fullscreenDialog.dismiss();
        fullscreenIcon.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_expand));
        // Locks portrait rather than restoring whatever orientation was in effect before.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Builds a new player on each call and attaches it to playerView, so mediaSource and
     * playerView must already be set by onResume.
     */
    private void initializePlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory httpDataSourceFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector dataSourceFactory = new DefaultTrackSelector(httpDataSourceFactory);
        new DefaultLoadControl();
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(this, dataSourceFactory);
        playerView.setPlayer(player);
        // Seeking before prepare makes playback start at the saved window and position instead of
        // at the beginning.
        boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
        if (haveResumePosition) {
            playerView.getPlayer().seekTo(resumeWindow, resumePosition);
        }
        player.prepare(mediaSource);
        playerView.getPlayer().setPlayWhenReady(true);
    }

    /**
     * Finds the icon and button inside the player's control view, so playerView must be assigned
     * before this runs; fullscreenIcon is later switched between expand and shrink drawables.
     */
    private void initFullscreenButton() {

        FrameLayout controller = (PlaybackControlView) playerView.findViewById(R.id.exo_controller);
        fullscreenIcon = controller.findViewById(R.id.exo_fullscreen_icon);
        FrameLayout fullscreenButton = controller.findViewById(R.id.exo_fullscreen_button);
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!playerFullscreen)
                    enterFullscreen();
                else
                    exitFullscreen();
            }
        });
    }

    /**
     * The back override returns the view to the activity layout when in fullscreen, so the view is
     * not left in a dismissed dialog.
     */
    private void createFullscreenDialog() {

        fullscreenDialog = new Dialog(this,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (playerFullscreen)
                    exitFullscreen();
                super.onBackPressed();
            }
        };
    }

    /**
     * The view is removed from its current parent before being added to the dialog at full size;
     * the flag is set before showing so the button and back handler see the new state.
     */
    private void enterFullscreen() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        fullscreenDialog.addContentView(playerView,
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenIcon.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink));
        playerFullscreen = true;
        fullscreenDialog.show();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_exo);
        videoUrl = getIntent().getStringExtra("videoUrl");
        // Without saved state the resume fields keep their defaults of 0, 0 and false.
        if (savedInstanceState != null) {
            resumeWindow = savedInstanceState.getInt("resumeWindow");
            resumePosition = savedInstanceState.getLong("resumePosition");
            playerFullscreen = savedInstanceState.getBoolean("playerFullscreen");
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause means each resume gets a new player from initializePlayer; the saved
        // window and position carry playback across the gap.
        if (playerView != null && playerView.getPlayer() != null) {
            resumeWindow = playerView.getPlayer().getCurrentWindowIndex();
            resumePosition = Math.max(0, playerView.getPlayer().getCurrentPosition());
            playerView.getPlayer().release();
        }
        if (fullscreenDialog != null)
            fullscreenDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // playerView is null only on the first resume of this instance, so this one-time setup
        // runs once while player creation below runs every time.
        if (playerView == null) {
            playerView = findViewById(R.id.exoplayer);

            createFullscreenDialog();
            initFullscreenButton();

            String videoURL = videoUrl;
            String userAgent = Util.getUserAgent(this,
                getApplicationContext().getApplicationInfo().packageName);
            // HTTP reads use the default connect and read timeouts, and the true argument allows
            // redirects between http and https.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                null, new DefaultHttpDataSourceFactory(userAgent, null,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true));
            Uri uri = Uri.parse(videoURL);

            DefaultExtractorsFactory media2ExtractorsFactory = new DefaultExtractorsFactory();
            mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, media2ExtractorsFactory
                , null, null);

        }
        initializePlayer();

        // Reattaches the view to the dialog after recreation, repeating enterFullscreen's steps
        // except the flag change and the orientation request.
        if (playerFullscreen) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            fullscreenDialog.addContentView(playerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                this, R.drawable.ic_fullscreen_skrink));
            fullscreenDialog.show();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys must match those read back in onCreate.
        outState.putInt("resumeWindow", resumeWindow);
        outState.putLong("resumePosition", resumePosition);
        outState.putBoolean("playerFullscreen", playerFullscreen);
        super.onSaveInstanceState(outState);
    }
}
