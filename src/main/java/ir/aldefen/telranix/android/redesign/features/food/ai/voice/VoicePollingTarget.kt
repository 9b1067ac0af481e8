/*
 * Lists the two targets a voice poll can wait for.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

enum class VoicePollingTarget {
    TRANSCRIPT_OR_RESULT,
    ANALYZED_RESULT,
}
