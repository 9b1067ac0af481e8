/*
 * Converts a nullable list of remote acquaintance records into domain Acquaintance objects,
 * copying each record field by field. A null input gives a null result rather than an empty list.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.domain.model.Acquaintance
import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote.model.AcquaintanceRemoteModel

import java.util.ArrayList

class AcquaintanceRemoteMapper {

    companion object {

        /**
         * A null input returns null, and an empty input returns an empty list; for example, two
         * remote records give two domain items in the same order.
         */
        fun mapToDomainList(acquaintanceRemoteModelList: List<AcquaintanceRemoteModel>?): List<Acquaintance>? {
            var acquaintanceArrayList: MutableList<Acquaintance>? = null

            acquaintanceRemoteModelList?.let {
                acquaintanceArrayList = ArrayList()

                // Destructuring takes the data class components in the order id, name, icon, which
                // matches the order of the Acquaintance constructor.
                for ((id, name, icon) in acquaintanceRemoteModelList) {
                    acquaintanceArrayList!!.add(Acquaintance(id, name, icon))
                }
            }

            return acquaintanceArrayList
        }


    }
}
