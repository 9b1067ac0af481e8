/*
 * Opens the recipe screen and chooses between PermissionRequestFragment and RecipeListFragment for
 * R.id.container depending on storage write permission. On API 23 and later it checks the
 * permission at first creation and again in onRequestPermissionsResult, moving to the list once
 * access is granted, while older versions go straight to the list. The isResumed flag, cleared in
 * onSaveInstanceState and set in onResume, gates every fragment transaction. It also wires the
 * toolbar, bumps a stored open counter and applies the app font.
 */
package ir.norrenix.caloriemeter.recepies;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.aldefen.socialnetwork.R;

import ir.norrenix.caloriemeter.fragments.PermissionRequestFragment;
import ir.norrenix.caloriemeter.shop.BaseShopActivity;
import ir.norrenix.caloriemeter.util.AppPrefs;
import ir.norrenix.caloriemeter.util.AppUtils;

public class RecipesActivity extends BaseShopActivity {
    /**
     * Starts true so onCreate can run its transactions; false between onSaveInstanceState and the
     * next onResume, when fragment transactions are skipped.
     */
    boolean isResumed = true;
    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    /**
     * Requests both storage permissions under request code 1; the View parameter fits an XML
     * onClick handler. The answer arrives in onRequestPermissionsResult, which does not look at
     * the code.
     */
    public void getPermission(View view) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipes);

        // Only on first creation; a recreated activity has saved state and builds no new fragment
        // here.
        if (savedInstanceState == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                // 0 is PackageManager.PERMISSION_GRANTED, so the permission fragment is used while
                // write access is missing.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    if(isResumed) {
                        FragmentTransaction transaction =
                                getSupportFragmentManager().b();
                        transaction.a(R.id.container, new PermissionRequestFragment());
                        transaction.a();
                    }
                } else {
                    if(isResumed) {
                        FragmentTransaction transaction =
                                getSupportFragmentManager().b();
                        transaction.a(R.id.container, new RecipeListFragment());
                        transaction.a();
                    }
                }
            } else {
                // Before API 23 storage permissions are granted at install, so the list is used
                // directly.
                if(isResumed) {
                    FragmentTransaction transaction =
                            getSupportFragmentManager().b();
                    transaction.a(R.id.container, new RecipeListFragment());
                    transaction.a();
                }
            }
        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().c(true);

        AppPrefs prefs = new AppPrefs(this);
        // Increments only when the count is a multiple of 10, e.g. 0 becomes 1 and 10 becomes 11,
        // while 1 through 9 stay unchanged here.
        if ((prefs.getRecipesOpenCount() % 10) == 0) {
            prefs.setRecipesOpenCount(prefs.getRecipesOpenCount() + 1);
        }

        AppUtils.setFont(findViewById(android.R.id.content).getRootView(), AppUtils.getTypeface(this,
                "Yekan.ttf"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's home button acts as a back press.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= 23) {
            // Rechecks the permission directly instead of reading grantResults, so the outcome
            // does not depend on which request produced this callback.
            boolean hasPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == 0;
            if(hasPermission) {
                if(isResumed) {
                    FragmentTransaction transaction =
                            getSupportFragmentManager().b();
                    transaction.a(R.id.container, new RecipeListFragment());
                    transaction.a();
                }
            } else {
                boolean showRationale;
                // Despite the name, true when the system would not show a rationale for the first
                // requested permission, as after the user asked not to be asked again; an empty
                // permissions array gives false.
                showRationale = permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]);
                if(showRationale) {
                    // Builds a dialog from the permission_message strings with an ok button
                    // handled by PermissionDialogListener.
                    AlertDialog.Builder alertDialogBuilderNoPrice = new AlertDialog.Builder(this);
                    alertDialogBuilderNoPrice.c(R.string.permission_message);
                    alertDialogBuilderNoPrice.b(R.string.permission_message2);
                    alertDialogBuilderNoPrice.b(R.string.ok, new PermissionDialogListener(this));
                    alertDialogBuilderNoPrice.a(false);
                    AlertDialog alertDialogNoPrice = alertDialogBuilderNoPrice.a();
                    alertDialogNoPrice.show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Cleared once state is saved, so later permission results start no fragment transaction
        // until onResume sets it again.
        isResumed = false;
    }
}
