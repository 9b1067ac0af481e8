package app.sdk;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionVersion {

   /**
    * SdkExtensions exists only from API 30, so callers must gate on the platform level.
    */
   public static int getSdkExtensionVersion() {
      // 1000000 is the id of the AD_SERVICES SDK extension
      return SdkExtensions.getExtensionVersion(1000000);
   }
}
