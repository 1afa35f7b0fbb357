/*
 * The outline helpers that compiled callers reach as app.util3.Helpers: string-builder steps of
 * generated toString() bodies, hash steps of generated hashCode() bodies, rounded shapes from a
 * spacing token, and remembered interaction sources for lowered composables.
 */
package app.util3

import android.os.Parcel
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.designsystem.state.Spacing
import app.presets.AspectRatio
import app.util.AppUtils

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

    /** Same as [rememberInteractionSource], under the name the lowered guidance button calls. */
    @JvmStatic
    fun rememberEventSource(composer: Composer): MutableInteractionSource = rememberInteractionSource(composer)

    /**
     * Writes the size of [set] to [parcel] and returns the iterator the caller writes the elements
     * with. The size goes into the parcel first, so the caller must write exactly that many
     * elements in this iterator's order.
     */
    @JvmStatic
    fun writeSizeAndIterator(set: Set<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(set.size)
        return set.iterator()
    }

    /**
     * [modifier] filling [fraction] of the available width, followed by [tagModifier] (the
     * composable's tag modifier, named by [tag]): the lowered form of `Modifier.fillMaxWidth()`
     * on a tagged composable (a progress bar, a carousel, a title bar).
     */
    @JvmStatic
    fun fillWithTag(tag: String, modifier: Modifier, fraction: Float, tagModifier: Modifier): Modifier =
        modifier.fillMaxWidth(fraction).then(tagModifier)

    /** Same as [fillWithTag]. */
    @JvmStatic
    fun fillTagged(tag: String, modifier: Modifier, fraction: Float, tagModifier: Modifier): Modifier =
        fillWithTag(tag, modifier, fraction, tagModifier)

    /** Same as [fillWithTag]. */
    @JvmStatic
    fun tagged(tag: String, modifier: Modifier, fraction: Float, tagModifier: Modifier): Modifier =
        fillWithTag(tag, modifier, fraction, tagModifier)

    /** Same as [fillWithTag]. */
    @JvmStatic
    fun withWidthFraction(tag: String, modifier: Modifier, fraction: Float, tagModifier: Modifier): Modifier =
        fillWithTag(tag, modifier, fraction, tagModifier)

    /**
     * [tagModifier] followed by [modifier], which the caller has already shaped with the [radius]
     * token ([name] names the parameter).
     */
    @JvmStatic
    fun withRadius(radius: Spacing, name: String, modifier: Modifier, tagModifier: Modifier): Modifier =
        tagModifier.then(modifier)

    /** Appends [value] then [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: String, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /** [color] provided to [local] (`local provides color`). */
    @JvmStatic
    fun wrapLongAndCall(color: Color, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
        local provides color

    /**
     * The standard aspect ratio nearest to [width]:[height], or null when none is within 5%
     * (see app.util.AppUtils.findNearestAspectRatio).
     */
    @JvmStatic
    fun resolveSampleRate(width: Double, height: Double): AspectRatio? = AppUtils.findNearestAspectRatio(width, height)
}
