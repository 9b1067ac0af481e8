/*
 * Lets a ProcessingNode be passed where a Consumer of InputPacket is needed, and the int a picks
 * which static ProcessingNode method receives the node and the packet.
 */
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

public final class d_2 implements Consumer {
    public final int a;
    public final ProcessingNode b;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // A value of 0 goes to ProcessingNode.b, and every other value goes to ProcessingNode.d.
        switch (this.a) {
            case 0:
                ProcessingNode.b(this.b, (ProcessingNode.InputPacket) obj);
                return;
            default:
                ProcessingNode.d(this.b, (ProcessingNode.InputPacket) obj);
                return;
        }
    }

    public d_2(ProcessingNode processingNode, int i) {
        this.a = i;
        this.b = processingNode;
    }
}
