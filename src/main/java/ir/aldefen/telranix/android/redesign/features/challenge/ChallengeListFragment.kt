/*
 * Shows the challenges of one category, or the user's own challenges when the navigation argument
 * is the literal "MyChallengeCategory". The category id is read from the navigation arguments in
 * onCreate. onViewCreated then picks which view model to ask for data and subscribes to its
 * LiveData. Each response observer rebuilds the RecyclerView adapter, and each error observer
 * shows a long toast. Tapping a row navigates to the detail screen with that challenge.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentChallengeListBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.ChallengeListAdapter
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeCategoryModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.UserChallengeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeListFragment : TelranixFragment(), ChallengeListAdapter.OnItemClickListenerChallenge {

    /**
     * Koin's sharedViewModel scopes these two to the hosting activity, so other fragments in it
     * see the same instances and data.
     */
    private val mChallengeCategoryViewModel: ChallengeCategoryViewModel by sharedViewModel()
    private val mChallengeViewModel: ChallengeViewModel by sharedViewModel()
    /**
     * Scoped to this fragment only, unlike the two shared view models above.
     */
    private val mUserChallengeViewModel: UserChallengeViewModel by viewModel()

    private val args: ChallengeListFragmentArgs by navArgs()

    private var _binding: FragmentChallengeListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentChallengeListBinding
        get() = _binding!!

    private lateinit var navController: NavController

    /**
     * Holds either a real category id or the "MyChallengeCategory" marker checked in
     * onViewCreated.
     */
    private var categoryId: String = ""

    private var challengeList: MutableList<Challenge> = mutableListOf()
    private var challengeListRelated: MutableList<Challenge> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = args.categoryId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentChallengeListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun createRecyclerView(challengeList: List<Challenge>) {
        // A new adapter is built on every response, replacing whatever list was shown before.
        val adapter = ChallengeListAdapter(challengeList, requireContext(), this)
        binding.apply {
            recyclerViewChallengeList.layoutManager = LinearLayoutManager(context)
            recyclerViewChallengeList.adapter = adapter
        }
    }

    override fun onItemCLicked(holder: ChallengeListAdapter.MyViewHolder, challenge: Challenge) {
        // Passes the whole Challenge object to the detail screen as a navigation argument.
        navController.navigate(ChallengeListFragmentDirections.actionChallengeListFragmentToChallengeDetailFragment(challenge))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()

        // The literal marker selects user-challenge mode, which loads through the fragment-scoped
        // view model instead of the category lookup.
        if (categoryId == "MyChallengeCategory"){
            binding.toolbarChallengeList.setToolbarTitle(getString(R.string.text_my_challenge))
            mUserChallengeViewModel.getUserChallenge()
        }else{
            // A synchronous lookup. When it returns null the title stays unset here, and only the
            // category observer can fill it in later.
            val category: ChallengeCategoryModel? = mChallengeCategoryViewModel.getChallengeCategoryById(categoryId)
            category?.let {
                binding.toolbarChallengeList.setToolbarTitle(it.name)
            }
            mChallengeViewModel.getAllChallenge()
        }
        // Observing after starting the loads loses nothing, because LiveData delivers its latest
        // value to a newly registered observer.
        subscribeViews()

        binding.toolbarChallengeList.setOnCloseListener {
            navController.navigateUp()
        }
    }

    private fun subscribeViews() {
        mChallengeCategoryViewModel.mResponseGetChallengeCategoryById.observe(viewLifecycleOwner) {
            // The non-null assertion throws if the view model ever emits null.
            binding.toolbarChallengeList.setToolbarTitle(it!!.name)
        }
        mChallengeCategoryViewModel.mErrorGetChallengeCategory.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        mChallengeViewModel.mResponseGetChallenge.observe(viewLifecycleOwner) {
            challengeList.clear()
            // clear empties the old list object before the field is pointed at a fresh copy of the
            // response.
            challengeList = it.toMutableList()
            // keep only the challenges that belong to the selected category
            challengeListRelated.clear()
            // With categoryId "c1", a challenge tagged ["c1","c2"] is kept and one tagged ["c3"]
            // is dropped.
            challengeListRelated.addAll(it.filter { challenge -> challenge.challengeCategories.contains(categoryId) })
            createRecyclerView(challengeListRelated)
        }
        mChallengeViewModel.mErrorGetChallenge.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        mUserChallengeViewModel.mResponseGetUserChallenge.observe(viewLifecycleOwner) {
            // User challenges are shown as received, with no category filtering.
            createRecyclerView(it)
        }
        mUserChallengeViewModel.mErrorGetUserChallenge.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

    }

}
