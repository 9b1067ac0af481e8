package ir.norrenix.caloriemeter.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.video.VideoActivity;

/**
 * Shows only the step count.
 */
public class Widget3PedometerProvider extends AppWidgetProvider {


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {

            Intent vIntent = new Intent(context, VideoActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, vIntent, 0);

            RemoteViews views = new RemoteViews(context.getPackageName(), 2131558704);

            // Steps change only when onUpdate runs, because no other method in this provider
            // redraws it.
            views.setTextViewText(2131362986, AppUtils.localizeDigits(NutritionStats.getSteps(context)));
            views.setOnClickPendingIntent(2131362986, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
