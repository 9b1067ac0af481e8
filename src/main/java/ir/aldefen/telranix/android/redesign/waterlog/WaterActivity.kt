package ir.aldefen.telranix.android.redesign.waterlog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.norrenix.caloriemeter.R

class WaterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water)

        // replace leaves WaterLogFragment as the only fragment in water_container. On recreation
        // the system restores that fragment, so a new one is added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.water_container, WaterLogFragment.newInstance()).commit()
        }

    }

}
