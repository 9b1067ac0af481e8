/*
 * Domain model of an exercise: id, name, category strings and a deletion flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model

data class Exercise(var objectId: String ,
                    var name: String,
                    var exerciseCategories: List<String>,
                    var isDeleted:Boolean)
