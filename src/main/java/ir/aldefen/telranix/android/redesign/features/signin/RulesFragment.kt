/*
 * Shows the rules text in a scrollable view under a toolbar whose right button returns to the
 * previous screen.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import kotlinx.android.synthetic.main.fragment_rules.*

class RulesFragment : Fragment(), View.OnClickListener {

    // Reads the synthetic rulesToolbar and tvRules views, so it must run after the view exists; it
    // is called from onViewCreated.
    fun setupToolbar() {
        val rulesToolBar = rulesToolbar
        rulesToolBar.setRightOnclickListener(this)
        val textViewRules = tvRules
        // Lets the TextView scroll its own text.
        textViewRules.setMovementMethod(ScrollingMovementMethod())
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Only the toolbar's right image button is handled; other clicks are ignored.
            R.id.action_bar_right_imgbtn -> findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rules, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }
}
