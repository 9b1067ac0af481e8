/*
 * Maps each RecyclerView attribute name to its position in the RecyclerView identifier array, so a
 * value can be looked up by position rather than by identifier.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    /**
     * The indices run from 0 to 11 with no gaps, one per array entry. The three android_-prefixed
     * names take positions 0 to 2, which is why orientation is 0 even though it is declared third.
     * For example, spanCount is 0x0a, which is position 10, the eleventh entry.
     */
    public static int RecyclerView_android_clipToPadding = 0x00000001;
    public static int RecyclerView_android_descendantFocusability = 0x00000002;
    public static int RecyclerView_android_orientation = 0x00000000;
    public static int RecyclerView_fastScrollEnabled = 0x00000003;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
    public static int RecyclerView_layoutManager = 0x00000008;
    public static int RecyclerView_reverseLayout = 0x00000009;
    public static int RecyclerView_spanCount = 0x0000000a;
    public static int RecyclerView_stackFromEnd = 0x0000000b;

    /**
     * The array has twelve entries to match the twelve index constants, so adding or reordering an
     * attribute means changing both together.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969317, 2130969701, 2130969823, 2130969843};
}
