/*
 * Hosts the registration flow. It puts RegistrationFragment in R.id.registration_host, shares one
 * arguments Bundle through getArguments, and keeps a progress dialog that setProgressVisible
 * toggles. finishRegistration closes the dialog, opens MainActivity as a fresh task with today's
 * date string, and finishes. The resumed flag is set false in onSaveInstanceState and true in
 * onResume.
 */
package ir.norrenix.caloriemeter.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import com.aldefen.socialnetwork.R;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

public class RegistrationActivity extends AppCompatActivity {
	private ProgressDialog progressDialog;
	/**
	 * One Bundle shared by whoever calls getArguments; it lives only as long as this instance and
	 * is not saved with the state.
	 */
	private Bundle arguments = new Bundle();
	private boolean resumed = true;

	public void finishRegistration() {
		setProgressVisible(false);
		DatabaseHelper helper = new DatabaseHelper(this);
		// Expects a stored user: the result of getUser() is dereferenced without a null check.
		Crashlytics.a(helper.getUser().getUserId());
		Intent intent = new Intent(this, MainActivity.class);
		// NEW_TASK with CLEAR_TASK empties the back stack, so back from MainActivity cannot return
		// here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PersianDate date = new PersianDate();
		intent.putExtra("date", date.getDateString());
		startActivity(intent);
		finish();
	}

	public Bundle getArguments() {
		return arguments;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registeration);
		Window window = this.getWindow();
		if (Build.VERSION.SDK_INT >= 21) {
			window.setStatusBarColor(getResources().getColor(R.color.pink_dark));
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		FragmentTransaction transaction = getSupportFragmentManager().b();
		// onCreate runs once per instance, before onResume or onSaveInstanceState, so resumed
		// still holds its initial true here. The test therefore depends on savedInstanceState
		// being null, which stops a recreated activity from adding a second fragment.
		if (resumed && savedInstanceState == null) {
			transaction.a(R.id.registration_host, new RegistrationFragment());
			transaction.a();
		}

		progressDialog = new ProgressDialog(this, 0);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.pls_wait));

		AnalyticsTracker.trackScreen(this, "Registration Activity", "Registration Activity");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Sends the toolbar's up arrow through normal back handling.
		if (item.getItemId() == android.R.id.home) {
			this.onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		resumed = false;
	}

	public void setProgressVisible(boolean visible) {
		// The isShowing checks make repeated calls with the same value do nothing.
		if (visible && ! progressDialog.isShowing())
			progressDialog.show();
		else if (! visible && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
