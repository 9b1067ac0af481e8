// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_shortcut:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_shortcut

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

/**
 * Shortcut screen views; requireView makes this stub throw when the fragment has no view, unlike
 * the plugin's null, and every read searches the tree again.
 */
val Fragment.fbShortcut: com.google.android.material.floatingactionbutton.FloatingActionButton get() = requireView().findViewById(R.id.fbShortcut)
val Fragment.shortcutBreakfast: ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView get() = requireView().findViewById(R.id.shortcutBreakfast)
val Fragment.shortcutDinner: ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView get() = requireView().findViewById(R.id.shortcutDinner)
val Fragment.shortcutExercise: ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView get() = requireView().findViewById(R.id.shortcutExercise)
val Fragment.shortcutLunch: ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView get() = requireView().findViewById(R.id.shortcutLunch)
val Fragment.shortcutSnack: ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView get() = requireView().findViewById(R.id.shortcutSnack)
val Fragment.shortcutWater: ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView get() = requireView().findViewById(R.id.shortcutWater)
val Fragment.shortcutWeight: ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView get() = requireView().findViewById(R.id.shortcutWeight)
