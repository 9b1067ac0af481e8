/*
 * Forwards each breadcrumb the Crashlytics breadcrumb source reports to CrashlyticsCore.log,
 * passing the string through unchanged.
 */
package app.sdk;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {

   public final CrashlyticsCore core;

   public CrashlyticsBreadcrumbHandler(CrashlyticsCore core) {
      this.core = core;
   }

   @Override
   public void handleBreadcrumb(String breadcrumb) {
      core.log(breadcrumb);
   }
}
