/*
 * Shows the user's personal foods as a list and lets them open a food for editing or log it at a
 * chosen time. The log time is read from the navigation arguments in onCreate. The list comes from
 * observing personalFoods on a view model shared with the host activity. loadFoods is called on
 * resume and whenever the page becomes visible, and errors from the view model appear as short
 * toasts.
 */
package `ir`.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.personalFood

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.food.section.adapter.PersonalFoodAdapter
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.properties.Delegates

class PersonalFoodFragment : BaseFragment() {
    private lateinit var adapter: PersonalFoodAdapter

    private val viewModel: NewFoodViewModel by sharedViewModel()

    private val navArgs by navArgs<PersonalFoodFragmentArgs>()
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it. It is read later, when
     * the log-add button of an item is clicked.
     */
    private var time by Delegates.notNull<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navArgs.time.let {
            // -1 means no time was passed, so the current epoch milliseconds are used; any other
            // value, such as 1700000000000, is kept as given.
            time = if (it == -1L) {
                java.util.Date().time
            } else {
                it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_personal_food, container, false)

        return root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after coming back from the create,
        // edit or log screens opened below.
        viewModel.loadFoods(getSelectedDate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RelativeLayout>(R.id.layout_create_food_or_package)
            .setOnClickListener { showInfoDialog() }
        // This must run before the observers are registered, because the personalFoods observer
        // writes to the lateinit adapter created here.
        setupRecyclerView()

        viewModel.personalFoods.observe(viewLifecycleOwner, Observer {
            // An empty list clears the items already shown.
            adapter.setItems(it)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can be called before the fragment is shown, so loading happens only
        // when the fragment is both visible and reported visible to the user.
        if (isVisible && isVisibleToUser) {
            viewModel.loadFoods(getSelectedDate())
        }
    }

    private fun setupRecyclerView() {
        // Navigation goes through the activity's nav host found by id. The cast throws if that
        // fragment is missing or is of another type.
        val navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val onFoodItemClickListener: (String) -> Unit = { foodId ->
            navHostFragment.navController.navigate(
                R.id.action_foodsFragment_to_addPersonalNewFoodFragment,
                bundleOf(
                    "foodId" to foodId
                )
            )
        }

        // time is read when the button is clicked, not when this lambda is built, so it holds the
        // value set in onCreate.
        val onFoodLogAddButtonClickListener: (String) -> Unit = { foodId ->
            navHostFragment.navController.navigate(
                R.id.action_foodsFragment_to_addPersonalFoodLogBottomSheetFragment,
                bundleOf(
                    "foodId" to foodId,
                    "time" to time
                )
            )
        }

        // The adapter starts with an empty list and is filled by the personalFoods observer.
        adapter = PersonalFoodAdapter(
            arrayListOf(),
            requireContext(),
            onFoodItemClickListener,
            onFoodLogAddButtonClickListener
        )
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view_personal_food)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun showInfoDialog() {
        val context = requireContext()
        val message = getString(R.string.personal_fragment_show_dialog_personal_food)
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setMessage(message)
        // Opens the create screen without a foodId, unlike an item click, which passes the food's
        // id.
        builder.setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { _, _ ->
            val navHostFragment = requireActivity().supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHostFragment.navController.navigate(R.id.action_foodsFragment_to_addPersonalNewFoodFragment)
        }
        // Only a positive button is set, so with cancel disabled the dialog closes only through
        // that button.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()

        // The message view exists only after show(), so the custom font is applied here, loaded
        // from assets each time the dialog opens.
        val textView = dialog.findViewById<TextView>(android.R.id.message)
        textView?.typeface =
            Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
    }
}
