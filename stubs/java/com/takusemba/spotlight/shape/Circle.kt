// Stand-in for the Spotlight library's circle cutout (com.takusemba:spotlight, not served).
package com.takusemba.spotlight.shape

class Circle(val radius: Float) : Shape
