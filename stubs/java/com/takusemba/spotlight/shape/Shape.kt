// Stand-in for the Spotlight library's cutout shape (com.takusemba:spotlight, not served): a shape only carries its size.
package com.takusemba.spotlight.shape

interface Shape
