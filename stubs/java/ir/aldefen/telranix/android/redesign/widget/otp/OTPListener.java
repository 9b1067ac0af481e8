// Stand-in for the OTP view library's listener (not served).
package ir.aldefen.telranix.android.redesign.widget.otp;

public interface OTPListener {
    void onOTPEntered(String otpText);

    void onOTPComplete(String otpCode);

    void onNotComplete();
}
