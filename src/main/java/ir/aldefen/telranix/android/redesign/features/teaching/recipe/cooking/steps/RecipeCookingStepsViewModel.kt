/*
 * Holds one cooking step's data and the player's UI flags as LiveData for the data-bound layout;
 * the fragment fills the data through setData and its player listener writes the flags.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel

class RecipeCookingStepsViewModel : ViewModel() {
    val step: MutableLiveData<String?> = MutableLiveData()
    val instruction: MutableLiveData<InstructionModel?> = MutableLiveData()
    val imagePath = MutableLiveData<String>()
    val videoUrl: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts in the loading state, with the placeholder shown.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(true)
    val loadPlaceHolder: MutableLiveData<Boolean> = MutableLiveData(true)
    val showPlayButton: MutableLiveData<Boolean> = MutableLiveData(false)
    val error: MutableLiveData<Boolean> = MutableLiveData(false)
    val showPlayerView = MutableLiveData(false)
    /**
     * showPlayerView becomes true only when a URL, an instruction and both its start and end times
     * exist; otherwise the fragment builds no player.
     */
    fun setData(
        videoUrl: String?, step: String?, imagePath: String?, instruction: InstructionModel?
    ) {
        this.step.value = step
        this.imagePath.value = imagePath
        this.videoUrl.value = videoUrl
        this.instruction.value = instruction
        showPlayerView.value =
            videoUrl != null && instruction != null && instruction.start != null && instruction.end != null
    }


}
