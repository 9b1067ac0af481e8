/*
 * FragmentResultListener that forwards each delivered result (its request key and Bundle),
 * together with the stored voice result fragment, to static handler e for index 0 or f otherwise.
 */
package observers;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import ir.aldefen.telranix.android.redesign.features.food.ai.voice.AiVoiceResultFragment;

public final class VoiceResultFragmentResultListener implements FragmentResultListener {
    public final int $callbackIndex;
    public final AiVoiceResultFragment fragment;

    public VoiceResultFragmentResultListener(AiVoiceResultFragment aiVoiceResultFragment, int i) {
        this.$callbackIndex = i;
        this.fragment = aiVoiceResultFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // The request key plays no part in the choice; the index alone picks the handler, so every
        // key delivered to this listener reaches the same one.
        switch (this.$callbackIndex) {
            case 0:
                AiVoiceResultFragment.e(this.fragment, str, bundle);
                return;
            default:
                AiVoiceResultFragment.f(this.fragment, str, bundle);
                return;
        }
    }
}
