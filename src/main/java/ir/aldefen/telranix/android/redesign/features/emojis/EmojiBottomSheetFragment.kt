/*
 * Shows a bottom sheet for one of four emoji levels, chosen by a navigation argument, with a meal
 * icon taken from the shared food view model. The first time the sheet appears, the
 * do-not-show-again option is hidden and a stored first-time flag is cleared. On later showings
 * the user can tick that box and press OK to store the opt-out. The close button and the OK button
 * both dismiss the sheet. Dismissal and view teardown each push an event into the shared share
 * view model, so the host screen can show a snackbar and react to the sheet closing.
 */
package ir.aldefen.telranix.android.redesign.features.emojis

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentEmojiBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.emojis.util.EmojiSharedPreferencesHelper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EmojiBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: FragmentEmojiBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both view models come from Koin's sharedViewModel, so the sheet reads and writes the same
     * instances as its host activity.
     */
    private val mFoodShareViewModel by sharedViewModel<FoodViewModel>()

    private val mNewShareViewModel by sharedViewModel<NewFoodLogHistoryShareViewModel>()

    /**
     * The when is exhaustive over Meal, so a new Meal value needs a branch here; all snack
     * variants share one icon.
     */
    private fun getMealIcon(): Int {
        return when (mFoodShareViewModel.getMeal()) {
            Meal.BREAKFAST -> R.drawable.ic_breakfast_row
            Meal.LUNCH -> R.drawable.ic_lunch_row
            Meal.DINNER -> R.drawable.ic_dinner_row
            Meal.SNACK1 -> R.drawable.ic_snack_row
            Meal.SNACK2 -> R.drawable.ic_snack_row
            Meal.SNACK3 -> R.drawable.ic_snack_row
            Meal.SNACK -> R.drawable.ic_snack_row
        }
    }

    private val args: EmojiBottomSheetFragmentArgs by navArgs()

    private fun initialView() {

        setEmojiDrawablesAndTexts()

        binding.apply {

            // INVISIBLE keeps the checkbox's layout space, so the sheet does not change size.
            // Clearing the flag at once means the opt-out appears only from the second showing
            // onward.
            if (emojiSharedPreferencesHelper.isEmojiFirstTime()) {
                checkboxEmojiDoNotShowAgain.visibility = View.INVISIBLE
                tvEmojiDoNotShowAgain.visibility = View.INVISIBLE
                emojiSharedPreferencesHelper.setIsEmojiFirstTimeFalse()
            }

            imgBottomSheetIcon.setImageResource(getMealIcon())

            imgCloseBottomSheet.setOnClickListener(this@EmojiBottomSheetFragment)

            btnOk.setOnClickListener(this@EmojiBottomSheetFragment)

        }

    }

    /**
     * Each level puts its own emoji in front and the previous level's emoji behind it. For
     * example, 3 shows ic_emoji_3 over ic_emoji_2. Numbers outside 1–4 match no branch and leave
     * the layout's defaults.
     */
    private fun setEmojiDrawablesAndTexts() {
        binding.apply {

            when (args.emojiNumber) {

                1 -> {

                    imgFrontEmoji.setImageResource(R.drawable.ic_emoji_1)

                    imgBehindEmoji.setImageResource(R.drawable.ic_emoji_0)

                    tvEmojiDescTitle.text = getString(R.string.emoji_title_text_1)

                    tvEmojiDescSubtitle.text = getString(R.string.emoji_subtitle_text_1)

                }

                2 -> {

                    imgFrontEmoji.setImageResource(R.drawable.ic_emoji_2)

                    imgBehindEmoji.setImageResource(R.drawable.ic_emoji_1)

                    tvEmojiDescTitle.text = getString(R.string.emoji_title_text_2)

                    tvEmojiDescSubtitle.text = getString(R.string.emoji_subtitle_text_2)

                }

                3 -> {

                    imgFrontEmoji.setImageResource(R.drawable.ic_emoji_3)

                    imgBehindEmoji.setImageResource(R.drawable.ic_emoji_2)

                    tvEmojiDescTitle.text = getString(R.string.emoji_title_text_3)

                    tvEmojiDescSubtitle.text = getString(R.string.emoji_subtitle_text_3)

                }

                4 -> {

                    imgFrontEmoji.setImageResource(R.drawable.ic_emoji_4)

                    imgBehindEmoji.setImageResource(R.drawable.ic_emoji_3)

                    tvEmojiDescTitle.text = getString(R.string.emoji_title_text_4)

                    tvEmojiDescSubtitle.text = getString(R.string.emoji_subtitle_text_4)

                }

            }

        }

    }

    /**
     * Any click ends the sheet. Only the OK button with the box ticked stores the preference; the
     * close button never does.
     */
    override fun onClick(v: View?) {

        dismissAllowingStateLoss()

        binding.apply {

            if (v == btnOk) {

                if (checkboxEmojiDoNotShowAgain.isChecked) {

                    emojiSharedPreferencesHelper.setDoNotShowEmojiAgainTrue()

                }

            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentEmojiBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Fired before super and before the binding is cleared, so observers are notified every
        // time the view goes away.
        mNewShareViewModel.getDismissEmojiBottomSheetLiveData().call()
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {

        // Set on every dismissal, including one from the close button, so the success message
        // shows however the sheet is closed.
        mNewShareViewModel.getShowSnackbarForBottomSheetLiveData().value =
            R.string.insert_food_log_successful

        super.onDismiss(dialog)
    }

    /**
     * Lazy, so requireContext is first called from initialView, when the fragment is attached;
     * earlier access would throw.
     */
    private val emojiSharedPreferencesHelper by lazy {

        createEmojiSharedPreferencesHelper()
    }

    private fun createEmojiSharedPreferencesHelper(): EmojiSharedPreferencesHelper {
        return EmojiSharedPreferencesHelper.initWith(requireContext().applicationContext)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after onCreateView has set the binding that initialView reads.
        initialView()
    }

}
