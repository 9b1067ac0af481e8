/*
 * Shows the shop's auto-renewal screen. It observes the subscription state from a view model
 * shared with the host activity, turns the expiration time into a date string with JDF's
 * getIranianDate, and binds that string to the layout. The toolbar close button and the back press
 * both call close(), which finishes the host activity with RESULT_OK, a successful_purchase flag
 * and the view model's subscription type. The binding exists only between onCreateView and
 * onDestroyView, so the observer and the back callback are tied to viewLifecycleOwner.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopAutoRenewalBinding
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.util.JDF
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

class ShopAutoRenewalFragment : Fragment(), View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes the model to the activity, so subscription state loaded by
     * earlier shop screens is visible here.
     */
    private val shopViewModel: ShopViewModel by sharedViewModel()

    private var _binding: FragmentShopAutoRenewalBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentShopAutoRenewalBinding
        get() = checkNotNull(_binding)

    private fun close() {
        val result = Intent()
        result.putExtra("successful_purchase", true)
        result.putExtra("purchase_type", shopViewModel.subscriptionType)

        activity?.setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    private fun initialView() {
        binding.shopToolbar.setOnCloseListener(this)
    }

    private fun observeData() {
        shopViewModel.mResponseSubscriptionState.observe(viewLifecycleOwner) { subscriptionStateModel: SubscriptionStateModel? ->
            val calendar: Calendar = Calendar.getInstance().apply {
                // If the model is null, the date falls back to the current time, so the screen
                // shows today's date instead of staying empty.
                timeInMillis = subscriptionStateModel?.expirationTime ?: System.currentTimeMillis()
            }
            val jdf: JDF = JDF(calendar)
            val iranianDate: String = jdf.getIranianDate()
            binding.setAutoRenewalDate(iranianDate)
        }
    }

    override fun onClick(v: View?) {
        // Only the close image reacts. Any other view, or a null view, is ignored.
        when (v?.id) {
            R.id.imgClose -> close()
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopAutoRenewalBinding.inflate(inflater, container, false)

        // Lets LiveData-bound expressions in the layout refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment doesn't keep the destroyed view hierarchy. Any later binding
        // access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()
        observeData()

        // An enabled callback replaces the default back navigation, so going back also reports
        // success and finishes the activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
