/*
 * Turns each retried Retrofit outcome into exactly one of three callbacks. A 2xx response whose
 * body has no err and whose status is exactly success goes to onSuccess. A body carrying err
 * passes that err to onServerError, while a non-2xx code or any other status yields onServerError
 * with a new empty Err. A 2xx response without a body, and any failure reported by onRetryFailure,
 * goes to onInternetError.
 */
package com.aldefen.socialnetwork.network;

import com.aldefen.socialnetwork.network.models.Err;

import retrofit2.Call;
import retrofit2.Response;

public abstract class OnNetworkCallback<T extends BaseNetworkModel> extends RetryCallBack<T> {

    public abstract void onSuccess(Response<T> response);

    public abstract void onServerError(Err error);


    public abstract void onInternetError(Throwable t);

    @Override
    public void onRetryResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {

                if (response.body().getErr() != null) {
                    Err err = response.body().getErr();
                    onServerError(err);
                } else if (response.body() != null) {
                    if (response.body().getStatus() != null) {
                        // Case-sensitive comparison: a status of Success or ok is treated as a
                        // server error.
                        if (response.body().getStatus().equals("success")) {
                            onSuccess(response);
                        } else {
                            onServerError(new Err());
                        }
                    } else {
                        onServerError(new Err());
                    }
                } else {
                    onServerError(new Err());
                }

            } else {
                // A 2xx response with no parsed body is reported as a connection problem with a
                // fixed message, not as a server error.
                onInternetError(new Throwable("مشکل در برقراری ارتباط با سرور!"));

            }
        } else {
            onServerError(new Err());
        }

    }

    @Override
    public void onRetryFailure(Call<T> call, Throwable t) {
        onInternetError(t);
    }


}
