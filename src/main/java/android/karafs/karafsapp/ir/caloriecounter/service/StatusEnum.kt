package android.karafs.karafsapp.ir.caloriecounter.service

/**
 * Status strings of ApiResponse; the names match the server's values.
 */
enum class StatusEnum {
    success, failed
}
