/*
 * A zero-argument supplier whose result is chosen by the integer fixed at construction. Each
 * instance calls one static factory: a preference manager from the sync or
 * shared-preference-deletion helpers, a dashboard dependency, a user preference manager, or an
 * empty food bottom-sheet action. One class serves many call sites, each of which creates it with
 * its own index. Each call to invoke calls the chosen factory again.
 */
package app.helper.platform;

import ir.aldefen.telranix.android.data.syncdata.remote.SyncDataRemoteRepository;
import ir.aldefen.telranix.android.data.user.profile.local.ProfileLocalRepository;
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2;
import ir.aldefen.telranix.android.redesign.features.food.BaseFoodsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.helper.SyncDataFromServerHelper;
import ir.aldefen.telranix.android.redesign.util.DeleteSharedPref;

import kotlin.jvm.functions.Function0;

public final class SyncAndClearSupplier implements Function0 {
    /**
     * Picks the branch in invoke. It is final, so one instance always calls the same factory.
     * Values 0 to 28 each map to one call, and any other value, including a negative one, reaches
     * the default branch.
     */
    public final int classId;

    public SyncAndClearSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Example: an instance built with 19 calls
        // SyncDataRemoteRepository.provideFoodSharePrefManager, and one built with 2 calls
        // SyncDataFromServerHelper.getWeightLogPrefManager2. The factory's return value is passed
        // back unchanged.
        switch (this.classId) {
            case 0:
                return SyncDataFromServerHelper.getWaterLogPrefManager2();
            case 1:
                return SyncDataFromServerHelper.getImagePrefManager2();
            case 2:
                return SyncDataFromServerHelper.getWeightLogPrefManager2();
            case 3:
                return DeleteSharedPref.provideChallengePrefManager();
            case 4:
                return DeleteSharedPref.provideFaqPrefManager();
            case 5:
                return DeleteSharedPref.provideShoppingListPreferenceManager();
            case 6:
                return DeleteSharedPref.provideFoodPrefManager();
            case 7:
                return DeleteSharedPref.provideImagePrefManager();
            case 8:
                return DeleteSharedPref.provideUserPrefManager();
            case 9:
                return DeleteSharedPref.provideWeightPrefManager();
            case 10:
                return DeleteSharedPref.provideInvitePrefManager();
            case 11:
                return DeleteSharedPref.provideChallengeUiPrefManager();
            case 12:
                return DeleteSharedPref.provideAfterRegisterPrefManager();
            case 13:
                return DeleteSharedPref.provideSplashPrefManager();
            case 14:
                return DeleteSharedPref.provideSearchExercisePrefManager();
            case 15:
                return DeleteSharedPref.provideSearchFoodPrefManager();
            case 16:
                return DeleteSharedPref.provideExercisePrefManager();
            case 17:
                return DeleteSharedPref.provideStepLogPrefManager();
            case 18:
                return DeleteSharedPref.provideWaterPrefManager();
            case 19:
                return SyncDataRemoteRepository.provideFoodSharePrefManager();
            case 20:
                return SyncDataRemoteRepository.provideImagePrefManager();
            case 21:
                return SyncDataRemoteRepository.provideWeightLogPrefManager();
            case 22:
                return DashboardFragment2.createDashboardDependency();
            case 23:
                return DashboardFragment2.resolveDashboardDependency();
            case 24:
                return DashboardFragment2.buildDashboardDependency();
            case 25:
                return DashboardFragment2.provideDashboardDependency();
            case 26:
                return ProfileLocalRepository.createUserPreferenceManager();
            case 27:
                return BaseFoodsBottomSheetFragment.emptyOptionOneAction();
            case 28:
                return BaseFoodsBottomSheetFragment.emptyOptionTwoAction();
            // Index 29 and every index outside 0 to 28 land here, so they all return the third
            // empty option action and raise no error.
            default:
                return BaseFoodsBottomSheetFragment.emptyOptionThreeAction();
        }
    }
}
