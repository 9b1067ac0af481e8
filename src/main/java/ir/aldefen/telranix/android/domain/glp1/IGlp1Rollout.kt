package ir.aldefen.telranix.android.domain.glp1

interface IGlp1Rollout {
    val isEnabled: Boolean
}
