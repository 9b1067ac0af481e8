/*
 * Loads the profile screen's data as a chain of coroutines: the user profile first, then special
 * types, diseases and hated foods, then the last weight log, and each step publishes into its own
 * observable. Each list step skips its fetch when its list already holds items. A repeated
 * initialData call therefore refetches only the profile (when it is absent) and the weight log. A
 * null result from any use case stops the chain at that step, and a null profile also fires
 * getProfileError. Exceptions thrown inside these coroutines go to the base class's
 * coroutineExceptionHandler.
 */
package ir.aldefen.telranix.android.redesign.features.profile.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseaseLocal
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import kotlinx.coroutines.launch

class ProfileViewModel(
    private val saveUserProfile: SaveUserProfile,
    private val getLastWeightLog: GetLastWeightLog,
    private val getUserProfile: GetUserProfile,
    private val useCaseGetSpecialTypeLocal: UseCaseGetSpecialTypeLocal,
    private val useCaseGetDiseaseLocal: UseCaseGetDiseaseLocal,
    private val useCaseGetHatedFoodLocal: UseCaseGetHatedFoodLocal,
) : BaseViewModel() {
    val profile = SingleLiveEvent<ProfileModel>()
    val getProfileError = SingleLiveEvent<Unit>()
    val weightLog = SingleLiveEvent<WeightLog>()
    val specialTypes = SingleLiveEvent<List<SpecialTypeModel>>()
    var diseases = MutableLiveData<List<DiseaseDomain>>()
        private set
    var hatedFoods = SingleLiveEvent<List<HatedFoodDomain>>()
        private set
    private val onSuccessChangeUserMethod = SingleLiveEvent<Boolean>()
    private val profilePhoto = SingleLiveEvent<Uri>()

    private fun getDiseaseLocal() {
        // A non-empty cached list skips the fetch and moves straight on to hated foods. An empty
        // list counts as missing and is fetched again.
        if (!diseases.value.isNullOrEmpty())
            getHatedFoodLocal()
        else
            viewModelScope.launch(coroutineExceptionHandler) {
                // A null result leaves diseases unchanged and ends the chain, so hated foods and
                // the weight log are not loaded.
                useCaseGetDiseaseLocal.executeUseCase(UseCaseGetDiseaseLocal.RequestValues())?.let {
                    diseases.value = it
                    getHatedFoodLocal()
                }
            }
    }

    private fun getHatedFoodLocal() {
        // Uses the same cache rule as diseases: a non-empty list goes straight on to the weight
        // log.
        if (!hatedFoods.value.isNullOrEmpty())
            getUserWeightIfChange()
        else
            viewModelScope.launch(coroutineExceptionHandler) {
                useCaseGetHatedFoodLocal.executeUseCase(UseCaseGetHatedFoodLocal.RequestValues())
                    ?.let {
                        hatedFoods.value = it
                        getUserWeightIfChange()
                    }
            }
    }

    private fun getProfileData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A null profile fires getProfileError and does not start the rest of the chain.
            getUserProfile.executeUseCase(GetUserProfile.RequestValues())?.let {
                profile.value = it
                getSpecialTypeLocal()
            } ?: getProfileError.call()
        }
    }

    private fun getSpecialTypeLocal() {
        if (!specialTypes.value.isNullOrEmpty())
            getDiseaseLocal()
        else
            viewModelScope.launch(coroutineExceptionHandler) {
                useCaseGetSpecialTypeLocal.executeUseCase(UseCaseGetSpecialTypeLocal.RequestValues())
                    ?.let {
                        specialTypes.value = it
                        getDiseaseLocal()
                    }
            }
    }

    /**
     * Runs on every pass of the chain with no cache check, so each completed chain publishes the
     * latest weight log again.
     */
    private fun getUserWeightIfChange() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getLastWeightLog.executeUseCase(GetLastWeightLog.RequestValues())?.let {
                weightLog.value = it
            }
        }
    }

    /**
     * Returns null until a profile has been loaded.
     */
    fun getUserSex(): Sex? = profile.value?.sex

    fun initialData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (profile.value == null) {
                getProfileData()
            } else {
                // Reassigning the current value publishes it to observers again without a new
                // fetch.
                profile.value = profile.value
                getSpecialTypeLocal()
            }
        }
    }
}
