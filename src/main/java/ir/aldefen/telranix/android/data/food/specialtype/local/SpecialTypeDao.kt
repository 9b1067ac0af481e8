package ir.aldefen.telranix.android.data.food.specialtype.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.specialtype.local.model.SpecialTypeEntity

interface SpecialTypeDao : BaseDaoCoroutines<SpecialTypeEntity> {

    /**
     * This call is not suspending, so it must run off the main thread.
     */
    fun getSpecialTypes(): List<SpecialTypeEntity>?

}
