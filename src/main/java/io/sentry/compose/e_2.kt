/*
 * The minified name under which lowered Compose code calls Sentry's tag modifier
 * (`io.sentry.compose.e_2.a(tag)`, then `.e(next)` for Modifier.then): it hands on to the library's
 * SentryModifier.sentryTag.
 */
package io.sentry.compose

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

/** Builds Sentry tag modifiers for the names that the lowered callers use. */
object e_2 {

    /** A modifier that tags its node with [tag] for Sentry. */
    @JvmStatic
    fun a(tag: String): TaggedModifier = TaggedModifier(Modifier.sentryTag(tag))
}

/** A Sentry tag modifier; [e] chains the next modifier after it, as Modifier.then does. */
class TaggedModifier(private val tag: Modifier) : Modifier by tag {

    /** This modifier followed by [next]. */
    fun e(next: Modifier): Modifier = tag.then(next)
}
