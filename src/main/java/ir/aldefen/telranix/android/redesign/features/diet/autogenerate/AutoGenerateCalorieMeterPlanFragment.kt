/*
 * Hosts the auto-generate plan screen, bound to AutoGenerateCalorieMeterPlanViewModel through data
 * binding. Once the view exists, it watches for a successful diet save, asks the view model for
 * profile data, and replaces the back press with a dialog that asks whether to exit. When a save
 * succeeds, it leaves a reload flag in the previous back stack entry and navigates up. The binding
 * is only valid between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.diet.autogenerate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentAutoGenerateCalorieMeterPlanBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoGenerateCalorieMeterPlanFragment : Fragment() {

    private var _binding: FragmentAutoGenerateCalorieMeterPlanBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    private val viewModel: AutoGenerateCalorieMeterPlanViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutoGenerateCalorieMeterPlanBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update the views while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so that the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        viewModel.getProfileData()

        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {


                    // A back press never pops this screen. Only the secondary option of the dialog
                    // finishes the activity, and any other choice leaves the screen open.
                    BaseDualOptionsBottomSheetFragment
                        .newInstance(
                            title = getString(R.string.dialog_exit_application),
                            onSecondary = {
                                activity?.finish()
                            }
                        ).show(childFragmentManager, "dialog_tag")
                }
            }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeData() {
        viewModel.onSuccessSaveDiet.observe(viewLifecycleOwner) {
            setResultCallback()
        }
    }

    // Tells the previous screen to reload its data, then goes back
    private fun setResultCallback() {
        // The previous screen reads the "load_data_request" key. If there is no previous entry,
        // nothing is set, but navigateUp still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "load_data_request",
            "result"
        )
        findNavController().navigateUp()
    }

    companion object

}
