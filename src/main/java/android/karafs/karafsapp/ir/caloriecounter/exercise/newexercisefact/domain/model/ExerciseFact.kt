package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model

/**
 * This class represents exercise fact model. It is the relation of exercise and exercise Unit in
 * details.
 */
data class ExerciseFact(
	var objectId: String,        // the unique identifier of this fact
	var isDeleted: Boolean,         // shows if this fact is deleted or not
	var exerciseId: String,    // an exercise id for retrieving relative exercise
	var exerciseUnitId: String, // an exercise unit id for retrieving relative exercise unit
	var met:  Float            // Metabolic Equivalent of Task for this exercise
)
