/*
 * Defines three like states: LIKE, DISLIKE, and NONE for neither.
 */
package ir.aldefen.telranix.android.domain.faq.model

enum class LikeStatusEnum {
    LIKE,
    DISLIKE,
    NONE,
}
