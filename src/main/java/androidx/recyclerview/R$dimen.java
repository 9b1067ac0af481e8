/*
 * Holds integer resource identifiers for three fast-scroll dimensions: default thickness, margin
 * and minimum range.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static int fastscroll_default_thickness = 2131165441;
    public static int fastscroll_margin = 2131165442;
    public static int fastscroll_minimum_range = 2131165443;
}
