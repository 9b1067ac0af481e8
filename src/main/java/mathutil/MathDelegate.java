package mathutil;

import app.messages.MiscHelpers;

public abstract class MathDelegate {
    /**
     * Passes the three values unchanged and in the same order to MiscHelpers.hashInts.
     */
    public static int combine(int i, int i2, int i3) {
        return MiscHelpers.hashInts(i, i2, i3);
    }
}
