/*
 * Turns a nullable list of remote acquaintance records into domain acquaintances, copying id, name
 * and icon.
 */
package ir.aldefen.telranix.android.data.user.acquaintance.remote.model

import ir.aldefen.telranix.android.domain.user.acquaintance.model.Acquaintance

class AcquaintanceRemoteMapper {
    companion object {
        fun mapToDomainList(list: List<AcquaintanceRemoteModel>?): List<Acquaintance>? {
            // A null input gives null, not an empty list.
            return list?.map {
                Acquaintance(
                    id = it.id,
                    name = it.name,
                    icon = it.icon
                )
            }
        }
    }
}
