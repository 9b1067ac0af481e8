/*
 * Carries only an optional message from a server reply.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class MutationResponse(
    val message: String?,
)
