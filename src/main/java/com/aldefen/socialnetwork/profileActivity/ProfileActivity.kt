/*
 * Shows a user's profile screen built from intent extras: a name, an optional picture URL and a
 * highlight colour. onCreate binds the views and logs an open event. It then shows either the
 * picture loaded by Glide or a rounded letter avatar tinted with the highlight colour. The back
 * button finishes the activity, and the chat button only logs a click and shows a short toast.
 */
package com.aldefen.socialnetwork.profileActivity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.amulyakhare.textdrawable.TextDrawable

import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.BaseActivity
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker

import java.util.Locale

class ProfileActivity : BaseActivity() {
    lateinit var backButton: ImageView
    var profileHighLight: String? = null
    var profilePic: String? = null
    lateinit var userName : String
    lateinit var imageProfileView: ImageView
    lateinit var userNameText: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_activity)
        imageProfileView = findViewById(R.id.social_profile_avatar_pic)
        userNameText = findViewById(R.id.profile_user_name)
        backButton   = findViewById(R.id.social_profile_back_button)
        SocialGlobalTracker.getInstance().sendEvent { eventKey = "profile_page_open" }
        // The name must be non-empty, because the letter avatar below takes its first character
        // with substring(0,1).
        userName = intent.getStringExtra("user_name")
        profileHighLight = intent.getStringExtra("profile_highlight_color")
        profilePic = intent.getStringExtra("profile_picture")
        userNameText.text = userName
        val realUserName  = SharedPrefs.getInstance().getString("user_name")
        var realUser: Boolean? = realUserName.equals(userName)

        backButton.setOnClickListener {
            finish()
        }

        // Without a picture extra, the colour defaults to #6b778c when no highlight is given. A
        // malformed highlight string makes Color.parseColor throw, and the radius of 1000 rounds
        // the rectangle fully.
        if (profilePic == null) {
            // round avatar with the first letter of the user name
            val drawable = TextDrawable.builder().buildRoundRect(userName.substring(0,1).uppercase(Locale.getDefault()),Color.parseColor(profileHighLight?:"#6b778c"),1000)
            imageProfileView.setImageDrawable(drawable)
        }else{
            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
            // loads.
            Glide
                .with(this)
                .load(profilePic)
                .thumbnail(0.1f)
                .into(imageProfileView)
        }

        val chatButton = findViewById<RelativeLayout>(R.id.start_chat_button)
        chatButton.setOnClickListener {
            SocialGlobalTracker.getInstance().sendEvent { eventKey = "start_chat_clicked" }
            // The chat action is not wired up yet; it only shows a fixed placeholder message.
            val toast = Toast.makeText(this, "به‌زودی!", Toast.LENGTH_SHORT)
            toast.show()
        }





    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
    }

}
