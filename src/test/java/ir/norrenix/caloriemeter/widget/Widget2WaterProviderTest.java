/*
 * Sends the water widget's button actions straight to its onReceive and reads today's water total
 * back from the database.
 */
package ir.norrenix.caloriemeter.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Widget2WaterProviderTest {

    @Test
    public void plusAndMinusButtonsChangeTodaysWater() {
        Context context = ApplicationProvider.getApplicationContext();
        Widget2WaterProvider provider = new Widget2WaterProvider();
        provider.onReceive(context, new Intent("widget_water_plus"));
        provider.onReceive(context, new Intent("widget_water_plus"));
        // Two plus actions and one "widget_water_mines" action are expected to leave exactly 1.0
        // in today's water total, compared with no tolerance.
        provider.onReceive(context, new Intent("widget_water_mines"));

        assertEquals(1.0, new DatabaseHelper(context).getDailyTotal("water", new PersianDate().getDate()), 0);
    }
}
