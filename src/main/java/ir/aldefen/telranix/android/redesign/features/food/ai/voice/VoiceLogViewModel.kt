package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest

fun AiVoiceRequest.shouldStopPolling(
    target: VoicePollingTarget
): Boolean {
    return when (target) {
        VoicePollingTarget.TRANSCRIPT_OR_RESULT -> {
            // A completed request ends transcript polling only when it has a transcript or foods.
            noSpeech || isFailed() || needsTranscriptConfirmation() ||
                (isCompleted() && (transcript != null || analyzedFoods.isNotEmpty()))
        }

        VoicePollingTarget.ANALYZED_RESULT -> {
            // Completion alone never ends this polling; foods must arrive.
            noSpeech || isFailed() || analyzedFoods.isNotEmpty()
        }
    }
}
