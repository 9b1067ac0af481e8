/*
 * Shows the diet goals in a vertical list and lets the user move on to the goal target screen or
 * close it. onCreate copies the entry source from the navigation arguments and asks the shared
 * goal view model to load goals. onViewCreated sets up the list adapter, attaches observers for
 * goal state, diet goals and submit availability, and registers the click handlers. Submit
 * navigates only while submitEnabled is true. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import gx.BaseFragment

import my.DietGoalClickListener
import my.DietSelectGoalArgs
import my.GoalObserver
import my.GoalTargetDirection

import py.DietListViewModel
import py.GoalViewModel

import w20.NavigationUtils

import xw.DietSelectGoalFragmentBinding

import ny.DietSelectGoalAdapter

class DietSelectGoalFragment : BaseFragment(), View.OnClickListener {


    /**
     * Assigned in onViewCreated, before the close and submit buttons that use it in onClick get
     * their listeners.
     */
    private lateinit var navController: NavController

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the loaded goals and
     * submitEnabled outlive this fragment.
     */
    private val goalViewModel: GoalViewModel by sharedViewModel()
    /**
     * Scoped to this fragment.
     */
    private val dietListViewModel: DietListViewModel by viewModel()

    private val argsViewModel: DietSelectGoalArgs by navArgs()

    private lateinit var dietSelectGoalAdapter: DietSelectGoalAdapter

    /**
     * Stays Unknown until onCreate copies the navigation argument, and is then passed on when
     * submitting.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = argsViewModel.from

        // Running this in onCreate loads goals once per fragment instance, not again when the view
        // is recreated from the back stack.
        goalViewModel.loadGoals()
    }

    /**
     * Set to null in onDestroyView so the fragment does not hold the destroyed view hierarchy.
     */
    private var binding: DietSelectGoalFragmentBinding? = null


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.diet_select_goal_fragment, container, false)
        return binding.also {
            // Using the view lifecycle stops data-bound LiveData updates once the view is
            // destroyed.
            it!!.lifecycleOwner = viewLifecycleOwner
        }!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()

        val layoutManager = LinearLayoutManager(this.requireContext(),
                LinearLayoutManager.VERTICAL, false)

        dietSelectGoalAdapter = DietSelectGoalAdapter()
        binding!!.recyclerView.let {

            it.also {
                it.layoutManager = layoutManager
                it.adapter = dietSelectGoalAdapter
            }
        }

        dietSelectGoalAdapter.onItemClickListener = DietGoalClickListener(this)

        goalViewModel.run {
            // The three observers get the same fragment and the indexes 0, 1 and 2.
            goalState.observe(viewLifecycleOwner, GoalObserver(this@DietSelectGoalFragment, 0))
            dietListViewModel.dietGoals.observe(viewLifecycleOwner, GoalObserver(this@DietSelectGoalFragment, 1))

            submitEnabled.observe(viewLifecycleOwner, GoalObserver(this@DietSelectGoalFragment, 2))


            // Re-emit already loaded goals so the new observers receive them
            if (!this@DietSelectGoalFragment.dietListViewModel.dietGoals.value.isNullOrEmpty()) {
                // The check above skips this for a null or empty list.
                dietListViewModel.dietGoals.value = dietListViewModel.dietGoals.value
            }
        }

        binding!!.also {
            it.closeView.setOnCloseListener(this)
            it.submitButton.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.imgClose -> {
                navController.navigateUp()
            }
            R.id.submit -> {
                // Navigation needs submitEnabled to be true.
                if (goalViewModel.submitEnabled.value == true) {
                    // The tracking source and originating page are forwarded so the next screen
                    // knows where the flow began.
                    NavigationUtils.navigate(
                            navController,
                            GoalTargetDirection(trackingSource,
                                    argsViewModel.fromPage))
                }
            }
        }
    }
}
