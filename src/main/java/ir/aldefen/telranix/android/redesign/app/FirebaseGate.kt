package ir.aldefen.telranix.android.redesign.app

/**
 * Runtime gate for Firebase. Enabled unless [override] holds a value.
 */
object FirebaseGate {

    @Volatile
    private var override: Boolean? = null

    /**
     * A null override means enabled, so Firebase is on by default.
     */
    fun isEnabled(): Boolean = override ?: true
}
