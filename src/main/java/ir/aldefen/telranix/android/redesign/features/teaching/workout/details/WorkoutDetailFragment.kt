/*
 * Shows the details of one exercise instruction passed in navigation args, plays its video and
 * lets the user bookmark it or log it as exercise. Loading is a chain of view model calls:
 * onViewCreated asks for the minute exercise fact, either the result or the error then requests
 * the category, either of those then requests the last weight log, and that result finally fills
 * the views through initialVideoInfo. Button clicks start view model operations whose LiveData
 * results come back to observers registered in subscribeView. Progress from the video player
 * returns as a fragment result and is written back into both the args model and the view model's
 * cached category list.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.workout.ExerciseAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentWorkoutDetailBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.util.ExerciseCalorieHelper
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import ir.aldefen.telranix.android.redesign.util.addWhiteSpace
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as its own click listener for the detail buttons and as the fragment result listener for
 * the video player's position report.
 */
class WorkoutDetailFragment : TelranixFragment(), View.OnClickListener, FragmentResultListener {
    private var _binding: FragmentWorkoutDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val workoutViewModel: WorkoutViewModel by sharedViewModel()
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private val mAuthViewModel: AuthViewModel by sharedViewModel()
    private val args: WorkoutDetailFragmentArgs by navArgs()
    /**
     * Both category fields stay at their initial values until onCategoryLoaded runs, and both are
     * used to find this instruction in the cached category list.
     */
    private var categoryName = ""
    private var categoryId = ""
    private var isBookmarked = false
    /**
     * Recomputed in every onResume, so a subscription bought in the shop is seen once the user
     * returns to this screen.
     */
    private var hasProSubscription = false

