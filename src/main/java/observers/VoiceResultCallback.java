/*
 * Function1 callback for the voice result fragment covering fourteen observers. invoke casts its
 * argument to the type the stored index expects (a String, Boolean, Unit, List, food log entry or
 * voice-log State) and passes it with the fragment to the selected static function, returning what
 * that function returns.
 */
package observers;

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.AiVoiceResultFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceLogViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceResultCallback implements Function1 {
    public final int $callbackIndex;
    public final AiVoiceResultFragment fragment;

    public VoiceResultCallback(AiVoiceResultFragment aiVoiceResultFragment, int i) {
        this.$callbackIndex = i;
        this.fragment = aiVoiceResultFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // A mismatch between index and payload surfaces as ClassCastException at the cast; for
        // example, index 0 given a Boolean fails here.
        switch (this.$callbackIndex) {
            case 0:
                return AiVoiceResultFragment.t(this.fragment, (String) p0);
            case 1:
                // The Boolean stays boxed in cases 1 and 7, so a null payload is passed on without
                // an unboxing error.
                return AiVoiceResultFragment.k(this.fragment, (Boolean) p0);
            case 2:
                return AiVoiceResultFragment.p(this.fragment, (Unit) p0);
            case 3:
                return AiVoiceResultFragment.m(this.fragment, (List) p0);
            case 4:
                return AiVoiceResultFragment.c(this.fragment, (Unit) p0);
            case 5:
                return AiVoiceResultFragment.o(this.fragment, (Unit) p0);
            case 6:
                return AiVoiceResultFragment.s(this.fragment, (String) p0);
            case 7:
                return AiVoiceResultFragment.d(this.fragment, (Boolean) p0);
            case 8:
                return AiVoiceResultFragment.i(this.fragment, (FoodLogWithFoodData) p0);
            case 9:
                return AiVoiceResultFragment.q(this.fragment, (VoiceLogViewModel.State) p0);
            case 10:
                return AiVoiceResultFragment.b(this.fragment, (Unit) p0);
            case 11:
                return AiVoiceResultFragment.h(this.fragment, (String) p0);
            case 12:
                return AiVoiceResultFragment.g(this.fragment, (Unit) p0);
            // Index 13 and any unlisted value, such as 20 or -1, land here and expect a List.
            default:
                return AiVoiceResultFragment.l(this.fragment, (List) p0);
        }
    }
}
