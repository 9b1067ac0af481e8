/*
 * Shows the screen reached after registration, where the user either opens the shop or goes
 * straight to the main screen. The navigation arguments carry a scenario type and a scenario id.
 * The id goes to the invite manager at creation. The type is passed on to MainActivity, and for
 * type B it also raises the goal scenario flag before the shop opens. The shop is started through
 * a result launcher registered in onCreate. A cancelled shop result leads to the same
 * navigateToMain path as the skip and back buttons.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.app.Activity
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.GoalScenarioType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.goal.manager.GoalScenarioManager
import ir.aldefen.telranix.android.redesign.features.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.features.invite.manager.InviteManager
import ir.aldefen.telranix.android.redesign.features.shop.scenario.ShopActivity
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.Feedback
import kotlinx.android.synthetic.main.fragment_after_registration.*

class AfterRegistrationFragment : BaseFragment(), View.OnClickListener {

    // Assigned in onCreate because activity result launchers must be registered before the
    // fragment is started; the lateinit field throws if it is read before that.
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private val navArgs : RegistrationArgs by navArgs()

    private val goalScenarioManager by lazy {
        GoalScenarioManager.getInstance(requireContext().applicationContext)
    }
    private val inviteManager by lazy {
        InviteManager.getInstance(requireContext().applicationContext)
    }

    // Starts MainActivity with the scenario type and finishes the host activity, so going back
    // does not return to this screen. requireContext and requireActivity throw
    // IllegalStateException when the fragment is not attached, and that case is only printed here.
    private fun navigateToMain() {
        try {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("goal_scenario_extra", navArgs.scenarioType)
            startActivity(intent)
            requireActivity().finish()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    private fun bindClickListeners() {
        buttonAfterRegistration.setOnClickListener(this)
        buttonNoNeedWeight.setOnClickListener(this)
        imgButtonBackAfterRegister.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.buttonAfterRegistration -> {
                // Only scenario B sets the goal scenario flag; every other type opens the shop
                // without it.
                if (navArgs.scenarioType == GoalScenarioType.GOAL_SCENARIO_TYPE_B) {
                    goalScenarioManager.setFlag(true)
                }
                val shopActivity = Intent(context, ShopActivity::class.java)
                shopActivity.putExtra("from", TrackingSource.AfterRegistration)
                activityResultLauncher.launch(shopActivity)
            }
            R.id.buttonNoNeedWeight, R.id.imgButtonBackAfterRegister -> {
                navigateToMain()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only a cancelled shop result moves on to the main screen; any other result code
                // leaves this fragment in place.
                if (it.resultCode == Activity.RESULT_CANCELED) {
                    navigateToMain()
                }
            }
        // Runs on every onCreate, including recreation, so the invite manager receives this
        // screen's scenario id again each time.
        inviteManager.setScenarioId(navArgs.scenarioId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_after_registration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Feedback.reset()
        bindClickListeners()
    }
}
