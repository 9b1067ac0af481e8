/*
 * Lets the user pick a user name and submit registration. onCreate reads the api key and user data
 * from Social, fills in any saved name and wires the submit button. A click hides the button,
 * shows progress and calls authenticate with the typed name applied to the user data. authenticate
 * then calls this activity's public methods to store the id and token, show errors with a retry
 * action, and move to the conversation list. Connectivity changes show or hide a connection
 * warning on parent_view.
 */
package com.aldefen.socialnetwork.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import com.aldefen.socialnetwork.BaseActivity
import com.aldefen.socialnetwork.MainPage.ConversationListActivity
import com.aldefen.socialnetwork.OnImageAction
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import com.aldefen.socialnetwork.socialCore.UserData

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

class RegistrationActivity : BaseActivity(), OnImageAction {

    /**
     * Refers to the activity itself and is handed to the request callbacks and SharedPrefs.
     */
    val context: Context = this
    lateinit var userNameContainer: EditText
    lateinit var progressBar: ProgressBar

    lateinit var button: Button
    lateinit var apiKey: String
    lateinit var userData: UserData

    /**
     * Wrapping the base context with Calligraphy applies its font handling to every view this
     * activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }


    override fun onPermissionDenied() {
        Toast.makeText(context, "برای انتخاب عکس به ", Toast.LENGTH_SHORT).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.auth_layout)

        userNameContainer = findViewById(R.id.social_user_name_container)
        progressBar = findViewById(R.id.social_progress)
        button = findViewById(R.id.social_auth_submit_button)
        apiKey = Social.getApiKey()
        userData = Social.getUserData()

        // Only a non-empty saved name is shown, so the field keeps its hint otherwise.
        if (userData.userName.isNotEmpty())
            userNameContainer.setText(userData.userName)

        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Blocks repeat submits while a request is in flight; hideLoading makes the button
                // clickable again.
                button.isClickable = false
                showLoading()
                authenticate(this@RegistrationActivity, apiKey,
                        userData.applyUserName(userNameContainer.text.toString()))

            }
        })
    }

    /**
     * Network failures use the default net_error text, while server errors pass their own message.
     */
    fun onNetError(message: String = resources.getString(R.string.net_error), retryFunction: () -> Unit) {
        showNetError(message, R.id.parent_view, retryFunction)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {

        if (isConnected) hideCheckInternetConnection()
        else showCheckInternetConnection(R.id.parent_view)
    }

    /**
     * Restores the button and marks the name field with the user_name_exist error.
     */
    fun onUserNameExist() {
        hideLoading()
        userNameContainer.error = resources.getString(R.string.user_name_exist)
    }

    fun redirectUserToChannelList() {
        val intent = Intent(context, ConversationListActivity::class.java)
        context.startActivity(intent)
    }


    /**
     * Stored under the same key the response header is read from, and null is stored when the
     * header is missing.
     */
    fun refreshAccessToken(header: String?) {
        SharedPrefs.getInstance().putString("x-access-token", header)

    }

    fun saveUserId(userId: String?) {
        SharedPrefs.getInstance().putString("user_id", userId)

    }

    /**
     * Undoes showLoading and the click handler's lock, so every error path must call it before the
     * user can retry by hand.
     */
    fun hideLoading() {
        button.isClickable = true
        button.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    fun showLoading() {
        button.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun onImagePick(uri: Uri?) {

    }

    override fun onPickCancel() {
    }


}
