package ir.aldefen.telranix.android.redesign;

/**
 * Field ids of the data-binding classes, which the data-binding compiler writes. The binding
 * classes compare field ids with _all, the id of a change to the whole object.
 */
public class BR {
    public static final int _all = 0;
}
