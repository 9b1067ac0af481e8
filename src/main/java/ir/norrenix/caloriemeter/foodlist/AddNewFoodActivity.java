/*
 * Sets up the screen for entering a new food. It inflates add_food_layout, applies the Yekan font,
 * gives the name row, the title and the save button ColorBackground fills, and fills two wheel
 * pickers from the amounts and units maps of FoodCategoriesFragment. The input fields and the
 * database helper are kept in fields. The save click goes to a ViewClickListener built with this
 * activity and the warning image.
 */
package ir.norrenix.caloriemeter.foodlist;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.ColorBackground;
import ir.norrenix.caloriemeter.util.DatabaseHelper;

import java.util.ArrayList;

public class AddNewFoodActivity  extends AppCompatActivity {
    WheelPicker unitPicker;
    WheelPicker amountPicker;
    EditText nameInput;
    EditText energyInput;
    EditText proteinInput;
    EditText fatInput;
    EditText carbInput;
    TextView saveButton;
    DatabaseHelper foodDatabase;
    boolean canSave = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_food_layout);
        // The font is applied starting from the window's root view rather than from the content
        // layout.
        android.graphics.Typeface typeface = AppUtils.loadFont(this, "Yekan.ttf");
        View root = findViewById(android.R.id.content).getRootView();
        AppUtils.applyFont(root, typeface);
        foodDatabase = new DatabaseHelper(this);
        nameInput = findViewById(R.id.name_input);
        amountPicker = findViewById(R.id.g_picker);
        unitPicker = findViewById(R.id.d_picker);
        saveButton = findViewById(R.id.save);
        energyInput = findViewById(R.id.energy_input);
        proteinInput = findViewById(R.id.protein_input);
        fatInput = findViewById(R.id.fat_input);
        carbInput = findViewById(R.id.carb_input);
        final ImageView warn = findViewById(R.id.warn);

        LinearLayout name_bg = findViewById(R.id.name_bg);
        TextView title_bg = findViewById(R.id.title);
        name_bg.setBackgroundDrawable(new ColorBackground(this.getApplicationContext(), getResources().getColor(R.color.divider)));
        title_bg.setBackgroundDrawable(new ColorBackground(this.getApplicationContext(), getResources().getColor(R.color.divider)));

        // The fragment's static amounts map is used directly; valuesToList copies its values in
        // key order.
        SparseArray<String> map = FoodCategoriesFragment.amounts;

        amountPicker.a(valuesToList(map));

        map = FoodCategoriesFragment.units;
        // This writes into the fragment's shared static units map, not into a copy. Key 0 keeps
        // this label for every later reader of that map and replaces any earlier value at key 0.
        map.put(0, "ندارد");

        unitPicker.a(valuesToList(map));
        saveButton.setBackgroundDrawable(new ColorBackground(this, getResources().getColor(R.color.colorAccentDark)));
        amountPicker.a(AppUtils.loadFont(this, "Yekan.ttf"));
        unitPicker.a(AppUtils.loadFont(this, "Yekan.ttf"));


        saveButton.setOnClickListener(new ViewClickListener(this, warn));
    }

    /**
     * SparseArray keeps its keys sorted in ascending order, so valueAt(i) visits values in key
     * order. For keys {0, 2, 5}, the values land at list positions 0, 1 and 2, not at positions
     * equal to the keys.
     */
    private ArrayList<String> valuesToList(SparseArray<String> map) {
        ArrayList<String> valuesList = new ArrayList<>();
        for (int i = 0; i < map.size(); i++) {
            valuesList.add(map.valueAt(i));
        }
        return valuesList;
    }
}
