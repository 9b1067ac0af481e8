/*
 * Lets the user submit an invitation code to the server's subscription/insertInvitation endpoint.
 * onCreate wires two buttons to listeners that hold this activity, builds a non-cancelable
 * progress dialog and logs a visit event; onDestroy logs a completion event. submitDiscountCode
 * queues the POST with the code only when a connection is found. setProgressVisible uses the
 * dialog built in onCreate, so it must not be called before onCreate.
 */
package ir.norrenix.caloriemeter.registration;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import ir.norrenix.caloriemeter.AppController;
import com.aldefen.socialnetwork.R;
import ir.norrenix.caloriemeter.handlers.ConnectivityChecker;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.AppUtils;

public class InvitationActivity extends AppCompatActivity {
	ProgressDialog progressDialog;
	/**
	 * Used as the label on both analytics events.
	 */
	String className = InvitationActivity.class.getSimpleName();

	void setStatusViewVisible(boolean visible) {
		if (visible) {
			// INVISIBLE, not GONE, keeps the view's space in the layout, so hiding it does not
			// shift its neighbours.
			findViewById(2131362263).setVisibility(View.VISIBLE);
		} else {
			findViewById(2131362263).setVisibility(View.INVISIBLE);
		}
	}

	final void submitDiscountCode(String discountCode) {
		ConnectivityChecker checker = new ConnectivityChecker(this);
		if (checker.isConnected()) {
			String url = this.getResources().getString(R.string.main_api) +
					"subscription" +
					"/insertInvitation";
			InvitationRequest discountCodeVerificationRequest = new InvitationRequest(this, Request.Method.POST, url, new InvitationSuccessListener(this), new InvitationErrorListener(this), discountCode);
			// Timeout 0 ms, one retry, multiplier 1.0, so the retry keeps the 0 ms timeout.
			discountCodeVerificationRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));
			AppController.getInstance().addToRequestQueue(discountCodeVerificationRequest, "discount code verification");
		} else
			Toast.makeText(this, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invitation);
		AppUtils.applyFont(findViewById(android.R.id.content).getRootView(), AppUtils.getFont(this, "Yekan.ttf"));
		findViewById(R.id.first_button).setOnClickListener(new FirstButtonClickListener(this));
		findViewById(R.id.second_button).setOnClickListener(new SecondButtonClickListener(this));
		AnalyticsTracker.trackScreen(this, "invitation_activity", "invitation_activity");
		// Theme id 0 makes the dialog use the default dialog theme.
		progressDialog = new ProgressDialog(this, 0);
		progressDialog.setIndeterminate(true);
		// Not cancelable, so the back key cannot dismiss it; only setProgressVisible(false) closes
		// it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.pls_wait));
		AnalyticsTracker.trackEvent("invitation_events", "invitation_visited", className, 1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also fires when the activity is destroyed for a configuration change, not only when the
		// user leaves.
		AnalyticsTracker.trackEvent("invitation_events", "invitation_completed", className, 1);
	}

	void setProgressVisible(boolean visible) {
		if (visible) {
			progressDialog.show();
		} else {
			progressDialog.dismiss();
		}
	}
}
