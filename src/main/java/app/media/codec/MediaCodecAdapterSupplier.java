/*
 * Supplies a value tied to ExoPlayer's asynchronous codec adapter factory. get() passes the stored
 * int to AsynchronousMediaCodecAdapter.Factory.a when type is 0 and to Factory.b otherwise.
 */
package app.media.codec;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;

public final class MediaCodecAdapterSupplier implements Supplier {

    public final int type;
    public final int value;

    public MediaCodecAdapterSupplier(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.a(this.value);
            default:
                return AsynchronousMediaCodecAdapter.Factory.b(this.value);
        }
    }
}
