/*
 * Groups the module's config; the network base address is fixed at construction from
 * overallConfig's isDevelopment, so later reassigning overallConfig won't change it.
 */
package com.aldefen.socialnetwork.socialSetup

data class SocialMediaConfigModel(
        var optionalConfig: OptionalConfig = OptionalConfig(),
        var overallConfig: OverallConfig? = null,
        var  theme: Theme  = Theme(),
        var  netWorkSetup : NetWorkSetup  = NetWorkSetup( if (  overallConfig?.isDevelopment == true ) "https://social-dev.example/" else "https://social.example:8000/")
)
