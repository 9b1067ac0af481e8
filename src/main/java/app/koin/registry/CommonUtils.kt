// LayoutNode's node chain is internal to the Compose UI module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.koin.registry

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode
import java.util.Date
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CommonUtils {

    /**
     * Double.hashCode is added before multiplying and Int overflow wraps. Example: 0.0 hashes to
     * 0, so (0 + 7) * 31 = 217.
     */
    fun combineHash(hashCode: Double, hash: Int, multiplier: Int): Int {
        return (hashCode.hashCode() + hash) * multiplier
    }

    /**
     * The multiply comes before the integer division so less precision is lost. Example: 8 * 10 /
     * 4 + 2 = 22. A fromSpacing of 0 throws ArithmeticException.
     */
    fun scaleAndOffset(toSpacing: Int, fromItemSize: Int, fromSpacing: Int, fromItemOffset: Int): Int {
        return fromItemSize * toSpacing / fromSpacing + fromItemOffset
    }

    fun aggregateChildKinds(layoutNode: LayoutNode): Int {
        return layoutNode.nodes.head.aggregateChildKindSet
    }

    fun currentTimeMillis(): Long {
        return Date().time
    }

    /**
     * Consumes one element, so an empty iterator throws NoSuchElementException. The returned
     * exception has no message.
     */
    fun unexpectedTypeError(iterator: Iterator<Any>): ClassCastException {
        iterator.next()::class.java
        return ClassCastException()
    }

    /**
     * The index counts from the end: 1 removes the last element, and 0 or more than size is out of
     * range.
     */
    fun removeFromEnd(vector: MutableVector<*>, index: Int): Any? {
        return vector.removeAt(vector.size - index)
    }

    fun joinWithIndices(first: Int, second: Int, prefix: String, separator: String, suffix: String): String {
        return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
    }

    fun randomUuid(message: String): String {
        val uuid = UUID.randomUUID().toString()
        return uuid
    }

    fun appendLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun appendLongAndSuffix(prefix: String, value: Long, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    fun concat2(first: String, second: String): String {
        return first + second
    }

    fun concat3(first: String, second: String, third: String): String {
        return first + second + third
    }

    /**
     * Mutates the caller's builder: value is appended before suffix, and the whole contents are
     * returned.
     */
    fun appendIntAndString(builder: StringBuilder, suffix: String, value: Int): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, suffix: Char): String {
        builder.append(flag)
        builder.append(suffix)
        return builder.toString()
    }

    fun getKClass(
        scope: Scope,
        qualifier: String,
        parameters: DefinitionParameters,
        defaultName: String,
        clazz: Class<*>
    ): KClass<*> {
        return Reflection.getOrCreateKotlinClass(clazz)
    }

    fun logDebugWithCount(count: Int, prefix: String, tag: String) {
        Log.d(tag, StringBuilder(prefix).append(count).toString())
    }

    fun putTwoInts(
        first: Int,
        map: HashMap<String, Int>,
        firstKey: String,
        second: Int,
        secondKey: String
    ) {
        // If both keys are equal, second overwrites first.
        map.put(firstKey, first)
        map.put(secondKey, second)
    }

    fun closeResource(closeable: AutoCloseable) {
        var shouldInterrupt = false
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> {
                // The shared common pool is never shut down here, since other code runs on it.
                if (closeable != ForkJoinPool.commonPool()) {
                    var terminated = closeable.isTerminated
                    if (!terminated) {
                        closeable.shutdown()
                        // Waits in one-day steps until terminated. The first interrupt triggers
                        // shutdownNow; later ones only repeat the wait.
                        while (!terminated) {
                            try {
                                terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!shouldInterrupt) {
                                    closeable.shutdownNow()
                                    shouldInterrupt = true
                                }
                            }
                        }
                        // Restores the interrupt status the loop swallowed, so the caller still
                        // sees it.
                        if (shouldInterrupt) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Null passes, and any non-null value throws ClassCastException.
     */
    fun requireNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    fun logWarning(prefix: String, message: String, tag: String) {
        com.google.android.exoplayer2.util.Log.w(tag, StringBuilder(prefix).append(message).toString())
    }

    /**
     * Only viewModelDefinition is flagged as a view model; definition is added to the module as
     * given.
     */
    fun registerDefinition(module: Module, definition: BeanDefinition<*>, viewModelDefinition: BeanDefinition<*>) {
        module.definitions.addDefinition(definition)
        viewModelDefinition.setIsViewModel()
    }

}
