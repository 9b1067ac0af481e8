/*
 * Click listener for the voice result fragment that calls the fragment's static handler n for
 * index 0, or r for any other index, passing the clicked view.
 */
package observers;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.food.ai.voice.AiVoiceResultFragment;

public final class VoiceResultClickListener implements View.OnClickListener {
    public final int $callbackIndex;
    /**
     * A strong reference, so the fragment stays reachable for as long as this listener is.
     */
    public final AiVoiceResultFragment fragment;

    public VoiceResultClickListener(AiVoiceResultFragment aiVoiceResultFragment, int i) {
        this.$callbackIndex = i;
        this.fragment = aiVoiceResultFragment;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.$callbackIndex) {
            case 0:
                AiVoiceResultFragment.n(this.fragment, p0);
                return;
            default:
                AiVoiceResultFragment.r(this.fragment, p0);
                return;
        }
    }
}
