package ir.aldefen.telranix.android.redesign.features.waterlog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.norrenix.caloriemeter.R

class WaterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water)
        val transaction = supportFragmentManager.beginTransaction()
        // On recreation onCreate runs again, so a new fragment replaces the one the system
        // restored into water_container.
        transaction.replace(R.id.water_container, NewAddWaterLogFragment.WaterLogFragmentFactory.create()).commit()
    }

}
