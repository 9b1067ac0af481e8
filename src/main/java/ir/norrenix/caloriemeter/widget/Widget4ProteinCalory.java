/*
 * Shows the protein and fat values from NutritionStats in each instance of this widget, with
 * digits passed through AppUtils.localizeDigits, and opens VideoActivity when either value is
 * tapped.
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

public class Widget4ProteinCalory extends AppWidgetProvider {



    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {

            Intent vIntent = new Intent(context, VideoActivity.class);
            // One PendingIntent serves both clickable texts. With request code 0, flags 0 and the
            // same target, it matches the one the other VideoActivity widgets create.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, vIntent, 0);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_protein_calory);

            views.setTextViewText(2131362988, AppUtils.localizeDigits(NutritionStats.getProtein(context)));
            views.setTextViewText(2131362987, AppUtils.localizeDigits(NutritionStats.getFat(context)));
            views.setOnClickPendingIntent(2131362988, pendingIntent);
            views.setOnClickPendingIntent(2131362987, pendingIntent);

            // The RemoteViews is built fresh for each id, so every instance gets both texts and
            // both click targets together.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
