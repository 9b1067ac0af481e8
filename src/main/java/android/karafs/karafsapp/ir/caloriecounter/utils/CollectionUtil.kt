/*
 * Two list helpers: has checks membership by objectId alone with a linear scan, and toArrayList
 * copies any List into a new ArrayList.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood

fun ArrayList<PersonalFood>.has(model:PersonalFood):Boolean{
    for (data in this){
       if (data.objectId == model.objectId) return true
    }
    return false
}


fun <T : Any> List<T>.toArrayList(): ArrayList<T> {
    val list = arrayListOf<T>()
    list.addAll(this)
    return list
}
