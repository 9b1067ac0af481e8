/*
 * Lets one ValueEncoder class forward to either of two static JSON builder routines, chosen by an
 * index fixed at construction.
 */
package app.firebase.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class FirebaseValueEncoderDispatcher implements ValueEncoder {
    public final int index;

    public FirebaseValueEncoderDispatcher(int i) {
        this.index = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Index 0 expects a String value and any other index expects a Boolean, so a value of the
        // wrong type throws ClassCastException before encoding starts.
        switch (this.index) {
            case 0:
                JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
