/*
 * Sorts failed GLP-1 calls into five cases, two of which carry a message.
 */
package ir.aldefen.telranix.android.domain.glp1

/** Failure classification for GLP-1 calls. */
sealed class Glp1Failure {
  object Unauthorized : Glp1Failure()
  object NotFound : Glp1Failure()
  data class Conflict(val message: String?) : Glp1Failure()
  object Network : Glp1Failure()
  /**
   * The code defaults to null when it is not given.
   */
  data class Unknown(val message: String?, val code: Int? = null) : Glp1Failure()
}
