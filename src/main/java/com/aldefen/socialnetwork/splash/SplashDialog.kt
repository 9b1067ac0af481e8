/*
 * Shows a full-screen, transparent, non-cancelable splash that starts the availability check as
 * soon as it is created and stays up until a network callback closes it. The extension functions
 * in this package drive that flow and call back into its helpers to show errors, save login
 * results to SharedPrefs, open the next activity and dismiss.
 */
package com.aldefen.socialnetwork.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import com.aldefen.socialnetwork.MainPage.ConversationListActivity
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.auth.RegistrationActivity
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.ShareIntent
import com.aldefen.socialnetwork.socialCore.Social

internal class SplashDialog(val shareIntent: ShareIntent? = null, context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_dialog)
        val apiKey = Social.getApiKey()
        val isPremium = Social.getIsPremium()
        val user = Social.getUserData()
        checkAvailability(apiKey, isPremium, "2.1.5", user.phoneNumber)
        // Back presses and outside taps cannot close it, so only closeSplash ends it.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    fun onNetError(message: String = context.resources.getString(R.string.net_error)){
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
    }

    /**
     * Any exception from dismiss is printed and swallowed, so every callback path can call this
     * without checking the dialog's state.
     */
    fun closeSplash(){
        try {
            dismiss()

        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun redirectUserToChannelList() {
        val intent = Intent(context, ConversationListActivity::class.java)
        // With a share intent, it is cached in UserChallengeCach and the share extra is added;
        // without one, the activity starts with no extras.
        shareIntent?.let {
            UserChallengeCach.getInstance().setShareIntent(it)
            intent.putExtra("share",8585)
        }

        context.startActivity(intent)


    }

    fun refreshAccessToken(accessToken: String?) = SharedPrefs.getInstance().putString("x-access-token", accessToken)

    fun saveUserId(userId: String?) = SharedPrefs.getInstance().putString("user_id",userId)
    fun switchToRegistration() {
        val intent = Intent(context, RegistrationActivity::class.java)
        context.startActivity(intent)
    }


}
