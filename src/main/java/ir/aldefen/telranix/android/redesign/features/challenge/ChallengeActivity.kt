/*
 * Chooses which fragment fills the challenge container, based on the launching intent's extras. A
 * categoryId takes priority and opens ChallengeListFragment. Otherwise, a parcelable challenge or
 * a challenge id is passed to ChallengeFragmentFactory. With none of the three, the activity shows
 * an error toast and closes.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.features.challenge.model.Challenge2
import ir.aldefen.telranix.android.redesign.util.ViewUtils

class ChallengeActivity : TelranixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_challenge)

        val challengeFragmentTransaction = supportFragmentManager.beginTransaction()

        val categoryId: String? = intent.getStringExtra("categoryId")
        val selectedChallenge: Challenge2? = intent.getParcelableExtra("challenge")
        val selectedChallengeId: String? = intent.getStringExtra("challengeId")

        if (categoryId != null) {
            challengeFragmentTransaction.replace(R.id.challenge_frame_container, ChallengeListFragment.newInstance(categoryId))
            challengeFragmentTransaction.commit()
        } else if (selectedChallenge == null && selectedChallengeId == null) {
            ViewUtils.showToast(this, "اطلاعات نادرست است!")
            finish()
        } else {
            challengeFragmentTransaction.replace(R.id.challenge_frame_container,
                    ChallengeFragmentFactory.create(selectedChallenge, selectedChallengeId))
            challengeFragmentTransaction.commit()
        }
    }
}
