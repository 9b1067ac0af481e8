/*
 * Converts a domain login model into the screen LoginModel, passing null through; a null nested
 * user leaves userName null.
 */
package ir.aldefen.telranix.android.redesign.features.account.model

abstract class LoginViewMapper {
    companion object {
        fun transform(loginModel: ir.aldefen.telranix.android.domain.account.login.model.LoginModel?): LoginModel?{
            return if (loginModel != null) LoginModel(loginModel.userType, loginModel.referralCode, loginModel.user?.name) else null
        }
    }
}
