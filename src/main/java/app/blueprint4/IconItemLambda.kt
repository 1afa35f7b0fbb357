/*
 * Draws a pending placeholder as a list item, using the px value passed in. It first folds the
 * item scope's change state into the bitmask and then lets the composer decide whether to run or
 * skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint4

import app.bridge.ScrollSpecs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.components.ModifierCompanion
import app.generation.ui.AnimatedLoaderKt
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

class IconItemLambda(
    val px: Float,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val itemScope = p1 as ScrollSpecs
        val composer = p3 as Composer
        var changed = p4 as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(itemScope)) 4 else 2
        }
        // Only the scope bits and bit 7 are checked, since the index in p2 is unused; a masked
        // value of 130 skips.
        val shouldRun = (changed and 0x83) != 130
        val lowBit = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(lowBit, shouldRun)) {
            AnimatedLoaderKt.PendingPlaceholder(
                Modifier.sentryTag("<anonymous>").chain(ScrollSpecs.applyScrollSpecs(itemScope, ModifierCompanion.INSTANCE)),
                1.0f,
                px,
                composer,
                432,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
