/*
 * Function0 that calls a profile factory on demand: kind 0 returns the result of the rows-adapter
 * factory, and any other kind returns the view model parameters. Nothing is cached in this class,
 * so every invoke calls the factory again.
 */
package app.birthday;

import ir.aldefen.telranix.android.redesign.features.profile.UserProfileFragment;

import kotlin.jvm.functions.Function0;

public final class UserProfileSupplier implements Function0 {
    public final UserProfileFragment fragment;
    public final int kind;

    public UserProfileSupplier(UserProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return UserProfileFragment.createRowsAdapter(fragment);
        } else {
            return UserProfileFragment.createViewModelParameters(fragment);
        }
    }
}
