/*
 * Converts a domain AuthModel into the view-side Auth by copying only its auth field.
 */
package ir.aldefen.telranix.android.redesign.features.splash.model

import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel

abstract class TokenViewMapper {

    companion object {

        fun transformTokenView(domainModel: AuthModel):Auth{

            return Auth(domainModel.auth)
        }
    }
}
