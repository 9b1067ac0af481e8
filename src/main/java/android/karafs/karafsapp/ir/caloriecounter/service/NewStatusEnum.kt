/*
 * Two outcomes whose lowercase constant names read "success" and "failed".
 */
package android.karafs.karafsapp.ir.caloriecounter.service

enum class NewStatusEnum {
    success, failed
}
