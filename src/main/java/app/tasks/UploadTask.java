/*
 * Uploader critical section that calls Uploader's static d when kind is 0 and a for any other
 * kind, passing the stored uploader and transport context. The call's result is returned as the
 * section's value.
 */
package app.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext context;
    public final int kind;

    public UploadTask(Uploader uploader, TransportContext context, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public Object execute() {
        if (kind == 0) {
            return Uploader.d(uploader, context);
        } else {
            return Uploader.a(uploader, context);
        }
    }
}
