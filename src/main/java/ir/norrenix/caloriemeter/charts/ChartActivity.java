/*
 * Shows a premium chart screen of the user's daily logs (calories, protein, steps, water and
 * weight) over a date range. Non-premium users are sent through checkPurchase instead. onCreate
 * sets a default seven-day range, computes summary figures and places a ChartFragment in
 * chart_holder. The type buttons, the two date buttons and the DatePicker callbacks then change
 * chartType or the range, recompute per-type min/max/average into chartStats, recolour the stat
 * views and replace the fragment. loadStats also queries Google Fit for daily step totals whenever
 * the user has granted read access.
 */
package ir.norrenix.caloriemeter.charts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.aldefen.socialnetwork.R;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.norrenix.caloriemeter.datepicker.DatePicker;
import ir.norrenix.caloriemeter.listeners.ResultListener;
import ir.norrenix.caloriemeter.registration.RegistrationActivity;
import ir.norrenix.caloriemeter.shop.BaseShopActivity;
import ir.norrenix.caloriemeter.util.AppHelper;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.ColorBackground;
import ir.norrenix.caloriemeter.util.DailyLog;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ChartActivity extends BaseShopActivity implements ChartFragment.ChartListener, DatePicker.DateListener, ResultListener {

    /**
     * Index of the shown chart; loadStats and updateChartColor treat 1 to 5 as calorie, protein,
     * steps, water and weight, the same values as the type button tags.
     */
    int chartType = ChartFragment.ChartType.CALORIE.ordinal();
    /**
     * Keyed by chart type 1 to 5; each value is {min, max, average}, read through indexMin,
     * indexMax and indexAvg.
     */
    SparseArray<float[]> chartStats = new SparseArray<>();
    /**
     * Persian date strings; the date setters keep endDate between 7 and 31 days after startDate.
     */
    String startDate, endDate;

    DatabaseHelper dataStore;
    ChartFragment chartFragment;
    int chartColor;
    Uri dataUri;

    ArrayList<DailyLog> logs;
    TextView averageView, maxView, minView;
    /**
     * Views recoloured with the current chart colour; onCreate fills it with the three stat values
     * and the range selector card.
     */
    View[] statViews;
    TextView[] valueLabels;
    ImageButton type1Button, type2Button, type3Button, type4Button, type5Button;
    Button startDateButton, endDateButton;
    /**
     * False from onSaveInstanceState until the next onResume; while false, the last call on each
     * fragment transaction is skipped.
     */
    private boolean commitAllowed = true;
    /**
     * Set on a chart type tap so that further taps are ignored; busyTimer is started at the same
     * time.
     */
    boolean isBusy;
    /**
     * Builds a new fragment for the type and current logs each time, so the chart always shows the
     * logs loaded last.
     */
    private void showChart(int chartType) {
        chartFragment = ChartFragment.newInstance(ChartFragment.ChartType.values()[chartType], "", logs);
        FragmentTransaction transaction = getSupportFragmentManager().b();
        transaction.b(R.id.chart_holder, chartFragment);
        transaction.a(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (commitAllowed) {
            transaction.a();
        }
    }

    /**
     * Needs chartFragment, statViews and valueLabels to be set already, so it is only reached
     * after onCreate's premium branch. A chartType outside 1 to 5 leaves the previous colour in
     * place.
     */
    private void updateChartColor() {

        switch (chartType) {

            case 1:
                chartFragment.setChartType(ChartFragment.ChartType.CALORIE);
                chartColor = getResources().getColor(R.color.calorie_orange);
                break;

            case 2:
                chartFragment.setChartType(ChartFragment.ChartType.PROTEIN);
                chartColor = getResources().getColor(R.color.protein_green);
                break;

            case 3:
                chartFragment.setChartType(ChartFragment.ChartType.STEPS);
                chartColor = getResources().getColor(R.color.step_blue);
                break;

            case 4:
                chartFragment.setChartType(ChartFragment.ChartType.WATER);
                chartColor = getResources().getColor(R.color.water_blue);
                break;

            case 5:
                chartFragment.setChartType(ChartFragment.ChartType.WEIGHT);
                chartColor = getResources().getColor(R.color.weight_yellow);
                break;
        }

        for (View v : statViews) {
            v.setBackgroundDrawable(new ColorBackground(chartColor, 0));
        }
        for (TextView v : valueLabels)
            v.setTextColor(chartColor);
    }

    /**
     * Reloads logs for the range and reverses their order, then fills chartStats for all five
     * types so that switching type needs no new query.
     */
    private void loadStats() {
        logs = dataStore.getLogs(startDate, endDate);
        Collections.reverse(logs);

        // Gather min, max and average of the logs for every chart type
        chartStats = new SparseArray<>();
        int[] chartTypes = new int[]{1, 2, 3, 4, 5};
        for (int type : chartTypes) {
            float min = Integer.MAX_VALUE, max = Integer.MIN_VALUE, total = 0, average = 0, value;
            int count = 0;
            for (DailyLog log : logs) {
                switch (type) {

                    case 1:
                        value = log.getCalories();
                        break;

                    case 2:
                        value = log.getProtein();
                        break;

                    case 3:
                        value = log.getSteps();
                        break;

                    case 4:
                        value = log.getWater();
                        break;

                    case 5:
                        value = log.getWeight();
                        break;

                    default:
                        value = 0;
                        break;

                }
                // Logs with status 2 and zero or negative values are left out of min, max and
                // average. Example: calories 0, 1200 and 1800, plus a status-2 log of 2500, give
                // min 1200, max 1800 and average 3000 / 2 = 1500.
                if(log.getStatus() != 2 && value > 0) {
                    if (value < min) min = value;
                    if (value > max) max = value;
                    total += value;
                    count++;
                }
            }
            if (min == Integer.MAX_VALUE) min = 0;
            if (max == Integer.MIN_VALUE) max = 0;
            // An empty range or one with no usable values gives {0, 0, 0} rather than a division
            // by zero.
            average = count == 0 ? 0 : total / count;
            chartStats.put(type, new float[]{min, max, average});
        }
        // The step request finishes later through the Step listener classes, so the stats above
        // come from stored logs only.
        readStepHistory();
    }

    /**
     * The sequence has three steps: the range selector card, the summary view and the type
     * selector card. singleUse with the "REPORT_HELP" key lets the library show it only once per
     * install.
     */
    final void showHelp() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.a(200L);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this);
        sequence.setConfig(config);
        sequence.singleUse("REPORT_HELP");
        sequence.a(AppHelper.createShowcase(this, R.id.range_selector_card, "buttons", "بازه زمانی", "در این قسمت می‌توانید بازه‌ی زمانی نمودارها را مشخص کنید. دکمه‌ی سمت راست آغاز بازه و دکمه‌ی سمت چپ\nپایان بازه را مشخص می‌کند. ", true, false));
        sequence.a(AppHelper.createShowcase(this, R.id.summary_view, "details", "خلاصه وضعیت", "در این قسمت خلاصه‌ای از اطلاعات نمودارها را مشاهده می‌کنید.", true, false));
        sequence.a(AppHelper.createShowcase(this, R.id.type_selector_card, "chart", "تعیین نوع نمودار", "با استفاده از این دکمه‌ها می‌توانید نمودار بخش‌های دیگر برنامه را مشاهده کنید.", true, false));
        sequence.a();
    }

    /**
     * The order matters: loadStats must fill logs and chartStats before showChart builds the new
     * fragment. The date buttons are relabelled because the setters may have clamped the picked
     * date.
     */
    private void refreshCharts() {
        DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
        logs = helper.getLogs(startDate, endDate);
        readStepHistory();
        loadStats();
        updateChartColor();
        startDateButton.setText(AppUtils.toPersianDigits(startDate));
        endDateButton.setText(AppUtils.toPersianDigits(endDate));
        showChart(chartType);
    }

    /**
     * Takes the tag string "1" to "5" and gives only the matching button its pressed icon,
     * resetting the other four. matches is a regex test, which for a single digit works like
     * equals. Any other string leaves every icon unchanged.
     */
    private void updateTypeButtons(String type) {
        if (type.matches("5")) {
            type5Button.setImageResource(R.drawable.pressed_weight_button_active);
            type4Button.setImageResource(R.drawable.water_button);
            type3Button.setImageResource(R.drawable.steps_button);
            type2Button.setImageResource(R.drawable.protein_button);
            type1Button.setImageResource(R.drawable.power_button);
        } else if (type.matches("4")) {
            type5Button.setImageResource(R.drawable.weight_button_active);
            type4Button.setImageResource(R.drawable.pressed_water_button_active);
            type3Button.setImageResource(R.drawable.steps_button);
            type2Button.setImageResource(R.drawable.protein_button);
            type1Button.setImageResource(R.drawable.power_button);
        } else if (type.matches("3")) {
            type5Button.setImageResource(R.drawable.weight_button_active);
            type4Button.setImageResource(R.drawable.water_button);
            type3Button.setImageResource(R.drawable.pressed_steps_button_active);
            type2Button.setImageResource(R.drawable.protein_button);
            type1Button.setImageResource(R.drawable.power_button);
        } else if (type.matches("2")) {
            type5Button.setImageResource(R.drawable.weight_button_active);
            type4Button.setImageResource(R.drawable.water_button);
            type3Button.setImageResource(R.drawable.steps_button);
            type2Button.setImageResource(R.drawable.pressed_protein_button_active);
            type1Button.setImageResource(R.drawable.power_button);
        } else if (type.matches("1")) {
            type5Button.setImageResource(R.drawable.weight_button_active);
            type4Button.setImageResource(R.drawable.water_button);
            type3Button.setImageResource(R.drawable.steps_button);
            type2Button.setImageResource(R.drawable.protein_button);
            type1Button.setImageResource(R.drawable.pressed_power_button);
        }
    }

    /**
     * Rounds to two decimals and converts to Persian digits. It needs an entry in chartStats for
     * chartType; the SparseArray returns null for a missing key.
     */
    void showStats() {
        averageView.setText(AppUtils.toPersianDigits("" + AppUtils.round(chartStats.get(chartType)[indexAvg], 2)));
        maxView.setText(AppUtils.toPersianDigits("" + AppUtils.round(chartStats.get(chartType)[indexMax], 2)));
        minView.setText(AppUtils.toPersianDigits("" + AppUtils.round(chartStats.get(chartType)[indexMin], 2)));
    }

    /**
     * Package name passed to AppUtils.checkInstalledPackage in onCreate.
     */
    String bazaarPackage = "com.farsitel.bazaar";

    int indexMin = 0;
    int indexMax = 1;
    int indexAvg = 2;

    /**
     * Runs for 700 ms with 100 ms ticks and is given this activity.
     */
    CountDownTimer busyTimer = new BusyTimer(this, 700, 100);

    View.OnClickListener startClickListener = new StartClickListener(this);
    View.OnClickListener endClickListener = new EndClickListener(this);

    /**
     * onClick handler for the type buttons. The view tag must be a numeric string, or parseInt
     * throws NumberFormatException. The icons and colours are updated before the fragment is
     * replaced, and the stats are read from the chartStats already built.
     */
    public void chartTypeListener(View v) {

        if (!isBusy) {
            String tag = (String) v.getTag();
            String type = tag;
            chartType = Integer.parseInt(type);

            updateTypeButtons(type);
            updateChartColor();

            isBusy = true;
            busyTimer.start();

            showChart(chartType);
            showStats();

        }
    }

    @Override
    public void onBackPressed() {

        // A non-null dataUri means the screen was opened with intent data. Back then opens
        // MainActivity and finishes, rather than returning to an earlier screen.
        if (dataUri != null) {

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);

        // Unregistered users go to registration. The early return leaves dataStore and every view
        // field unset.
        if (!AppUtils.isRegistered((Context) this)) {
            Intent intent = new Intent(this, RegistrationActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        dataStore = new DatabaseHelper(getApplicationContext());

        PersianDate pdate = new PersianDate();
        endDate = pdate.getDateString();
        // Going six days back from today makes an inclusive range of seven days.
        startDate = AppUtils.subtractDays(endDate, 6);

        AppUtils.checkInstalledPackage(getApplicationContext(), bazaarPackage);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().c(true);

        // Only premium users get views bound and a chart shown. The else branch leaves the fields
        // null, so the chart methods expect the premium path to have run.
        if (dataStore.isPremium()) {
            loadStats();
            chartColor = getResources().getColor(R.color.calorie_orange);

            averageView = findViewById(R.id.category_average);
            maxView = findViewById(R.id.category_max);
            minView = findViewById(R.id.category_min);
            // The calorie figures shown first are worked out here over every log, including zeros
            // and status-2 logs, unlike the filtered figures in loadStats.
            float min = Integer.MAX_VALUE, max = Integer.MIN_VALUE, total = 0, value;
            for (DailyLog log : logs) {
                value = log.getCalories();
                if (value < min) min = value;
                if (value > max) max = value;
                total += value;
            }
            if (min == Integer.MAX_VALUE) min = 0;
            if (max == Integer.MIN_VALUE) max = 0;

            averageView.setBackgroundDrawable(new ColorBackground(getResources().getColor(R.color.calorie_orange), 0));
            maxView.setBackgroundDrawable(new ColorBackground(getResources().getColor(R.color.calorie_orange), 0));
            minView.setBackgroundDrawable(new ColorBackground(getResources().getColor(R.color.calorie_orange), 0));

            // The average divides by the number of logs, not by a count of nonzero values.
            averageView.setText(AppUtils.toPersianDigits("" + AppUtils.round(total / logs.size(), 2)));
            maxView.setText(AppUtils.toPersianDigits("" + AppUtils.round(max, 2)));
            minView.setText(AppUtils.toPersianDigits("" + AppUtils.round(min, 2)));

            type1Button = findViewById(R.id.type_selector_calorie_button);
            type2Button = findViewById(R.id.type_selector_protein_button);
            type4Button = findViewById(R.id.type_selector_water_button);
            type5Button = findViewById(R.id.type_selector_weight_button);
            type3Button = findViewById(R.id.type_selector_step_button);

            type1Button.setImageResource(R.drawable.pressed_power_button);

            startDateButton = findViewById(R.id.start_date_button);
            endDateButton = findViewById(R.id.end_date_button);

            findViewById(R.id.range_selector_card).setBackgroundDrawable(new ColorBackground(getResources().getColor(R.color.calorie_orange), 0));
            findViewById(R.id.summary_view).setBackgroundDrawable(new ColorBackground(getResources().getColor(R.color.green_box), 0));

            // Set before the intent-extra switch below, which recolours these arrays.
            statViews = new View[]{averageView, maxView, minView, findViewById(R.id.range_selector_card)};
            valueLabels = new TextView[]{(TextView) findViewById(R.id.category_average_label), (TextView) findViewById(R.id.category_max_label), (TextView) findViewById(R.id.category_min_label)};

            startDateButton.setText(AppUtils.toPersianDigits(startDate));
            endDateButton.setText(AppUtils.toPersianDigits(endDate));

            startDateButton.setOnClickListener(startClickListener);
            endDateButton.setOnClickListener(endClickListener);

            ChartFragment.ChartType type = ChartFragment.ChartType.CALORIE;

            // An optional "type" extra of "step", "weight" or "water" starts on that chart with
            // matching icons and colours. Any other value keeps the calorie chart.
            if (getIntent().hasExtra("type")) {
                String t = getIntent().getStringExtra("type");
                switch (t) {
                    case "step": {
                        type = ChartFragment.ChartType.STEPS;
                        updateTypeButtons("3");
                        chartColor = getResources().getColor(R.color.step_blue);
                        for (View v : statViews) {
                            v.setBackgroundDrawable(new ColorBackground(chartColor, 0));
                        }
                        for (TextView v : valueLabels)
                            v.setTextColor(chartColor);
                    }
                    break;
                    case "weight": {
                        type = ChartFragment.ChartType.WEIGHT;
                        updateTypeButtons("5");
                        chartColor = getResources().getColor(R.color.weight_yellow);
                        for (View v : statViews) {
                            v.setBackgroundDrawable(new ColorBackground(chartColor, 0));
                        }
                        for (TextView v : valueLabels)
                            v.setTextColor(chartColor);
                    }
                    break;
                    case "water": {
                        type = ChartFragment.ChartType.WATER;
                        updateTypeButtons("4");
                        chartColor = getResources().getColor(R.color.water_blue);
                        for (View v : statViews) {
                            v.setBackgroundDrawable(new ColorBackground(chartColor, 0));
                        }
                        for (TextView v : valueLabels)
                            v.setTextColor(chartColor);
                    }
                    break;
                }
            }
            // The starting chartType comes from the enum ordinal here, whereas the buttons and
            // chartStats use the tag values 1 to 5.
            chartType = type.ordinal();
            chartFragment = ChartFragment.newInstance(type, "", logs);
            FragmentTransaction transaction = getSupportFragmentManager().b();
            transaction.b(R.id.chart_holder, chartFragment);
            transaction.a(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (commitAllowed) {
                transaction.a();
            }

            AppUtils.setFont(findViewById(android.R.id.content).getRootView(), AppUtils.getTypeface(this, "Yekan.ttf"));

            final View activityRootView = findViewById(android.R.id.content).getRootView();
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new LayoutListener(this));
            showStats();
        } else {
            // The purchase flow is checked under the "chart" key with a ShopCallback bound to this
            // activity.
            checkPurchase(new ShopCallback(this), "chart");
        }
        AppUtils.setFont(findViewById(android.R.id.content).getRootView(), AppUtils.getTypeface(this, "Yekan.ttf"));

        // Read in both branches, so onBackPressed can choose where Back goes.
        dataUri = getIntent().getData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true still shows the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        commitAllowed = true;
        // The purchase is checked again on each resume until the store reports premium. This lets
        // a purchase finished elsewhere take effect.
        if (!dataStore.isPremium()) {
            checkPurchase(new ResumeCallback(this), "chart");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        commitAllowed = false;
    }

    @Override
    public void onResult(String data) {
        // Only the exact string "success" causes another premium check; any other result is
        // ignored.
        if (data.equals("success")) {
            if (!dataStore.isPremium()) {
                checkPurchase(new SuccessCallback(this), "chart");
            }
        }
    }

    @Override
    public void onStartDateSet(String date) {
        // Keeps the range between 7 and 31 days by moving the start back from endDate. For
        // example, if daysBetween gives 45, the start becomes endDate minus 31; if it gives 3, the
        // start becomes endDate minus 7; values from 7 to 31 keep the picked date.
        if (AppUtils.daysBetween(date, endDate) > 31) {
            startDate = AppUtils.subtractDays(endDate, 31);
            System.out.println(AppUtils.daysBetween(date, endDate));
        } else {
            if (AppUtils.daysBetween(date, endDate) < 7) {
                startDate = AppUtils.subtractDays(endDate, 7);
            } else {
                startDate = date;
            }
        }
        refreshCharts();
    }

    // Stores a step count read from Google Fit in the log of the matching day
    void setStepsForDay(long time, int steps) {
        // Every log whose date string matches the formatted date of time gets the count, so
        // duplicate dates are all updated.
        for (DailyLog log : logs) {
            if (log.getDate().matches(AppUtils.formatDate(time))) {
                log.setSteps(steps);
            }
        }
    }

    @Override
    public void onEndDateSet(String date) {
        // The mirror of onStartDateSet: startDate stays fixed and the end is moved forward. A span
        // over 31 days becomes startDate plus 31, a span under 7 becomes startDate plus 7.
        if (AppUtils.daysBetween(startDate, date) > 31) {
            PersianDate pdate = AppUtils.parseDate(startDate);
            pdate.addDays(31);
            endDate = pdate.getDateString();
        } else {
            if (AppUtils.daysBetween(startDate, date) < 7) {
                PersianDate pdate = AppUtils.parseDate(startDate);
                pdate.addDays(7);
                endDate = pdate.getDateString();
            } else {
                endDate = date;
            }
        }
        refreshCharts();
    }

    void readStepHistory() {
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA,
                        FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA,
                        FitnessOptions.ACCESS_READ)
                .build();
        // Without step read permission for the last signed-in account, nothing is requested and
        // the logs keep their stored step counts.
        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {
            // Covers the full days from the start of startDate to the end of endDate, so both edge
            // days are included.
            long startTime = AppUtils.startOfDay(AppUtils.toDate(startDate))
                    .getTime();
            long endTime = AppUtils.endOfDay(AppUtils.toDate(endDate))
                    .getTime();
            // Bucketing by one day gives one aggregated step total per day in the range.
            DataReadRequest readRequest =
                    new DataReadRequest.Builder()
                            .aggregate(DataType.TYPE_STEP_COUNT_DELTA,
                                    DataType.AGGREGATE_STEP_COUNT_DELTA)
                            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                            .bucketByTime(1, TimeUnit.DAYS)
                            .build();
            Fitness.getHistoryClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .readData(readRequest)
                    .addOnSuccessListener(new StepSuccessListener(this))
                    .addOnFailureListener(new StepFailureListener(this))
                    .addOnCompleteListener(new StepCompleteListener(this));
        }
    }

}
