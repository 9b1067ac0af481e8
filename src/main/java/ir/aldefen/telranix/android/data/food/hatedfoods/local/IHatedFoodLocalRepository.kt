package ir.aldefen.telranix.android.data.food.hatedfoods.local

import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

/**
 * A null result means the read or insert failed. An empty list means no rows are stored.
 */
interface IHatedFoodLocalRepository {

    /**
     * Get hated foods list
     */
    suspend fun getHatedFoods(): List<HatedFoodDomain>?

    /**
     * Insert hated foods list
     */
    suspend fun insertHatedFoods(diseases: List<HatedFoodDomain>): List<Long>?


}
