// Outline helpers for toString texts, hashCode steps, parcel writes and corner shapes that many
// classes repeat.
package app.functions

import android.os.Parcel

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

import app.api.SpacingSize

import kotlin.jvm.internal.Intrinsics

/**
 * The outline helpers: each member stands for one short sequence of calls that the compiled code
 * shared between many callers.
 */
object AlignmentHelper {

    /** prefix + value + suffix, as a data class's toString writes its one field. */
    @JvmStatic
    fun concat(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** prefix + value + suffix for an Int field. */
    @JvmStatic
    fun concatWithInt(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /** The same string as [concatWithInt]. */
    @JvmStatic
    fun concatWith(prefix: String, value: Int, suffix: String): String = concatWithInt(prefix, value, suffix)

    /** The same string as [concatWithInt]. */
    @JvmStatic
    fun wrapInt(prefix: String, value: Int, suffix: String): String = concatWithInt(prefix, value, suffix)

    /** The same string as [concatWithInt]. */
    @JvmStatic
    fun join(prefix: String, value: Int, suffix: String): String = concatWithInt(prefix, value, suffix)

    /** The same string as [concatWithInt]. */
    @JvmStatic
    fun appendInt(prefix: String, value: Int, suffix: String): String = concatWithInt(prefix, value, suffix)

    /** The same string as [concatWithInt]. */
    @JvmStatic
    fun format(prefix: String, value: Int, suffix: String): String = concatWithInt(prefix, value, suffix)

    /** Appends the text and the closing character; returns all the builder holds. */
    @JvmStatic
    fun append(builder: StringBuilder, text: String, last: Char): String {
        builder.append(text)
        builder.append(last)
        return builder.toString()
    }

    /** A builder that starts with the five parts in order, for the caller to go on with. */
    @JvmStatic
    fun concatToBuilder(part1: String, part2: Any?, part3: String, part4: Any?, part5: String): StringBuilder {
        val builder = StringBuilder(part1)
        builder.append(part2)
        builder.append(part3)
        builder.append(part4)
        builder.append(part5)
        return builder
    }

    /** The same builder as [concatToBuilder]. */
    @JvmStatic
    fun newStringBuilder(part1: String, part2: Any?, part3: String, part4: Any?, part5: String): StringBuilder =
        concatToBuilder(part1, part2, part3, part4, part5)

    /** The same builder as [concatToBuilder]. */
    @JvmStatic
    fun startBuilder(part1: String, part2: Any?, part3: String, part4: Any?, part5: String): StringBuilder =
        concatToBuilder(part1, part2, part3, part4, part5)

    /** One hashCode step: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun hashCombine(hash: Int, value: Any, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** One hashCode step for an Int field: (hash + value) * multiplier. */
    @JvmStatic
    fun hashStep(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /** The same step as [hashStep]. */
    @JvmStatic
    fun hashWithInt(value: Int, hash: Int, multiplier: Int): Int = hashStep(value, hash, multiplier)

    /** Writes the presence flag, then the value. */
    @JvmStatic
    fun writeFlaggedInt(parcel: Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }

    /** Writes the collection's size and gives its iterator, for the caller to write each entry. */
    @JvmStatic
    fun <T> writeSizeAndIterator(collection: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(collection.size)
        return collection.iterator()
    }

    /** The same as [writeSizeAndIterator]. */
    @JvmStatic
    fun <T> writeSetHeader(collection: Collection<T>, parcel: Parcel): Iterator<T> =
        writeSizeAndIterator(collection, parcel)

    /** The same as [writeSizeAndIterator]. */
    @JvmStatic
    fun <T> writeSetSizeAndIterate(collection: Collection<T>, parcel: Parcel): Iterator<T> =
        writeSizeAndIterator(collection, parcel)

    /** A shape whose corners are rounded by the spacing step's size; the step is checked by name. */
    @JvmStatic
    fun cornerShape(size: SpacingSize?, name: String): RoundedCornerShape {
        Intrinsics.checkNotNullParameter(size, name)
        return RoundedCornerShape(Dp(size!!.getDp_D9Ej5fM()))
    }

    /** The same shape as [cornerShape]. */
    @JvmStatic
    fun cornerRadius(size: SpacingSize?, name: String): RoundedCornerShape = cornerShape(size, name)

    /** The same shape as [cornerShape]. */
    @JvmStatic
    fun createToken(size: SpacingSize?, name: String): RoundedCornerShape = cornerShape(size, name)

    /** The same shape as [cornerShape]. */
    @JvmStatic
    fun fromSpacing(size: SpacingSize?, name: String): RoundedCornerShape = cornerShape(size, name)
}
