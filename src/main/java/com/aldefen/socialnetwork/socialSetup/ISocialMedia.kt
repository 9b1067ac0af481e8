/*
 * Contract for a social media module: register sets up shared configuration, and launch starts a
 * user session.
 */
package com.aldefen.socialnetwork.socialSetup

import android.content.Context

interface ISocialMedia {

    fun launch(
        context: Context,
        userMediaFunction: UserConfig.() -> Unit
    )

    fun register(
        context: Context,
        config: SocialMediaConfigModel
    )
}
