/*
 * Declares a class with a companion object in the exercise instruction category domain model
 * package.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model

class WorkoutCategoryListDomainMapper {
    companion object {
    }
}
