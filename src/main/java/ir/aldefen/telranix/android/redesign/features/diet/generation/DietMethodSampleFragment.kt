/*
 * Shows a static diet-method sample layout. Its only handled click, the back card, navigates up
 * the graph.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietMethodSampleBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment

class DietMethodSampleFragment : TelranixFragment(),
    View.OnClickListener {

    private var _binding: FragmentDietMethodSampleBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cvBack.id -> findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_diet_method_sample,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Binds the layout's click-handler variable to this fragment, so its views route clicks
        // into onClick.
        binding.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment instance stays
        // on the back stack.
        _binding = null
    }

}
