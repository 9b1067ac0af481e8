package ir.aldefen.telranix.android.redesign.features.food.ai.preview

import ir.aldefen.telranix.android.redesign.R

/**
 * Registry of the `error_code` values returned for an image upload, mapped to string
 * resources and navigation actions.
 *
 * Keyed by the numeric error code (the digits before the first `.`), so a code carrying a
 * sub-suffix (e.g. `4001037.2`) still resolves to its family.
 *
 *  - [messageRes] — the string resource to display for the code.
 *  - [shouldNavigateToShop] — the trial limit (`4001037`) routes the user to the shop.
 *  - [shouldShowBottomSheet] — token limits (`4001032`–`4001036`) are shown in a bottom sheet.
 *
 * Unknown codes return null from [messageRes] and false from the other resolvers.
 */
object AiImageUploadError {

    /**
     * 4001037 also has a message entry, so it is both known and routed to the shop.
     */
    private val shopCodes = setOf(4001037)

    /**
     * Every code here also has a message. Codes 4001038–4001042 have a message but neither flag.
     */
    private val bottomSheetCodes = setOf(4001032, 4001033, 4001034, 4001035, 4001036)

    /**
     * Keys are bare numeric families because lookups strip any dot suffix first. For example,
     * "4001037.2" and "4001037" both map to the trial-limit string. A family with letters, or one
     * too large for Int, resolves to nothing.
     */
    private val messages: Map<Int, Int> = mapOf(
        4001032 to R.string.ai_image_error_token_limit_per_minute,
        4001033 to R.string.ai_image_error_token_limit_per_hour,
        4001034 to R.string.ai_image_error_token_limit_per_day,
        4001035 to R.string.ai_image_error_token_limit_per_month,
        4001036 to R.string.ai_image_error_token_limit_system,
        4001037 to R.string.ai_image_error_trial_limit,
        4001038 to R.string.ai_image_error_image_required,
        4001039 to R.string.ai_image_error_file_must_be_image,
        4001040 to R.string.ai_image_error_format_unsupported,
        4001041 to R.string.ai_image_error_upload_failed,
        4001042 to R.string.ai_image_error_request_in_progress
    )

    /** The numeric family of a dot-suffixed code, or null when absent / non-numeric. */
    private fun toNumericCode(errorCode: String?): Int? =
        errorCode?.substringBefore('.')?.toIntOrNull()

    /** True when the registry can resolve the given code to a message. */
    fun isKnown(errorCode: String?): Boolean =
        toNumericCode(errorCode)?.let { it in messages } ?: false

    /** The message resource for the code, or null when no rule applies. */
    fun messageRes(errorCode: String?): Int? =
        toNumericCode(errorCode)?.let { messages[it] }

    /** True when the code is the trial limit and navigates to the shop. */
    fun shouldNavigateToShop(errorCode: String?): Boolean =
        toNumericCode(errorCode)?.let { it in shopCodes } ?: false

    /** True when the code is a token limit that shows a bottom-sheet notice. */
    fun shouldShowBottomSheet(errorCode: String?): Boolean =
        toNumericCode(errorCode)?.let { it in bottomSheetCodes } ?: false
}
