package ir.aldefen.telranix.android.redesign.features.waterlog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.norrenix.caloriemeter.R

class WaterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water)
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // On recreation onCreate runs again, and the system restores the existing fragment
            // into water_container, so a new one is added only on first creation.
            transaction.replace(R.id.water_container, NewAddWaterLogFragment.WaterLogFragmentFactory.create()).commit()
        }
    }

}
