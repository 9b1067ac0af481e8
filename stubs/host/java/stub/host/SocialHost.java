// Stand-in for the host app's social screen: with -Dhost.social=true the phone opens this activity over a
// signed-in user's home, once per home, as the host's social tab would; it holds the app's SocialFragment.
package stub.host;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.aldefen.telranix.android.redesign.features.social.SocialFragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class SocialHost extends AppCompatActivity {
    private static final Set<Activity> homes = Collections.newSetFromMap(new WeakHashMap<>());

    /** True the first time a home shows on top, when the setting asks for the social screen. */
    static boolean opensOver(Activity top) {
        return Boolean.getBoolean("host.social") && top instanceof MainActivity && homes.add(top);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Telranix);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.primary);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), new SocialFragment()).commitNow();
        }
    }
}
