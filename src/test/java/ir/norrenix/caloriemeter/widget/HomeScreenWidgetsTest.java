/*
 * Places three home-screen widget providers through Robolectric's shadow AppWidgetManager and
 * reads the text each one renders from data stored for today's date. Before every test, setUp
 * writes one row to the daily table, so each widget's update finds today's calories, protein, fat
 * and steps. The advice test also adds its own advice row and preference. The text helper creates
 * a widget, takes its inflated view and reads one TextView from it.
 */
package ir.norrenix.caloriemeter.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pedometer, protein/fat and advice widgets, as the launcher places them (manifest receivers). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenWidgetsTest {

    private Context context;
    private AppWidgetManager manager;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        manager = AppWidgetManager.getInstance(context);
        DatabaseHelper db = new DatabaseHelper(context);
        // The row is keyed by today's PersianDate string, which the widgets look up. Protein 71.6
        // and fat 35.2 are fractional so that the widgets' rounding is exercised.
        db.getWritableDatabase().execSQL(
                "INSERT INTO daily (date, calories, protein, fat, steps) VALUES (?, 1200, 71.6, 35.2, 8042)",
                new Object[]{new PersianDate().getDate()});
        db.close();
    }

    private String text(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout, int view) {
        View widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(provider, layout));
        return ((TextView) widget.findViewById(view)).getText().toString();
    }

    @Test
    public void pedometerWidgetShowsTodaysSteps() {
        assertEquals("۸۰۴۲", text(Widget3PedometerProvider.class, R.layout.widget_pedometer, 2131362986));
    }

    @Test
    public void proteinWidgetShowsTodaysProteinAndFatRounded() {
        // Protein 71.6 rounds up to 72 and fat 35.2 down to 35, each expected in Persian digits.
        assertEquals("۷۲", text(Widget4ProteinCalory.class, R.layout.widget_protein_calory, 2131362988));
        assertEquals("۳۵", text(Widget4ProteinCalory.class, R.layout.widget_protein_calory, 2131362987));
    }

    @Test
    public void adviceWidgetShowsTheLastStoredAdvice() {
        ContentValues advice = new ContentValues();
        advice.put("id", 3);
        advice.put("text", "روزی 8 لیوان آب");
        DatabaseHelper db = new DatabaseHelper(context);
        db.getWritableDatabase().insert("advice", null, advice);
        db.close();
        // The advice row's id 3 is stored under last_advice_id, and that row's text is what the
        // widget is expected to show. The Latin digit 8 in it comes back as a Persian digit.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("last_advice_id", 3).commit();

        assertEquals("روزی ۸ لیوان آب", text(Widget5Advices.class, R.layout.widget_advices, 2131362989));
    }
}
