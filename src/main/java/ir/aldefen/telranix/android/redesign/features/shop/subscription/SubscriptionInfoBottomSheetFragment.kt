/*
 * Shows a bottom sheet with the title, description and header image of one shop feature, all taken
 * from navigation arguments. onViewCreated calls initialView, which picks the image from
 * featureType, fills in the texts and hooks up the close icon, whose click navigates up. The
 * binding exists only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.shop.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentSubscriptionInfoBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.util.show
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class SubscriptionInfoBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private var _binding : FragmentSubscriptionInfoBottomSheetBinding? = null
    private val binding : FragmentSubscriptionInfoBottomSheetBinding get() = _binding!!

    /**
     * The arguments are read lazily from the fragment's navigation bundle the first time
     * initialView uses them.
     */
    private val args : SubscriptionInfoBottomSheetFragmentArgs by navArgs()

    private fun initialView() {

        // Any featureType not listed here, including ones added later, falls back to the recipe
        // header.
        val image = when(args.featureType) {
            ShopFeatureType.BREAST -> R.drawable.ic_breast_header
            ShopFeatureType.CALORIE -> R.drawable.ic_calorie_header
            ShopFeatureType.DIET -> R.drawable.ic_diet_header
            ShopFeatureType.MICRO -> R.drawable.ic_micro_header
            ShopFeatureType.WEIGHT -> R.drawable.ic_weight_header
            ShopFeatureType.WORKOUT -> R.drawable.img_workout_header
            else -> R.drawable.img_recipe_header
        }

        binding.imgClose.setOnClickListener (this)
        binding.tvBottomSheetTitle.text = args.title
        binding.tvBottomSheetDescription.text = args.description
        // show() is chained, so its result receives the image resource picked above.
        binding.imgBottomSheetContent.show()
            .setImageResource(image)

    }

    // Handle OnClickListener
    override fun onClick(v: View?) {
        when (v?.id) {
            // Navigating up pops this sheet off the navigation back stack rather than calling
            // dismiss directly.
            binding.imgClose.id, -> { findNavController().navigateUp() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSubscriptionInfoBottomSheetBinding.inflate(inflater,  container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view is no longer held. Any later binding access
        // throws.
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()

    }
}
