/*
 * Holds an auth string that may be null.
 */
package ir.aldefen.telranix.android.redesign.features.splash.model

data class Auth(val auth: String?)
