/*
 * Groups attribute identifier arrays for several styleable resources, plus one index constant that
 * points into one of them.
 */
package androidx.drawerlayout;

public abstract class R$styleable {
    /**
     * Index 0 selects the sole entry of the DrawerLayout array, and it is the only named index in
     * this class.
     */
    public static int DrawerLayout_elevation = 0x00000000;

    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969307};

    /**
     * A one-element array, so 0 is its only valid index.
     */
    public static int[] DrawerLayout = {2130969052};

    public static int[] FontFamily = {2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177};

    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969168, 2130969178, 2130969179, 2130969180, 2130970134};

    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static int[] GradientColorItem = {16843173, 16844052};
}
