/*
 * Shows the About Us screen. It inflates a view binding and routes every tappable view to the
 * single onClick handler, which picks an action by view id. Most actions hand off to IntentHelper
 * to open social pages, the website, email, a web page or the dialer. Calling support first asks
 * for confirmation in a two-button bottom sheet. The binding exists only between onCreateView and
 * onDestroyView, so every handler relies on the view still being alive.
 */
package ir.aldefen.telranix.android.redesign.features.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentAboutUsTelranixBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.IntentHelper
import ir.aldefen.telranix.android.redesign.helper.TextViewHelper
import ir.aldefen.telranix.android.redesign.util.SharedPrefs

class AboutUsTelranixFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentAboutUsTelranixBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAboutUsTelranixBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the destroyed
        // views.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whether the medical disclaimer shows depends on BillingHelper.shouldUseRevenueCat().
        binding.setShowMedicalDisclaimer(BillingHelper.shouldUseRevenueCat())
        // The call-support button is an included layout, so the listener goes on its root, and
        // onClick matches on that root's id.
        binding.buttonCallSupport.root.setOnClickListener(this)
        binding.aboutUsInstagram.setOnClickListener(this)
        binding.aboutUsTwitter.setOnClickListener(this)
        binding.aboutUsWebsite.setOnClickListener(this)
        binding.imgButtonBackAfterRegister.setOnClickListener(this)
        binding.buttonEmailSupport.setOnClickListener(this)
        binding.aboutUsVersionApp.setOnClickListener(this)
        binding.medicalDisclaimer.setOnClickListener(this)

        // The version label is a fixed literal and is not read from the installed package.
        binding.aboutUsVersionApp.text = "version 6.6.1 - myket"


        makeClickableRules()
    }

    /**
     * The clickable range is hard-coded against the text of about_us_rules_text, so any edit or
     * translation of that string can move the link onto other characters.
     */
    private fun makeClickableRules() {
        val fullTextRules = getString(R.string.about_us_rules_text)

        // Characters 28..33 of the rules text open the terms page
        TextViewHelper()
            .builder(binding.tvRulesConditions)
            .makeClickableString(fullTextRules, 28, 33) {
                IntentHelper.openWebUrl(
                    requireContext(),
                    getString(R.string.terms_url)
                )
            }
            .addDesiredColor(R.color.primary_accent)
            .build()


    }

    override fun onClick(v: View?) {
        // A null view gives a null id, and a null id matches no branch, so nothing happens.
        when (v?.id) {
            binding.buttonCallSupport.root.id -> {
                showAlertDialogCallSupport()
            }

            binding.aboutUsInstagram.id -> {
                IntentHelper.openInstagram(requireContext())
            }

            binding.aboutUsTwitter.id -> {
                IntentHelper.openTwitter(requireContext())
            }

            binding.aboutUsWebsite.id -> {
                IntentHelper.openWebsite(requireContext())
            }

            binding.buttonEmailSupport.id -> {
                IntentHelper.sendEmail(requireContext())
            }

            binding.medicalDisclaimer.id -> {
                IntentHelper.openWebUrl(requireContext(), getString(R.string.medical_disclaimer))
            }

            binding.imgButtonBackAfterRegister.id -> {
                findNavController().navigateUp()
            }

            // Taps on the version label are caught here and do nothing.
            binding.aboutUsVersionApp.id -> {

            }
        }
    }

    private fun showAlertDialogCallSupport() {
        // Stored phone number, or the default one when it is missing or empty
        val phoneNumber: String = SharedPrefs.initialWith(requireContext().applicationContext) {
            // A null number falls through to the elvis operator and an empty one is replaced by
            // ifEmpty, so both become default_phone, while "123" is kept as it is.
            SharedPrefs.phoneNumber?.ifEmpty { getString(R.string.default_phone) }
                ?: getString(R.string.default_phone)
        }
        // Tapping Yes dials the resolved number. The No callback is empty, so it adds nothing to
        // the sheet's own behaviour.
        BaseDualOptionsBottomSheetFragment.newInstance(
            R.string.yes,
            R.string.no,
            getString(R.string.call_center_place_holder, phoneNumber),
            onPrimary = {
                IntentHelper.openPhone(requireContext(), phoneNumber)
            },
            onSecondary = {
            }
        ).show(parentFragmentManager, "dialog_tag")
    }
}
