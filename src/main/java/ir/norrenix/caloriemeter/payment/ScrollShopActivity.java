/*
 * Shows subscription plans as swipeable priced cards and reports the user's subscription state.
 * onCreate starts billing setup, logs the visit, asks the server for subscription status through
 * checkSubscription and requests shop items from DataLoader. setupShopPager fills the pager, whose
 * adapter builds one card per ShopItem. When billing reports purchases, onPurchasesLoaded matches
 * them against stored plans, updates the status text and hasSubscription, then checks the server
 * again. statusText must be bound in onCreate before setStatusMessage is used, and dataUri, read
 * at the end of onCreate, decides where back navigation goes.
 */
package ir.norrenix.caloriemeter.payment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import com.aldefen.socialnetwork.R;
import ir.norrenix.caloriemeter.handlers.DataLoader;
import ir.norrenix.caloriemeter.payment.billing.PurchaseDetails;
import ir.norrenix.caloriemeter.payment.billing.PurchaseInventory;
import ir.norrenix.caloriemeter.shop.BaseShopActivity;
import ir.norrenix.caloriemeter.shop.ProductType;
import ir.norrenix.caloriemeter.shop.ShopItem;
import ir.norrenix.caloriemeter.shop.ShopPlan;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.AppPrefs;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.ColorBackground;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.ShopViewPager;

