/*
 * Top-level wrappers, compiled under the JVM class name ArraysKt, that pass straight through to
 * Kotlin standard-library array functions, often with some arguments fixed. The functions share no
 * state and do not call each other. The copy helpers write into the caller's destination array and
 * throw when a range falls outside either array.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.IOException
import kotlinx.coroutines.internal.Symbol
import kotlin.random.Random

/**
 * binarySearch expects the array sorted ascending; if the element is missing, the result is the
 * negative value -(insertionPoint + 1).
 */
fun b(array: FloatArray, element: Float): Int = array.binarySearch(element)

fun c(source: FloatArray, destination: FloatArray, endIndex: Int) {
    // Copies source[0 until endIndex] to the front of destination and leaves the rest of
    // destination as it was.
    source.copyInto(destination, 0, 0, endIndex)
}

fun d(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun e(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun f(source: ByteArray, startIndex: Int, endIndex: Int, destination: ByteArray) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

fun g(source: FloatArray, destination: FloatArray) {
    // Always copies the first six elements, so a source or destination shorter than 6 throws.
    source.copyInto(destination, endIndex = 6)
}

// Set bits of defaultMask select the library defaults: 2 for destinationOffset, 8 for endIndex.
fun h(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, defaultMask: Int) {
    // For example, mask 10 sets bits 2 and 8, so all of source is copied to destination index 0
    // and both passed values are ignored.
    source.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultMask and 8) != 0) source.size else endIndex
    )
}

// Bit 8 of defaultMask selects the array size as endIndex.
fun <T> i(source: Array<T>, destination: Array<T>, endIndex: Int, defaultMask: Int): Array<T> =
    source.copyInto(destination, 0, 0, if ((defaultMask and 8) != 0) source.size else endIndex)

/**
 * Skips the first two elements, so an array of size 2 or less gives an empty list.
 */
fun <T> j(array: Array<out T>): List<T> = array.drop(2)

fun k(array: IntArray, value: Int) {
    array.fill(value)
}

fun l(array: LongArray) {
    // Every slot gets the same fixed constant, whatever the array held before.
    array.fill(-9187201950435737472L)
}

fun m(array: Array<Any?>, symbol: Symbol) {
    array.fill(symbol)
}

fun n(bytes: ByteArray, transform: Function1<Byte, CharSequence>): String = bytes.joinToString("", transform = transform)

/**
 * Joins with the default ", " separator, using each element's toString().
 */
@Throws(IOException::class)
fun o(array: Array<*>): String = array.joinToString()

fun <T> p(array: Array<T>, elements: Set<T>): Array<T> = array.plus(elements)

/**
 * Throws NoSuchElementException when the array is empty.
 */
fun <T> q(array: Array<out T>, random: Random.Default): T = array.random(random)

fun r(array: IntArray, toIndex: Int) {
    // Sorts only the indices 0 until toIndex and leaves the tail in its current order.
    array.sort(0, toIndex)
}

fun <T> s(comparator: Comparator<in T>, toIndex: Int, array: Array<T>) {
    array.sortWith(comparator, 0, toIndex)
}
