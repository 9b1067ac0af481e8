/*
 * Shows the app's about screen: a version label plus three contact actions (email, phone dial,
 * website), each logging an analytics event under "about_us_events". onCreate first sends users
 * who are not logged in to RegistrationActivity and stops. dataUri, read from the launch intent,
 * decides what back does. phoneNumber starts empty, so onPhoneClick only shows a toast until it
 * holds a value.
 */
package ir.norrenix.caloriemeter.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aldefen.socialnetwork.R;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.norrenix.caloriemeter.handlers.DataLoader;
import ir.norrenix.caloriemeter.registration.RegistrationActivity;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.AppUtils;

public class AboutUs extends AppCompatActivity {
    TextView versionView;
    Uri dataUri;
    String phoneNumber = "";

    @Override
    public void onBackPressed() {
        // When the launching intent carried data, back starts MainActivity and closes this screen
        // instead of using the default back handling.
        if (dataUri != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        if (!AppUtils.isLoggedIn(this)) {
            startActivity(new Intent(this, RegistrationActivity.class));
            finish();
            // Returning here means a logged-out user gets no view setup, no analytics event and no
            // config load, and dataUri stays null.
            return;
        }

        versionView = (TextView) findViewById(2131362935);
        // The label is a literal prefix, then the formatted version string, then the literal
        // suffix appended on the next line.
        versionView.setText(" نسخه " + AppUtils.formatVersion("4.8.12"));
        versionView.append(" - کالری");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().c(true);

        AnalyticsTracker.logEvent("about_us_events", "teamkarafs_contact_us_visited", AboutUs.class.getSimpleName(), 1);
        AppUtils.applyFont(findViewById(android.R.id.content).getRootView(), AppUtils.loadFont(this, "Yekan.ttf"));
        // A global layout listener runs on every layout pass of the root's view tree, not just
        // once.
        findViewById(android.R.id.content).getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new FontLayoutListener(this));
        // dataUri stays null when the intent has no data, which keeps the default back behaviour.
        dataUri = getIntent().getData();

        DataLoader.loadConfig(AboutUs.this, new ConfigCallback(AboutUs.this));
    }

    public void onEmailClick(View view) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support+android@vendor.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "گزارش از برنامه");

        AnalyticsTracker.logEvent(
                "about_us_events",
                "teamkarafs_email_selected",
                AboutUs.class.getSimpleName(),
                1
        );
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The toolbar home button calls the superclass back handling directly, so the MainActivity
        // redirect in onBackPressed does not apply here.
        super.onBackPressed();
        return true;
    }

    public void onPhoneClick(View view) {
        if (phoneNumber.isEmpty()) {
            Toast.makeText(this, "دریافت شماره پشتیبانی به مشکل خورده است. اتصال اینترنت خود را بررسی کنید.", Toast.LENGTH_LONG).show();
            return;
        }

        // trim drops surrounding spaces, so " 12345 " becomes "tel:12345". ACTION_DIAL only opens
        // the dialer with the number filled in and places no call.
        String uri = "tel:" + phoneNumber.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);

        // The event is logged only after a dial intent has been started, never for the
        // empty-number toast path.
        AnalyticsTracker.logEvent(
                "about_us_events",
                "teamkarafs_call_selected",
                AboutUs.class.getSimpleName(),
                1
        );
    }

    public void onWebsiteClick(View view) {
        Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));

        AnalyticsTracker.logEvent(
                "about_us_events",
                "teamkarafs_web_open_selected",
                AboutUs.class.getSimpleName(),
                1
        );
        startActivity(openBrowser);
    }
}
