/*
 * Fills each pedometer widget instance with the steps value from NutritionStats, passed through
 * AppUtils.localizeDigits, and opens VideoActivity when that text is tapped.
 */
package ir.norrenix.caloriemeter.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.video.VideoActivity;

public class Widget3PedometerProvider extends AppWidgetProvider {


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {

            Intent vIntent = new Intent(context, VideoActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, vIntent, 0);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_pedometer);

            views.setTextViewText(R.id.widget_pedometer_steps, AppUtils.localizeDigits(NutritionStats.getSteps(context)));
            // The click is attached to the same steps text view, so only a tap on that view starts
            // the activity.
            views.setOnClickPendingIntent(R.id.widget_pedometer_steps, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
