package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers shared by the screens: Persian digits, the app font, dates and numbers.
 */
public class AppUtils {

    private static final Map<String, Typeface> typefaces = new HashMap<>();

    /** Writes the Latin digits of a text as Persian digits; null stays null. */
    public static String localizeDigits(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }

    public static String toPersianDigits(String text) {
        return localizeDigits(text);
    }

    /**
     * The font of the assets' fonts folder, loaded once; the default font when the assets lack it.
     */
    public static Typeface loadTypeface(Context context, String fileName) {
        Typeface typeface = typefaces.get(fileName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            typefaces.put(fileName, typeface);
        }
        return typeface;
    }

    public static Typeface loadFont(Context context, String fileName) {
        return loadTypeface(context, fileName);
    }

    public static Typeface getFont(Context context, String fileName) {
        return loadTypeface(context, fileName);
    }

    public static Typeface getTypeface(Context context, String fileName) {
        return loadTypeface(context, fileName);
    }

    /** Sets the font on the view and on every text view below it. */
    public static void applyFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(group.getChildAt(i), typeface);
            }
        }
    }

    public static void applyTypeface(View view, Typeface typeface) {
        applyFont(view, typeface);
    }

    public static void setFont(View view, Typeface typeface) {
        applyFont(view, typeface);
    }

    /** Rounds to the given number of decimal places. */
    public static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    /** A server date ("1370-05-12" or "1370/05/12 00:00:00") as "1370/5/12". */
    public static String formatDate(String date) {
        String[] parts = date.trim().split("[ T]")[0].split("[-/]");
        return Integer.parseInt(parts[0]) + "/" + Integer.parseInt(parts[1]) + "/" + Integer.parseInt(parts[2]);
    }
}
