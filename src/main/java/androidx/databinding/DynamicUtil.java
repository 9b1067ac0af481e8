package androidx.databinding;

/**
 * The unboxing helper that the data-binding compiler writes into every app for the binding
 * classes' dynamic expressions: a null value counts as false.
 */
public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
