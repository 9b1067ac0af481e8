/*
 * Wraps a CaptureManager as a Runnable so it can be posted or scheduled. The action code fixed at
 * construction picks which of two manager calls runs.
 */
package app.barcode;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureManagerRunnable implements Runnable {

   // selects which of the wrapped calls runs
   public final int action;
   public final CaptureManager runnable;


   public CaptureManagerRunnable(CaptureManager manager, int action) {
      this.action = action;
      this.runnable = manager;
   }

   @Override
   public final void run() {
      switch(action) {
         case 0:
            CaptureManager.c(this.runnable);
            break;
         // Any action other than 0, not only 1, reaches this branch and returns the timeout
         // result.
         default:
            this.runnable.returnResultTimeout();
      }

   }
}
