/*
 * Shows the rules text in a scrolling view beneath a toolbar whose right button goes back to the
 * previous destination.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent

class RulesFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_rules, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }


    /**
     * Reads the view, so it only works after onCreateView. ScrollingMovementMethod lets tvRules
     * scroll its text inside its own bounds, and the toolbar's right-button clicks are routed to
     * this fragment's onClick.
     */
    fun setupToolbar() {
        requireView().findViewById<TelranixFullToolbarComponent>(R.id.rulesToolbar)
            .setRightOnclickListener(this)
        val textView = requireView().findViewById<TextView>(R.id.tvRules)
        textView.movementMethod = ScrollingMovementMethod()

    }

    /**
     * Only the action_bar_right_imgbtn id is handled, so navigateUp runs only if the toolbar
     * delivers clicks from a view with that id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.action_bar_right_imgbtn -> {
                findNavController().navigateUp()
            }
        }
    }
}
