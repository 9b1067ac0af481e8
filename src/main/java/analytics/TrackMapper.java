/*
 * Adapts two unrelated one-argument calls to a single Guava Function, and the integer fixed at
 * construction chooses which of them apply runs.
 */
package analytics;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class TrackMapper implements Function {
    public final int caseId;

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // A caseId of 0 casts the argument to Track and returns Mp4Extractor.a's result. Any other
        // value, not just 1, wraps the argument as a Clock in a new DefaultAnalyticsCollector.
        switch (this.caseId) {
            case 0:
                return Mp4Extractor.a((Track) obj);
            default:
                return new DefaultAnalyticsCollector((Clock) obj);
        }
    }

    public TrackMapper(int i) {
        this.caseId = i;
    }
}
