/*
 * Shows the screen that follows registration, from which the user either opens a shop screen or
 * continues to the main screen. When the view is created it asks the view model to load the
 * SHOP_DESIGN page data, and an observer turns that data's type into designType. Tapping the main
 * button launches a shop activity chosen by designType through a launcher registered in onCreate.
 * A cancelled result, the skip button and the back button all start MainActivity and finish the
 * host activity.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.app.Activity
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Page
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopActivity
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopScenarioFActivity
import ir.aldefen.telranix.android.redesign.signin.viewmodel.AfterRegistrationViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AfterRegistrationFragment : BaseFragment(), View.OnClickListener {

    private val viewModel: AfterRegistrationViewModel by viewModel()
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Read only when the main button is tapped, so a tap before page data arrives opens
     * ShopActivity with TYPE_G.
     */
    private var designType: ShopDesignType = ShopDesignType.TYPE_G

    private fun goToMainActivity() {
        // requireContext and requireActivity throw IllegalStateException once the fragment is
        // detached; the catch turns that case into a logged no-op instead of a crash.
        try {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            // Finishing the host activity after starting MainActivity keeps the back button from
            // returning to this screen.
            requireActivity().finish()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun setClickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.buttonAfterRegistration)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatButton>(R.id.buttonNoNeedWeight)
            .setOnClickListener(this)

        requireView().findViewById<ImageButton>(R.id.imgButtonBackAfterRegister)
            .setOnClickListener(this)

    }

    private fun observeShopDesign() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again when it is recreated; a null value leaves designType unchanged.
        viewModel.getPageData().observe(viewLifecycleOwner, Observer {
            it?.let {
                // A type that matches no ShopDesignType constant name falls back to TYPE_G.
                designType = try {
                    ShopDesignType.valueOf(it.type)
                } catch (ex: IllegalArgumentException) {
                    ShopDesignType.TYPE_G
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadPageData(Page.SHOP_DESIGN.name, pageDataParam())
        setClickListeners()
        observeShopDesign()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the Activity Result API needs
        // registration before the fragment is started. Only RESULT_CANCELED is acted on, so any
        // other result code leaves this screen showing.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // Leaving the shop without a result continues to the main screen
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    goToMainActivity()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_after_registation, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonNoNeedWeight, R.id.imgButtonBackAfterRegister -> goToMainActivity()
            R.id.buttonAfterRegistration -> {
                // Example: a page type of "TYPE_H" opens ShopScenarioFActivity, while "TYPE_G" or
                // any other constant opens ShopActivity.
                val shopClass = when (designType) {
                    ShopDesignType.TYPE_F, ShopDesignType.TYPE_H -> ShopScenarioFActivity::class.java

                    else -> ShopActivity::class.java
                }
                val intent = Intent(context, shopClass)
                // The shop activity receives the constant's name as a string, e.g. "TYPE_F".
                intent.putExtra("shopType", designType.name)
                intent.putExtra("from", TrackingSource.AfterRegistration)
                activityResultLauncher.launch(intent)

            }

        }
    }
}
