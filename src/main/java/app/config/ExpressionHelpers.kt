// Shared outline helpers: the null checks, adapter wrappers, string building and hash steps that
// the app's generated and hand-written classes repeat, gathered in one object.
package app.config

import android.os.Bundle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import app.ui3.Text
import app.ui3.UiText

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.sync.Mutex

/**
 * The outline helpers: each member stands for one short sequence of calls that the compiled code
 * shared between many callers (parameter checks before an adapter reads, adapter wrapping, the
 * string building of a data class's toString, one step of a hashCode).
 */
object ExpressionHelpers {

    /** Checks both parameters by name, then reads the next string, which must not be null. */
    @JvmStatic
    fun requireNonNullValue(
        reader: JsonReader?,
        readerName: String,
        customScalarAdapters: CustomScalarAdapters?,
        adaptersName: String,
    ): String {
        // Both checks throw with the given parameter names before the reader is read; a null value
        // then throws at the second assertion.
        Intrinsics.checkNotNullParameter(reader, readerName)
        Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
        val v = reader!!.nextString()
        return v!!
    }

    /** The same read as [requireNonNullValue]. */
    @JvmStatic
    fun readString(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        requireNonNullValue(reader, readerName, customScalarAdapters, adaptersName)

    /** The same read as [requireNonNullValue]. */
    @JvmStatic
    fun requireNextNonNullValue(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        requireNonNullValue(reader, readerName, customScalarAdapters, adaptersName)

    /** The same read as [requireNonNullValue]. */
    @JvmStatic
    fun readRawValue(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        requireNonNullValue(reader, readerName, customScalarAdapters, adaptersName)

    /** The same read as [requireNonNullValue]. */
    @JvmStatic
    fun nextString(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        requireNonNullValue(reader, readerName, customScalarAdapters, adaptersName)

    /**
     * The Boolean goes between the strings, after part1 and before value1: ("a=", ";", true) gives
     * "a=true;".
     */
    @JvmStatic
    fun concatBoolean(part1: String, value1: String, part2: Boolean): String =
        part1 + part2 + value1

    /** The same string as [concatBoolean]. */
    @JvmStatic
    fun wrapBoolean(part1: String, value1: String, part2: Boolean): String =
        concatBoolean(part1, value1, part2)

    @JvmStatic
    fun scaleAndOffset(baseCoord: Int, scaleDiv: Int, scaleMul: Int, offset: Int): Int {
        // Integer division runs before the multiply and truncates: base 250, div 100, mul 40, offset 8
        // gives 2*40+8 = 88. A zero divisor throws.
        return baseCoord / scaleDiv * scaleMul + offset
    }

    @JvmStatic
    fun <T : Any> booleanFilter(adapter: Adapter<T>, buffered: Boolean) =
        adapter.obj(buffered).nullable().present()

    /** Checks the value by name and wraps the text as plain UI text. */
    @JvmStatic
    fun checkValue(value: String?, valueName: String, text: String): UiText {
        Intrinsics.checkNotNullParameter(value, valueName)
        return Text(text)
    }

    @JvmStatic
    fun unexpectedElementError(iterator: Iterator<*>): ClassCastException {
        // Advances the iterator by one element; an exhausted iterator or a null element throws here
        // instead of returning the exception.
        iterator.next()!!
        return ClassCastException()
    }

    @JvmStatic
    fun sizeOf(list: ArrayList<*>): Int {
        LinkedHashSet<Any?>()
        return list.size
    }

    /** Opens and closes an empty replace group, then gives the exception for an unmatched `when`. */
    @JvmStatic
    fun noWhenBranch(g0: Composer, key: Int, insertIfMissing: Boolean): NoWhenBranchMatchedException {
        // insertIfMissing is the flag the group's end took; closing a replace group passes false.
        g0.startReplaceGroup(key)
        g0.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun <T : Any> timestampFilter(adapter: Adapter<T>, buffered: Boolean) =
        adapter.obj(buffered).nullable().present()

    @JvmStatic
    fun <T : Any> stringFilter(adapter: Adapter<T>, buffered: Boolean) =
        adapter.obj(buffered).nullable().present()

    @JvmStatic
    fun hasBundleKey(
        bundle: Bundle?,
        bundleName: String,
        value: String?,
        valueName: String,
        key: String,
    ): Boolean {
        // Both arguments must be non-null even though only the bundle is read.
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(value, valueName)
        return bundle!!.containsKey(key)
    }

    @JvmStatic
    fun newBuilder(initialTag: String): StringBuilder {
        val sb = StringBuilder()
        sb.append(initialTag)
        return sb
    }

    @JvmStatic
    fun createFromName(className: String): Nothing =
        throw IllegalArgumentException(className)

    /**
     * Reads string resource [objectKey] inside a replace group with [key], as `stringResource` does:
     * the configuration is read too, so the text follows configuration changes.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun resolveAndApply(g0: Composer, key: Int, objectKey: Int, content: Composer, insertIfMissing: Boolean): String {
        g0.startReplaceGroup(key)
        content.consume(LocalConfiguration)
        val originalKey = content.consume(LocalContext).resources.getString(objectKey)
        g0.endReplaceGroup()
        return originalKey
    }

    /** The same string read as [resolveAndApply]. */
    @JvmStatic
    fun stringResource(g0: Composer, key: Int, objectKey: Int, content: Composer, insertIfMissing: Boolean): String =
        resolveAndApply(g0, key, objectKey, content, insertIfMissing)

    @JvmStatic
    fun appendBooleanExp(
        container: StringBuilder,
        part1: Optional<*>,
        part2: String,
        part3: Any?,
        part4: String,
    ): String {
        // The builder is not cleared, so the returned string includes anything it held before.
        container.append(part1)
        container.append(part2)
        container.append(part3)
        container.append(part4)
        return container.toString()
    }

    /**
     * Returns everything the builder already held as well, not just this value.
     */
    @JvmStatic
    fun appendClosing(container: StringBuilder, value: Boolean, separator: String): String {
        container.append(value)
        container.append(separator)
        return container.toString()
    }

    @JvmStatic
    fun illegalState(
        reader: JsonReader?,
        readerName: String,
        customScalarAdapters: CustomScalarAdapters?,
        adaptersName: String,
        message: String,
    ): IllegalStateException {
        Intrinsics.checkNotNullParameter(reader, readerName)
        Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
        return IllegalStateException(message)
    }

    /** The same exception as [illegalState]. */
    @JvmStatic
    fun inputTypeError(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String, message: String) =
        illegalState(reader, readerName, customScalarAdapters, adaptersName, message)

    /** The same exception as [illegalState]. */
    @JvmStatic
    fun readError(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String, message: String) =
        illegalState(reader, readerName, customScalarAdapters, adaptersName, message)

    /** The same exception as [illegalState]. */
    @JvmStatic
    fun createError(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String, message: String) =
        illegalState(reader, readerName, customScalarAdapters, adaptersName, message)

    /** The same exception as [illegalState]. */
    @JvmStatic
    fun buildException(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String, message: String) =
        illegalState(reader, readerName, customScalarAdapters, adaptersName, message)

    /** The same exception as [illegalState]. */
    @JvmStatic
    fun unsupportedRead(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String, message: String) =
        illegalState(reader, readerName, customScalarAdapters, adaptersName, message)

    /** The same exception as [illegalState]. */
    @JvmStatic
    fun outputPositionError(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String, message: String) =
        illegalState(reader, readerName, customScalarAdapters, adaptersName, message)

    @JvmStatic
    fun concatFragment(part1: String, fragment: Any?, part2: String): String =
        part1 + fragment.toString() + part2

    /** The value goes between the two strings, as a data class's toString writes a field. */
    @JvmStatic
    fun concat(part1: String, value: Any?, part2: String): String =
        part1 + value + part2

    @JvmStatic
    fun concatLong(part1: String, value: Long): String =
        part1 + value.toString()

    /**
     * Boolean hashes are 1231 for true and 1237 for false: hash 0, seed 31, true gives 38161. Overflow
     * wraps.
     */
    @JvmStatic
    fun combineHash(hash: Int, seed: Int, isHash : Boolean): Int {
        return (hash + isHash.hashCode()) * seed
    }

    /** The same step as [combineHash]. */
    @JvmStatic
    fun hashWith(hash: Int, seed: Int, isHash: Boolean): Int =
        combineHash(hash, seed, isHash)

    @JvmStatic
    fun appendFloatExp(
        container: StringBuilder,
        part1: Optional<*>,
        part2: String,
        part3: Any?,
        part4: String,
    ): String {
        container.append(part1)
        container.append(part2)
        container.append(part3)
        container.append(part4)
        return container.toString()
    }

    @JvmStatic
    fun <T : Any> uuidFilter(adapter: Adapter<T>, buffered: Boolean) =
        adapter.obj(buffered).nullable().present()

    /** Wraps the adapter for an optional, nullable list. */
    @JvmStatic
    fun <T> toPredicate(adapter: Adapter<T>) =
        adapter.list().nullable().present()

    /** The same wrapping as [toPredicate]. */
    @JvmStatic
    fun <T> presentListAdapter(adapter: Adapter<T>) =
        toPredicate(adapter)

    /** The same wrapping as [toPredicate]. */
    @JvmStatic
    fun <T> wrapList(adapter: Adapter<T>) =
        toPredicate(adapter)

    @JvmStatic
    fun <T : Any> usersFilter(adapter: Adapter<T>, buffered: Boolean) =
        adapter.obj(buffered).nullable().present()

    @JvmStatic
    fun appendIntExp(
        container: StringBuilder,
        part1: Optional<*>,
        part2: String,
        part3: Any?,
        part4: String,
    ): String {
        container.append(part1)
        container.append(part2)
        container.append(part3)
        container.append(part4)
        return container.toString()
    }

    @JvmStatic
    fun concatListAndValue(part1: String, part2: List<*>, part3: String, part4: Optional<*>, part5: String): String =
        part1 + part2.toString() + part3 + part4 + part5

    /**
     * The list sits between the strings: ("[", "]", listOf(1)) gives "[[1]]".
     */
    @JvmStatic
    fun concatWithList(part1: String, value: String, list: List<*>): String =
        part1 + list + value
}
