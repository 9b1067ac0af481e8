/*
 * Converts response models into domain objects, keeping only userType and dropping Authorization.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model

import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.domain.model.EmailValidation

class EmailValidationRemoteMapper {

    companion object {
        fun mapToDomain(dataModel: EmailValidationResponseDataModel?): EmailValidation? {
            return dataModel?.let {
                EmailValidation(it.userType)
            }

        }

        /**
         * A null list gives an empty list. Two non-null responses give two EmailValidation objects
         * in the same order, since mapToDomain returns null only for null input.
         */
        fun mapToDomainList(dataModelList: List<EmailValidationResponseDataModel>?): List<EmailValidation> {
            val emailValidationList = mutableListOf<EmailValidation>()
            dataModelList?.forEach {
                mapToDomain(it)?.let { it1 -> emailValidationList.add(it1) }
            }
            return emailValidationList
        }
    }
}
