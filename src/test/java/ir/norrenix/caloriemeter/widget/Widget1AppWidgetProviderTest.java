/*
 * Checks that the summary widget's update fills its four TextViews with today's totals from the
 * daily table, written in Persian digits. The test inserts a row dated with today's PersianDate.
 * The shadow AppWidgetManager then creates the widget, which runs the provider's update, and the
 * test reads the inflated view.
 */
package ir.norrenix.caloriemeter.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Widget1AppWidgetProviderTest {

    @Test
    public void onUpdateShowsTodaysTotalsInPersianDigits() {
        Context context = ApplicationProvider.getApplicationContext();
        DatabaseHelper db = new DatabaseHelper(context);
        db.getWritableDatabase().execSQL(
                "INSERT INTO daily (date, calories, protein, fat, steps) VALUES (?, 1850.4, 62, 40, 5300)",
                new Object[]{new PersianDate().getDate()});
        db.close();

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(Widget1AppWidgetProvider.class, R.layout.widget_summary);
        View widget = shadowOf(manager).getViewFor(id);

        // Calories of 1850.4 are expected as 1850, with the fraction dropped. Steps, protein and
        // fat are whole numbers and come back unchanged.
        assertEquals("۱۸۵۰", ((TextView) widget.findViewById(2131362982)).getText().toString());
        assertEquals("۵۳۰۰", ((TextView) widget.findViewById(2131362980)).getText().toString());
        assertEquals("۶۲", ((TextView) widget.findViewById(2131362981)).getText().toString());
        assertEquals("۴۰", ((TextView) widget.findViewById(2131362979)).getText().toString());
    }
}
