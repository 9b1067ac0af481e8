/*
 * Names three kinds of AI food log: image, voice and text.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

enum class AiFoodLogType {
    IMAGE, VOICE, TEXT
}
