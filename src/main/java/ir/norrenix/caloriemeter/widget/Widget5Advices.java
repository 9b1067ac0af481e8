/*
 * Shows one advice text from DatabaseHelper in each instance of this widget, picked by the last
 * advice id stored in AppPrefs, and opens VideoActivity when the text is tapped.
 */
package ir.norrenix.caloriemeter.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.AppPrefs;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.video.VideoActivity;

public class Widget5Advices extends AppWidgetProvider {





    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {

            Intent vIntent = new Intent(context, VideoActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, vIntent, 0);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_advices);

            // A new helper and prefs object are made for each widget id, so the lookup repeats per
            // instance with the same stored id.
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            AppPrefs appPrefs = new AppPrefs(context);
            String advice = databaseHelper.getAdvice(appPrefs.getLastAdviceId());
            // The helper is closed as soon as the text is read, before the views are built, so the
            // database is not left open across loop passes.
            databaseHelper.close();
            views.setTextViewText(2131362989, AppUtils.localizeDigits(advice));
            views.setOnClickPendingIntent(2131362989, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
