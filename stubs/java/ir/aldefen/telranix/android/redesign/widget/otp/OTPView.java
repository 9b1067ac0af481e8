// Stand-in for OTPView (an OTP input library's view, not served): a digit field of four places that tells
// its listener each change, and whether the code is complete.
package ir.aldefen.telranix.android.redesign.widget.otp;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class OTPView extends EditText {
    private static final int LENGTH = 4;
    private OTPListener listener;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (listener == null) return;
            String text = s.toString();
            listener.onOTPEntered(text);
            if (text.length() == LENGTH) listener.onOTPComplete(text);
            else listener.onNotComplete();
        }
    };

    public OTPView(Context context) {
        this(context, null);
    }

    public OTPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(watcher);
    }

    public void setOTPListener(OTPListener listener) {
        this.listener = listener;
    }

    public void unRegisterListener() {
        listener = null;
    }

    public void setOTPText(String text) {
        setText(text);
    }

    public void setEnabledOtp(boolean enabled) {
        setEnabled(enabled);
    }

    public void onValidationError() {
        setTextColor(Color.RED);
    }
}