    /**
     * Can run more than once, once for each weight log emission, and each run resets isBookmarked
     * from the args model. The view model changes that model in place, so each run picks up the
     * current bookmark state.
     */
    private fun initialVideoInfo(weight: Float = 0f, categoryName: String = ""){
        val unsafeArgument = args.detailInstructionModel
        isBookmarked = unsafeArgument.isBookmarked
        Glide.with(requireView()).load(unsafeArgument.image)
              .into(binding.imgWorkoutImage)
        binding.tvWorkoutTag.text = categoryName
        binding.tvWorkoutTitle.text = unsafeArgument.title
        binding.tvWorkoutDescription.text = unsafeArgument.description
        // Any workout type other than "CLASS" hides the views count, the bookmark and add buttons
        // and the info block. Their click listeners are set only in the else branch, so they stay
        // inactive for those types.
        if (args.workoutType != "CLASS"){
            binding.tvWorkoutView.gone()
            binding.imgBookmarkButton.gone()
            binding.btnAddWorkout.gone()
            binding.viewWorkoutAddBtnBg.gone()
            binding.workoutInfoContainer.gone()
        } else {
            binding.tvWorkoutView.text = getString(R.string.workout_view_holder, unsafeArgument.views)
            binding.imgBookmarkButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), if(unsafeArgument.isBookmarked)R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_gray_bg))
            binding.tvWorkoutLevel.text = unsafeArgument.level ?: getString(R.string.unknown)
            // Weight is 0 when no weight log exists. The MET value is null when the minute fact
            // failed to load. Time falls back to 0 when the model has none.
            val calorie = ExerciseCalorieHelper.calculateExerciseLogCalorie(unsafeArgument.time?.toFloat() ?:0f, workoutViewModel.getMinuteExerciseFact()?.met, weight )
            // A result of exactly 0 shows the not-identified text instead of a number.
            binding.tvWorkoutCalorie.text = if (calorie == 0f) getString(R.string.text_calorie_not_identified) else
                getString(R.string.calorie_amount_int, calorie.roundToInt())
            binding.tvWorkoutDuration.text = getString(R.string.workout_time_holder, unsafeArgument.time  ?: 0)
            binding.imgBookmarkButton.setOnClickListener (this)
            binding.btnAddWorkout.setOnClickListener (this)
        }
        binding.imgWorkoutPlayVideo.setOnClickListener (this)
        binding.imgBack.setOnClickListener (this)
    }

    /**
     * The amount is a duration in minutes: 0 when started from the add button, or the minutes
     * watched when reported by the video position LiveData.
     */
    private fun showAddExerciseLogBottomSheet(amount: Long = 0L){
        ExerciseAnalytics.activityAddStarted("workout")
        TelranixEventLogger.log(
            "exercise_log_started",
            hashMapOf("scenario" to "work_out_classes")
        )
        findNavController().safeNavigate(
                WorkoutDetailFragmentDirections.
                actionWorkoutDetailFragmentToAddExerciseLogFragment(
                    args.detailInstructionModel.exerciseId,
                    Date(),
                    amount,
                    true)
        )
    }

    /**
     * All observers use viewLifecycleOwner, so they detach in onDestroyView before the binding is
     * cleared.
     */
    private fun subscribeView() {

        // The fact's value is not used here; either outcome, success or error, moves the chain on
        // to the category request.
        workoutViewModel.responseMinuteExerciseFact.observe(viewLifecycleOwner, this::onMinuteExerciseFactLoaded)

        workoutViewModel.errorMinuteExerciseFact.observe(viewLifecycleOwner, this::refetchCategory)

        workoutViewModel.responseLastWeightLog.observe(viewLifecycleOwner) { onLastWeightLogLoaded(it) }

        // A null category is ignored and stops the chain. An error emission goes instead to
        // refetchLastWeightLog, so a failed category lookup still leads to the views being filled.
        workoutViewModel.responseGetExerciseInstructionCategoryById.observe(viewLifecycleOwner) { it?.let { onCategoryLoaded(it) } }

        workoutViewModel.errorGetExerciseInstructionCategoryById.observe(viewLifecycleOwner, this::refetchLastWeightLog)

        workoutViewModel.workoutVideoPosition.observe(viewLifecycleOwner) { it?.let(this::openAddExerciseLog) }

        // Fired from onClick when a premium video is played without a PRO subscription.
        workoutViewModel.showPremiumWorkoutPopup.observe(viewLifecycleOwner, this::navigateToShop)

        workoutViewModel.bookmarkServerOperationResponse.observe(viewLifecycleOwner, this::toggleBookmark)

        workoutViewModel.bookmarkLocalOperationResponse.observe(viewLifecycleOwner, this::updateBookmarkState)

        workoutViewModel.exerciseInstructionUpdateDurationResponse.observe(viewLifecycleOwner, this::updateInstructionDuration)

        workoutViewModel.bookmarkOperationError.observe(viewLifecycleOwner, this::showBookmarkOperationError)

        // updateBookmarkState posts to this same shared LiveData, so its confirmation text comes
        // back here as a snackbar.
        mainActionViewModel.showSnackbarLiveData.observe(viewLifecycleOwner, this::showSnackbarResource)

        mainActionViewModel.showSnackbarTextLiveData.observe(viewLifecycleOwner, this::showSnackbarMessage)

    }

    /**
     * Passes the category id from the args model; the loaded ratio is read later through
     * getMinuteExerciseFact in initialVideoInfo.
     */
    private fun onMinuteExerciseFactLoaded(ratio: ExerciseRatio?) {
        workoutViewModel.getExerciseInstructionCategoryById(args.detailInstructionModel.categoryId)
    }

    private fun refetchCategory(unit: Unit?) {
        workoutViewModel.getExerciseInstructionCategoryById(args.detailInstructionModel.categoryId)
    }

    /**
     * A missing log falls back to the default weight of 0, which can lead to the not-identified
     * calorie text.
     */
    private fun onLastWeightLogLoaded(log: WeightLog?) {
        if (log != null) {
            initialVideoInfo(log.weightAmount, categoryName)
        } else {
            initialVideoInfo(categoryName = categoryName)
        }
    }

    /**
     * Category name and id are stored before the weight log request, so initialVideoInfo and the
     * later list lookups can use them.
     */
    private fun onCategoryLoaded(category: ExerciseInstructionCategory) {
        categoryName = category.title
        categoryId = category.objectId
        workoutViewModel.fetchLastWeightLog()
    }

    private fun refetchLastWeightLog(unit: Unit?) {
        workoutViewModel.fetchLastWeightLog()
    }

    /**
     * TimeUnit truncates, so a position of 125000 ms becomes 2 minutes and one of 59000 ms becomes
     * 0.
     */
    private fun openAddExerciseLog(position: Long) {
        showAddExerciseLogBottomSheet(TimeUnit.MILLISECONDS.toMinutes(position))
    }

    private fun navigateToShop(unit: Unit?) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // during the pause and no navigation happens.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // short pause before leaving for the shop
            delay(100L)
            findNavController().safeNavigate(
                WorkoutDetailFragmentDirections.actionWorkoutDetailFragmentToShopActivity(
                    TrackingSource.ExerciseInstruction,
                    ShopFeatureType.WORKOUT,
                    true
                )
            )
        }
    }

    /**
     * The analytics call is given the flipped state before the model changes. The view model then
     * changes the args model in place, so later reads of args.detailInstructionModel see the new value.
     */
    private fun toggleBookmark(unit: Unit?) {
        // Called after the server operation, with the negated value read from the args model.
        ExerciseAnalytics.bookmarkChanged(!args.detailInstructionModel.isBookmarked, args.detailInstructionModel.title)
    }

    private fun updateBookmarkState(instruction: ExerciseInstruction?) {
        // Flips the local flag instead of reading the emitted instruction, so it relies on one
        // emission for each toggle.
        isBookmarked = !isBookmarked
        // Copies the new state into the view model's cached category list so other screens reading
        // that list match. The lookup needs categoryId from onCategoryLoaded.
        workoutViewModel.responseExerciseInstructionCategoryWithInstructions.value
            ?.find { it.category.objectId == categoryId }
            ?.instructionList
            ?.find { it.objectId == args.detailInstructionModel.objectId }
            ?.isBookmarked = isBookmarked
        binding.imgBookmarkButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (isBookmarked) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_gray_bg))
        mainActionViewModel.showSnackbarTextLiveData.value = getString(
            if (isBookmarked) R.string.bookmark_exercise_successful else R.string.remove_bookmark_exercise_successful,
            args.detailInstructionModel.title
        )
    }

    /**
     * Runs after onFragmentResult asks the view model to update the duration, and copies the new
     * duration into the same cached list entry that bookmarks use.
     */
    private fun updateInstructionDuration(exerciseInstruction: ExerciseInstruction) {
        workoutViewModel.responseExerciseInstructionCategoryWithInstructions.value
            ?.find { it.category.objectId == categoryId }
            ?.instructionList
            ?.find { it.objectId == args.detailInstructionModel.objectId }
            ?.duration = exerciseInstruction.duration
    }

    private fun showBookmarkOperationError(message: String?) {
        // The server message is added after the generic problem text, with a space between them; a
        // null message is added as text.
        Toast.makeText(requireContext(), getString(R.string.problem_occurred).addWhiteSpace() + message, Toast.LENGTH_SHORT).show()
    }

    private fun showSnackbarResource(messageRes: Int) {
        TelranixSnackbar.make(requireActivity(), messageRes).show()
    }

    private fun showSnackbarMessage(message: String) {
        TelranixSnackbar.make(requireActivity(), message).show()
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Views whose listener is never set never reach here, so the add and bookmark branches
        // apply only to the "CLASS" type.
        when (viewId) {
            binding.imgWorkoutPlayVideo.id -> {
                with(args.detailInstructionModel) {
                    // An empty video URL shows a toast and logs nothing.
                    if (video.isNotEmpty()) {
                        when (args.workoutType) {
                        "CLASS" -> TelranixEventLogger.log("work_out_class_play_button")
                        else -> TelranixEventLogger.log("work_out_basic_play_button")
                        }
                        ExerciseAnalytics.videoPlayed(title, args.workoutType == "CLASS")
                        // Premium videos need an active PRO subscription. Otherwise the popup
                        // LiveData routes to navigateToShop, and the return skips the watch record
                        // and the player.
                        if (isPremium && !hasProSubscription){
                            workoutViewModel.showPremiumWorkoutPopup.call()
                            return
                        }
                        // The view is recorded before navigation, so a watch counts even if
                        // navigation does not happen.
                        workoutViewModel.watchExerciseInstruction(objectId)
                        findNavController().safeNavigate(
                            WorkoutDetailFragmentDirections
                                .actionWorkoutDetailFragmentToRecipeVideoPlayerFragment2(
                                    image,
                                    video,
                                    title,
                                    duration
                                )
                        )
                    } else {
                        Toast.makeText(requireContext(), R.string.problem_occurred, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            binding.btnAddWorkout.id -> {
                TelranixEventLogger.log("work_out_add_log_button")
                showAddExerciseLogBottomSheet()
            }
            binding.imgBookmarkButton.id -> {
                // The outcome arrives asynchronously through the bookmark server, local and error
                // LiveData observers.
                workoutViewModel.updateBookmarkExerciseInstruction(args.detailInstructionModel)
            }
            binding.imgBack.id -> {
                findNavController().navigateUp()
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWorkoutDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no later code reaches a destroyed view's binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "video_player_request") {
            // Bundle.getLong returns 0 when the key is missing, so a result without a position
            // saves a duration of 0.
            val duration = result.getLong("video_player_current_position_key")
            // Decided by the loaded category's type, not by args.workoutType, so nothing is saved
            // until the category request succeeds.
            if(workoutViewModel.responseGetExerciseInstructionCategoryById.value?.type == "CLASS") {
                workoutViewModel.saveSeenExerciseInstruction(args.detailInstructionModel.objectId, duration)
                // Changes the args model in place before the update call, so later reads of the
                // args see the new duration.
                args.detailInstructionModel.apply {
                    this.duration = duration
                }.also {
                    workoutViewModel.updateExerciseInstructionDuration(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hasProSubscription = mAuthViewModel.getSubscriptionExistence() &&
                mAuthViewModel.getSubscriptionType() == SubscriptionType.PRO
        // Hidden again on every resume because other screens, such as the shop or the video
        // player, may show the bottom navigation while they are open.
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ExerciseAnalytics.opened(args.detailInstructionModel.title, args.workoutType == "CLASS")
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
        // Starts the loading chain; subscribeView runs right after and registers the observers
        // that handle each step.
        workoutViewModel.getMinuteExerciseFactByExerciseId(args.detailInstructionModel.exerciseId)
        subscribeView()
        // Registered on the activity's fragment manager, where the video player fragment sends its
        // result, and bound to the view lifecycle so results stop once the view is gone.
        requireActivity().supportFragmentManager.setFragmentResultListener("video_player_request", viewLifecycleOwner, this)
    }
}
