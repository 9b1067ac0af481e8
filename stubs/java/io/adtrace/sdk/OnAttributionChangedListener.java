// Stand-in for the AdTrace attribution SDK (io.adtrace.sdk), which no registry serves.
package io.adtrace.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdTraceAttribution attribution);
}
