/*
 * Declares data access for the stored FAQ tree, returned as one FaqEntity.
 */
package ir.aldefen.telranix.android.data.faq.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.faq.local.model.FaqEntity

@Suppress("FINAL_UPPER_BOUND")
interface FaqDao : BaseDaoCoroutines<FaqEntity> {

    fun getFaqList(): FaqEntity
}
