/*
 * Hosts a calendar screen that puts a CalendarFragment for the current Persian year and month into
 * fragment_container. It builds that fragment once in onCreate and again on every resume. A
 * progress dialog made once in onCreate is later shown and hidden through setLoading. The calendar
 * menu action either loads data through DataLoader for a logged-in user or starts a purchase flow
 * that requires login. The screen also logs a visit event and applies the Yekan typeface to the
 * whole view tree.
 */
package ir.norrenix.caloriemeter.calendar;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aldefen.socialnetwork.R;

import ir.norrenix.caloriemeter.handlers.DataLoader;
import ir.norrenix.caloriemeter.shop.BaseShopActivity;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

public class CalendarActivity extends BaseShopActivity {
    private CalendarFragment calendarFragment;
    ProgressDialog progressDialog;
    /**
     * Gates each ft.a() call. It starts true, onResume sets it true again, and nothing in this
     * class sets it false.
     */
    private boolean canCommit = true;

    /**
     * Needs progressDialog to have been assigned in onCreate; before that, either branch throws a
     * NullPointerException.
     */
    void setLoading(boolean val) {
        if (val) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calendar);
        // The dialog is shown, made non-cancelable and dismissed right away, so it exists for
        // later setLoading calls without covering the screen at startup.
        progressDialog = ProgressDialog.show(this, "",
                "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c \u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f...", true);
        progressDialog.setCancelable(false);
        progressDialog.dismiss();

        FragmentManager fragmentManager = getSupportFragmentManager();
        getResources().getString(R.legacy_string.calendar_title);

        calendarFragment = new CalendarFragment();
        FragmentTransaction ft = fragmentManager.b();
        Bundle args = new Bundle();
        PersianDate now = new PersianDate();
        // The fragment gets the current Persian year and month under the key "date" as a
        // serializable YearMonth.
        args.putSerializable("date", new YearMonth(now.getYear(), now.getMonth()));
        calendarFragment.setArguments(args);
        ft.b(R.id.fragment_container, calendarFragment);
        if (canCommit) {
            ft.a();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().c(true);

        AnalyticsTracker.logEvent("calendar_events", "calender_visited", CalendarActivity.class
                .getSimpleName(), 1);

        View root = findViewById(android.R.id.content).getRootView();
        AppUtils.applyFont(root, AppUtils.getTypeface(this, "Yekan.ttf"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.calendar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.calendar:
                DatabaseHelper db = new DatabaseHelper(this);
                // Logged-in users get the dialog shown before DataLoader.load starts, and this
                // method never hides it. Other users go to startPurchase, tagged "calendar", with
                // a LoginRequiredCallback.
                if (db.isLoggedIn()) {
                    setLoading(true);
                    DataLoader.load(this, new PurchaseCallback(this));
                } else {
                    startPurchase(new LoginRequiredCallback(this), "calendar");
                }
                return true;
            case android.R.id.home:
                // Calls the superclass back handling directly, so the toolbar home button acts
                // like the back button.
                super.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        canCommit = true;
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.b();
        // Builds a new fragment with the current year and month on every resume, repeating the
        // steps in onCreate. On first start, onResume follows onCreate, so both sets of steps run.
        calendarFragment = new CalendarFragment();
        Bundle args = new Bundle();
        PersianDate now = new PersianDate();
        args.putSerializable("date", new YearMonth(now.getYear(), now.getMonth()));
        calendarFragment.setArguments(args);
        ft.b(R.id.fragment_container, calendarFragment);
        if (canCommit) ft.a();
    }
}
