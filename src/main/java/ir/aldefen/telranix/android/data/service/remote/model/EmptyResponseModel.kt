/*
 * An empty class with no properties or members.
 */
package ir.aldefen.telranix.android.data.service.remote.model

class EmptyResponseModel
