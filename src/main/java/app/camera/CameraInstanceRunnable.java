/*
 * Wraps a CameraInstance and a PreviewCallback as a Runnable, so one of two camera calls can run
 * later on whatever thread executes it. The action code chosen at construction decides which call
 * gets the pair.
 */
package app.camera;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraInstanceRunnable implements Runnable {

   // selects which of the wrapped calls runs
   public final int action;
   public final PreviewCallback callback;
   public final CameraInstance camera;


   public CameraInstanceRunnable(CameraInstance camera, PreviewCallback callback, int action) {
      this.action = action;
      this.camera = camera;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch(action) {
         case 0:
            CameraInstance.c(this.camera, this.callback);
            break;
         // Every action except 0 goes here, so an unexpected code still makes a call rather than
         // doing nothing.
         default:
            CameraInstance.b(this.camera, this.callback);
      }

   }
}
