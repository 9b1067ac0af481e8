/*
 * Holds the observable state of a recipe video player screen: title, cover image, video address,
 * loading, placeholder and error flags, fullscreen mode and seek position. setData fills the
 * content fields and the starting seek position in one call, while the flags keep their defaults
 * until other code changes them.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.player

import android.view.View
import androidx.lifecycle.MutableLiveData
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel

class RecipeVideoPlayerViewModel : BaseViewModel() {

    val recipeTitle: MutableLiveData<String> = MutableLiveData()
    val imagePath: MutableLiveData<String> = MutableLiveData()
    val videoUrl: MutableLiveData<String> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData(true)
    val loadPlaceHolder: MutableLiveData<Boolean> = MutableLiveData(true)
    val error: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val mExoPlayerFullscreen: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val mExoPlayerSeekPosition: MutableLiveData<Long> = MutableLiveData<Long>(0)

    fun setData(
        videoUrl: String,
        imagePath: String?,
        recipeTitle: String,
        seekTime: Long,
    ) {
        this.imagePath.value = imagePath
        this.videoUrl.value = videoUrl
        this.recipeTitle.value = recipeTitle
        // Every field here is assigned through value, so setData has to be called on the main
        // thread.
        mExoPlayerSeekPosition.value = seekTime
    }

    private val onClickErrorButton = View.OnClickListener { }
}
