// Stand-in for the phone's launcher, the home screen that holds the app's widgets: a shadow of
// AppWidgetManager. A provider's update of all its widgets at once (updateAppWidget with its ComponentName, as the water
// widget's plus and minus send) reaches each of that provider's widgets on the home screen, as the system's widget
// service hands it on; Robolectric's shadow keeps only the updates of a widget id. The phone (Phone) places the
// widgets, prints their views and marks those that their provider updated since it last printed them.
package stub.host;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class Launcher extends ShadowAppWidgetManager {
    final Set<Integer> updated = new HashSet<>();

    @Override
    @Implementation
    protected void updateAppWidget(int id, RemoteViews views) {
        super.updateAppWidget(id, views);
        updated.add(id);
    }

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
