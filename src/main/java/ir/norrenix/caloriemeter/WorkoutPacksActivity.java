/*
 * Menu of workout packs. onWorkoutPackClick takes the clicked view, and its string tag selects
 * which screen to open and, for packs 1 and 3, which category ids to pass. onCreate loads the
 * Yekan font from assets and applies it to every TextView under the pack list.
 */
package ir.norrenix.caloriemeter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class WorkoutPacksActivity extends Activity {
    Button firstPackButton, secondPackButton;
    private Typeface typeface;
    private String fontFileName = "Yekan.ttf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_packs);

        firstPackButton = (Button) findViewById(R.id.firstPackButton);
        secondPackButton = (Button) findViewById(R.id.secondPackButton);
        // The path is resolved under assets/fonts, so fontFileName must name a file in that
        // folder.
        typeface =
                Typeface.createFromAsset(getAssets(),
                        "fonts/" + fontFileName);
        applyFont(findViewById(R.id.packList));
    }

    public void onWorkoutPackClick(View packButton) {
        // The tag must be a non-null String. "1" and "3" pass category ids as the "categories"
        // extra that WorkoutsActivity reads, "2" opens WorkoutListActivity, and any other tag does
        // nothing.
        switch ((String) packButton.getTag()) {
            case "1":
                Intent intent = new Intent(getApplicationContext(), WorkoutsActivity.class);
                intent.putExtra("categories", new int[]{1, 2, 3});
                startActivity(intent);
                break;
            case "2":
                startActivity(new Intent(getApplicationContext(), WorkoutListActivity.class));
                break;
            case "3":
                Intent intent2 = new Intent(getApplicationContext(), WorkoutsActivity.class);
                intent2.putExtra("categories", new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13});
                startActivity(intent2);
                break;
        }
    }

    /**
     * Walks the view tree depth-first and sets the typeface on each TextView, which includes
     * Buttons because they extend TextView; any exception is caught and ignored.
     */
    private void applyFont(final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    applyFont(vg.getChildAt(i));
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(this.typeface);
            }
        } catch (Exception e) {

        }
    }
}
