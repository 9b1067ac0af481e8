/*
 * Converts categories between the domain model and the Room entity, field for field. The local
 * repository uses mapFromDomain before writing and mapToDomain after reading. Both directions copy
 * the same six fields, so data survives a round trip only for those fields.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.model.ExerciseInstructionCategoryEntity

class ExerciseInstructionCategoryLocalMapper {
    companion object {

        /**
         * The entity is created with its no-argument constructor and then filled by property
         * assignment.
         */
        fun mapFromDomain(domainModel: ExerciseInstructionCategory): ExerciseInstructionCategoryEntity {
            return ExerciseInstructionCategoryEntity().apply {
                this.objectId = domainModel.objectId
                this.isDeleted = domainModel.isDeleted
                this.title = domainModel.title
                this.image = domainModel.image
                this.needsEquipment = domainModel.needsEquipment
                this.isPremium = domainModel.isPremium
            }
        }

        /**
         * Arguments are positional: image comes before title here. If the domain constructor's
         * parameter order changes, these must be reordered to match.
         */
        fun mapToDomain(localModel: ExerciseInstructionCategoryEntity): ExerciseInstructionCategory {
            return ExerciseInstructionCategory(
                    localModel.objectId,
                    localModel.isDeleted,
                    localModel.image,
                    localModel.title,
                    localModel.needsEquipment,
                    localModel.isPremium
            )
        }
    }
}
