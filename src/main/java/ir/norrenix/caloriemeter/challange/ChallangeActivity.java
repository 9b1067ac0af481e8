/*
 * Shows the challenge screen and keeps one static requestQueue shared by all instances. It adds a
 * ChallengeFragment with an empty argument bundle only on a fresh start. The resumed flag turns
 * false after onSaveInstanceState and true again in onResume, and the fragment step in onCreate
 * runs only while it is true.
 */
package ir.norrenix.caloriemeter.challange;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import b.b.b.r;

import com.android.volley.toolbox.o;

import ir.norrenix.caloriemeter.R;

public class ChallangeActivity extends FragmentActivity {
    public static r requestQueue;

    private boolean resumed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_challenge);
        // Created only on the first onCreate in the process; later instances reuse the same
        // object.
        if (requestQueue == null) requestQueue = o.a(this);

        if (savedInstanceState != null) {
            // On recreation the framework restores fragments that were already added, so adding
            // another here would duplicate it.
            return;
        }

        Bundle args = new Bundle();
        ChallengeFragment challengeFragment = new ChallengeFragment();
        challengeFragment.setArguments(args);

        if (resumed) {
            FragmentTransaction ft = getSupportFragmentManager().b();
            ft.a(2131361971, challengeFragment);
            ft.a();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        resumed = false;
    }
}
