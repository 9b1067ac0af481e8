/*
 * A base activity that ties a SplashViewModel to a use-case handler. In onCreate it attaches the
 * handler to the view model and then registers observers. When isReady emits true, the view model
 * is started with the same handler. When the logout response emits, the stored session is cleared
 * and the app restarts at SplashActivity in a fresh task.
 */
package ir.aldefen.telranix.android.redesign.app

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashViewModel
import ir.aldefen.telranix.android.redesign.util.SessionManager
import org.koin.androidx.viewmodel.ext.android.viewModel

open class TelranixActivity : AppCompatActivity() {




    private val viewModel: SplashViewModel by viewModel()


    @Suppress("MemberVisibilityCanBePrivate")
    val useCaseHandler = UseCaseHandler(UseCaseThreadPoolScheduler())

    private fun observeViewModel() {

        viewModel.isReady.observe(this, Observer { ready ->
            if (ready) {
                viewModel.start(useCaseHandler)
            }
        })

        viewModel.mResponseUserLogout.observe(this, Observer {
            SessionManager.clearSession(applicationContext)
            val intent = Intent(applicationContext, SplashActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK removes the existing activities, so Back cannot
            // return to a screen from the logged-out session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            intent.putExtra("source", "logout")
            startActivity(intent)
            // The activity finishes even though CLEAR_TASK already clears the task.
            finish()
        })
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attach(useCaseHandler)
        observeViewModel()
    }


}
