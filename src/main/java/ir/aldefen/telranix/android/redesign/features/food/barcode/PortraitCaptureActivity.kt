/*
 * Subclasses the barcode scanner's capture activity and inherits all of its behavior unchanged.
 */
package ir.aldefen.telranix.android.redesign.features.food.barcode

import com.journeyapps.barcodescanner.CaptureActivity

class PortraitCaptureActivity : CaptureActivity() {
}
