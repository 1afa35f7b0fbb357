/*
 * The minified name under which lowered code reaches a set of small shared helpers (R8 outlines
 * that landed in this class): string builders for data-class toString, a hash step, Sentry-tagged
 * fill modifiers, group and node steps of the Compose runtime, and parameter checks of a
 * navigation route's content lambda. Each member is written from its call sites; the composer
 * comes in under whichever name the caller holds it (Composer, ComposerImpl), so it is taken as
 * Any and used as the Composer it is.
 */
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.sentry.compose.SentryModifier.sentryTag
// Protobuf's own Any lives in this package; the helpers mean Kotlin's.
import kotlin.Any

/** Shared outlined helpers, reached by lowered callers under this minified name. */
object v0_2 {

    /** [prefix] + [value] + [suffix], as in `"IntValue(value=" + value + ")"`. */
    @JvmStatic
    fun i(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /** [prefix] + [value] + [suffix] for a text value, as in `"CodeChanged(code=" + code + ")"`. */
    @JvmStatic
    fun k(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** A builder holding [prefix], [value] and [suffix], for the caller to go on appending. */
    @JvmStatic
    fun o(prefix: String, value: Any?, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)

    /** A builder holding the five pieces in order, for the caller to go on appending. */
    @JvmStatic
    fun p(first: String, second: Any?, third: String, fourth: Any?, fifth: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** Appends the four pieces to [builder] in order (a value, the next label, a value, a label). */
    @JvmStatic
    fun B(builder: StringBuilder, first: Any?, second: String, third: Any?, fourth: String) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    /** Appends [color] written as a Compose color, then [label], to [builder]. */
    @JvmStatic
    fun v(color: Long, label: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString()).append(label)
    }

    /** One step of a data-class hash: ([result] + hash of [value]) * [factor]. */
    @JvmStatic
    fun C(value: Int, result: Int, factor: Int): Int = (result + Integer.hashCode(value)) * factor

    /** [text] and [suffix] joined by [separator], as in an address with its scope id ("fe80::1%wlan0"). */
    @JvmStatic
    fun j(text: String, suffix: Any?, separator: Char): String = text + separator + suffix

    /**
     * The exception thrown for [value] by a function that accepts no argument at all (the one
     * caller throws it for every input); the call site tells only that it is thrown, so it is an
     * IllegalStateException carrying the value, as Kotlin's error(value) makes.
     */
    @JvmStatic
    fun h(value: Any?): Throwable = IllegalStateException(value.toString())

    /** [modifier] tagged for Sentry with the composable's [name], filling the width by [fraction]. */
    @JvmStatic
    fun r(name: String, modifier: Modifier, fraction: Float): Modifier =
        modifier.sentryTag(name).fillMaxWidth(fraction)

    /**
     * [tag] followed by [modifier], tagged for Sentry with the composable's [name] and filling the
     * size by [fraction].
     */
    @JvmStatic
    fun s(name: String, modifier: Modifier, fraction: Float, tag: Modifier): Modifier =
        tag.then(modifier.sentryTag(name).fillMaxSize(fraction))

    /**
     * Opens a replaceable group under [key] (the branch of an `if` in a composable), and gives
     * [modifier] tagged for Sentry with the composable's [name].
     */
    @JvmStatic
    fun t(composer: Any, key: Int, name: String, modifier: Modifier): Modifier {
        (composer as Composer).startReplaceGroup(key)
        return modifier.sentryTag(name)
    }

    /**
     * Runs a layout node's [content] with [changed] and closes the node ([isNode] true) or the
     * group (false) that holds it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(changed: Int, content: Any, composer: Any, isNode: Boolean) {
        composer as Composer
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /**
     * The parameter checks of a navigation route's content lambda: [changed] arrives unboxed, and
     * [scope] and [entry] must not be null (their names are used in the message).
     */
    @JvmStatic
    fun y(changed: Int, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        if (scope == null) throw NullPointerException("Parameter specified as non-null is null: $scopeName")
        if (entry == null) throw NullPointerException("Parameter specified as non-null is null: $entryName")
    }
}
