/*
 * Theme defaults: a main color, no secondary color and the font path Calligraphy uses.
 */
package com.aldefen.socialnetwork.socialSetup

data class Theme(
        var mainColor : String? = "#4A7B6A" ,
        var secondaryColor : String? = null  ,
        var font : String = "yekan.tff*"

)
