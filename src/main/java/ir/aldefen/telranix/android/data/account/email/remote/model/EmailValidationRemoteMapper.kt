/*
 * Turns nullable remote email-validation responses into domain EmailValidation objects, either one
 * at a time or as a whole list.
 */
package ir.aldefen.telranix.android.data.account.email.remote.model

import ir.aldefen.telranix.android.domain.account.email.model.EmailValidation

class EmailValidationRemoteMapper {
    companion object {

        /**
         * A null response gives null. Otherwise userType becomes userTypeEmail and Authorization
         * becomes authorization, and any null field is kept as it is.
         */
        fun mapToDomain(dataModel: EmailValidationResponseModel?): EmailValidation? {
            return dataModel?.let {
                EmailValidation(
                    userTypeEmail = it.userType,
                    authorization = it.Authorization
                )
            }
        }

        /**
         * Never returns null: a null input list gives an empty list, and any item that maps to
         * null is left out.
         */
        fun mapToDomainList(dataModelList: List<EmailValidationResponseModel>?): List<EmailValidation> {
            val itemList = mutableListOf<EmailValidation>()
            dataModelList?.forEach {
                mapToDomain(it)?.let { item ->
                    itemList.add(item)
                }
            }
            return itemList
        }

    }
}
