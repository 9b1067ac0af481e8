// Stand-in for the phone's process start: Android creates the manifest's content providers, androidx.startup's
// InitializationProvider among them (WorkManager), before the application's onCreate; Robolectric creates them after it.
// This shadow of the app's application starts that provider first, then runs the application's own onCreate. Picasso's
// provider, which hands Picasso.get() its context (the social network's upload preview), is started with it.
package stub.host;

import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;

import ir.aldefen.telranix.android.redesign.app.TelranixApplication;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;

@Implements(TelranixApplication.class)
public class StartupBeforeApplication extends ShadowApplication {
    @RealObject
    private TelranixApplication application;

    @Implementation
    public void onCreate() {
        Robolectric.buildContentProvider(InitializationProvider.class).create(application.getPackageName() + ".androidx-startup");
        Robolectric.buildContentProvider(PicassoProvider.class).create(application.getPackageName() + ".com.squareup.picasso");
        Shadow.directlyOn(application, TelranixApplication.class, "onCreate");
    }
}
