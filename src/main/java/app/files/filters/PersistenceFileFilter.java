/*
 * Filename filter whose test depends on kind: 0 defers to RudderStack's EventBatchFileManager.a, 1
 * defers to CrashlyticsReportPersistence.a, and any other value defers to
 * CrashlyticsReportPersistence.b. This lets one class supply several directory-listing filters.
 */
package app.files.filters;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.rudderstack.sdk.kotlin.core.internals.storage.EventBatchFileManager;

import java.io.File;
import java.io.FilenameFilter;

public final class PersistenceFileFilter implements FilenameFilter {
    public final int kind;

    public PersistenceFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return EventBatchFileManager.a(file, str);
            case 1:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
