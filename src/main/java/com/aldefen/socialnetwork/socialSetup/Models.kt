/*
 * Top-level constants for choosing a base address and for font names.
 */
package com.aldefen.socialnetwork.socialSetup

//Constants

const val LOCAL_BASE_URL_IP: String = "http://192.168.1.107:8000/"

   const val DEVELOPMENT_BASE_URL: String = "https://social-dev.example/"

   /**
    * Default base address for NetWorkSetup.
    */
   const val RELEASE_BASE_URL: String = "https://social.example:8000/"
   const val IranSans = ""
   const val Yekan = "yekan.tff*"
   const val Vazir = ""
