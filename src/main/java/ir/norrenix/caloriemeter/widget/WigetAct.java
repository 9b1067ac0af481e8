/*
 * Activity that, when created, only shows the widget_for_diary_layout screen and keeps no state of
 * its own.
 */
package ir.norrenix.caloriemeter.widget;

import android.app.Activity;
import android.os.Bundle;

import ir.norrenix.caloriemeter.R;

public class WigetAct extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_for_diary_layout);

    }
}
