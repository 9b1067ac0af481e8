/*
 * Shop screen for premium access. onCreate styles the panels with gradient drawables, initializes
 * PaymentManager and checks the local database to decide whether to show the workout categories.
 * It also wires a discount button that posts the typed code to the server's discount_code/verify
 * endpoint through the app's Volley queue. An error reply leads to showDiscountError and a toast.
 * A success reply stores the code and calls showPrices, which rewrites the price buttons and
 * slides the hider out and the payment panel in. Purchase callbacks from BaseShopActivity complete
 * the flow: a successful payment marks the user premium and shows an expiry or lifetime message.
 */
package ir.norrenix.caloriemeter.payment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.handlers.AppController;
import ir.norrenix.caloriemeter.handlers.NetworkChecker;
import ir.norrenix.caloriemeter.payment.model.PaymentResult;
import ir.norrenix.caloriemeter.shop.BaseShopActivity;
import ir.norrenix.caloriemeter.shop.WorkoutCategory;
import ir.norrenix.caloriemeter.util.Analytics;
import ir.norrenix.caloriemeter.util.AppUtils;
import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.GradientBackground;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopActivity extends BaseShopActivity {

    String tag = ShopActivity.class.getSimpleName();
    private Typeface typeface;
    private String fontName = "Yekan.ttf";
    private DatabaseHelper dbHelper;

    /**
     * Set to true by showPrices once a server discount has been applied; nothing in this class
     * resets it.
     */
    private boolean discountApplied = false;

    /**
     * A field rather than a local so the click listener reads whatever text is in the box at click
     * time.
     */
    EditText discountCodeInput;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);

        View hider = findViewById(R.id.hider);
        hider.setBackgroundDrawable(
                new GradientBackground(getApplicationContext(),
                        getResources().getColor(R.color.caloriemeter),getResources().getColor(R.color.caloriemeter),
                        new int[]{5, 5}));

        View coverView = findViewById(R.id.payment_container);
        coverView.setBackgroundDrawable(
                new GradientBackground(getApplicationContext(),
                        getResources().getColor(R.color.emphasis),getResources().getColor(R.color.emphasis),
                        new int[]{0, 5}));

        // Prepares PaymentManager, whose onPaymentSuccess is later called from onPurchaseStatus.
        PaymentManager.initialize();

        typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontName);

        boolean available = false;
        dbHelper = new DatabaseHelper(this);
        // A stored purchase makes the categories available straight away, without querying the
        // workouts table.
        if (dbHelper.hasPurchase()) {
            available = true;
        } else {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Any row with access = 0 counts as locked; if at least one exists and no purchase is
            // stored, the categories are not shown.
            Cursor cursor = db.rawQuery("SELECT * FROM workouts WHERE access = 0 ;", null);
            if (cursor.moveToFirst()) {
                available = false;
            } else {
                available = true;
            }
            // Cursor and database are closed before the UI setup continues.
            cursor.close();
            db.close();
        }
        if (available) {
            // The five categories are passed in this fixed order.
            ArrayList<WorkoutCategory> list = new ArrayList<>();
            list.add(WorkoutCategory.StoVideos);
            list.add(WorkoutCategory.FatVideos);
            list.add(WorkoutCategory.LegVideos);
            list.add(WorkoutCategory.WorkoutVideos);
            list.add(WorkoutCategory.FFCVideos);
            showCategories(list);
        }

        setSupportActionBar((Toolbar) findViewById(R.id.tool));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.selected_column).setBackgroundDrawable(
                new GradientBackground(this,
                        getResources().getColor(R.color.emphasis), getResources().getColor(R.color.caloriemeter),
                        2));
        findViewById(R.id.discount_btn)
                .setBackgroundDrawable(
                        new GradientBackground(this, getResources().getColor(R.color.caloriemeter)));


        Button discountButton = (Button) findViewById(R.id.discount_btn);
        discountCodeInput = (EditText) findViewById(R.id.inputDiscountCode);

        // Final reference so the anonymous listener and request classes below can call back into
        // this activity.
        final ShopActivity activity = this;
        discountButton.setOnClickListener(new View.OnClickListener() {
            String url;
            @Override public void onClick(View view) {
                // Captured as final at click time, so getParams sends this value even if the input
                // changes before Volley builds the body.
                final String code = discountCodeInput.getText().toString();
                boolean hasInternet = (new NetworkChecker(activity)).isConnected();
                // With no connection the click does nothing and shows no message.
                if (!hasInternet) {
                    return;
                }
                url = getResources().getString(R.string.base_url) + "discount_code/verify";
                Response.Listener<String> responseListener =
                        new Response.Listener<String>() {
                            @Override public void onResponse(String response) {
                                try {
                                    JSONObject obj = new JSONObject(response);
                                    System.out.println("RES:" + response);
                                    System.out.println("RES:" + obj);
                                    // String.matches needs the whole text to match; these patterns
                                    // contain no regex metacharacters, so they act as exact
                                    // comparisons. An err value other than these two produces no
                                    // toast, but the handler still returns.
                                    if (obj.has("err")) {
                                        System.out.println("JSON: " + obj);
                                        if (obj.get("err").toString()
                                                .matches("This code is done!")) {
                                            activity.showDiscountError("This code is done!");
                                        } else {
                                            if (obj.get("err").toString()
                                                    .matches("This code is wrong!")) {
                                                activity.showDiscountError("This code is wrong!");
                                            }
                                        }
                                        return;
                                    } else if (obj.has("status") && obj.get("status").toString()
                                            .matches("success")) {
                                        activity.appliedDiscountCode = code;
                                        JSONObject jsonObj =
                                                new JSONObject(obj.getString("discount"));
                                        activity.showPrices(jsonObj.getJSONObject("items"));
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        };
                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    // Network and HTTP failures are only logged; the user gets no feedback.
                    @Override public void onErrorResponse(VolleyError error) {
                        System.out.println("error catched " + error);
                        error.printStackTrace();
                    }
                };
                StringRequest stringRequest =
                        new StringRequest(Request.Method.POST, url, responseListener,
                                errorListener) {
                            // Volley calls this while building the form body; a fresh
                            // DatabaseHelper supplies the stored API key next to the code and
                            // fixed market and platform flags.
                            @Override protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<String, String>();
                                DatabaseHelper dbHelper = new DatabaseHelper(activity);
                                params.put("code", code);
                                params.put("market", "11");
                                params.put("apikey", dbHelper.getApiKey());
                                params.put("telranix", "true");
                                params.put("android", "true");
                                return params;
                            }
                        };

                // Volley's DefaultRetryPolicy arguments are initial timeout in milliseconds,
                // maximum retries and backoff multiplier: here 0, 1 and 1.0.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

                // The tag string lets queued requests with this tag be cancelled together.
                AppController.getInstance()
                        .addToRequestQueue(stringRequest, "discount code verification");
            }
        });
        AppUtils.applyFont(findViewById(android.R.id.content).getRootView(),
                AppUtils.loadTypeface(this, "Yekan.ttf"));
        // Records a "shop_visited" analytics event each time the screen is created.
        Analytics.logEvent("shop_visited");

    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only the exact text "This code is done!" selects the second message; any other input,
     * including the wrong-code error, keeps the default one.
     */
    public void showDiscountError(String err) {
        String msg = "کد وارد شده اشتباه است.";
        if (err.matches("This code is done!")) {
            msg = "کد وارد شده مصرف شده است.";
        }
        System.out.println(msg);
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Each value of obj is one item object, taken in the order of obj.names(); the first entry of
     * its products array picks which price button to update. The price is divided by 10 with
     * integer division before conversion to Persian digits, so 99995 becomes 9999. Product names
     * not listed are skipped. A JSONException stops the loop, but the slide animation below still
     * runs.
     */
    public void showPrices(JSONObject obj) {
        discountApplied = true;
        try {
            JSONArray itemNamesJson = obj.toJSONArray(obj.names());
            for (int i = 0; i < itemNamesJson.length(); i++) {
                JSONObject currentItem = itemNamesJson.getJSONObject(i);
                int price = currentItem.getInt("price");
                JSONArray products = currentItem.getJSONArray("products");
                // Only the first product in each item is looked at.
                String product = products.getString(0);
                switch (product) {
                    case "coupleSeasonally":
                        ((Button) findViewById(R.id.couple_price)).setText(
                                AppUtils.toPersianDigits(price / 10 + "") + " تومان");
                        findViewById(R.id.couple_tv).setVisibility(View.VISIBLE);
                        break;
                    case "monthly":
                        Button btn = ((Button) findViewById(R.id.right_price));
                        btn.setText(AppUtils.toPersianDigits(price / 10 + "") + " تومان");
                        findViewById(R.id.right_tv).setVisibility(View.VISIBLE);
                        break;
                    case "lifeTime":
                        Button priceBtn = ((Button) findViewById(R.id.left_price));
                        priceBtn.setText(AppUtils.toPersianDigits(price / 10 + "") + " تومان");
                        findViewById(R.id.left_tv).setVisibility(View.VISIBLE);
                        break;
                    case "seasonally":
                        ((Button) findViewById(R.id.center_price)).setText(
                                AppUtils.toPersianDigits(price / 10 + "") + " تومان");
                        findViewById(R.id.center_tv).setVisibility(View.VISIBLE);
                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs for the slide-in of the payment panel: at its start the category button and
        // selected column are removed from layout and the payment panel and purchase group are
        // made visible; at its end the two are made visible again.
        Animation.AnimationListener secondListener =
                new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {
                        findViewById(R.id.category_btn).setVisibility(View.GONE);
                        findViewById(R.id.selected_column).setVisibility(View.GONE);
                        findViewById(R.id.payment_container).setVisibility(View.VISIBLE);
                        findViewById(R.id.purchase_group).setVisibility(View.VISIBLE);
                    }

                    @Override public void onAnimationEnd(Animation animation) {
                        findViewById(R.id.payment_container).setVisibility(View.VISIBLE);
                        findViewById(R.id.purchase_group).setVisibility(View.VISIBLE);
                    }

                    @Override public void onAnimationRepeat(Animation animation) {

                    }
                };

        // Final so the first animation's end listener can start it, chaining slide-out then
        // slide-in.
        final Animation secondAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
        Animation firstAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
        firstAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                // INVISIBLE keeps the space in layout while the hider slides out; secondListener
                // later sets both views to GONE.
                findViewById(R.id.category_btn).setVisibility(View.INVISIBLE);
                findViewById(R.id.selected_column).setVisibility(View.INVISIBLE);

            }

            @Override public void onAnimationEnd(Animation animation) {
                // The payment panel is hidden here; secondListener is what sets it visible again.
                findViewById(R.id.payment_container).setVisibility(View.GONE);
                findViewById(R.id.payment_container).startAnimation(secondAnimation);

            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });
        secondAnimation.setAnimationListener(secondListener);
        // The chain is started on the hider view, not on the payment panel.
        findViewById(R.id.hider).startAnimation(firstAnimation);

    }


    @Override public void onPurchaseStatus(String status) {
        // Only the exact status "success" goes on to PaymentManager; any other status just turns
        // the loading state off.
        if (status.equals("success")) {
            PaymentManager.onPaymentSuccess();
        } else {
            setLoading(false);
        }
    }

    @Override public void onPaymentResult(PaymentResult paymentResult) {
        // A null or failed result skips this block and only clears the loading state below.
        if (paymentResult != null && paymentResult.isSuccess()) {
            DatabaseHelper db = new DatabaseHelper(getApplicationContext());
            db.setPremium(true);
            Log.i("EXP", paymentResult.getExpireDate());
            Log.i("EXP", AppUtils.convertDate(paymentResult.getExpireDate()));
            TextView benefitsTextView = (TextView) findViewById(R.id.benefits_tv);

            // The first ten characters are parsed as yyyy-MM-dd, so the expiry string must be at
            // least that long. An expiry six years away shows the lifetime text, one a year away
            // shows the formatted expiry date.
            if (isExpiredBeyondFiveYears(paymentResult.getExpireDate().substring(0, 10))) {
                benefitsTextView.setText(R.string.string_lifetime_premmium);
            } else {
                benefitsTextView.setText(String.format(getString(R.string.dialog_purchase_status), AppUtils.toPersianDigits(AppUtils.convertDate(paymentResult.getExpireDate()))));
            }

            benefitsTextView.setTextSize(20);
            benefitsTextView.setTextColor(getResources().getColor(R.color.caloriemeter));
        }
        // Loading is turned off for both successful and failed results.
        setLoading(false);

    }

    /**
     * Returns true only when the parsed date is more than 5 × 365 days (157,680,000,000 ms) after
     * the device clock's current time. A null input or a parse failure returns false, and the
     * failure is only logged.
     */
    private static boolean isExpiredBeyondFiveYears(String expireDate) {
        if (expireDate != null) {
            long diff;
            final long fiveYears = TimeUnit.DAYS.toMillis(5 * 365);
            Date currentDate;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date expire = dateFormat.parse(expireDate);
                currentDate = new Date();
                diff = expire.getTime() - currentDate.getTime();

                if (diff > fiveYears)
                    return true;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
