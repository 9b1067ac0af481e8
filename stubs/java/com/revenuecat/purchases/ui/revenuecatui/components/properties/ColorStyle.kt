// Stand-in for RevenueCat purchases-ui's paywall colour style (purchases-ui is not served at the purchases version in the pom).
package com.revenuecat.purchases.ui.revenuecatui.components.properties

import androidx.compose.ui.graphics.Color

sealed interface ColorStyle {
    data class Solid(val color: Color) : ColorStyle
}
