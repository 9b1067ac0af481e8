/*
 * Explains direct debit before the bank picker: a styled multi-part description, the price
 * formatted for the Persian locale, and a button that opens the bank list. The text is built by
 * concatenating spannable pieces, so each piece can carry its own font, color or size spans. The
 * bank list comes in through this fragment's navigation arguments and is passed on in a bundle
 * under the key the bank fragment reads.
 */
package ir.aldefen.telranix.android.redesign.features.shop.debit

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import databinding.FragmentShopDirectDebitDescriptionBinding
import debit.ShopDirectDebitDescriptionFragmentArgs
import ir.norrenix.caloriemeter.R
import java.text.NumberFormat
import java.util.Locale

class ShopDirectDebitDescriptionFragment : BaseFragment(),
    View.OnClickListener {

    private var _binding: FragmentShopDirectDebitDescriptionBinding? = null
    private val binding get() = _binding!!
    private val viewModelDelegate: ShopDirectDebitDescriptionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.let {
            val context: Context = requireContext()

            // Pieces in order are: description, cons title, three bullet lines and warning; the
            // trailing newlines separate them into paragraphs and lines.
            it.tvShopDirectDebitDescription.text = TextUtils.concat(
                SpannableStringBuilder(context.getString(R.string.text_direct_debit_description).plus("\n\n")),
                SpannableStringBuilder(context.getString(R.string.text_direct_debit_cons_title).plus("\n")).apply {
                    // The font span covers the fixed range 0 to 35, so the title plus its newline
                    // must be at least 35 characters long or setSpan throws.
                    setSpan(ResourcesCompat.getFont((context), R.font.vazir_medium_number), 0, 35, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                },
                SpannableStringBuilder(context.getString(R.string.text_direct_debit_cons_first).plus("\n")).apply {
                    // Only the first character, the bullet, is colored green and set to 20dp; the
                    // same styling is repeated for the second and third lines.
                    setSpan(ForegroundColorSpan(ContextCompat.getColor((context), R.color.bullet_green)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    setSpan(AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                },
                SpannableStringBuilder(context.getString(R.string.text_direct_debit_cons_second).plus("\n")).apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor((context), R.color.bullet_green)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    setSpan(AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                },
                SpannableStringBuilder(context.getString(R.string.text_direct_debit_cons_third).plus("\n\n")).apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor((context), R.color.bullet_green)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    setSpan(AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                },
                SpannableStringBuilder(context.getString(R.string.text_direct_debit_warning))
            ) as Spanned

            // Formatting with Locale("fa") gives Persian digits and grouping, which are then
            // inserted into the toman placeholder string.
            it.tvShopDirectDebitPriceAmount.text = getString(
                R.string.toman_placeholder,
                NumberFormat.getInstance(Locale("fa")).format(viewModelDelegate.price)
            )
            // Unlike the confirm button on the bank screen, this button is enabled from the start.
            binding.btnSelectBank.isActivated = true
            binding.btnSelectBank.isEnabled = true

            it.shopDirectDebitToolbar.setOnCloseListener { activity?.onBackPressed() }

            it.btnSelectBank.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnSelectBank -> {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_shopDirectDebitDescriptionFragment_to_shopDirectDebitBankFragment,
                    Bundle().apply {
                        // The key "bankList" must match the argument name the bank fragment reads
                        // through its navArgs.
                        putParcelableArray("bankList", viewModelDelegate.bankList)
                    },
                    null
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShopDirectDebitDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // After this, binding throws, so no click may reach onClick once the view is destroyed.
        _binding = null
        super.onDestroyView()
    }
}
