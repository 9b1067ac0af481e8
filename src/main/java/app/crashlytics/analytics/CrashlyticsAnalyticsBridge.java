/*
 * Implements three Firebase Crashlytics hooks in one object: the deferred-component handler, the
 * analytics event logger and the breadcrumb source. Each call is forwarded, with its arguments
 * unchanged, to its own static method on the wrapped AnalyticsDeferredProxy. The bridge keeps no
 * state besides that proxy, so any ordering between provider arrival, event logging and handler
 * registration is left to the proxy.
 */
package app.crashlytics.analytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    /**
     * Shared by all three interfaces, so every call made through any of them reaches the same
     * proxy instance.
     */
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b(this.proxy, str, bundle);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.proxy, breadcrumbHandler);
    }
}
