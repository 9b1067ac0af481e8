/*
 * Holds the registration screen's views, buttonMobile, a PlayerView and a text view, together with
 * the click listener that FragmentRegistrationBindingImpl assigns and calls when buttonMobile is
 * clicked.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonMobile;

    @NonNull
    public final PlayerView registrationVideo;

    @NonNull
    public final TextView textViewWelcomeToTelranix;

    protected View.OnClickListener mListener;

    /**
     * Only stores the given views. The implementation supplies them from its mapped array and
     * passes 0 local fields.
     */
    public FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatButton buttonMobile, PlayerView registrationVideo,
                                          TextView textViewWelcomeToTelranix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMobile = buttonMobile;
        this.registrationVideo = registrationVideo;
        this.textViewWelcomeToTelranix = textViewWelcomeToTelranix;
    }
}
