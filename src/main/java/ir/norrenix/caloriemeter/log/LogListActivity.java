/*
 * Shows one day's food and exercise log: a meal-calorie chart at the top and a list with sticky
 * headers below it, both read from DatabaseHelper for the date string held in date. onCreate sends
 * unregistered users to registration, takes the date from the "date" intent extra or from today's
 * PersianDate, then builds the adapter and the listeners, each of which receives this activity.
 * onResume rebuilds the chart and reloads the list, so coming back from another screen shows fresh
 * totals. When the activity is opened with a data URI, back goes to MainActivity.
 */
package ir.norrenix.caloriemeter.log;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import com.aldefen.socialnetwork.R;
import ir.norrenix.caloriemeter.charts.ChartFragment;
import ir.norrenix.caloriemeter.registration.RegistrationActivity;
import ir.norrenix.caloriemeter.util.AppPrefs;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class LogListActivity extends AppCompatActivity implements ChartFragment.ChartListener {

    ChartFragment chartFragment;
    /**
     * This is non-null only when the launching intent carried data; it is set at the end of
     * onCreate and read by onBackPressed.
     */
    Uri dataUri;
    DatabaseHelper database;
    StickyRecyclerHeadersDecoration stickyDecoration;
    String date;
    /**
     * Holds the calories for each meal from getMealCalories; showChart reads indexes 0 to 3, so
     * the array needs at least four entries.
     */
    float[] dailyValues;
    RecyclerView recyclerView;
    LogAdapter adapter;



    @Override
    public void onBackPressed() {
        // With a data URI, back opens MainActivity and finishes this activity instead of popping
        // the back stack.
        if (dataUri != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a three-step guided tour covering the chart frame, the entry list and then the back
     * button. singleUse with the key "LOG_HELP" has the library show the sequence only once.
     */
    final void showTutorial() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.a(300);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this);
        sequence.singleUse("LOG_HELP");
        sequence.setConfig(config);

        MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(this);
        // Each target is looked up when the tour is built, so these views must already exist in
        // the inflated layout.
        builder.setTarget(findViewById(R.id.chart_view_frame));
        builder.b("بعدی");
        builder.b(true);
        builder.c("نمودار وعده‌ها");
        builder.a(
                " با استفاده از این نمودار می‌توانید میزان کالری هر وعده غذایی خود را مشاهده کرده و آن‌ها را با یکدیگرمقایسه کنید. سعی کنید کالری وعده صبحانه از شام بیشتر باشد.");

        builder.b(500);
        builder.d(getResources().getColor(R.color.colorAccent));
        builder.c(false);
        MaterialShowcaseView materialShowcaseView = builder.a();
        // The font goes on the built showcase view, since that view is the one that displays the
        // title and text.
        AppUtils.applyFont(materialShowcaseView, AppUtils.loadTypeface(this, "Yekan.ttf"));
        sequence.addSequenceItem(materialShowcaseView);

        // A new builder for each step keeps each step's target and texts separate from the step
        // before.
        builder = new MaterialShowcaseView.Builder(this);
        builder.setTarget(findViewById(R.id.recyclerview));
        builder.b("بعدی");
        builder.b(true);
        builder.c("لیست غذاها و فعالیت‌ها");
        builder.a("در قسمت زیر می‌توانید لیست غذاهایی که خورده‌اید و ورزش‌هایی که انجام داده‌اید"
                + " را مشاهده کنید.");

        builder.b(500);
        builder.d(getResources().getColor(R.color.colorAccent));
        builder.c(false);
        materialShowcaseView = builder.a();
        AppUtils.applyFont(materialShowcaseView, AppUtils.loadTypeface(this, "Yekan.ttf"));
        sequence.addSequenceItem(materialShowcaseView);

        builder = new MaterialShowcaseView.Builder(this);
        builder.setTarget(findViewById(R.id.back_button));
        builder.b("بستن");
        builder.b(true);
        builder.c("تغییر و حذف");
        builder.a("با استفاده از این دکمه ها می‌توانید غذاها و ورزش هایی که وارد کرده اید را حذف"
                + " کرده و یا میزان آن را تغییر دهید.");

        builder.b(500);
        builder.d(getResources().getColor(R.color.colorAccent));
        builder.c(false);
        materialShowcaseView = builder.a();
        AppUtils.applyFont(materialShowcaseView, AppUtils.loadTypeface(this, "Yekan.ttf"));
        sequence.addSequenceItem(materialShowcaseView);

        sequence.a();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_list);

        // This check comes before any database access, and the return stops the rest of onCreate
        // for an unregistered user.
        if (!AppUtils.isUserRegistered(this)) {
            startActivity(new Intent(this, RegistrationActivity.class));
            finish();
            return;
        }

        // Uses the application context, so the helper holds no reference to this activity.
        database = new DatabaseHelper(getApplicationContext());

        // Get date from intent if available
        if (getIntent().getStringExtra("date") != null) {
            // The extra is passed unchanged to every database query, so it must use the same
            // format as PersianDate.getDateString.
            date = getIntent().getStringExtra("date");
        } else {
            date = new PersianDate().getDateString();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // The adapter gets its first data here, and onResume calls refreshAdapter right
        // afterwards, so on first display each query runs twice.
        adapter = new LogAdapter(this, date, database.getFoodEntries(
                date), database.getActivityEntries(date),
                database.getMealCalories(date), database.getDailySummary(date));
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        llm.k(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        // The decoration is built from the same adapter the list uses, so its headers follow that
        // adapter's data.
        stickyDecoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(stickyDecoration);

        // The observer receives this activity and is notified by the notifyDataSetChanged call in
        // refreshAdapter.
        adapter.registerAdapterDataObserver(new AdapterDataObserver(this));

        ImageButton previousDayButton = (ImageButton) findViewById(R.id.previous_day_button);
        ImageButton nextDayButton = (ImageButton) findViewById(R.id.next_day_button);

        previousDayButton.setOnClickListener(new PreviousDayListener(this));

        nextDayButton.setOnClickListener(new NextDayListener(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().c(true);

        // Set custom font for views
        Typeface tfYekan = AppUtils.loadTypeface(this, "Yekan.ttf");
        View rootView = findViewById(android.R.id.content).getRootView();
        AppUtils.applyFont(rootView, tfYekan);

        // Show tutorial MaterialShowcaseViews on user's first run of activity
        findViewById(android.R.id.content).getRootView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new GlobalLayoutListener(this));

        // Check if we came from view data intent
        dataUri = getIntent().getData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The toolbar's home arrow calls the base back behaviour directly, which skips the
                // dataUri check in onBackPressed.
                super.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.i("LogList", "onResume");
        // Both steps re-read date, so the chart and the list always show the same day.
        showChart();
        refreshAdapter();
    }

    /**
     * Creates a new ChartFragment on each call, configured from date and the Ramadan setting.
     */
    public void showChart() {

        dailyValues = database.getMealCalories(date);

        chartFragment = new ChartFragment();
        Bundle args = new Bundle();
        // The chart type is stored as its ordinal, so reordering ChartType changes which type this
        // value selects.
        args.putInt("chart_data_set", ChartFragment.ChartType.DAILY_LOG.ordinal());
        args.putString("chart_date", date);
        chartFragment.setArguments(args);

        // Ramadan mode only renames lunch and breakfast to iftar and suhoor; the values and their
        // order stay the same.
        if (new AppPrefs(getApplicationContext()).isRamadanMode()) {
            chartFragment.setLabels(new String[]{
                    "میان وعده", "شام", "افطاری", "سحری"
            });

        } else {
            chartFragment.setLabels(new String[]{
                    "میان وعده", "شام", "ناهار", "صبحانه"
            });
        }
        // The values are reversed to match the labels, which start with the snack: for example,
        // getMealCalories {500, 700, 300, 150} becomes {150, 300, 700, 500}, so index 0 lines up
        // with breakfast or suhoor.
        chartFragment.setValues(
                new float[]{dailyValues[3], dailyValues[2], dailyValues[1], dailyValues[0]});

        FragmentTransaction ft = getSupportFragmentManager().b();
        ft.b(R.id.chart_view_frame, chartFragment);
        ft.a(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.d();
    }

    public void refreshAdapter() {
        // Reloads all four data sets for the current date and then redraws the whole list, which
        // also notifies the registered observer.
        adapter.setData(database.getFoodEntries(date), database.getActivityEntries(date),
                database.getMealCalories(date), database.getDailySummary(date));
        adapter.notifyDataSetChanged();
    }

}
