/*
 * Shows a congratulations dialog after the weight goal changes, with a close button and a button
 * that opens the weight log. The goal comes from the navigation arguments. Every dismissal is
 * reported to the activity-scoped AddWeightViewModel, whichever control or back press ends the
 * dialog.
 */
package ir.aldefen.telranix.android.redesign.features.weightlog

import android.content.DialogInterface
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.weightlog.viewmodel.AddWeightViewModel
import ir.aldefen.telranix.android.redesign.helper.ButtonStateUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangeWeightGoalCongratsPopup : androidx.fragment.app.DialogFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so it is the same instance the
     * other weight-log screens use.
     */
    private val viewModel by sharedViewModel<AddWeightViewModel>()
    private val args by navArgs<WeightGoalCongratsArgs>()

    /**
     * Runs from the constructor because a dialog style only takes effect if it is set before the
     * dialog is created.
     */
    init {
        configureStyle()
    }

    private fun configureStyle() {
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.EtsyBlurDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_weight_goal_success_popup, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onDismissed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButtonStateUtils.setButtonState(view.findViewById<View>(R.id.button_register_new_goal), true)
        view.findViewById<ImageView>(R.id.close_congrats).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.button_register_new_goal)?.apply {
            setOnClickListener {
                // Passes the same goal on with isGoalChanged true and this popup as the tracking
                // source. The dismiss that follows triggers onDismiss, so the view model is still
                // notified.
                NavHostFragment.findNavController(this@ChangeWeightGoalCongratsPopup).navigate(ChangeWeightGoalCongratsPopupDirections.actionPopupToWeightLog(goal = args.goal, isGoalChanged = true, trackingSource = TrackingSource.WeightGoalCongratsPopup))
                dismiss()
            }
        }
    }
}
