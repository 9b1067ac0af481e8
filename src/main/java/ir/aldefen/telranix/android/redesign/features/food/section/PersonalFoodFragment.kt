/*
 * Shows the user's personal foods in a list and reports user choices to the hosting activity as
 * fragment results instead of navigating itself. The list comes from observing a view model shared
 * with the activity, which is asked to reload on every resume. Tapping the create area opens a
 * confirm dialog that sends "new_personal_food_request" with a null id. List callbacks send either
 * that request with an id or "personal_food_log_request".
 */
package ir.aldefen.telranix.android.redesign.features.food.section

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.koin.registry.CommonUtils
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentPersonalFoodBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.adapter.PersonalFoodAdapter
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalFoodFragment : TelranixFragment() {
    private val personalFoodViewModel: PersonalFoodViewModel by sharedViewModel()
    private lateinit var adapter: PersonalFoodAdapter
    private var _binding: FragmentPersonalFoodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val args by navArgs<PersonalFoodFragmentArgs>()
    /**
     * The notNull delegate throws if time is read before onCreate assigns it.
     */
    private var time by Delegates.notNull<Long>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may outlive
        // its view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once in onViewCreated refreshes the list each time the
        // fragment becomes visible again.
        personalFoodViewModel.getAllPersonalFood()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutCreateFoodOrPackage.setOnClickListener {
            showBottomSheetFood()
        }
        // Must run before the observers below, since they call fillList on the lateinit adapter.
        setupRecyclerView()
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so
        // fillList never runs against a released binding.
        personalFoodViewModel.personalFoodListLiveData.observe(viewLifecycleOwner, Observer {
            adapter.fillList(it)
        })
        personalFoodViewModel.onError.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 means no time was passed, so fall back to the current time
        val argsTime = args.time
        // Example: args.time of 5000 keeps 5000, while the default -1 becomes the current clock
        // value.
        time = if (argsTime == -1L) CommonUtils.currentTimeMillis() else argsTime
    }

    private fun showBottomSheetFood() {
        val context = requireContext()
        AlertDialog.Builder(context, R.style.AlertDialogCustom).apply {
            val message = getString(R.string.personal_fragment_show_dialog_personal_food)
            setMessage(message)
            setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { _, _ ->
                requireActivity().supportFragmentManager.setFragmentResult(
                    "new_personal_food_request",
                    bundleOf("food_id_key" to null)
                )
            }
            // Back presses and outside taps do not close the dialog.
            setCancelable(false)
        }.create()
            .apply {
                show()
                // The message view exists only after show(), so the font is applied afterwards;
                // the safe call covers a null lookup.
                val textView = findViewById<TextView>(android.R.id.message)
                textView?.typeface = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
            }
    }

    private fun setupRecyclerView() {
        // The adapter starts with an empty list and is filled by the observer. The first callback
        // asks to open a food by id, and the second asks to log it.
        adapter = PersonalFoodAdapter(
            ArrayList<PersonalFood>(),
            requireContext(),
            { foodId: String ->
                requireActivity().supportFragmentManager.setFragmentResult(
                    "new_personal_food_request",
                    bundleOf("food_id_key" to foodId)
                )
            },
            { foodId: String ->
                requireActivity().supportFragmentManager.setFragmentResult(
                    "personal_food_log_request",
                    bundleOf("food_id_key" to foodId)
                )
            }
        )
        binding.recyclerViewPersonalFood.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewPersonalFood.adapter = adapter
    }
}
