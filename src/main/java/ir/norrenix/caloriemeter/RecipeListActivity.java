/*
 * Shows the recipe list. onCreate builds an adapter bound to this activity, attaches it to the
 * list view and applies the Yekan typeface starting from the content root. The home button behaves
 * as back, and the adapter is detached when the activity is destroyed.
 */
package ir.norrenix.caloriemeter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import ir.norrenix.caloriemeter.handlers.RecipeListAdapter;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;

public class RecipeListActivity extends Activity {
    DatabaseHelper dbHelper;
    ListView listView;
    RecipeListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_list);
        dbHelper = new DatabaseHelper(getApplicationContext());
        listView = (ListView) findViewById(R.id.listView);
        adapter = new RecipeListAdapter(RecipeListActivity.this);
        listView.setAdapter(adapter);
        Typeface typeface = AppUtils.loadTypeface(this, "Yekan.ttf");
        AppUtils.applyTypeface(findViewById(android.R.id.content).getRootView(), typeface);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's home button goes through normal back handling and reports the event
            // as consumed.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The adapter is removed from the list before super.onDestroy(), so the list stops
        // referencing it while the activity is torn down.
        listView.setAdapter(null);

        super.onDestroy();
    }
}
