/*
 * Forwards three ints, in their given order, to MiscHelpers.hashInts and returns its int result
 * unchanged.
 */
package mathutil;

import app.messages.MiscHelpers;

public abstract class MathDelegate {
    public static int combine(int first, int second, int third) {
        return MiscHelpers.hashInts(first, second, third);
    }
}
