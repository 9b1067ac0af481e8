/*
 * Offers a subscription right after registration and then sends the user to MainActivity in a
 * fresh task with today's date string. purchase starts the shop flow from BaseShopActivity tagged
 * "after_register". onPurchaseResult leaves only if the database now reports premium.
 * cancelPurchase serves the skip button and is also called internally with a null view. Analytics
 * events mark the visit, the choice and the destroy.
 */
package ir.norrenix.caloriemeter.registration;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import com.aldefen.socialnetwork.R;
import ir.norrenix.caloriemeter.shop.BaseShopActivity;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

public class SubscriptionPromotionActivity extends BaseShopActivity {
	private String className = SubscriptionPromotionActivity.class.getSimpleName();

	@Override
	public void onPurchaseResult(String code) {
		DatabaseHelper helper = new DatabaseHelper(this);
		// The result code is not inspected; only the stored premium flag decides whether to leave.
		if (helper.isPremium()) {
			// A null view skips the "tracker_selected" event, so only a real button tap is counted
			// as that choice.
			cancelPurchase(null);
		}
	}

	public void cancelPurchase(View view) {
		// A non-null view means the call came from the layout button.
		if (view != null)
			AnalyticsTracker.trackEvent("subscription_events", "after_register_tracker_selected", className, 1);

		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PersianDate persianDate = new PersianDate();
		intent.putExtra("date", persianDate.getDateString());
		startActivity(intent);
		finish();
	}


	@Override
	public void onBackPressed() {
		// super finishes this screen, and cancelPurchase then starts MainActivity, so back still
		// leads to the main screen.
		super.onBackPressed();
		cancelPurchase(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subscription_promotion);
		AppUtils.applyFont(findViewById(android.R.id.content).getRootView(), AppUtils.getFont(this, "Yekan.ttf"));
		Window window = this.getWindow();
		if (Build.VERSION.SDK_INT >= 21) {
			window.setStatusBarColor(getResources().getColor(R.color.pink_dark));
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		AnalyticsTracker.trackEvent("subscription_events", "after_register_visited", className, 1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AnalyticsTracker.trackEvent("subscription_events", "after_register_completed", className, 1);
	}

	public void purchase(View view) {
		// Passes no listener; the result comes back through the onPurchaseResult override.
		startPurchase((BaseShopActivity.PurchaseListener) null, "after_register");
		AnalyticsTracker.trackEvent("subscription_events", "after_register_shop_selected", className, 1);
	}
}
