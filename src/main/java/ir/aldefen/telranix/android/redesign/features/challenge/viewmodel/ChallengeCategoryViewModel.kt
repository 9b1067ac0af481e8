/*
 * Loads challenge categories through the GetChallengeCategoryList use case and publishes them as
 * single-delivery events. On success, the mapped list also becomes a cache for lookups by id. On
 * error, the result's message is published instead. Exceptions thrown inside the coroutine go to
 * coroutineExceptionHandler.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.challenge.challengecategory.usecase.GetChallengeCategoryList
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeCategoryModel
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeCategoryViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ChallengeCategoryViewModel(
    private val getChallengeCategoryList: GetChallengeCategoryList
) : BaseViewModel() {
    val mResponseGetChallengeCategory: SingleLiveEvent<List<ChallengeCategoryModel>> = SingleLiveEvent()
    val mResponseGetChallengeCategoryById: SingleLiveEvent<ChallengeCategoryModel?> = SingleLiveEvent()
    val mErrorGetChallengeCategory: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Stays empty until a successful load, so lookups made before then find nothing.
     */
    private var mChallengeCategoryList: List<ChallengeCategoryModel> = ArrayList()

    fun getAllChallengeCategory() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getChallengeCategoryList.executeUseCase(GetChallengeCategoryList.RequestValues())
            when (result) {
                is BaseResult.Success -> {
                    // Null entries are removed before mapping, and a null data list maps to an
                    // empty list.
                    mChallengeCategoryList = ChallengeCategoryViewMapper
                        .mapFromDomainList(result.data?.filterNotNull()?.toMutableList())
                    mResponseGetChallengeCategory.value = mChallengeCategoryList
                }
                is BaseResult.Error -> mErrorGetChallengeCategory.value = result.message
            }
        }
    }

    /**
     * Searches only the cached list without a new request, and returns null when no category has a
     * matching objectId.
     */
    fun getChallengeCategoryById(categoryId: String): ChallengeCategoryModel? {
        return mChallengeCategoryList.find {
            it.objectId == categoryId
        }
    }
}
