// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_rules:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_rules

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.rulesToolbar: ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.rulesToolbar)
val Fragment.tvRules: android.widget.TextView get() = requireView().findViewById(R.id.tvRules)
