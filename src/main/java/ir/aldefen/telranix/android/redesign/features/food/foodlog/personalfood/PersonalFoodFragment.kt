/*
 * Shows the user's personal foods in a vertical list, with a button for creating new ones. The
 * screen's time is fixed once in onCreate from the navigation arguments. The view model is
 * resolved lazily through h_2.g using the activity's viewModelStore, and the list is refetched on
 * every resume. onViewCreated builds an empty adapter, wires its item and action callbacks to the
 * activity's nav host, and subscribes two observers to the view model's food and status streams.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseFragment

import d40.h_2

import ir.norrenix.caloriemeter.R

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

import personalfood.ItemActionCallback
import personalfood.ItemClickCallback
import ir.aldefen.telranix.android.redesign.features.food.section.PersonalFoodFragmentArgs
import personalfood.PersonalFoodObserver
import personalfood.ToolbarCloseListener

import ir.aldefen.telranix.android.redesign.features.food.section.adapter.PersonalFoodAdapter

import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodViewModel

import util.TimeUtils

class PersonalFoodFragment : BaseFragment() {

    private lateinit var adapter: PersonalFoodAdapter
    private val navArgs by navArgs<PersonalFoodFragmentArgs>()
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var time: Long by Delegates.notNull()
    /**
     * NONE skips synchronization, so this must only be touched from the main thread; the first
     * access creates the instance.
     */
    private val viewModel: PersonalFoodViewModel by lazy(LazyThreadSafetyMode.NONE) {
        h_2.g(
            this,
            null,
            { p50.a_2(requireActivity().viewModelStore) },
            PersonalFoodViewModel::class,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val temp = navArgs.time
        // -1 means no time was passed in the arguments
        this.time = if (temp == -1L) {
            TimeUtils.currentTime()
        } else {
            temp
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_personal_food, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list reloads whenever the fragment
        // returns to the foreground.
        viewModel.loadPersonalFoods()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val createFoodButton = requireView().findViewById<RelativeLayout>(R.id.layout_create_food_or_package)

        createFoodButton.setOnClickListener(
            ToolbarCloseListener(
                this
            )
        )

        // Holds the NavHostFragment itself, not a NavController; the unchecked cast throws if
        // nothing of that type is hosted under nav_host_fragment.
        val navController = (requireActivity().supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment)

        // Starts with an empty list; entries arrive later through the observers below.
        adapter = PersonalFoodAdapter(
            ArrayList(),
            requireContext(),
            ItemClickCallback(navController),
            ItemActionCallback(navController, this)
        )

        requireView().findViewById<RecyclerView>(R.id.recycler_view_personal_food).apply {
            this.layoutManager = LinearLayoutManager(this@PersonalFoodFragment.context)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_personal_food).adapter = adapter

        // Observing with viewLifecycleOwner ends both subscriptions at onDestroyView, so
        // re-creating the view does not stack duplicate observers.
        viewModel.personalFoodsLiveData.observe(viewLifecycleOwner, PersonalFoodObserver(this, 0))
        viewModel.statusLiveData.observe(viewLifecycleOwner, PersonalFoodObserver(this, 1))
    }

}
