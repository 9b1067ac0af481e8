/*
 * Shows a user's profile from intent extras read once in onCreate. The name is set on a text view,
 * and the avatar is drawn by AvatarLoader from a MemberItem built from the name, highlight color
 * and picture. The back button closes the screen, the start-chat button only logs an analytics
 * event and shows a toast, and Glide loads a background drawable into its own image view.
 */
package com.aldefen.socialnetwork.scenario.profileActivity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.AvatarLoader
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.analytics.tracker.AnalyticsTracker
import com.aldefen.socialnetwork.utils.font.FontUtils
import com.aldefen.socialnetwork.scenario.conversationDetail.view.MemberItem

internal class ProfileActivity : androidx.appcompat.app.AppCompatActivity() {
  lateinit var userName: String
  private var profilePicture: String? = null
  private var highlightColor: String? = null
  lateinit var profileImageView: ImageView
  lateinit var userNameText: TextView
  lateinit var backButton: ImageView
  private val activityContext: ProfileActivity = this


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Views are looked up only after setContentView, because before it findViewById has no layout
    // to search and the lateinit fields would not get their views.
    setContentView(R.layout.profile_activity)
    profileImageView = findViewById(R.id.social_profile_avatar_pic)
    userNameText = findViewById(R.id.profile_user_name)
    backButton = findViewById(R.id.social_profile_back_button)
    AnalyticsTracker.getInstance().track { logEvent("profile_page_open") }
    // A missing "user_name" extra becomes an empty string, so userName is always initialized and
    // the text view and MemberItem receive "" instead of null.
    userName = intent.getStringExtra("user_name")?:""
    highlightColor = intent.getStringExtra("profile_highlight_color")
    profilePicture = intent.getStringExtra("profile_picture")
    userNameText.text = userName
    backButton.setOnClickListener {
      finish()
    }
    // highlightColor and profilePicture stay null when their extras are absent and go into
    // MemberItem as they are, with null as the fourth argument.
    AvatarLoader.loadAvatar(profileImageView, MemberItem(highlightColor, profilePicture, userName, null))
    findViewById<Button>(R.id.start_chat_button).apply {
      setOnClickListener{
        AnalyticsTracker.getInstance().track { logEvent("start_chat_clicked") }
        Toast.makeText(this@ProfileActivity,"به‌زودی!",Toast.LENGTH_SHORT).show()
      }
      FontUtils.applyFont(this,activityContext.assets)
    }
    FontUtils.applyFont(userNameText,activityContext.assets)
    Glide.with(activityContext)
      .load(R.drawable.social_chat_back).run{
        apply {
          B0(0.1F)
        }
      }.into(findViewById<ImageView>(R.id.profile_page_back_image))
  }
}
