/*
 * Hosts the video section under a toolbar and chooses what fills its container. On API 23 and
 * later it shows a PermissionRequestFragment while external storage write access is missing, and a
 * VideoListFragment otherwise. The choice is made in onCreate, again in every onResume, and after
 * a permission result, so access granted from the prompt or from system settings brings in the
 * list. It also moves a launch counter in AppPrefs and applies the Yekan font to the view tree.
 */
package ir.norrenix.caloriemeter.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.aldefen.socialnetwork.R;

import ir.norrenix.caloriemeter.fragment.PermissionRequestFragment;
import ir.norrenix.caloriemeter.listener.PermissionResultListener;
import ir.norrenix.caloriemeter.shop.BaseShopActivity;
import ir.norrenix.caloriemeter.util.AppPrefs;
import ir.norrenix.caloriemeter.util.AppUtils;

public class VideoActivity extends BaseShopActivity implements PermissionResultListener {

    /**
     * Takes a View so it can serve as a click handler. It asks for both storage permissions under
     * request code 1, and the answer comes back through onRequestPermissionsResult, which does not
     * check that code.
     */
    public void getPermission(View view) {
        ActivityCompat.requestPermissions(VideoActivity.this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Only a first creation adds a fragment here, because after a configuration change the
        // fragment manager restores the earlier one; onResume, which runs after this, replaces the
        // container again in either case.
        if (savedInstanceState == null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    FragmentTransaction vFragmentManager = getSupportFragmentManager().beginTransaction();
                    vFragmentManager.replace(R.id.container, new PermissionRequestFragment());
                    vFragmentManager.commit();
                } else {
                    FragmentTransaction vFragmentManager = getSupportFragmentManager().beginTransaction();
                    vFragmentManager.replace(R.id.container, new VideoListFragment());
                    vFragmentManager.commit();
                }
            } else {
                // Below API 23 permissions are granted at install time, so the list is shown
                // directly.
                FragmentTransaction vFragmentManager = getSupportFragmentManager().beginTransaction();
                vFragmentManager.replace(R.id.container, new VideoListFragment());
                vFragmentManager.commit();
            }
        }

        AppPrefs appPrefs = new AppPrefs(VideoActivity.this);
        // The counter only moves when it is a multiple of ten: 0 becomes 1 and 20 becomes 21,
        // while 21 is left as is.
        if (appPrefs.getLaunchCount() % 10 == 0) {
            appPrefs.setLaunchCount(appPrefs.getLaunchCount() + 1);

        }

        AppUtils.applyFont(findViewById(android.R.id.content).getRootView(),
                AppUtils.loadFont(this,"Yekan.ttf"));
	}


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items to the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow, enabled in onCreate, acts like the back key.
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The permission is read again instead of being taken from grantResults, so any result
            // leads to the current state being shown.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                FragmentTransaction vFragmentManager = getSupportFragmentManager().beginTransaction();
                vFragmentManager.replace(R.id.container, new VideoListFragment());
                vFragmentManager.commit();

            } else {
                // When shouldShowRequestPermissionRationale is false after a denial, the system
                // will not prompt again. A dialog that cannot be cancelled then offers a settings
                // button instead, and if permissions is empty no dialog is shown.
                if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.legacy_string.video_permission_title);
                    builder.setMessage(R.legacy_string.video_permission_message);
                    builder.setPositiveButton(R.legacy_string.video_permission_settings, new PermissionDialogListener(this));
                    builder.setCancelable(false);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking again on each resume means a permission granted or revoked in system settings
        // is reflected when the user comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                FragmentTransaction vFragmentManager = getSupportFragmentManager().beginTransaction();
                vFragmentManager.replace(R.id.container, new PermissionRequestFragment());
                vFragmentManager.commit();
            } else {
                FragmentTransaction vFragmentManager = getSupportFragmentManager().beginTransaction();
                vFragmentManager.replace(R.id.container, new VideoListFragment());
                vFragmentManager.commit();
            }
        } else {
            FragmentTransaction vFragmentManager = getSupportFragmentManager().beginTransaction();
            vFragmentManager.replace(R.id.container, new VideoListFragment());
            vFragmentManager.commit();
        }
    }
}
