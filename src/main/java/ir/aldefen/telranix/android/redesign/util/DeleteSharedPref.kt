/*
 * Wipes the locally stored preferences of many features in a single call. Each preference manager
 * is a lazy field built from AppController.mContext(), so nothing is created until
 * deleteSharedPref first runs. The clears run one after another inside one try block.
 */
package ir.aldefen.telranix.android.redesign.util

import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.challenge.util.ChallengePreferenceManager
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.faq.util.FaqPreferenceManager
import ir.aldefen.telranix.android.data.food.shoppinglist.util.ShoppingListPreferenceManager
import ir.aldefen.telranix.android.data.food.util.FoodSharePrefManager
import ir.aldefen.telranix.android.data.glp1.Glp1MedicationIntentPreferences
import ir.aldefen.telranix.android.data.image.util.ImageSharePrefManager
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.data.user.util.UserSharePref
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.data.weight.util.WeightSharePrefManager
import ir.aldefen.telranix.android.redesign.features.account.util.AfterRegisterSharedPreference
import ir.aldefen.telranix.android.redesign.features.challenge.util.ChallengePrefManager
import ir.aldefen.telranix.android.redesign.features.exercise.util.SearchExerciseSharePrefManager
import ir.aldefen.telranix.android.redesign.features.food.util.SearchFoodPreferenceManager
import ir.aldefen.telranix.android.redesign.features.invite.util.InviteFriendSharedPreference
import ir.aldefen.telranix.android.redesign.features.splash.util.SplashSharedPreference

class DeleteSharedPref {

    /**
     * By lazy, each manager is created on first access, not when this class is constructed, so
     * AppController.mContext() must already be available when deleteSharedPref runs. Some managers
     * come from factory methods and others from constructors, as each class provides.
     */
    private val challengePrefManager: ChallengePreferenceManager by lazy { ChallengePreferenceManager.initialWith(AppController.mContext()) }
    private val exercisePrefManager: ExerciseSharePrefManager by lazy { ExerciseSharePrefManager.init(AppController.mContext()) }
    private val stepLogPrefManager: StepLogSharedPrefManager by lazy { StepLogSharedPrefManager.init(AppController.mContext()) }
    private val waterPrefManager: WaterSharePrefManager by lazy { WaterSharePrefManager.init(AppController.mContext()) }
    private val faqPrefManager: FaqPreferenceManager by lazy { FaqPreferenceManager.initialWith(AppController.mContext()) }
    private val shoppingListPreferenceManager: ShoppingListPreferenceManager by lazy { ShoppingListPreferenceManager.init(AppController.mContext()) }
    private val foodPrefManager: FoodSharePrefManager by lazy { FoodSharePrefManager(AppController.mContext()) }
    private val imagePrefManager: ImageSharePrefManager by lazy { ImageSharePrefManager(AppController.mContext()) }
    private val userPrefManager: UserSharePref by lazy { UserSharePref(AppController.mContext()) }
    private val weightPrefManager: WeightSharePrefManager by lazy { WeightSharePrefManager(AppController.mContext()) }
    private val invitePrefManager: InviteFriendSharedPreference by lazy { InviteFriendSharedPreference.initialWith(AppController.mContext()) }
    private val challengeUiPrefManager: ChallengePrefManager by lazy { ChallengePrefManager.initialWith(AppController.mContext()) }
    private val afterRegisterPrefManager: AfterRegisterSharedPreference by lazy { AfterRegisterSharedPreference.initialWith(AppController.mContext()) }
    private val splashPrefManager: SplashSharedPreference by lazy { SplashSharedPreference.initialWith(AppController.mContext()) }
    private val searchExercisePrefManager: SearchExerciseSharePrefManager by lazy { SearchExerciseSharePrefManager(AppController.mContext()) }
    private val searchFoodPrefManager: SearchFoodPreferenceManager by lazy { SearchFoodPreferenceManager(AppController.mContext()) }

    /**
     * Calling this again on the same instance reuses the managers created the first time.
     */
    fun deleteSharedPref() {
        try {
            challengePrefManager.clearChallengePreference()
            exercisePrefManager.clearExercisePreference()
            faqPrefManager.clearFaqPreference()
            foodPrefManager.clearFoodPreference()
            imagePrefManager.clearImagePreference()
            stepLogPrefManager.clearStepPreference()
            // The user manager holds two groups, so both the profile and the user log are cleared.
            userPrefManager.clearProfilePreference()
            userPrefManager.clearUserLogPreference()
            waterPrefManager.clearWaterPreference()
            weightPrefManager.clearWeightLogPreference()
            invitePrefManager.cleanInviteFriendSharedPreferences()
            challengeUiPrefManager.clearFastingChallengePreference()
            afterRegisterPrefManager.clearAfterRegistrationSharedPreferences()
            splashPrefManager.clearSplashPreference()
            searchExercisePrefManager.clearSearchExercisePreference()
            searchFoodPrefManager.clearSearchFoodPreference()
            shoppingListPreferenceManager.clearShoppingListPreference()
            // Built fresh on every call instead of being held in a lazy field.
            Glp1MedicationIntentPreferences(AppController.mContext()).clear()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
