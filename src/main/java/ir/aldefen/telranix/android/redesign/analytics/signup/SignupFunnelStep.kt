package ir.aldefen.telranix.android.redesign.analytics.signup

/**
 * Ordered stages of the self-signup funnel: auth (SPLASH → LOGIN →
 * MOBILE_NUMBER → VALIDATION), profile information (INFO → GOAL_ACTIVATION →
 * GOAL_SELECTION → ADDITIONAL_GOALS → ACTIVATION_BARRIERS → PROFILE_ACTIVATION → GENDER →
 * BIRTHDAY → HEIGHT → WEIGHT), and goal setup (BMI_RESULT → WEIGHT_GOAL → ACTIVITY_LEVEL
 * → SPECIAL_TYPE → HATED_FOOD → DISEASE → METHOD → TYPE_DESCRIPTION → DIFFICULTY →
 * DAILY_FASTING / HOURLY_FASTING → START_DAY → WEIGHT_CHART → MACROS).
 */
enum class SignupFunnelStep(val phase: String, val step: String, val position: Int) {
    /**
     * position is the 1-based funnel order sent as funnel_position. step is the wire value and
     * also the source of screenName.
     */
    SPLASH("auth", "splash", 1),
    LOGIN("auth", "login", 2),
    MOBILE_NUMBER("auth", "mobile_number", 3),
    VALIDATION("auth", "validation", 4),
    INFO("profile", "info", 5),
    GOAL_ACTIVATION("profile", "goal_activation", 6),
    GOAL_SELECTION("profile", "goal_selection", 7),
    ADDITIONAL_GOALS("profile", "additional_goals", 8),
    ACTIVATION_BARRIERS("profile", "activation_barriers", 9),
    PROFILE_ACTIVATION("profile", "profile_activation", 10),
    GENDER("profile", "gender", 11),
    BIRTHDAY("profile", "birthday", 12),
    HEIGHT("profile", "height", 13),
    WEIGHT("profile", "weight", 14),
    BMI_RESULT("goal_setup", "bmi_result", 15),
    WEIGHT_GOAL("goal_setup", "weight_goal", 16),
    ACTIVITY_LEVEL("goal_setup", "activity_level", 17),
    SPECIAL_TYPE("goal_setup", "special_type", 18),
    HATED_FOOD("goal_setup", "hated_food", 19),
    DISEASE("goal_setup", "disease", 20),
    METHOD("goal_setup", "method", 21),
    TYPE_DESCRIPTION("goal_setup", "type_description", 22),
    DIFFICULTY("goal_setup", "difficulty", 23),
    /**
     * DAILY_FASTING and HOURLY_FASTING both use position 24, so 28 entries cover positions 1 to
     * 27. funnel_position therefore does not identify a single step.
     */
    DAILY_FASTING("goal_setup", "daily_fasting", 24),
    HOURLY_FASTING("goal_setup", "hourly_fasting", 24),
    START_DAY("goal_setup", "start_day", 25),
    WEIGHT_CHART("goal_setup", "weight_chart", 26),
    MACROS("goal_setup", "macros", 27),
    ;

    /** Human-readable screen name in `Signup <Step>` title case. */
    val screenName: String
        get() = "Signup ${step.split('_').joinToString(" ", transform = ::capitalizeFirst)}"

    /**
     * For example, "weight_goal" is split into "weight" and "goal", which gives the screen name
     * "Signup Weight Goal".
     */
    private fun capitalizeFirst(word: String) =
        if (word.isEmpty()) word else word.replaceFirstChar { it.uppercase() }
}
