/*
 * Empty abstract type that CoroutineCall names as a Gson parsing target for error bodies.
 */
package ir.aldefen.telranix.android.data.service

abstract class ErrorResponse
