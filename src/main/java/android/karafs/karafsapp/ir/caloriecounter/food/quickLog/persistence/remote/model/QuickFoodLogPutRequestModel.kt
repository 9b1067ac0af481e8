/*
 * Declares a class with no properties or methods, so its instances carry no data.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model

class QuickFoodLogPutRequestModel{
}
