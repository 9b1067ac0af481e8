/*
 * Forwards two kinds of asynchronous completion to static LoginFragment handlers: an activity
 * result and a Play services Task. This lets a single object be registered for both.
 */
package login;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ir.aldefen.telranix.android.redesign.features.account.login.LoginFragment;

public final class LoginResultListener implements ActivityResultCallback, OnCompleteListener {
    public final LoginFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The cast assumes the delivered result is an ActivityResult, and any other type throws
        // ClassCastException here.
        LoginFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The task is passed on as it is, whatever its outcome, so checking success, failure or
        // cancellation is left to onTaskComplete.
        LoginFragment.onTaskComplete(this.fragment, task);
    }

    public LoginResultListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
