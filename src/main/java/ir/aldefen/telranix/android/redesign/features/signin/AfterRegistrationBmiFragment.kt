/*
 * Shows a screen after registration that sorts the user's BMI into one of four bands, using weight
 * and height from a shared view model, and sets a matching title, description and character image.
 * Once the view exists, it reports the shop-design page to SignInViewModel, wires three buttons
 * and starts observing page data, which decides the ShopDesignType. The main button opens one of
 * two shop activities for a result. A cancelled result, or either of the other buttons, opens
 * MainActivity with the goal scenario and finishes the host activity.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.app.Activity
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.GoalScenarioType
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Page
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.features.goal.repository.GoalRepository
import ir.aldefen.telranix.android.redesign.features.shop.scenario.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.scenario.ShopScenarioFActivity
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.SignInViewModel
import ir.aldefen.telranix.android.redesign.helper.bmi.BmiCalculator
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AfterRegistrationBmiFragment : BaseFragment(), View.OnClickListener {

    private val signInViewModel by viewModel<SignInViewModel>()

    /**
     * Scoped to the host activity rather than this fragment, so weight, height and sex entered on
     * earlier registration screens can be read here.
     */
    private val dataShareViewModel by sharedViewModel<DataShareViewModel>()

    /**
     * Stays TYPE_G until page data arrives, so a click before then opens ShopActivity.
     */
    private var shopDesignType: ShopDesignType = ShopDesignType.TYPE_G

    /**
     * Lazy because requireContext only succeeds once the fragment is attached, which is after
     * field initialisation.
     */
    private val goalRepository by lazy { GoalRepository.getInstance(requireContext().applicationContext)}

    private val navArgs: GoalScenarioArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result callbacks must be registered before the
        // fragment reaches the started state. Only RESULT_CANCELED leads to MainActivity; any
        // other result leaves the user on this screen.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    goToMainActivity()
                }
            }
    }
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_after_registration_bmi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBmiResult()
        signInViewModel.setPage(Page.SHOP_DESIGN.name, getTrackingPage())
        bindClickListeners()
        observePageData()
    }

    private fun showBmiResult() {
        try {
            val context = requireContext()
            // A value that was never set counts as 0f before it reaches the calculator.
            val weight = dataShareViewModel.weight.value ?: 0f
            val height = dataShareViewModel.height.value ?: 0f

            val bmi = BmiCalculator.calculateBmi(weight, height)

            // The bands are: normal from 18.5 to 25 inclusive, overweight above 25 up to 30, obese
            // above 30, and underweight below 18.5. For example, 25.0 is normal and 30.0 is
            // overweight.
            when {
                bmi >= 18.5 && bmi <= 25 -> {
                    view?.findViewById<TextView>(R.id.text_view_sub_title)?.text =
                        BmiCalculator.getNormalDescription(context)
                    view?.findViewById<TextView>(R.id.text_view_title)?.text =
                        getString(R.string.normal_bmi_title)
                    view?.findViewById<ImageView>(R.id.imgBmiCharacter)
                        ?.setImageResource(R.drawable.normal_bmi_character)
                }
                bmi > 30 -> {
                    view?.findViewById<TextView>(R.id.text_view_sub_title)?.text =
                        BmiCalculator.getObesityDescription(context)
                    view?.findViewById<TextView>(R.id.text_view_title)?.text =
                        getString(R.string.obesity_weight_bmi_title)
                    view?.findViewById<ImageView>(R.id.imgBmiCharacter)
                        ?.setImageResource(R.drawable.bad_bmi_character)
                }
                bmi > 25 && bmi <= 30 -> {
                    view?.findViewById<TextView>(R.id.text_view_sub_title)?.text =
                        BmiCalculator.getOverweightDescription(context)
                    view?.findViewById<TextView>(R.id.text_view_title)?.text =
                        getString(R.string.over_weight_bmi_title)
                    view?.findViewById<ImageView>(R.id.imgBmiCharacter)
                        ?.setImageResource(R.drawable.notice_bmi_character)
                }
                bmi < 18.5 -> {
                    // Only the underweight description depends on sex; an unset sex is treated as
                    // MALE.
                    val sex = dataShareViewModel.sex.value ?: Sex.MALE
                    view?.findViewById<TextView>(R.id.text_view_sub_title)?.text =
                        BmiCalculator.getUnderweightDescription(context, sex)
                    view?.findViewById<TextView>(R.id.text_view_title)?.text =
                        getString(R.string.under_weight_bmi_title)
                    view?.findViewById<ImageView>(R.id.imgBmiCharacter)
                        ?.setImageResource(R.drawable.notice_bmi_character)
                }
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    /**
     * Shared exit path for the back button, the skip button and a cancelled shop result.
     */
    private fun goToMainActivity() {
        try {
            val context = requireContext()
            startActivity(Intent(context, MainActivity::class.java).apply {
                // Passes the goal scenario from the navigation arguments on to MainActivity.
                putExtra("goal_scenario_extra", navArgs.goalScenarioType)
            })
            // Finishing the host activity means Back from MainActivity does not return to the
            // registration flow.
            requireActivity().finish()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    private fun bindClickListeners() {
        // requireView throws if there is no view, so this must run from onViewCreated or later.
        requireView().findViewById<AppCompatButton>(R.id.buttonAfterRegistration).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.buttonNoNeedWeight).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.imgButtonBackAfterRegister).setOnClickListener(this)
    }

    private fun observePageData() {
        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed, even
        // if the fragment lives on.
        signInViewModel.pageData.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {
                // A type string that matches no ShopDesignType name falls back to TYPE_G.
                shopDesignType = try {
                    ShopDesignType.valueOf(data.type)
                } catch (ex: IllegalArgumentException) {
                    ShopDesignType.TYPE_G
                }
            }
        })
    }

    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonNoNeedWeight,
            R.id.imgButtonBackAfterRegister -> {
                goToMainActivity()
            }
            R.id.buttonAfterRegistration -> {
                // For scenario B, the scenario is marked finished before the shop opens, whatever
                // the shop later returns.
                if (navArgs.goalScenarioType == GoalScenarioType.GOAL_SCENARIO_TYPE_B) {
                    goalRepository.setScenarioFinished(true)
                }
                // TYPE_F and TYPE_H open ShopScenarioFActivity; every other type, including the
                // TYPE_G default, opens ShopActivity.
                val aClass = when (shopDesignType) {
                    ShopDesignType.TYPE_F, ShopDesignType.TYPE_H ->
                        ShopScenarioFActivity::class.java
                    else ->
                        ShopActivity::class.java
                }
                val intent = Intent(context, aClass)
                // Sent as the enum name, for example "TYPE_F", not as the enum value.
                intent.putExtra("shopType", shopDesignType.name)
                intent.putExtra("from", TrackingSource.AfterRegistration)
                // Going through the launcher rather than startActivity is what lets a cancelled
                // shop return the user to MainActivity.
                activityResultLauncher.launch(intent)
            }
        }
    }
}
