package ir.norrenix.caloriemeter.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.fragment.PermissionRequestFragment;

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
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof PermissionRequestFragment);

        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller.pause().resume();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof VideoListFragment);
    }
}
