/*
 * Function1 adapter that routes a single value into one of six static handlers on the user profile
 * fragment. Kinds 0 to 4 each pick one handler, and every other kind falls to the selected-index
 * handler. Each branch casts the argument to the type its handler expects.
 */
package app.birthday;

import ir.aldefen.telranix.android.redesign.features.profile.ProfileRowValues;
import ir.aldefen.telranix.android.redesign.features.profile.UserProfileFragment;

import kotlin.jvm.functions.Function1;

public final class UserProfileListener implements Function1 {
    public final UserProfileFragment fragment;
    public final int kind;

    public UserProfileListener(UserProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return UserProfileFragment.onProfileRowValuesChanged(fragment, (ProfileRowValues) value);
        } else if (kind == 1) {
            return UserProfileFragment.onTextValueChanged(fragment, (String) value);
        } else if (kind == 2) {
            return UserProfileFragment.onLoadingChanged(fragment, (Boolean) value);
        } else if (kind == 3) {
            return UserProfileFragment.onSaveResult(fragment, (Boolean) value);
        } else if (kind == 4) {
            return UserProfileFragment.onErrorVisibilityChanged(fragment, (Boolean) value);
        } else {
            // Unboxing happens here, so a null value throws NullPointerException and a non-Integer
            // value throws ClassCastException before the handler runs.
            int v = (Integer) value;
            return UserProfileFragment.onSelectedIndexChanged(fragment, v);
        }
    }
}
