/*
 * Shows one challenge's details and lets the user join or leave it. Fasting challenges go through
 * a fasting bottom sheet and local fasting state. onCreate takes the challenge from the navigation
 * arguments. onViewCreated either renders it at once or asks ChallengeViewModel to load it by id,
 * whose response comes back through the observers in subscribeViews. updateView writes the shared
 * fields challenge and countOfRemainDay, which the join and leave handlers and the leave-success
 * observer read later. It also decides whether the join button or the leave layout is shown. Two
 * independent listeners, one on scroll and one on the app bar, animate the floating title and
 * toggle the blur view.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentChallengeDetailBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.challenge.util.ChallengePrefManager
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.UserChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.DialogHelper
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import ir.aldefen.telranix.android.redesign.helper.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.helper.SizeHelper
import ir.aldefen.telranix.android.redesign.helper.WorkerHelper
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show
import ir.aldefen.telranix.android.redesign.widget.AppBarStateChangeListener

import java.util.Date

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChallengeDetailFragment : TelranixFragment() {
    private val mUserChallengeViewModel: UserChallengeViewModel by sharedViewModel()

    private val mChallengeViewModel: ChallengeViewModel by sharedViewModel()
    private var _binding: FragmentChallengeDetailBinding? = null

    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; touching it outside
     * that window throws because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var navController: NavController
    /**
     * Day count computed in updateView, either until start or until end, and reused by the
     * leave-success observer to rebuild the join button without recomputing.
     */
    private var countOfRemainDay: Int? = null

    // true -> collapsed
    // false -> expand
    private var flag: Boolean = false

    // For getting challenge id when no challenge is passed
    private val args: ChallengeDetailFragmentArgs by navArgs()

    /**
     * The challenge currently shown; it starts from the arguments and is replaced by every model
     * passed to updateView, so click handlers always act on the latest one.
     */
    private var challenge: Challenge? = null

    /**
     * Kept so onDestroyView can unregister the title scroll listener added in handleCollapseTitle.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    // For Fasting
    private val challengePrefManager: ChallengePrefManager? by lazy {
        // requireContext throws IllegalStateException when the fragment is not attached. In that
        // case the lazy value becomes null and stays null for this fragment, so every fasting
        // check through it is skipped.
        try {
            ChallengePrefManager.initialWith(requireContext())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once in onCreate rather than per view, so the passed challenge survives view
        // recreation; it may be null when only an id was passed.
        challenge = args.challenge
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The stored scroll listener is removed and its reference dropped before the binding is
        // cleared, since the listener's lambda reads the binding.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()

        // With a passed challenge the screen renders immediately. Otherwise a fetch by id is
        // started, with an empty string when no id exists, and the result arrives through the
        // mGetChallengeByIdResponse observer.
        challenge?.let {
            updateView(it)
        } ?: mChallengeViewModel.getChallengeDetailById(args.challengeId ?: "")

        // Observers and listeners are attached after the initial render or request, on the view
        // lifecycle, so they stop with this view.
        subscribeViews()
        handleCollapsingToolbar()
        handleCollapseTitle()

        backIconClicked()
    }

    private fun subscribeViews() {
        mChallengeViewModel.mGetChallengeByIdResponse
            .observe(viewLifecycleOwner) {
                updateView(it)
            }

        mChallengeViewModel.mErrorGetChallenge
            .observe(viewLifecycleOwner) {
                Log.i("TAG_CHALLENGE", "challenge detail error")
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }

        // A successful join only opens the confirmation dialog; the join button is swapped for the
        // leave layout when the user presses the dialog's positive button.
        mUserChallengeViewModel.mResponseJoinUserToChallenge
            .observe(viewLifecycleOwner) {
                showAlertDialogJoinChallenge()
            }

        mUserChallengeViewModel.mErrorJoinUserToChallenge
            .observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }

        mUserChallengeViewModel.mResponseLeaveUserToChallenge
            .observe(viewLifecycleOwner) {
                // After leaving, the join button is set up again from the last computed day count,
                // so it reappears only if that count is zero or more.
                binding.detailLayout.layoutLeaveChallenge.visibility = View.GONE
                setupJoinChallengeButton(countOfRemainDay)
            }

        mUserChallengeViewModel.mErrorLeaveUserToChallenge
            .observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
    }

    private fun updateView(challengeModel: Challenge) {
        challenge = challengeModel
        // True while the start date lies in the future. It selects whether the day count measures
        // time to the start or time to the end.
        val isNotStarted = challengeModel.startDate > Date()
        countOfRemainDay = if (isNotStarted) {
            // Challenge will start in remain days, recalculate remain days for now
            PersianCalendarConvertor.getdifference(Date(), challengeModel.startDate)
        } else {
            // Challenge started
            // if negative value, it was finished, else, remained
            PersianCalendarConvertor.getdifference(Date(), challengeModel.endDate)
        }

        // Example: not started with count 3 gives the to-start text with 3 in Persian digits, and
        // count 0 gives the less-than-one-day text. Started with count -2 gives the is-over text.
        // If the count is null, the text is set to null and shows empty.
        binding.detailLayout.textViewChallengeDetailTimeRemain.text = when {
            isNotStarted -> {
                // challenge will start in below days
                countOfRemainDay?.let {
                    // Any value below 1, including negatives, falls to the less-than-one-day
                    // message in the not-started branch.
                    when {
                        it >= 1 -> getString(
                            R.string.challenge_fragment_time_remain_to_start,
                            PersianDigitHelper.convertToPersianDigit(it.toString())
                        )
                        // less than one day
                        else -> getString(R.string.challenge_fragment_time_remain_to_start_less_than_one)
                    }
                }
            }
            else -> {
                // challenge will finish in below days
                // or it already finished
                countOfRemainDay?.let {
                    when {
                        it < 0 -> getString(R.string.challenge_fragment_challenge_is_over)
                        it >= 1 -> getString(
                            R.string.challenge_fragment_time_remain_to_end,
                            PersianDigitHelper.convertToPersianDigit(it.toString())
                        )
                        else -> getString(R.string.challenge_fragment_time_remain_to_end_less_than_one)
                    }
                }
            }
        }

        binding.detailLayout.textViewChallengeDetailName.text = challengeModel.name
        binding.detailLayout.detailFiled.textViewChallengeDetailType.text = challengeModel.type
        binding.detailLayout.detailFiled.textViewChallengeDetailStartDate.text =
            getPersianDate(challengeModel.startDate)

        // For fasting, the end-date field shows the fasting hours and its title becomes a duration
        // label. The remaining-time text is hidden but keeps its space, and the start-date row is
        // removed entirely.
        if (challengeModel.isFasting) {
            binding.detailLayout.detailFiled.textViewChallengeDetailEndDate.text =
                getString(R.string.hours_place_holder, challengeModel.fastingHour.toString())
            binding.detailLayout.detailFiled.tvChallengeDetailsEndDateTitle.text =
                getString(R.string.text_duration_time)
            binding.detailLayout.textViewChallengeDetailTimeRemain.visibility = View.INVISIBLE
            binding.detailLayout.detailFiled.rlStartDateChallenge.visibility = View.GONE
        } else {
            binding.detailLayout.detailFiled.textViewChallengeDetailEndDate.text =
                getPersianDate(challengeModel.endDate)
        }

        binding.detailLayout.detailFiled.textViewChallengeDetailRegisteredCount.text =
            challengeModel.registeredCount.toString()
        binding.detailLayout.challengeDetailDescription.text = challengeModel.description
        Glide.with(this)
            .load(challengeModel.image)
            .into(binding.imageViewChallengeList)

        // A registered user sees the leave layout; otherwise the join button is configured from
        // the day count just computed.
        if (challengeModel.registered) {
            // when use open challenge detail, if registered he can leave
            setUpLeaveChallenge()
        } else {
            setupJoinChallengeButton(countOfRemainDay)
        }
    }

    private fun handleCollapseTitle() {
        val scrollView = binding.detailLayout.nestedScrollChallengeDetail
        val vto = scrollView.viewTreeObserver
        // Runs on every scroll event: it shows the floating title and copies the current challenge
        // name into it before checking the position.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            binding.textViewMockChallenge.show()
            binding.textViewMockChallenge.text =
                binding.detailLayout.textViewChallengeDetailName.text
            // flag keeps each animation from restarting on every scroll event. At scrollY 86 with
            // flag false, the title slides from 0 to minus 70 dp and flag becomes true. Further
            // scrolling at 120 does nothing, and going back to 40 slides it to 0 and resets flag.
            if (scrollView.scrollY > 85) {
                // collapsed
                if (!flag) {
                    val animation = ObjectAnimator.ofFloat(
                        binding.textViewMockChallenge, "translationY",
                        0f, -1f * SizeHelper.dpToPx(70)
                    )
                    animation.interpolator = OvershootInterpolator()
                    animation.duration = 500
                    animation.start()
                    flag = true
                }
            } else {
                // expand
                if (flag) {
                    // With a single target value, the animation runs from the view's current
                    // translation back to 0.
                    val animation = ObjectAnimator.ofFloat(
                        binding.textViewMockChallenge,
                        "translationY", 0f
                    )
                    animation.interpolator = OvershootInterpolator()
                    animation.duration = 500
                    animation.start()

                    flag = false
                }
            }
        }
        vto?.addOnScrollChangedListener(listener)
        // Saved only for removal in onDestroyView.
        scrollChangedListener = listener
    }

    private fun handleCollapsingToolbar() {
        // The blur view is shown only when the app bar is fully collapsed. Expanded and idle
        // states hide it, and a null state changes nothing.
        binding.appBarDetailChallenge.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                when (state) {
                    State.COLLAPSED -> {
                        binding.realBlurBottomChallenge.show()
                    }
                    State.EXPANDED, State.IDLE -> {
                        binding.realBlurBottomChallenge.gone()
                    }
                    else -> Unit
                }
            }
        })
    }

    /**
     * Swaps the join button for the leave layout; a click on the layout asks for confirmation
     * before leaving.
     */
    private fun setUpLeaveChallenge() {
        binding.detailLayout.layoutLeaveChallenge.visibility = View.VISIBLE
        binding.detailLayout.buttonJoinChallenge.root.visibility = View.GONE
        binding.detailLayout.layoutLeaveChallenge.setOnClickListener {
            showAlertDialogLeaveChallenge()
        }
    }

    private fun setupJoinChallengeButton(timeRemain: Int?) {
        // The join button is made visible only for a non-null count of zero or more. Otherwise its
        // visibility is left as it was, while the leave layout is always hidden.
        if (timeRemain != null && timeRemain >= 0) {
            // show join button
            binding.detailLayout.buttonJoinChallenge.root.visibility = View.VISIBLE
        }
        binding.detailLayout.layoutLeaveChallenge.visibility = View.GONE

        // The handler reads the challenge field at click time. Fasting challenges open the fasting
        // bottom sheet instead of calling joinUserToChallenge directly.
        binding.detailLayout.buttonJoinChallenge.root.setOnClickListener {
            val challenge = challenge ?: return@setOnClickListener
            if (challenge.isFasting) {
                // When another fasting is active, the user must confirm. Confirming cancels it
                // first and then opens the sheet for this challenge. If the fragment is detached,
                // requireContext throws, the exception is printed and nothing happens.
                if (challengePrefManager?.hasActiveFasting() == true) {
                    try {
                        val context = requireContext()
                        DialogHelper.fastingAlertDialog(context) {
                            cancelFasting(context)
                            // open modal to join new challenge
                            openFastingBottomSheetFragment(challenge.objectId, challenge.fastingHour)
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                } else {
                    openFastingBottomSheetFragment(challenge.objectId, challenge.fastingHour)
                }
            } else {
                // join user
                mUserChallengeViewModel.joinUserToChallenge(challenge.objectId)
            }
        }
    }

    /**
     * Passes the challenge's objectId and fastingHour to the bottom sheet destination.
     */
    private fun openFastingBottomSheetFragment(challengeId: String, fastingHours: Int) {
        navController.navigate(
            ChallengeDetailFragmentDirections.actionChallengeDetailFragmentToFastingBottomSheetFragment(challengeId, fastingHours)
        )
    }

    /**
     * Stops the fasting worker, posts a cancellation notification opening SplashActivity, then
     * clears the stored fasting preference. getString here also requires the fragment to be
     * attached.
     */
    fun cancelFasting(context: Context) {
        WorkerHelper.cancelFastingWorker(context)
        NotificationHelper.sendNotification(getString(R.string.telranix), getString(R.string.text_cancel_fasting), context, SplashActivity::class.java, null, null, null, false, true, null, null)
        challengePrefManager?.clearFastingChallengePreference()
    }

    /**
     * Non-cancelable, so only the positive button closes it, and that button performs the swap to
     * the leave layout.
     */
    private fun showAlertDialogJoinChallenge() {
        val context = requireContext()
        val dialogMessage = getString(R.string.dialog_join_challenge)
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        alertDialogBuilder.setMessage(dialogMessage)
        alertDialogBuilder.setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { _, _ ->
            binding.detailLayout.buttonJoinChallenge.root.gone()
            binding.detailLayout.layoutLeaveChallenge.show()
            binding.detailLayout.layoutLeaveChallenge.setOnClickListener {
                showAlertDialogLeaveChallenge()
            }
        }
        alertDialogBuilder.setCancelable(false)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        // Looked up after show() because the dialog's message view exists only once the dialog is
        // created; if it is still missing, the default font stays.
        val textView: TextView = alertDialog.findViewById(android.R.id.message) ?: return
        val ibmPlexFont = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        textView.typeface = ibmPlexFont
    }

    /**
     * Confirmation precedes the leave request; the leave-success observer later hides the leave
     * layout.
     */
    private fun showAlertDialogLeaveChallenge() {
        val context = requireContext()
        val dialogMessage = getString(R.string.dialog_leave_challenge)
        DialogHelper.showWarningWithMessage(context, dialogMessage) {
            // For fasting challenges, local fasting is cancelled before the leave request. The
            // request is still sent if that cancel failed because the fragment was detached.
            val challenge = challenge ?: return@showWarningWithMessage
            if (challenge.isFasting) {
                try {
                    cancelFasting(requireContext())
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            mUserChallengeViewModel.leaveUserFromChallenge(challenge.objectId)
        }
    }

    /**
     * Builds a year / month / day string from the three separate DateConvertorHelper parts.
     */
    private fun getPersianDate(date: Date): String {
        return "${DateConvertorHelper.convertDateToYearJoda(date)} / " +
            "${DateConvertorHelper.convertDateToMonthJoda(date)} / " +
            DateConvertorHelper.convertDateToDayJoda(date)
    }

    private fun backIconClicked() {
        binding.imageViewBackChallengeDetail.setOnClickListener {
            // Returns to the previous destination of the navigation graph.
            navController.navigateUp()
        }
    }
}
