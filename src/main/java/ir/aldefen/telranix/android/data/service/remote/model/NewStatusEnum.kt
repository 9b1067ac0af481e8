/*
 * An enum naming the two lowercase status values, success and failed.
 */
package ir.aldefen.telranix.android.data.service.remote.model

enum class NewStatusEnum {
    success, failed
}
