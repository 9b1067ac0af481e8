/*
 * Content-receiving behavior that holds no state and passes the incoming content straight to
 * ViewCompat's static a, returning its result unchanged.
 */
package app.view;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    public ContentReceiveBehavior() {
    }

    @Override
    public ContentInfoCompat onReceiveContent(ContentInfoCompat input) {
        return ViewCompat.a(input);
    }
}
