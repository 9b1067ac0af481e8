/*
 * Returns the result of one of two UserSharePref static calls, user for kind 0 and profile for any
 * other value, passing the stored instance each time.
 */
package user;

import ir.aldefen.telranix.android.data.user.util.UserSharePref;

import kotlin.jvm.functions.Function0;

/** {@code Function0} dispatcher into {@link UserSharePref}. */
public final class UserPrefInvoker implements Function0 {

    public final UserSharePref prefs;
    public final int kind;

    public UserPrefInvoker(UserSharePref prefs, int kind) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        // Every invoke repeats the call with no caching here, so callers decide whether the result
        // is reused.
        switch (kind) {
            case 0:
                return UserSharePref.createUserSharedPref(prefs);
            default:
                return UserSharePref.createProfileSharedPref(prefs);
        }
    }
}
