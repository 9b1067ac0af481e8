/*
 * Extends the library's barcode capture screen without overriding any of its behavior.
 */
package ir.aldefen.telranix.android.redesign.food.barcode

import com.journeyapps.barcodescanner.CaptureActivity

class PortraitCaptureActivity : CaptureActivity()
