/*
 * Maps an InstructionResponseModel to the domain InstructionModel field by field.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel

class InstructionResponseModelRemoteMapper {
    companion object {
        /**
         * Nullable start and end pass through as they are, so a null stays null.
         */
        fun mapToDomain(dataModel: InstructionResponseModel): InstructionModel {
            return InstructionModel(
                    _id = dataModel._id,
                    text = dataModel.text,
                    start = dataModel.start,
                    end = dataModel.end
            )
        }
    }
}
