package android.telranix.aldefen.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model

class WorkoutCategoryListDomainMapper {
    companion object {
    }
}
