/*
 * Implements the local food fact store on top of FoodFactDao. Domain lists are mapped to entities
 * and inserted, and queried entities are mapped back to FoodFact and handed to the
 * RequestListener. Each read runs the DAO and mapper synchronously and calls onSuccess or onError
 * before returning. Writes report nothing to the caller, and their failures are only logged.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.model.FoodFactEntity
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class FoodFactLocalRepository(private val foodFactDao: FoodFactDao) :
    IFoodFactLocalRepository {

    /**
     * All items are mapped first and then inserted in a single DAO call. Any exception is logged
     * under the FOOD FACT tag and is not rethrown, so callers cannot tell the write failed.
     */
    override fun createFoodFacts(foodFacts: List<FoodFact>?) {
        if (foodFacts != null) {
            try {
                val list = ArrayList<FoodFactEntity>()
                for (item in foodFacts) {
                    list.add(FoodFactLocalMapper.mapFromDomain(item))
                }
                foodFactDao.createFoodFacts(list)
            } catch (e: Exception) {
                Log.e("FOOD FACT", e.message ?: "no related message")
            }
        } else {
            Log.e("FOOD FACT", "food fact list is null")
        }
    }

    override fun getFoodFactByFoodIdUnitId(
        listener: RequestListener<FoodFact>,
        foodId: String,
        unitId: String
    ) {
        try {
            listener.onSuccess(FoodFactLocalMapper.mapToDomain(foodFactDao.getFoodFactByFoodIdUnitId(foodId, unitId)))
        } catch (e: Exception) {
            e.message
            // The listener gets only this fixed text, not the exception's message.
            listener.onError("result getFoodFactByFoodIdUnitId failed")
        }
    }

    override fun getFoodFactById(listener: RequestListener<FoodFact>, id: String) {
        try {
            listener.onSuccess(FoodFactLocalMapper.mapToDomain(foodFactDao.getFoodFactById(id)))
        } catch (e: Exception) {
            e.message
            listener.onError("result getFoodFactById failed")
        }
    }

    override fun getFoodFacts(listener: RequestListener<List<FoodFact>>) {
        try {
            listener.onSuccess(foodFactDao.getFoodFacts().map { FoodFactLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            e.message
            listener.onError("result getFoodFacts failed")
        }
    }

    override fun getFoodFactsByFactIds(
        listener: RequestListener<List<FoodFact>>,
        factIds: List<String>
    ) {
        try {
            val list = ArrayList<FoodFact>()
            // This makes one DAO query per id, in the order of factIds. Duplicate ids give
            // duplicate entries; for example, [a, b, a] makes three queries and produces a list of
            // three.
            for (id in factIds) {
                list.add(FoodFactLocalMapper.mapToDomain(foodFactDao.getFoodFactById(id)))
            }
            // onSuccess is reached only if every lookup succeeded. A single failing id sends the
            // whole call to onError, with no partial list.
            listener.onSuccess(list)
        } catch (e: Exception) {
            e.message
            listener.onError("result getFoodFactById is null")
        }
    }

    override fun getFoodFactsByFoodId(listener: RequestListener<List<FoodFact>>, id: String) {
        try {
            listener.onSuccess(foodFactDao.getFoodFactsByFoodId(id).map { FoodFactLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            e.message
            listener.onError("result getFoodList is null")
        }
    }

    override fun getFoodFactsByFoodIds(
        listener: RequestListener<List<FoodFact>>,
        foodIds: List<String>
    ) {
        try {
            // Unlike getFoodFactsByFactIds, this is one IN query, so row order is the database's
            // and repeated ids do not repeat rows.
            listener.onSuccess(foodFactDao.getFoodFactsByFoodIds(foodIds).map {
                FoodFactLocalMapper.mapToDomain(
                    it
                )
            })
        } catch (e: Exception) {
            e.message
            listener.onError("result getFoodFactsByFoodIds failed")
        }
    }

    /**
     * The upsert behaviour comes from createFoodFacts inserting with REPLACE.
     */
    override fun upsertFoodFact(foodFact: List<FoodFact>?) {
        createFoodFacts(foodFact)
    }
}
