/*
 * Lists two emoji test variants, in declaration order.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

enum class EmojiTestType {
    EMOJI_COMP_NEVER,
    EMOJI_COMP_DEFAULT
}
