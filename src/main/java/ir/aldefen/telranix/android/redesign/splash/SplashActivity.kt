/*
 * Shows the splash layout and starts TaskRemovedService each time the activity is created; the
 * splash behaviour itself runs in SplashFragment, which the layout is expected to host.
 */
package ir.aldefen.telranix.android.redesign.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.util.TaskRemovedService

class SplashActivity : AppCompatActivity(), Player.EventListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        //start service intent
        val intent = Intent(this, TaskRemovedService::class.java)
        // Started with startService, so the service is not bound to this activity and is not
        // stopped when the activity is destroyed.
        startService(intent)
    }

}
