package ir.aldefen.telranix.android.redesign.analytics.signup

import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger

/**
 * Typed logging helpers for the signup / onboarding funnel.
 *
 * Step events ([completed]) and step screen views ([viewed]) are only reported when the origin
 * passed as `from` is null or [TrackingSource.FromRegister].
 */
object SignupFunnel {
    /** Guards against logging the `Signup Started` top-of-funnel entry more than once per process. */
    @Volatile
    private var signupStartedLogged = false

    /**
     * Records that a step in the self-signup funnel completed. The event is only emitted when the
     * origin [from] is null or [TrackingSource.FromRegister]; other origins are skipped.
     */
    fun completed(step: SignupFunnelStep, from: TrackingSource? = null) {
        if (!counts(from)) return
        RudderEventLogger.log("Signup Step Completed", stepProperties(step))
    }

    /**
     * Whether a signup-funnel step should be logged for the given [TrackingSource] origin value.
     * Permits logging when no origin was passed or when the origin is [TrackingSource.FromRegister].
     */
    private fun counts(from: TrackingSource?): Boolean = from == null || from == TrackingSource.FromRegister

    /**
     * Shared by completed and viewed; e.g. WEIGHT yields phase "profile", step "weight" and
     * funnel_position 14.
     */
    private fun stepProperties(step: SignupFunnelStep) = hashMapOf<String, Any>(
        "phase" to step.phase,
        "step" to step.step,
        "funnel_position" to step.position,
    )

    /**
     * Emits a screen view for a signup-funnel step, under the same origin rule as [completed].
     */
    fun viewed(step: SignupFunnelStep, from: TrackingSource? = null) {
        if (!counts(from)) return
        RudderEventLogger.screen(step.screenName, stepProperties(step))
    }

    /** Top of funnel; logged at most once. */
    fun signupStarted(phoneNumber: String?) {
        // The flag is set before the event is sent and is never reset, so only the first call in
        // the process logs, whatever phone number later calls pass.
        if (signupStartedLogged) return
        signupStartedLogged = true
        RudderEventLogger.log("Signup Started", hashMapOf("method" to method(phoneNumber)))
    }

    /** The user picked an auth method. */
    fun authMethodSelected(method: String) {
        RudderEventLogger.log("Auth Method Selected", hashMapOf("method" to method))
    }

    /**
     * The user's identity was verified. [verifiedVia] is the check that was used.
     */
    fun authVerified(method: String, verifiedVia: String) {
        RudderEventLogger.log(
            "Auth Verified",
            hashMapOf("method" to method, "verified_via" to verifiedVia),
        )
    }

    /** Goal setup finished; only logged for the register flow. */
    fun goalSetupCompleted(from: TrackingSource, hasSubscription: Boolean, paywallRequired: Boolean, method: DietMethod) {
        // Here from is non-null and must be FromRegister; unlike completed and viewed, there is no
        // null pass-through.
        if (from != TrackingSource.FromRegister) return
        // Any DietMethod other than DIET is reported as "calorieMeter".
        RudderEventLogger.log(
            "Goal Setup Completed",
            hashMapOf(
                "has_subscription" to hasSubscription,
                "paywall_required" to paywallRequired,
                "method" to if (method == DietMethod.DIET) "diet" else "calorieMeter",
            ),
        )
    }

    /** Coarse auth method, avoiding the exact phone number / email. */
    fun method(phoneNumber: String?): String = if (phoneNumber.isNullOrBlank()) "email" else "mobile"

    /**
     * Registration completed: logs the event and identifies the user with a `signup_completed` trait.
     */
    fun signupCompleted(userId: String?, phoneNumber: String?, hasReferralCode: Boolean) {
        RudderEventLogger.log(
            "Signup Completed",
            hashMapOf("method" to method(phoneNumber), "has_referral_code" to hasReferralCode),
        )
        // Runs on every call with userId passed through as given, even null; unlike signupStarted,
        // there is no once-per-process guard.
        RudderEventLogger.identify(
            userId,
            mapOf("signup_completed" to true),
        )
    }
}
