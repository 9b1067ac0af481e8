/*
 * Shows the challenge screen as one scrolling list built from three stacked adapters: a banner
 * slider, the user's own challenges, and the challenge categories with their challenges. Every
 * onResume requests banners, categories and user challenges. A category response then triggers a
 * request for all challenges. When those arrive, they are distributed into the categories held
 * from the latest category response. Clicks from the list's view holders come back through
 * onItemHolderClicked and are routed by holder class name to the detail or list screens, while a
 * notification launch can jump straight to a challenge's detail.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentChallengeBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.ChallengeCategoryAdapter
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.ChallengeSliderAdapter
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder.ChallengeCategoryViewHolder
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder.ChallengeItemViewHolder
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder.ChallengeSliderItemViewHolder
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeCategoryModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.UserChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.show
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Two click paths are handled: onClick serves only the back image, and onItemHolderClicked
 * receives callbacks from the adapters' view holders.
 */
class ChallengeFragment : TelranixFragment(), View.OnClickListener, GeneralClickListener {

    /**
     * Set to null in onDestroyView, so reading binding through its !! getter after that throws a
     * NullPointerException.
     */
    private var _binding: FragmentChallengeBinding? = null
    private val binding get() = _binding!!
    private lateinit var navController: NavController

    /**
     * Koin's sharedViewModel scopes these to the activity, so category and challenge data are
     * shared with other fragments, while UserChallengeViewModel below belongs to this fragment
     * only.
     */
    private val mChallengeCategoryViewModel: ChallengeCategoryViewModel by sharedViewModel()
    private val mChallengeViewModel: ChallengeViewModel by sharedViewModel()
    private val mUserChallengeViewModel: UserChallengeViewModel by viewModel()
    private lateinit var challengeCategoryAdapter: ChallengeCategoryAdapter
    private lateinit var userChallengeAdapter: ChallengeCategoryAdapter
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()

    // This property is only valid between onCreateView and
    // onDestroyView.

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Replaced by each category response; the challenge observer then fills each entry's
     * challengeList in place.
     */
    private var challengeCategoryList: MutableList<ChallengeCategoryModel> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom navigation is hidden while this screen's view exists.
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE

