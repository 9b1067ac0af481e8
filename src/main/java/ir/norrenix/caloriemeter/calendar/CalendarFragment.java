/*
 * An activity that shows the calendar screen by placing a CalendarContentFragment in the
 * frameCalendarContent container. The fragment gets a Bundle holding a CalendarDate under the key
 * "date", built from TodayDate's current year and month. onCreate also sets the toolbar as the
 * action bar with an up arrow and applies the Yekan font to the whole view tree. onResume swaps in
 * a fresh fragment for today's month every time the screen comes back into view. Pressing the up
 * arrow acts as back.
 */
package ir.norrenix.caloriemeter.calendar;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.TodayDate;

public class CalendarFragment extends AppCompatActivity {

    /**
     * Replaced with a new instance on each onResume, so it only ever refers to the fragment most
     * recently committed.
     */
    private CalendarContentFragment contentFragment;
    private String title;
    private String fontFileName = "Yekan.ttf";
    private Typeface typeface;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        title = getResources().getString(R.string.action_calendar);
        contentFragment = new CalendarContentFragment();
        contentFragment.onAttach(this);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontFileName);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle data = new Bundle();
        TodayDate todayDate = new TodayDate();
        // The fragment's arguments carry only year and month; no day is passed.
        data.putSerializable("date", new CalendarDate(todayDate.getYear(), todayDate.getMonth()));
        contentFragment.setArguments(data);
        fragmentTransaction.replace(R.id.frameCalendarContent, contentFragment);
        fragmentTransaction.commit();
        setSupportActionBar((Toolbar) findViewById(R.id.tool));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppUtils.applyFont(findViewById(android.R.id.content).getRootView(),
                AppUtils.loadTypeface(this,fontFileName));
    }

    /**
     * onResume also runs right after onCreate, so on first launch the fragment committed in
     * onCreate is immediately replaced by an identical one; on later returns any month the user
     * had moved to is reset to the current one.
     */
    @Override public void onResume() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        contentFragment = new CalendarContentFragment();
        Bundle data = new Bundle();
        TodayDate todayDate = new TodayDate();
        data.putSerializable("date", new CalendarDate(todayDate.getYear(), todayDate.getMonth()));
        contentFragment.setArguments(data);
        fragmentTransaction.replace(R.id.frameCalendarContent, contentFragment);
        fragmentTransaction.commit();
        // The superclass call comes after the transaction is committed rather than first.
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home; it is treated as a back press, and
        // every other item goes to the default handling.
        if(item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }
}
