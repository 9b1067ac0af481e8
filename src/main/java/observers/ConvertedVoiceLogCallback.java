/*
 * Function1 callback for the converted voice log fragment. Depending on the stored index, it
 * forwards either a transcription state or a voice-log state to one of three static fragment
 * functions and returns their result.
 */
package observers;

import ir.aldefen.telranix.android.redesign.features.food.ai.voice.ConvertedVoiceLogFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceLogViewModel;

import kotlin.jvm.functions.Function1;

public final class ConvertedVoiceLogCallback implements Function1 {
    public final int $callbackIndex;
    public final ConvertedVoiceLogFragment fragment;

    public ConvertedVoiceLogCallback(ConvertedVoiceLogFragment convertedVoiceLogFragment, int i) {
        this.$callbackIndex = i;
        this.fragment = convertedVoiceLogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$callbackIndex) {
            case 0:
                return ConvertedVoiceLogFragment.e(this.fragment, (VoiceLogViewModel.TranscriptionState) p0);
            case 1:
                // Index 1 and every index above it take a State too, but 1 selects d while 2 or 9
                // select c.
                return ConvertedVoiceLogFragment.d(this.fragment, (VoiceLogViewModel.State) p0);
            default:
                return ConvertedVoiceLogFragment.c(this.fragment, (VoiceLogViewModel.State) p0);
        }
    }
}
