// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_shop_scenario_f:
// each property looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_shop_scenario_f

import android.app.Activity
import ir.aldefen.telranix.android.redesign.R

/**
 * Each read runs findViewById again, where the plugin's synthetic properties reuse a per-activity
 * view cache.
 */
val Activity.btnPayment: android.widget.Button get() = findViewById(R.id.btnPayment)
val Activity.image_view_back_shop: android.widget.ImageView get() = findViewById(R.id.image_view_back_shop)
val Activity.shimmer_01: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.shimmer_01)
val Activity.shimmer_02: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.shimmer_02)
val Activity.shimmer_03: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.shimmer_03)
val Activity.shopViewPager: androidx.viewpager2.widget.ViewPager2 get() = findViewById(R.id.shopViewPager)
val Activity.shop_shimmer_view: android.widget.LinearLayout get() = findViewById(R.id.shop_shimmer_view)
val Activity.tabDotsShop: com.zhpan.indicator.IndicatorView get() = findViewById(R.id.tabDotsShop)
val Activity.text_view_discount: android.widget.TextView get() = findViewById(R.id.text_view_discount)
val Activity.text_view_empty_shop: android.widget.TextView get() = findViewById(R.id.text_view_empty_shop)
val Activity.tvSubscriptionTitle: android.widget.TextView get() = findViewById(R.id.tvSubscriptionTitle)
