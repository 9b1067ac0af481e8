/*
 * Static pass-throughs to platform APIs: one adds a visible line rectangle to a
 * CursorAnchorInfo.Builder, one builds and discards a DeletionRequest.Builder, and two do nothing.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class AdServicesHelper {
    // Intentionally empty.
    public static void noOp() {
    }

    // Intentionally empty.
    public static void noOpSecondary() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
}
