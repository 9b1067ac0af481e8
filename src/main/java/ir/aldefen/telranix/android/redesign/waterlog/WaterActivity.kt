package ir.aldefen.telranix.android.redesign.waterlog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.norrenix.caloriemeter.R

class WaterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water)

        // replace leaves WaterLogFragment as the only fragment in water_container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.water_container, WaterLogFragment.newInstance()).commit()

    }

}
