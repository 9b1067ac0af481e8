/*
 * Callback for the two choices in the change-profile dialog.
 */
package com.aldefen.socialnetwork.views.Dialogs

interface ChangeProfileCallBack {
    fun changeProfile()
    fun deletePicture()

}
