// Stand-in for the AdTrace attribution SDK (io.adtrace.sdk), which no registry serves: an install's attribution.
package io.adtrace.sdk;

public class AdTraceAttribution {
    public String trackerToken;
    public String network;
    public String adid;
}
