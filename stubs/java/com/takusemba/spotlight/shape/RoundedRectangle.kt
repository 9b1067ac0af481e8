// Stand-in for the Spotlight library's rounded-rectangle cutout (com.takusemba:spotlight, not served).
package com.takusemba.spotlight.shape

class RoundedRectangle(val height: Float, val width: Float, val radius: Float) : Shape
