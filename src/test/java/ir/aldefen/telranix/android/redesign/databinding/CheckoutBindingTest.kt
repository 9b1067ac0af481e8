/*
 * Checks that the checkout sheet's VAT label joins the package's percentage, formatted through
 * percent_placeholder, with the fixed tax wording.
 */
package ir.aldefen.telranix.android.redesign.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutBindingTest {

    @Test
    fun theVatLabelNamesThePercentageAndTheTax() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix))
        // Inflated under the app theme and bound with a null binding component.
        val binding = FragmentCheckoutBottomSheetBindingImpl(null, inflater.inflate(R.layout.fragment_checkout_bottom_sheet, null))
        // Of the package's values, only 10 is expected in the label, as the percentage.
        binding.setPackageData(ClientPackageDataModel(
            "p1", null, "Gold", null, 1, true, 1100, 1000, 10, 100, 1100, 91.6, 0, 0, "sku", "token"
        ))
        // The label is set only once the pending bindings run.
        binding.executePendingBindings()

        val percent = binding.tvVatLabel.resources.getString(R.string.percent_placeholder, 10)
        // The percentage text comes first, then a space and the tax wording.
        assertEquals("$percent مالیات بر ارزش افزوده", binding.tvVatLabel.text.toString())
    }
}
