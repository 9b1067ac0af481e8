/*
 * Three fixed states for a reaction: liked, disliked, or neither.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model

enum class LikeStatusEnum {
    LIKE,
    DISLIKE,
    NONE
}
