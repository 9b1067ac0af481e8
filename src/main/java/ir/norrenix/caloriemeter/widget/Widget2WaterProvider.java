/*
 * Runs the water widget: it shows the calories value, opens MainActivity on a tap, and has plus
 * and minus buttons that broadcast custom actions back to this same provider. onReceive handles
 * those actions by writing a water entry of 1 or -1 for the current PersianDate through
 * DatabaseHelper. It then redraws both this widget and the summary widget through their static
 * refreshWidget methods.
 */
package ir.norrenix.caloriemeter.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

public class Widget2WaterProvider extends AppWidgetProvider {


    /**
     * Builds an explicit broadcast to this provider carrying the given action. Both buttons use
     * request code 0, but the action takes part in PendingIntent matching, so the plus and minus
     * intents stay separate.
     */
    protected static PendingIntent getActionIntent(Context context, String action) {
        Intent vIntent = new Intent(context, Widget2WaterProvider.class);
        vIntent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, vIntent, 0);
    }

    /**
     * Applies to every instance and sets the two button intents and the open-app click.
     */
    protected static void refreshWidget(Context context) {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_water);

        ComponentName vComponentName;
        vComponentName = new ComponentName(context, Widget2WaterProvider.class);


        views.setOnClickPendingIntent(2131362990, PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0));
        views.setTextViewText(2131362985, AppUtils.localizeDigits(NutritionStats.getCalories(context)));
        views.setOnClickPendingIntent(2131362984, getActionIntent(context, "widget_water_plus"));
        views.setOnClickPendingIntent(2131362983, getActionIntent(context, "widget_water_mines"));

        appWidgetManager.updateAppWidget(vComponentName, views);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive still handles the standard widget broadcasts, such as updates that route
        // to onUpdate, while the custom actions pass through it to the checks below.
        super.onReceive(context, intent);
        if(intent.getAction().equals("widget_water_plus")){
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            // The amount is a delta: 1 for the plus action here and -1 for the minus action below,
            // each recorded for the current PersianDate.
            databaseHelper.addWater(context, 1, new PersianDate().getDate());
            // Both widgets are redrawn after the write so their values are read again from the
            // updated data.
            Widget1AppWidgetProvider.refreshWidget(context);
            refreshWidget(context);
        }
        if(intent.getAction().equals("widget_water_mines")){
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            databaseHelper.addWater(context, -1, new PersianDate().getDate());
            Widget1AppWidgetProvider.refreshWidget(context);
            refreshWidget(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {

            Intent vIntent = new Intent(context, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, vIntent, 0);


            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_water);

            /**
             * open the main screen when the widget is tapped
             */
            views.setOnClickPendingIntent(2131362990, pendingIntent);

            views.setTextViewText(2131362985, AppUtils.localizeDigits(NutritionStats.getCalories(context)));
            views.setOnClickPendingIntent(2131362984, getActionIntent(context, "widget_water_plus"));
            views.setOnClickPendingIntent(2131362983, getActionIntent(context, "widget_water_mines"));


            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
