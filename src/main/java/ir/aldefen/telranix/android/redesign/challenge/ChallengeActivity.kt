/*
 * Chooses which challenge fragment to show from the launch intent's extras. A categoryId takes
 * priority and opens CategoryChallengeFragment. Otherwise a Challenge object or a challengeId
 * opens ChallengeFragment. With none of them, an error message is shown and the activity closes.
 */
package ir.aldefen.telranix.android.redesign.challenge

import android.os.Bundle

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.util.BaseActivity
import ir.aldefen.telranix.android.redesign.util.MessageUtils

class ChallengeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge)

        val fragmentManager = supportFragmentManager.beginTransaction()
        val categoryId = intent.getStringExtra("categoryId")
        val challenge = intent.getParcelableExtra<Challenge>("challenge")
        val challengeId = intent.getStringExtra("challengeId")

        // For example, an intent carrying both categoryId and challengeId opens the category
        // screen, and the challenge extras are ignored.
        if (categoryId != null) {
            fragmentManager.r(R.id.challenge_frame_container, CategoryChallengeFragment.newInstance(categoryId))
            fragmentManager.j()
        } else if (challenge != null || challengeId != null) {
            // Either argument may be null here, because only one of the two is required to pass
            // the check.
            fragmentManager.r(R.id.challenge_frame_container, ChallengeFragment.newInstance(challenge,
                    challengeId))
            fragmentManager.j()
        } else {
            MessageUtils.showMessage(this, "اطلاعات نادرست است!")
            // Finishing keeps the activity from staying open with an empty container.
            finish()
        }
    }
}
