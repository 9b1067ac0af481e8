package com.aldefen.socialnetwork.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that retries a failed call a few times before giving up. Each retry runs
 * the call that getNewCall builds, so it carries the token stored by then.
 */
public abstract class RetryCallBack<T> implements Callback<T> {
    private static final int TOTAL_RETRIES = 3;
    private int retryCount = 0;

    public abstract void onRetryResponse(Call<T> call, Response<T> response);

    public abstract void onRetryFailure(Call<T> call, Throwable t);

    /**
     * The call to run for a retry; by default a clone of the failed one.
     */
    public Call<T> getNewCall(Call<T> call) {
        return call.clone();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onRetryResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!call.isCanceled() && retryCount++ < TOTAL_RETRIES) {
            getNewCall(call).enqueue(this);
        } else {
            onRetryFailure(call, t);
        }
    }
}
