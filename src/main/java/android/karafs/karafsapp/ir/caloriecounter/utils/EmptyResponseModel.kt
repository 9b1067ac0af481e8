/*
 * Declares an empty class with no properties, methods or constructor arguments.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

class EmptyResponseModel