import network.volley.request.helper.RequestQueueHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ScrollShopActivity extends BaseShopActivity {
    int currentPage;
    /**
     * Set true when prefs report a monthly subscription or when an owned plan carries a monthly,
     * yearly or lifetime type; nothing in this class sets it back to false.
     */
    boolean hasSubscription = false;
    /**
     * The adapter holds this same list, so entries appended here are what getCount and
     * instantiateItem read.
     */
    private ArrayList<ShopItem> shopItems = new ArrayList<>();
    ShopViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Deep-link data from the launching intent, null when started without one; read by
     * onBackPressed.
     */
    Uri dataUri;

    /**
     * Returns true only when nextCharge parses as yyyy-MM-dd and lies more than 3650 days after
     * now, so a date twenty years ahead counts while one a year ahead does not; null or
     * unparseable input returns false, with the parse error printed.
     */
    public boolean isLifetimeDate(String nextCharge) {
        long lifetimeTime = TimeUnit.DAYS.toMillis(365 * 10);
        if (nextCharge != null) {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date nextChargeDate = fmt.parse(nextCharge);
                Date now = new Date();
                if(nextChargeDate.getTime() - now.getTime() > lifetimeTime) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    TextView statusText;
    /**
     * checkSubscription passes the same callback to both the success and the error listener of its
     * request.
     */
    public interface SubscriptionCallback {
        void onResult(String username);
    }

    /**
     * statusText is bound in onCreate, so this must not run before then or it throws a
     * NullPointerException.
     */
    public void setStatusMessage(String message) {
        statusText.setText(message);
    }

    @Override
    public void onBackPressed() {
        // Opened from a deep link: go to the main page instead of back
        if(dataUri != null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before statusText is looked up and before setStatusMessage runs
        // later in this method.
        setContentView(R.layout.activity_shop_scroll);
        statusText = findViewById(R.id.statusMessage);
        // Billing setup starts before the server and shop requests; BillingSetupListener receives
        // this activity.
        billingHelper.setup(new BillingSetupListener(this));

        // The source extra labels the shop visit event, falling back to UNKNOWN when the intent
        // has none.
        if(getIntent().getStringExtra("source") != null) {
            AnalyticsTracker.logEvent("purchase_events", "shop_visited", ScrollShopActivity.class.getSimpleName(), getIntent().getStringExtra("source"));
        } else {
            AnalyticsTracker.logEvent("purchase_events", "shop_visited", ScrollShopActivity.class.getSimpleName(), "UNKNOWN");
        }


        // Asks the server for subscription state right away; onPurchasesLoaded calls this again
        // once billing data arrives.
        loadSubscriptions();


        // The locally stored monthly flag sets the status before any network result, which may
        // later overwrite the text.
        if(new AppPrefs(this).hasMonthlySubscription()) {
            setStatusMessage("شما اشتراک ماهانه دارید.");
            hasSubscription = true;
        }

        // The spinner stays visible until setupShopPager hides it after building the pager.
        setProgressVisible(true);

        // Shop items for the stored user are requested from DataLoader; ShopItemsCallback receives
        // the result.
        DataLoader.loadShopItems(this, new DatabaseHelper(this).getUser(), new ShopItemsCallback(this));

        AppUtils.setFont(findViewById(android.R.id.content).getRootView(), AppUtils.getTypeface(this,
                "Yekan.ttf"));

        findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        // Read last, so dataUri is still null during the calls above.
        dataUri = getIntent().getData();
    }

    /**
     * Builds a dialog from the inflated voucher layout with the app font applied; the submit
     * listener is given the layout, its voucherCode field and the dialog itself.
     */
    public void onVoucherClick(View v) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).a();
        final EditText voucherText = new EditText(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        voucherText.setLayoutParams(params);
        View voucherView = getLayoutInflater().inflate(R.layout.dialog_voucher, null);
        AppUtils.setFont(voucherView, AppUtils.getTypeface(this, "Yekan.ttf"));
        final EditText voucherCode = voucherView.findViewById(R.id.voucherCode);
        voucherView.findViewById(R.id.voucherSubmit).setOnClickListener(
            new VoucherSubmitListener(this, voucherView, voucherCode, alertDialog));
        alertDialog.a(voucherView);
        alertDialog.show();
    }

    /**
     * Hiding uses GONE, so the progress view takes no layout space.
     */
    public void setProgressVisible(boolean value) {
        if(value)
            findViewById(R.id.uploadProgress).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.uploadProgress).setVisibility(View.GONE);
    }

    // Converts a duration in milliseconds to whole 30-day months; 100 or more counts as lifetime (1000)
    static int toMonths(long duration) {
        // 2592000 is the seconds in 30 days, so dividing milliseconds by it and by 1000 gives
        // whole months rounded down, e.g. 31536000000 ms (365 days) gives 12 and a 20-day duration
        // gives 0.
        long months = duration / 2592000L / 1000L;
        return months < 100L ? (int) months : 1000;
    }

    /**
     * Each call reads the stored user through a new DatabaseHelper and sends that user's token to
     * the server check.
     */
    public void loadSubscriptions() {
        DatabaseHelper db = new DatabaseHelper(this);
        checkSubscription(db.getUser().getToken(), new SubscriptionStatusCallback(this));
    }

    @Override
    public void onPurchasesLoaded(PurchaseInventory inventory) {
        super.onPurchasesLoaded(inventory);
        if(inventory != null) {
            DatabaseHelper db = new DatabaseHelper(this);
            // A stored plan counts as owned when its SKU appears in the inventory; later checks
            // overwrite statusText, so within one plan lifetime beats yearly beats monthly, and
            // across plans the last owned plan in iteration order sets the final text.
            for (ShopPlan plan : db.getShopPlans()) {
                PurchaseDetails details = inventory.getPurchase(plan.getSku());
                boolean val = (details == null) ? false : true;
                if (val) {
                    billingHelper.addPurchase(details);
                    Log.i("ShopActivity", plan.toString());
                    if (plan.getTypes().contains(ProductType.MonthlySubscription)) {
                        setStatusMessage("شما اشتراک ماهانه دارید.");
                        hasSubscription = true;
                    }
                    if (plan.getTypes().contains(ProductType.YearlySubscription)) {
                        setStatusMessage("شما اشتراک سالانه دارید.");
                        hasSubscription = true;
                    }
                    if(plan.getTypes().contains(ProductType.LifetimeSubscription)) {
                        setStatusMessage("شما اشتراک مادام\u200cالعمر دارید.");
                        hasSubscription = true;
                    }
                }
            }
        }
        // Runs even when inventory is null, so every billing result leads to a server check and
        // the end of loading.
        loadSubscriptions();
        setLoading(false);
    }

    /**
     * Appends to shopItems without clearing it first; the adapter is handed the shopItems field
     * itself.
     */
    private void setupShopPager(ArrayList<ShopItem> shopItemsData) {
        for (int i=0; i < shopItemsData.size(); i++) {
            shopItems.add(shopItemsData.get(i));
        }

        ShopPagerAdapter pagerAdapter = new ShopPagerAdapter(shopItems);

        viewPager = (ShopViewPager) findViewById(R.id.viewPager);
        viewPager.setMinAlpha(0.5f);

        tabLayout = (TabLayout) findViewById(R.id.tabDots);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // viewPager.d is called for each featured item in ascending index order, so with several
        // featured items the last call uses the highest index.
        for (int i = 0; i < shopItems.size(); i++) {
            if(shopItems.get(i).featured) {
                viewPager.d(i);
            }
        }

        viewPager.a(new PageChangeListener(this));

        setProgressVisible(false);
    }

    /**
     * Each card view is returned as its own page key, which isViewFromObject compares by identity.
     */
    public class ShopPagerAdapter extends PagerAdapter {

        ArrayList<ShopItem> items;

        ShopPagerAdapter(ArrayList<ShopItem> list) {
            this.items = list;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            RelativeLayout layout = (RelativeLayout) inflater.inflate(
                    R.layout.card_shop_price, null);
            layout.setId(R.id.card_view);
            layout.setTag(this.items.get(position).productId);
            TextView durationText = layout.findViewById(R.id.duration);
            View priceLine = layout.findViewById(R.id.priceLine);
            TextView pricePerMonth = layout.findViewById(R.id.price_per_month);
            // Colors come from the item as strings; Color.parseColor throws
            // IllegalArgumentException on text it cannot parse, which stops the card from being
            // built.
            durationText.setBackgroundColor(Color.parseColor(this.items.get(position).color));
            pricePerMonth.setBackground(
                    new ColorBackground(Color.parseColor(this.items.get(position).color),
                            Color.parseColor(this.items.get(position).color)));
            priceLine.setBackgroundColor(Color.parseColor(this.items.get(position).lineColor));
            TextView perMonthText = (TextView) layout.findViewById(R.id.per_month);

            durationText.setText(AppUtils.localizeDigits(this.items.get(position).title));
            int months = toMonths(this.items.get(position).duration);

            final ImageView offImage = (ImageView) layout.findViewById(R.id.off_image);
            // Featured cards show the off image; specialOffer only swaps its picture and does not
            // make it visible on its own.
            if(this.items.get(position).featured) {
                offImage.setVisibility(View.VISIBLE);
            }
            if(this.items.get(position).specialOffer) {
                offImage.setImageResource(R.drawable.ramz);
            }

            // Example: a 365-day item priced 1200000 gives months 12 and shows 1200000 / 12 / 10 =
            // 10000; integer division drops any remainder.
            perMonthText.setText(AppUtils.localizeDigits("" + items.get(position).price / months / 10));

            container.addView(layout);

            layout.setOnClickListener(new ShopItemClickListener(this));


            // toMonths returns either less than 100 or 1000, so only lifetime items reach this
            // branch, which shows the full price divided by 10 instead of a monthly figure and
            // hides the purchase loading view.
            if(months > 120) {
                durationText.setText("اشتراک مادام\u200cالعمر");
                perMonthText.setText(AppUtils.localizeDigits("" + items.get(position).price/10));

                ScrollShopActivity.this.findViewById(R.id.shop_purchase_loading).setVisibility(View.INVISIBLE);
            }

            AppUtils.setFont(layout, AppUtils.getTypeface(ScrollShopActivity.this,
                    "Yekan.ttf"));

            return layout;
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void checkSubscription(String token,
                                  final SubscriptionCallback callback) {
        // The endpoint is the API base address from resources plus subscription/check, and the
        // user's token goes with the request.
        String URL = getResources().getString(R.string.telranix_api_address) + "subscription/check";
        SubscriptionCheckRequest postRequest = new SubscriptionCheckRequest(this,
                1, URL,
                new SubscriptionCheckSuccessListener(this, callback),
                new SubscriptionCheckErrorListener(this, callback), token);

        // The request is queued under the tag login request with the settings given to
        // withRetryPolicy.
        RequestQueueHelper.withRetryPolicy(0, 1, 1.0f, postRequest).addToRequestQueue(postRequest, "login request");
    }
}
