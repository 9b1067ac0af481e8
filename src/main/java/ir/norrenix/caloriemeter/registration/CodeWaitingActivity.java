/*
 * Shows the screen where the user types a 6-digit code sent by SMS to the phone number passed in
 * the launching intent. onCreate fills in the message and immediately asks the server to send a
 * code; resendCode repeats that request. checkShatelCode swaps the code card for a progress view
 * and posts the check request; showContent reverses that swap. Each request goes to a Volley
 * listener pair that receives this activity, and is queued only when ConnectivityChecker reports a
 * connection; otherwise a long toast is shown.
 */
package ir.norrenix.caloriemeter.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.aldefen.socialnetwork.R;

import ir.norrenix.caloriemeter.AppController;
import ir.norrenix.caloriemeter.handlers.ConnectivityChecker;
import ir.norrenix.caloriemeter.util.AppUtils;

public class CodeWaitingActivity extends AppCompatActivity {

    /**
     * Holds the code field, found in onCreate; it is null before setContentView runs.
     */
    EditText codeInput;
    /**
     * Read from the intent extra "phone_number"; if the extra is absent this is null and the
     * message shows the text "null".
     */
    String phoneNumber;
    TextView messageView;

    public void showContent() {
        findViewById(R.id.progress).setVisibility(View.GONE);
        findViewById(R.id.check_code_card).setVisibility(View.VISIBLE);
    }

    public void requestVerificationCode() {
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(this.getApplicationContext());
        if (connectivityChecker.isConnected()) {
            String url = this.getResources().getString(R.string.main_api) + "shatel/code-req";
            // The same activity is handed to both listeners, so they can act on its views once the
            // reply arrives.
            VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest(this, Request.Method.POST, url, new VerifyCodeSuccessListener(this), new VerifyCodeErrorListener(this));
            // Timeout 0 ms, one retry, multiplier 1.0, so the retry gets the same 0 ms timeout
            // rather than a growing one.
            verifyCodeRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));
            AppController.getInstance().addToRequestQueue(verifyCodeRequest, "verify code request");
        } else {
            Toast.makeText(this, "به نظر می\u200cرسد به اینترنت دسترسی ندارید.", Toast.LENGTH_LONG).show();
        }
    }

    public void showLoading() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        // Hiding the keyboard needs a focused view's window token; without this check a screen
        // with no focus would throw.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        findViewById(R.id.check_code_card).setVisibility(View.GONE);
    }

    public void checkShatelCode(View view) {
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(this.getApplicationContext());
        if (connectivityChecker.isConnected()) {
            String url = this.getResources().getString(R.string.main_api) + "shatel/code-check";
            // Runs before the request is built so the card is hidden while waiting; the offline
            // branch never hides it, so the card stays usable.
            showLoading();
            CheckCodeRequest verifyCodeRequest = new CheckCodeRequest(this, Request.Method.POST, url, new CheckCodeSuccessListener(this), new CheckCodeErrorListener(this));
            verifyCodeRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));
            AppController.getInstance().addToRequestQueue(verifyCodeRequest, "verify code request");
        } else {
            Toast.makeText(this, "به نظر می\u200cرسد به اینترنت دسترسی ندارید.", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shatel_verification);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        phoneNumber = getIntent().getStringExtra("phone_number");
        codeInput = findViewById(R.id.code_input);
        messageView = findViewById(R.id.message);
        messageView.setText(AppUtils.formatText("یک کد ۶ رقمی مخصوص مشترکین شاتل موبایل به شماره " + phoneNumber + "  پیامک شده است که با وارد کردن آن در کادر زیر یک ماه اشتراک رایگان کرفس دریافت خواهید کرد." ));
        // Runs on every onCreate and does not check savedInstanceState, so a recreated activity
        // asks for a new code again.
        requestVerificationCode();
        // Runs after the message text is set, and applies the font to every view under the root.
        AppUtils.applyFont(findViewById(android.R.id.content).getRootView(), AppUtils.getFont(this, "Yekan.ttf"));

    }

    /**
     * Takes a View so a layout onClick attribute can call it.
     */
    public void resendCode(View view) {
        requestVerificationCode();
    }
}
