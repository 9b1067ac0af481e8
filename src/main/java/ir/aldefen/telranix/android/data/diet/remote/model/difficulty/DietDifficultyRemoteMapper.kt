/*
 * Maps the remote calorie-difficulty response to domain models, turning the goal and each
 * difficulty string into their enum values through getByValue. mapToDomain copies the two calorie
 * fields and sends the options list through difficultyMapToDomainList.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.difficulty

import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain

class DietDifficultyRemoteMapper {

    companion object {

        /**
         * Every option starts unselected. If any step throws, the stack trace is printed and the
         * options mapped before the failure are returned. The result can then be shorter than the
         * input, and the call does not fail.
         */
        fun difficultyMapToDomainList(dataModelList: List<Difficulty> ): MutableList<DifficultyDomain> {

            val domainList = mutableListOf<DifficultyDomain>()
            try {
                dataModelList.forEach { response ->
                    domainList.add(
                        DifficultyDomain(
                            title = response.title,
                            description = response.description,
                            diet = response.diet,
                            calorieMeter= response.calorieMeter,
                            difficulty= DietDifficulty.getByValue(value = response.difficulty),
                            selected = false
                        )
                    )
                }
            }catch (e :Exception) {
                e.printStackTrace()
            }
            return domainList
        }

        fun mapToDomain(dataModel: DifficultyResponse) : DifficultyResponseDomain {

            // The goal conversion is not inside a try, so anything it throws reaches the caller.
            return DifficultyResponseDomain(
                dietWeightFixCalorie = dataModel.dietWeightFixCalorie,
                calorieMeterWeightFixCalorie= dataModel.calorieMeterWeightFixCalorie,
                goal = DietGoal.getByValue(value = dataModel.goal),
                calories = difficultyMapToDomainList(dataModel.calories)
            )
        }
    }
}
