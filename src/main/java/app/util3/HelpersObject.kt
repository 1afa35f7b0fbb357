/*
 * The outline helpers that compiled callers reach as app.util3.Helpers: string-builder steps of
 * generated toString() bodies, hash steps of generated hashCode() bodies, rounded shapes from a
 * spacing token, and remembered interaction sources for lowered composables.
 */
package app.util3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import app.designsystem.state.Spacing

/** Statics that compiled callers reach through this class's name. */
object Helpers {
    /** One hashCode() step: (prev + the double's hash) * next; 0.0 and -0.0 hash apart. */
    @JvmStatic
    fun hashDouble(d: Double, prev: Int, next: Int): Int = (prev + d.hashCode()) * next

    /** One hashCode() step: (prev + the float's hash) * next. */
    @JvmStatic
    fun hashFloat(f: Float, prev: Int, next: Int): Int = (prev + f.hashCode()) * next

    /** [prefix] followed by [number]: concatIntString(5, "id") gives "id5". */
    @JvmStatic
    fun concatIntString(number: Int, prefix: String): String = StringBuilder(prefix).append(number).toString()

    /** Appends [num] then [value] to [sb] and returns the whole text. */
    @JvmStatic
    fun appendIntStringAndGet(sb: StringBuilder, num: Int, value: String): String =
        sb.append(num).append(value).toString()

    /** Appends [num] then [suffix] to [sb] and returns the whole text. */
    @JvmStatic
    fun appendIntCharAndGet(sb: StringBuilder, num: Int, suffix: Char): String =
        sb.append(num).append(suffix).toString()

    /** A builder holding [path], [rawKey], [qualifier], [id] and [separator], in that order. */
    @JvmStatic
    fun buildIntStringBuilder(path: String, rawKey: Int, qualifier: String, separator: String, id: Int): StringBuilder =
        StringBuilder(path).append(rawKey).append(qualifier).append(id).append(separator)

    /** A shape with corners rounded by the [spacing] token ([sub] names the use). */
    @JvmStatic
    fun resolveSourceDescriptor(spacing: Spacing, sub: String): RoundedCornerShape = app.util3.resolveSourceDescriptor(spacing, sub)

    /** Same as [resolveSourceDescriptor]. */
    @JvmStatic
    fun roundedShape(spacing: Spacing, sub: String): RoundedCornerShape = resolveSourceDescriptor(spacing, sub)

    /** Same as [resolveSourceDescriptor]. */
    @JvmStatic
    fun shapeOf(spacing: Spacing, sub: String): RoundedCornerShape = resolveSourceDescriptor(spacing, sub)

    /** A new interaction source, stored as [composer]'s remembered value at the current slot. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** Same as [rememberInteractionSource]. */
    @JvmStatic
    fun createInteractionSource(composer: Composer): MutableInteractionSource = rememberInteractionSource(composer)
}
