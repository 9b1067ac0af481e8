/*
 * Hosts a three-tab food picker with personal, favorite and category fragments, plus a search view
 * and a food list. It also handles voice and barcode results. onActivityResult only records a
 * result and a pending type. onResume then acts on it: it sends the first speech result to
 * DataLoader, or it looks up a scanned code through DatabaseHelper and shows either a detail
 * dialog or a suggestion prompt. The date and mealId from the launching intent go to the list
 * adapter and the detail dialog, and canCommit gates the dialog commit.
 */
package ir.norrenix.caloriemeter.foodlist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.aldefen.socialnetwork.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.norrenix.caloriemeter.handlers.DataLoader;
import ir.norrenix.caloriemeter.handlers.FoodListAdapter;
import ir.norrenix.caloriemeter.registration.RegistrationActivity;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.AppHelper;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.Food;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodsActivity extends AppCompatActivity {
    private MaterialSearchView searchView;
    RelativeLayout emptyLayout;
    FoodListAdapter foodListAdapter;
    /**
     * Stays -1 when the launching intent has no mealId extra.
     */
    int mealId = -1;
    /**
     * Null unless the launching intent carries a date extra.
     */
    String date;
    /**
     * One icon per tab, in the same order as the fragments added in onCreate, which reads indices
     * 0 to 2.
     */
    private int[] tabIcons = {
            R.drawable.server_phone,
            R.drawable.menu_white,
            R.drawable.periodic_table_of_food_white};
    FoodCategoriesFragment categoriesFragment;
    FavoriteFoodsFragment favoritesFragment;
    PersonalFoodsFragment personalFoodsFragment;
    /**
     * Cleared in onSaveInstanceState and set again in onResume, so fragment transactions are
     * committed only while state is not saved.
     */
    private boolean canCommit = true;
    TabLayout tabLayout;
    private ArrayList<String> speechResults;
    /**
     * 0 means nothing pending, 1 means speechResults holds a voice result and 2 means scannedCode
     * holds a scan; onResume consumes it and resets it to 0.
     */
    private int pendingResultType = 0;
    /**
     * Data URI of the launching intent; when it is non-null, back opens MainActivity and finishes
     * instead of returning to the previous screen.
     */
    Uri dataUri;
    private String scannedCode = "";

    // Results are only stored here and handled in onResume.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for requests that are not the scanner's, so those reach
        // the superclass in the inner else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // Only request 13 with result code -1 is read as a voice result; every other combination
        // falls to the scanner check.
        if (requestCode != 13 || resultCode != -1) {
            if (result != null) {
                // getContents can be null, for example on a cancelled scan, and onResume then
                // skips the lookup.
                this.scannedCode = result.getContents();
                this.pendingResultType = 2;
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        } else {
            this.speechResults = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            this.pendingResultType = 1;
        }
    }

    @Override
    public void onBackPressed() {
        if (this.dataUri != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_foods);
        // When AppUtils.a returns false, all setup is skipped and the activity opens
        // RegistrationActivity and finishes.
        if (AppUtils.a((Context) this)) {
            this.categoriesFragment = new FoodCategoriesFragment();
            this.favoritesFragment = new FavoriteFoodsFragment(new FavoritesPresenter(this));
            this.personalFoodsFragment = new PersonalFoodsFragment();
            if (getIntent().hasExtra("date")) {
                this.date = getIntent().getStringExtra("date");
            }
            if (getIntent().hasExtra("mealId")) {
                // The field keeps -1 when the extra is absent; the default 0 applies only if the
                // extra exists but cannot be read as an int.
                this.mealId = getIntent().getIntExtra("mealId", 0);
            }
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_scrolling);
            setSupportActionBar(toolbar);
            getSupportActionBar().c(true);
            ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_foods);
            FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
            // Tab order is personal, favorites, categories, and tabIcons must follow the same
            // order.
            fragmentTabAdapter.addFragment(this.personalFoodsFragment, "غذاهای شخصی");
            fragmentTabAdapter.addFragment(this.favoritesFragment, "غذاهای مورد علاقه");
            fragmentTabAdapter.addFragment(this.categoriesFragment, "دسته‌بندی غذاها");
            viewPager.a(fragmentTabAdapter);
            viewPager.d(2);
            this.tabLayout = (TabLayout) findViewById(R.id.tabs);
            this.tabLayout.a(viewPager);
            this.tabLayout.a(0).b(this.tabIcons[0]);
            this.tabLayout.a(1).b(this.tabIcons[1]);
            this.tabLayout.a(2).b(this.tabIcons[2]);
            this.emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
            // The adapter starts empty and needs date and mealId, so both must be read from the
            // intent before this point.
            this.foodListAdapter = new FoodListAdapter(this, new ArrayList());
            this.foodListAdapter.a(this.date);
            this.foodListAdapter.a(this.mealId);
            ((ListView) findViewById(R.id.food_list)).setAdapter(this.foodListAdapter);
            // The listener is attached to the root view's tree observer, so it runs on every
            // global layout pass of the window.
            findViewById(16908290).getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
            this.searchView = (MaterialSearchView) findViewById(R.id.search_view);
            this.searchView.a(new SearchViewListener(this));
            this.searchView.a(new SearchTabListener(this, viewPager));
            AppUtils.a(findViewById(16908290).getRootView(), AppUtils.a(this, "Yekan.ttf"));
            this.dataUri = getIntent().getData();
            return;
        }
        startActivity(new Intent(this, RegistrationActivity.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // Binds the search view to the menu's search item so that toolbar action opens it.
        this.searchView.a(menu.findItem(R.id.action_search));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item gets default handling; this one calls super.onBackPressed directly, so
        // the dataUri check in onBackPressed does not run.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        super.onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the pending result is handled so the barcode dialog can be committed.
        this.canCommit = true;
        int i = this.pendingResultType;
        if (i == 1) {
            ArrayList<String> arrayList = this.speechResults;
            // Only the first recognition candidate is sent to DataLoader, while
            // VoiceResultListener receives the whole list.
            DataLoader.a(this, arrayList.get(0), new VoiceResultListener(this, arrayList));
        } else if (i == 2) {
            String code = this.scannedCode;
            if (code != null) {
                Food food = new DatabaseHelper(this).d(code);
                // A null Food leads to the suggestion prompt, and any other value leads to the
                // detail dialog.
                if (food == null) {
                    AnalyticsTracker.a("barcode_events", "barcode_not_found", FoodsActivity.class.getSimpleName(), 1);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("متأسفانه غذای مورد نظر در مجموعه غذاهای کرفس موجود نیست. آیا مایلید این غذا را به کرفس پیشنهاد دهید؟");
                    builder.setPositiveButton("بله کمک می‌کنم", new AddSuggestedFoodListener(this, code));
                    builder.setNegativeButton("مایل نیستم", new DismissDialogListener(this));
                    builder.show();
                } else {
                    AnalyticsTracker.a("barcode_events", "barcode_detected", FoodsActivity.class.getSimpleName(), 1);
                    FoodDetailDialog foodDetailDialog = new FoodDetailDialog();
                    foodDetailDialog.setStyle(1, R.style.FoodDetailDialogStyle);
                    foodDetailDialog.b(this.date);
                    foodDetailDialog.a(this.mealId);
                    foodDetailDialog.c("BARCODE");
                    foodDetailDialog.a(new DatabaseHelper(this).a(food.a(), 0));
                    androidx.fragment.app.K transaction = getSupportFragmentManager().b();
                    transaction.a((Fragment) foodDetailDialog, (String) null);
                    // Committing after onSaveInstanceState would fail.
                    if (this.canCommit) {
                        transaction.a();
                    }
                }
                // Shown for every non-null scan, whether a food was found or not.
                Toast.makeText(this, "Scanned: " + this.scannedCode, Toast.LENGTH_LONG).show();
            }
        }
        // Reset so the same result is not handled again on a later resume.
        this.pendingResultType = 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.canCommit = false;
    }

    /**
     * Adds the search, assistant and barcode targets in that display order, then starts the
     * sequence.
     */
    final void showTutorial() {
        uk.co.deanwild.materialshowcaseview.o config = new uk.co.deanwild.materialshowcaseview.o();
        config.a(200L);
        uk.co.deanwild.materialshowcaseview.j_2 sequence = new uk.co.deanwild.materialshowcaseview.j_2(this);
        sequence.a("ADD_FOOD_HELP");
        sequence.a(config);
        sequence.a(AppHelper.a(this, R.id.toolbar_scrolling, "search", getString(R.string.tutorial_search_title), getString(R.string.tutorial_search_content), true, false));
        sequence.a(AppHelper.a(this, R.id.action_assistant, "assistant", getString(R.string.tutorial_assistant_title), getString(R.string.tutorial_assistant_content), true, false));
        sequence.a(AppHelper.a(this, R.id.action_barcode, "barcode", getString(R.string.tutorial_barcode_title), getString(R.string.tutorial_barcode_content), true, false));
        // A one-element array so the step and completion listeners share the same start time.
        long[] startTime = {System.currentTimeMillis()};
        sequence.a(new ShowcaseStepListener(this, startTime));
        sequence.a(new ShowcaseCompletionListener(this, startTime));
        sequence.a();
    }

    // Converts Persian digits, and the words for one and half, to a number.
    final float parseLocalizedFloat(String text) {
        String[] persianDigits = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};
        // Index i of persianDigits becomes the ASCII digit i. For example, "۱۲" becomes "12".
        String latinText = text.replaceAll(persianDigits[0], "0").replaceAll(persianDigits[1], "1").replaceAll(persianDigits[2], "2").replaceAll(persianDigits[3], "3").replaceAll(persianDigits[4], "4").replaceAll(persianDigits[5], "5").replaceAll(persianDigits[6], "6").replaceAll(persianDigits[7], "7").replaceAll(persianDigits[8], "8").replaceAll(persianDigits[9], "9");
        // Numeric text after digit conversion is parsed directly. matches needs the whole string
        // to be the word, so "نیم" gives 0.5 but any extra word or space gives 0.
        if (AppUtils.j(latinText)) {
            return Float.parseFloat(latinText);
        }
        if (latinText.matches("یک")) {
            return 1.0f;
        }
        if (latinText.matches("نیم") || latinText.matches("نصف")) {
            return 0.5f;
        }
        return 0.0f;
    }

    /**
     * Both refresh methods delegate to fragments created in onCreate.
     */
    public void refreshPersonalFoods() {
        this.personalFoodsFragment.m();
    }

    public void refreshFavorites() {
        this.favoritesFragment.l();
    }

    /**
     * Returns the "value" of the first element under entities[entity], or "NA" when the key is
     * absent. Throws JSONException when "entities" is missing or the array is empty.
     */
    String getEntityValue(String entity, JSONObject json) throws JSONException {
        if (json.getJSONObject("entities").has(entity)) {
            return json.getJSONObject("entities").getJSONArray(entity).getJSONObject(0).getString("value");
        }
        return "NA";
    }

    /**
     * Pager adapter backed by two parallel lists; addFragment keeps each title at the same index
     * as its fragment.
     */
    class FragmentTabAdapter extends androidx.fragment.app.F {
        private final List<String> titleList = new ArrayList();
        private final List<Fragment> fragmentList = new ArrayList();

        FragmentTabAdapter(androidx.fragment.app.A fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int a() {
            return this.fragmentList.size();
        }

        @Override
        public Fragment c(int i) {
            return this.fragmentList.get(i);
        }

        void addFragment(Fragment fragment, String title) {
            this.fragmentList.add(fragment);
            this.titleList.add(title);
        }

        @Override
        public CharSequence a(int i) {
            return this.titleList.get(i);
        }
    }
}
