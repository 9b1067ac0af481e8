package android.karafs.karafsapp.ir.caloriecounter.service;

/**
 * Callback of the repositories: exactly one of the two methods is called per request.
 */
public interface RequestListener<T> {
    void onSuccess(T response);

    void onError(String message);
}
