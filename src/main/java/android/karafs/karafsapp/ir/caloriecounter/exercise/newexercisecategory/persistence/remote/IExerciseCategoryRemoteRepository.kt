/*
 * Contract for loading exercise categories from the server. The list or an error message comes
 * back through the given RequestListener rather than as a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseCategoryRemoteRepository {

    fun getExerciseCategoryList(listener: RequestListener<List<ExerciseCategory>>);

}
