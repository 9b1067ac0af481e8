// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_challenge:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_challenge

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

/**
 * Challenge screen views by id; requireView throws here when the fragment has no view, where the
 * plugin's properties return null.
 */
val Fragment.loading_view_pager_challenge: com.facebook.shimmer.ShimmerFrameLayout get() = requireView().findViewById(R.id.loading_view_pager_challenge)
val Fragment.myChallengeGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById(R.id.myChallengeGroup)
val Fragment.recycler_view_challenge_category: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_challenge_category)
val Fragment.recycler_view_my_challenge: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_my_challenge)
val Fragment.shimmer_challenge_list: com.facebook.shimmer.ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmer_challenge_list)
val Fragment.shimmer_my_challenge_list: com.facebook.shimmer.ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmer_my_challenge_list)
val Fragment.text_view_show_all_my_challenge: android.widget.TextView get() = requireView().findViewById(R.id.text_view_show_all_my_challenge)
