package ir.norrenix.caloriemeter.video;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The storage permission was refused for good: the dialog's button opens the app's settings, where
 * it can still be granted.
 */
class PermissionDialogListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    PermissionDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
