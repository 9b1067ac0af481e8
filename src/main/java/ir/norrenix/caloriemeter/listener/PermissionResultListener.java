package ir.norrenix.caloriemeter.listener;

import android.view.View;

/**
 * The screen behind a PermissionRequestFragment: asks the system for the permission when the
 * fragment's button is tapped.
 */
public interface PermissionResultListener {

    void getPermission(View view);
}
