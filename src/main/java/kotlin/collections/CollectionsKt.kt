/*
 * Top-level wrappers, compiled under the JVM class name CollectionsKt, that pass through to
 * standard-library collection functions for sums, averages, searches, joins, removal and
 * retention. The functions hold no state. The mutating ones change the caller's collection in
 * place, and the others return new values or lists.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import kotlin.random.Random
import kotlin.text.MatchGroupCollection
import kotlin.ranges.IntRange

/**
 * Adds the values in iteration order; an empty list gives 0.0f.
 */
fun A(list: ArrayList<Float>): Float = list.sum()

fun B(list: ArrayList<Int>): Int = list.sum()

fun C(list: List<Float>): FloatArray = list.toFloatArray()

fun D(list: ArrayList<Long>): LongArray = list.toLongArray()

fun <T> E(list: List<T>): Iterable<IndexedValue<T>> = list.withIndex()

fun <T, R> F(iterable: Iterable<T>, other: ArrayList<R>): List<Pair<T, R>> = iterable.zip(other)

fun <T> c(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

fun <T> d(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

/**
 * average() returns NaN for an empty list, not zero.
 */
fun e(list: ArrayList<Float>): Double = list.average()

fun f(list: ArrayList<Int>): Double = list.average()

/**
 * The list must be sorted ascending with nulls first; a miss gives -(insertionPoint + 1).
 */
fun <T : Comparable<T>> g(list: List<T?>, element: T?): Int = list.binarySearch(element)

/**
 * comparison must return 0 for the target, a negative value for elements before it and a positive
 * value for elements after it.
 */
fun <T> h(list: List<T>, comparison: Function1<T, Int>): Int = list.binarySearch(comparison = comparison)

/**
 * Uses the collection size when iterable is a Collection and 10 otherwise, so the result is only a
 * sizing hint.
 */
fun i(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)

/**
 * The returned builder list starts with an initial capacity of 2.
 */
fun <T> j(): MutableList<T> = createListBuilder(2)

fun <T> k(list: ArrayList<T>): List<T> = list.distinct()

fun <T> l(iterable: Iterable<T>): List<T> = iterable.drop(1)

fun <T> m(list: List<T>): List<T> = list.dropLast(1)

fun n(groups: MatchGroupCollection): IntRange = groups.indices

/**
 * Matches by equals, so only an element equal to the String counts; the result is -1 when there is
 * none.
 */
fun o(iterable: Iterable<Any?>, element: String): Int = iterable.indexOf(element)

/**
 * Puts newlines between elements with no prefix or postfix; the same builder is filled and
 * returned.
 */
fun <T> p(list: ArrayList<T>, builder: StringBuilder): Appendable = list.joinTo(builder, "\n")

// Set bits of defaultMask select the library defaults: 1 separator, 2 prefix, 4 postfix,
// 8 limit, 16 truncated, 32 transform; otherwise the given value (or limit 0 / a null truncated) is used.
fun <T> q(
    iterable: Iterable<T>,
    separator: String,
    prefix: String,
    postfix: String,
    transform: Function1<T, CharSequence>?,
    defaultMask: Int
): String = iterable.joinToString(
    separator = if ((defaultMask and 1) != 0) ", " else separator,
    prefix = if ((defaultMask and 2) != 0) "" else prefix,
    postfix = if ((defaultMask and 4) != 0) "" else postfix,
    limit = if ((defaultMask and 8) != 0) -1 else 0,
    truncated = if ((defaultMask and 16) != 0) "..." else "null",
    transform = if ((defaultMask and 32) != 0) null else transform
)

/**
 * Returns null for an empty list.
 */
fun r(list: ArrayList<Float>): Float? = list.maxOrNull()

fun <T : Comparable<T>> s(list: ArrayList<T>): T? = list.minOrNull()

fun t(list: ArrayList<Float>): Float? = list.minOrNull()

/**
 * Returns null instead of throwing when the collection is empty.
 */
fun <T> u(collection: Collection<T>, random: Random.Default): T? = collection.randomOrNull(random)

fun <T> v(iterable: MutableIterable<T>, predicate: Function1<T, Boolean>) {
    // Removes matching elements through the iterator; the Boolean result is dropped.
    iterable.removeAll(predicate)
}

fun <T> w(list: MutableList<T>, predicate: Function1<T, Boolean>) {
    list.removeAll(predicate)
}

fun <T> x(list: ArrayList<T>) {
    // Does nothing on an empty list instead of throwing.
    list.removeLastOrNull()
}

fun <T> y(iterable: MutableIterable<T>, predicate: Function1<T, Boolean>) {
    // Keeps only the elements that match and removes the others through the iterator.
    iterable.retainAll(predicate)
}

/**
 * Throws when the collection is empty or holds more than one element.
 */
fun <T> z(collection: Collection<T>): T = collection.single()
