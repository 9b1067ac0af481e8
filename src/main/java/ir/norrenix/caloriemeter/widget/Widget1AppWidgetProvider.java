/*
 * Fills the summary home-screen widget with calories, steps, protein and fat values from
 * NutritionStats, each passed through AppUtils.localizeDigits, and makes a tap open VideoActivity.
 * onUpdate builds one RemoteViews per widget id. refreshWidget builds a single RemoteViews and
 * pushes it to every instance of the provider, so callers can redraw the widget without knowing
 * its ids.
 */
package ir.norrenix.caloriemeter.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.video.VideoActivity;

public class Widget1AppWidgetProvider extends AppWidgetProvider {

    /**
     * Rebuilds the texts for all instances of this provider at once through the ComponentName. It
     * also sets the click intent that opens the video screen. The water actions call it.
     */
    protected static void refreshWidget(Context context) {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_summary);

        ComponentName vComponentName;
        vComponentName = new ComponentName(context, Widget1AppWidgetProvider.class);

        Intent vIntent = new Intent(context, VideoActivity.class);
        // The same explicit intent with request code 0 and flags 0 gives back the same
        // PendingIntent on every call, so repeated refreshes reuse one entry.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, vIntent, 0);
        views.setOnClickPendingIntent(2131362990, pendingIntent);

        views.setTextViewText(2131362982, AppUtils.localizeDigits(NutritionStats.getCalories(context)));
        views.setTextViewText(2131362980, AppUtils.localizeDigits(NutritionStats.getSteps(context)));

        views.setTextViewText(2131362981, AppUtils.localizeDigits(NutritionStats.getProtein(context)));
        views.setTextViewText(2131362979, AppUtils.localizeDigits(NutritionStats.getFat(context)));

        // Updating through the ComponentName replaces the whole RemoteViews of each placed
        // instance, which is why the click intent is set again along with the texts.
        appWidgetManager.updateAppWidget(vComponentName, views);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {

            Intent vIntent = new Intent(context, VideoActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, vIntent, 0);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_summary);

            /**
             * open the video screen when the widget is tapped
             */
            views.setOnClickPendingIntent(2131362990, pendingIntent);

            views.setTextViewText(2131362982, AppUtils.localizeDigits(NutritionStats.getCalories(context)));
            views.setTextViewText(2131362980, AppUtils.localizeDigits(NutritionStats.getSteps(context)));

            views.setTextViewText(2131362981, AppUtils.localizeDigits(NutritionStats.getProtein(context)));
            views.setTextViewText(2131362979, AppUtils.localizeDigits(NutritionStats.getFat(context)));

            // Each id gets its own fresh RemoteViews with the same content, so all instances show
            // the same values.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