        initialView()
        detectComingFromNotification()
        subscribeViews()
    }

    /**
     * Kept on the fragment instance rather than the view, so returning from the back stack
     * recreates the view without tracking or navigating for the notification again.
     */
    private var notificationHandled = false

    private fun detectComingFromNotification() {
        if (notificationHandled) return
        notificationHandled = true
        // Tracking and navigation happen only when notificationId is present; a challengeId
        // without it is ignored.
        args.notificationId?.let {
            mChallengeViewModel.trackNotification(it)
            args.challengeId?.let { challengeId ->
                navController.safeNavigate(
                    ChallengeFragmentDirections.actionChallengeFragmentToChallengeDetailFragment(
                        challengeId = challengeId
                    )
                )
            }
        }
    }

    private lateinit var sliderAdapter: ChallengeSliderAdapter


    private fun initialView() {
        binding.imgChallengeBack.setOnClickListener(this)
        // The controller is looked up once and reused when the view is recreated.
        if (!::navController.isInitialized) navController = findNavController()
        sliderAdapter = ChallengeSliderAdapter(listener = this)
        userChallengeAdapter = ChallengeCategoryAdapter(ArrayList(), this)
        challengeCategoryAdapter = ChallengeCategoryAdapter(ArrayList(), this)
        // The adapter order fixes the on-screen order: banners first, then the single "my
        // challenge" section, then the categories.
        val concatAdapter =
            ConcatAdapter(sliderAdapter, userChallengeAdapter, challengeCategoryAdapter)
        binding.challengeRecyclerView.baseConfig().adapter = concatAdapter

    }

    private fun subscribeViews() {
        mChallengeCategoryViewModel.mResponseGetChallengeCategory.observe(viewLifecycleOwner) {
            this.challengeCategoryList = it.toMutableList()
            updateViewOnNetworkAvailability(true)
        }

        mChallengeCategoryViewModel.mErrorGetChallengeCategory.observe(viewLifecycleOwner) {
            updateViewOnNetworkAvailability(false)
        }


        // Each category's list is rebuilt from the challenges whose challengeCategories contain
        // that category's objectId. A challenge tagged with categories A and B therefore appears
        // in both sections, and an untagged one appears in none.
        mChallengeViewModel.mResponseGetChallenge.observe(viewLifecycleOwner) {
            for (category in challengeCategoryList) {
                category.challengeList.clear()
                category.challengeList.addAll(
                    it.filter { challenge ->
                        challenge.challengeCategories.contains(category.objectId)
                    }
                )
            }
            // sortBy is stable, so categories with equal challengeCategoryOrder keep their
            // response order.
            if (challengeCategoryList.size > 1) {
                challengeCategoryList.sortBy { model -> model.challengeCategoryOrder }
            }
            challengeCategoryAdapter.updateData(challengeCategoryList)
        }

        mUserChallengeViewModel.mResponseGetUserChallenge.observe(viewLifecycleOwner) {
            // An empty result leaves the adapter untouched, so a section shown earlier stays on
            // screen.
            if (it.isNotEmpty()) {
                userChallengeAdapter.updateData(
                    mutableListOf(
                        ChallengeCategoryModel(
                            objectId = "MyChallengeCategory",
                            name = getString(R.string.text_my_challenge),
                            challengeList = it.sortedByDescending { challenge -> challenge.order }
                                .toMutableList(),
                            challengeCategoryOrder = 0
                        )
                    )
                )
            }
        }

        mChallengeViewModel.mResponseGetChallengeBannerList.observe(viewLifecycleOwner) {
            // The whole banner result is wrapped as one element, so the slider adapter receives a
            // single-item list.
            sliderAdapter.updateData(
                mutableListOf(it)
            )
        }
        mainActionViewModel.showSnackbarLiveData.observe(viewLifecycleOwner){
            TelranixSnackbar.make(requireActivity(),it).show()
        }


    }

    /**
     * Called from the category observers. On success it starts the challenge request that fills
     * the categories. On failure it shows the no-internet text only while no categories are
     * displayed; otherwise the old content stays and an error snackbar appears. The progress bar
     * is hidden in both cases.
     */
    private fun updateViewOnNetworkAvailability(isEnabled: Boolean) {
        if (isEnabled) {
            mChallengeViewModel.getAllChallenge()
            binding.textViewNoInternet.gone()
        } else {
            if (challengeCategoryAdapter.itemCount == 0)
                binding.textViewNoInternet.show()
            else
                TelranixSnackbar.make(
                    requireActivity(),
                    R.string.error_get_data_check_internet
                ).showError()
        }
        binding.challengeProgressbar.gone()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.imgChallengeBack) navController.navigateUp()
    }

    /**
     * Both notificationId and challengeId are nullable, which the notification handling checks
     * with let.
     */
    private val args: ChallengeFragmentArgs by navArgs()

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        // Tags are the holder classes' names. For a slider item, data[0] is a challenge id
        // resolved through ChallengeViewModel, and no navigation happens if the lookup returns
        // null. A category passes a String to the list screen, and an item passes its Challenge
        // directly.
        if (tag == ChallengeSliderItemViewHolder::class.java.name) {
            val challenge = mChallengeViewModel.getChallengeModelById(data[0] as String)
            challenge?.let {
                navController.safeNavigate(
                    ChallengeFragmentDirections.actionChallengeFragmentToChallengeDetailFragment(
                        it
                    )
                )
            }
        } else if (tag == ChallengeCategoryViewHolder::class.java.name)
            navController.safeNavigate(
                ChallengeFragmentDirections.actionChallengeFragmentToChallengeListFragment(
                    data[0] as String
                )
            )
        else if (tag == ChallengeItemViewHolder::class.java.name)
            navController.safeNavigate(
                ChallengeFragmentDirections.actionChallengeFragmentToChallengeDetailFragment(
                    data[0] as Challenge
                )
            )
    }

    /**
     * Requests are repeated on every resume, so coming back from detail refreshes the screen. The
     * progress bar stays visible until a category response or error reaches
     * updateViewOnNetworkAvailability.
     */
    override fun onResume() {
        mChallengeViewModel.getAllChallengeBanner()
        mChallengeCategoryViewModel.getAllChallengeCategory()
        mUserChallengeViewModel.getUserChallenge()
        binding.challengeProgressbar.show()
        super.onResume()
    }

}
