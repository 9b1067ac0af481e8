/*
 * Decides on creation which fragment fills goal_frame: ActiveGoalFragment while a goal is still
 * running, GoalSetupFragment otherwise. When getDbHelper().t() is true, the person's values are
 * checked for a reached goal first. If the goal is not reached, day counts from the stored start
 * date are compared to detect an expired one. Either outcome calls showGoalResult, which logs an
 * analytics event, passes empty or zero values to several DatabaseHelper methods and shows a
 * dialog. countDaysUntil turns dates into day counts by stepping a PersianDate forward one day at
 * a time.
 */
package ir.norrenix.caloriemeter.goal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.K;

import com.aldefen.socialnetwork.R;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.norrenix.caloriemeter.registration.RegistrationActivity;
import ir.norrenix.caloriemeter.shop.BaseShopActivity;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;
import ir.norrenix.caloriemeter.util.Person;

public class NewGoalActivity extends BaseShopActivity {
    Uri dataUri;
    private DatabaseHelper dbHelper;
    private boolean canCommit = true;
    private Person person;
    String logTag = NewGoalActivity.class.getSimpleName();
    /**
     * Exposed through getSavedState; nothing in this class writes to it.
     */
    private Bundle savedState = new Bundle();

    // Counts days from startDate until targetDate, giving up after 500.
    private String countDaysUntil(String startDate, String targetDate) {
        int days = 0;
        // A null or blank target returns 0 without stepping.
        if (!(targetDate == null || targetDate.trim().matches(""))) {
            PersianDate persianDate = new PersianDate();
            // The start date must be three slash-separated integers; a non-numeric part makes
            // Integer.valueOf throw, and fewer parts leave the PersianDate at its initial value.
            if (startDate != null && startDate.split("/").length > 2) {
                persianDate.b(Integer.valueOf(startDate.split("/")[0]).intValue(), Integer.valueOf(startDate.split("/")[1]).intValue(), Integer.valueOf(startDate.split("/")[2]).intValue());
            }
            // If targetDate equals the start date, the result is 0. If it is never reached, the
            // loop stops once days passes 500, so the result is at most 501.
            do {
                // targetDate is used as a regex that must match the whole formatted date. If the
                // target is two steps after the start, the result is 2.
                if (persianDate.g().matches(targetDate)) {
                    break;
                }
                days++;
                persianDate.k();
            } while (days <= 500);
        }
        return String.valueOf(days);
    }

    private void showGoalResult(boolean goalReached) {
        if (goalReached) {
            AnalyticsTracker.a("goal_events", "goal_reached", NewGoalActivity.class.getSimpleName(), 1);
        } else {
            AnalyticsTracker.a("goal_events", "goal_expired", NewGoalActivity.class.getSimpleName(), 1);
        }
        // Runs for both reached and expired goals, before the dialog is built.
        getDbHelper().b(getDbHelper().l().B());
        getDbHelper().m("");
        getDbHelper().n("");
        getDbHelper().b(false);
        getDbHelper().a(0, this);
        androidx.appcompat.app.m.a_2 builder = new androidx.appcompat.app.m.a_2(this);
        builder.b(goalReached ? "تبریک!" : "اتمام هدف");
        builder.a(goalReached ? "شما با موفقیت به وزن هدف خود رسیدید. می‌توانید دوباره برای خود هدف تعیین کنید." : "زمان هدف تعیین شده به اتمام رسیده‌ است. می‌توانید دوباره برای خود هدف تعیین کنید.");
        builder.b("باشه", null);
        builder.a().show();
    }

    protected Person getPerson() {
        return this.person;
    }

    public Bundle getSavedState() {
        return this.savedState;
    }

    @Override
    public void onBackPressed() {
        if (this.dataUri != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_goals);
        if (AppUtils.a((Context) this)) {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().c(true);
            setTitle(R.string.your_goal);
            this.dbHelper = new DatabaseHelper(this);
            this.person = this.dbHelper.l();
            K transaction = getSupportFragmentManager().b();
            boolean hasActiveGoal = false;
            if (getDbHelper().t()) {
                // The first comparison picks the direction. When t() is at least q(), the goal is
                // reached once B() falls to q() or below; otherwise it is reached once B() rises
                // to q() or above. Example: t()=80, q()=70 means reached when B()<=70.
                if (getPerson().t() >= getPerson().q() ? getPerson().B() <= getPerson().q() : getPerson().B() >= getPerson().q()) {
                    showGoalResult(true);
                } else if (Integer.parseInt(countDaysUntil(getDbHelper().o(), new PersianDate().g())) > Integer.parseInt(countDaysUntil(getDbHelper().o(), getPerson().p()))) {
                    showGoalResult(false);
                } else {
                    hasActiveGoal = true;
                }
            }
            if (!hasActiveGoal) {
                transaction.b(R.id.goal_frame, new GoalSetupFragment());
            } else {
                transaction.b(R.id.goal_frame, new ActiveGoalFragment());
            }
            if (this.canCommit) {
                transaction.a();
            }
            AppUtils.a(findViewById(R.id.new_goal_activity), AppUtils.a(this, "Yekan.ttf"));
            this.dataUri = getIntent().getData();
            AnalyticsTracker.a("goal_events", "goal_set_visited", this.logTag, getIntent().getStringExtra("source"));
            return;
        }
        startActivity(new Intent(this, RegistrationActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The item with this ID goes through this class's onBackPressed, so the dataUri check
        // applies, and the call still falls through to super.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.canCommit = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.canCommit = false;
    }

    protected DatabaseHelper getDbHelper() {
        return this.dbHelper;
    }
}
