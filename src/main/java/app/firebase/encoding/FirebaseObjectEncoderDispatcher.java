/*
 * Lets one ObjectEncoder class forward to either of two static encoding routines, chosen by an
 * index fixed at construction.
 */
package app.firebase.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class FirebaseObjectEncoderDispatcher implements ObjectEncoder {
    public final int index;

    public FirebaseObjectEncoderDispatcher(int i) {
        this.index = i;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Index 0 picks the JSON builder routine, and any other value, negatives included, falls
        // through to the protobuf builder routine.
        switch (this.index) {
            case 0:
                JsonDataEncoderBuilder.b(obj, (ObjectEncoderContext) obj2);
                return;
            default:
                ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) obj2);
                return;
        }
    }
}
