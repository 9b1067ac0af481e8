// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_main:
// each property looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import ir.aldefen.telranix.android.redesign.R

/**
 * Each read here calls findViewById again, while the Kotlin Android Extensions plugin caches found
 * views in a per-activity map, so its repeated reads skip the lookup.
 */
val Activity.drawer_layout: androidx.drawerlayout.widget.DrawerLayout get() = findViewById(R.id.drawer_layout)
val Activity.nav_host_fragment: androidx.fragment.app.FragmentContainerView get() = findViewById(R.id.nav_host_fragment)
val Activity.appBarRoot: com.google.android.material.appbar.AppBarLayout get() = findViewById(R.id.appBarRoot)
val Activity.challengeBottomMenu: android.widget.LinearLayout get() = findViewById(R.id.challengeBottomMenu)
val Activity.dashboardBottomMenu: android.widget.LinearLayout get() = findViewById(R.id.dashboardBottomMenu)
val Activity.targetBottomMenu: android.widget.LinearLayout get() = findViewById(R.id.targetBottomMenu)
val Activity.trainingBottomMenu: android.widget.LinearLayout get() = findViewById(R.id.trainingBottomMenu)
val Activity.rootBottomMenu: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.rootBottomMenu)
val Activity.fbShortcut: com.google.android.material.floatingactionbutton.FloatingActionButton get() = findViewById(R.id.fbShortcut)
val Activity.frame_dark_shadow: android.widget.FrameLayout get() = findViewById(R.id.frame_dark_shadow)
val Activity.image_view_challenge: android.widget.ImageView get() = findViewById(R.id.image_view_challenge)
val Activity.image_view_dashboard: android.widget.ImageView get() = findViewById(R.id.image_view_dashboard)
val Activity.image_view_profile_side_menu: android.widget.ImageView get() = findViewById(R.id.image_view_profile_side_menu)
val Activity.image_view_target: android.widget.ImageView get() = findViewById(R.id.image_view_target)
val Activity.image_view_training: android.widget.ImageView get() = findViewById(R.id.image_view_training)
val Activity.text_view_challenge: android.widget.TextView get() = findViewById(R.id.text_view_challenge)
val Activity.text_view_dashboard: android.widget.TextView get() = findViewById(R.id.text_view_dashboard)
val Activity.text_view_target: android.widget.TextView get() = findViewById(R.id.text_view_target)
val Activity.text_view_training: android.widget.TextView get() = findViewById(R.id.text_view_training)
val Activity.layout_ripplepulse: com.gauravbhola.ripplepulsebackground.RipplePulseLayout get() = findViewById(R.id.layout_ripplepulse)
val Activity.nav_view: com.google.android.material.navigation.NavigationView get() = findViewById(R.id.nav_view)
