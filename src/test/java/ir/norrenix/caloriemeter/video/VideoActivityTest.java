/*
 * Drives VideoActivity through Robolectric. Without the storage permission its container holds a
 * PermissionRequestFragment, and once the permission is granted a resume swaps in the video list.
 * With the permission already granted, the list shows the files in the calorie folder of external
 * storage, and tapping one starts FullscreenVideoActivity with the file's path; that activity
 * finishes on back.
 */
package ir.norrenix.caloriemeter.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.test.core.app.ApplicationProvider;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.fragment.PermissionRequestFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoActivityTest {

    @Test
    public void asksForStorageFirstThenListsTheVideosOnceGranted() {
        // setup() takes the activity through create, start and resume, with the permission not yet
        // granted.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof PermissionRequestFragment);

        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The pause and resume after granting give the activity the chance to check the permission
        // again and swap fragments.
        controller.pause().resume();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof VideoListFragment);
    }

    @Test
    public void aTapOnASavedVideoPlaysItFullScreen() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "calorie");
        folder.mkdirs();
        File video = new File(folder, "walk.mp4");
        // An empty file is enough for the list, which counts one entry for it.
        video.createNewFile();
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.video_list);
        assertEquals(1, list.getAdapter().getCount());

        // Clicks position 0 with no view and id 0, straight through the list's item listener.
        list.performItemClick(null, 0, 0);

        // Robolectric records the start rather than launching it, so the player is built below
        // from the same intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullscreenVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(video.getPath(), started.getStringExtra("videoPath"));
        FullscreenVideoActivity player = Robolectric.buildActivity(FullscreenVideoActivity.class, started).setup().get();
        assertTrue(player.findViewById(R.id.video_view) instanceof VideoView);
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void anInterruptedPermissionRequestKeepsTheRequestScreen() {
        // the system answers an interrupted request with empty arrays
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();

        // Request code 1 with empty arrays is delivered straight to the activity.
        controller.get().onRequestPermissionsResult(1, new String[0], new int[0]);

        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof PermissionRequestFragment);
    }
}
