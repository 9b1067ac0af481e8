/*
 * Abstract binding for the voice recording screen that only holds the eleven views passed to its
 * constructor, each in a public final field that is assigned once. A subclass finds the views and
 * passes them in together with the observable field count.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceWaveformView;

public abstract class FragmentRecordBinding extends ViewDataBinding {

    public final ImageView btnBack;

    public final TextView btnCancel;

    public final FloatingActionButton btnStop;

    public final ConstraintLayout controlSection;

    public final TextView tvGuide;

    public final TextView tvTimer;

    public final TextView tvTitle;

    public final MaterialCardView toolbar;

    public final ProgressBar uploadProgress;

    public final VoiceWaveformView voiceWaveform;

    public final FrameLayout waveformContainer;

    /**
     * The parameter order differs from the field order, with toolbar coming before tvGuide, so
     * callers must follow this signature; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, TextView btnCancel, FloatingActionButton btnStop,
            ConstraintLayout controlSection, MaterialCardView toolbar, TextView tvGuide,
            TextView tvTimer, TextView tvTitle, ProgressBar uploadProgress,
            VoiceWaveformView voiceWaveform, FrameLayout waveformContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnStop = btnStop;
        this.controlSection = controlSection;
        this.toolbar = toolbar;
        this.tvGuide = tvGuide;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.uploadProgress = uploadProgress;
        this.voiceWaveform = voiceWaveform;
        this.waveformContainer = waveformContainer;
    }


}
