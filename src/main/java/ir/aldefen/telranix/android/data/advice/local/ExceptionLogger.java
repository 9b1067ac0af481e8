package ir.aldefen.telranix.android.data.advice.local;

import android.util.Log;

/** Prints the exception's stack trace and logs the given message as an error. */
public abstract class ExceptionLogger {

    /**
     * The stack trace goes to standard error, and errorMessage is logged under TAG.
     */
    public static void logError(Exception exception, final String TAG, final String errorMessage) {
        exception.printStackTrace();
        exception.getMessage();
        Log.e(TAG, errorMessage);
    }
}
