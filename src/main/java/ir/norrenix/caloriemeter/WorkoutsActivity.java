/*
 * Shows an expandable list of workout categories chosen by the caller. It reads the ids from the
 * "categories" extra, looks up their names in the database and builds one WorkoutItem per id, in
 * the given order, for the adapter.
 */
package ir.norrenix.caloriemeter;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.SparseArray;
import android.widget.ExpandableListView;

import ir.norrenix.caloriemeter.handlers.WorkoutItem;
import ir.norrenix.caloriemeter.handlers.WorkoutListAdapter;
import ir.norrenix.caloriemeter.util.DatabaseHelper;

public class WorkoutsActivity extends FragmentActivity {
    private final SparseArray<WorkoutItem> workoutItems = new SparseArray<>();
    DatabaseHelper dbHelper;
    private ExpandableListView expandableList;
    static SparseArray<String> categoryNames;
int[] categoryIds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DatabaseHelper(getApplicationContext());
        setContentView(R.layout.activity_workout_list);
        expandableList = (ExpandableListView) findViewById(R.id.exerciseList);
        // The extra is required; without it categoryIds is null and the loop below throws.
        categoryIds=getIntent().getIntArrayExtra("categories");
        categoryNames = dbHelper.getCategoryNames(categoryIds);
        for (int id : categoryIds) {
            // Each name string holds a title and an integer joined by "::"; "Name::30" would give
            // the title Name and the number 30.
            workoutItems.append(id, new WorkoutItem(categoryNames.get(id).split("::")[0], id,
                    Integer.parseInt(categoryNames.get(id).split("::")[1])));
        }
        // Only a list whose first id is 1, as pack 1 sends, is treated as timed.
        boolean isTimed = categoryIds[0] == 1;
        WorkoutListAdapter adapter = new WorkoutListAdapter(WorkoutsActivity.this, workoutItems, isTimed);
        expandableList.setAdapter(adapter);
    }
}
