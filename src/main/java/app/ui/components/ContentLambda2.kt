/*
 * Makes one invokable object stand in for five different lambdas, picking the behaviour by the
 * integer `kind` and casting `captured` and the three untyped arguments to what that branch needs.
 * Kind 0 is a composable column body that draws a list of content lambdas with spacers between
 * them. Kinds 1 and 2 forward an edit event to a view model only when the second argument is true.
 * Kind 3 packs three booleans into one event. Every other kind composes a text label for a display
 * variation. Each call returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.designsystem.state.Dimens as ColorToken
import app.editelement.EditElementViewModel
import app.editelement.ElementEdited
import app.quasalor.QuasaLorViewModel
import app.quasalor.GuidanceEdited
import app.generation5.DisplayVariation
import app.generation5.GarviNiaViewModel
import app.generation5.OnModelModifierUpdated
import app.generation.videoVariationLabel
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import io.sentry.compose.SentryModifier.sentryTag

class ContentLambda2(
    val kind: Int,
    val captured: Any,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val list = captured as List<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // If neither bit of mask 6 is set, the caller has not said whether the scope
                // changed, so the composer is asked: 4 means changed and 2 means unchanged. For
                // example, flags 0 with a changed scope gives dirty 4.
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                // The body is skipped only when dirty masked with 0x13 equals exactly 18. Dirty 4
                // gives 0, so the body runs. When the body is skipped, skipToGroupEnd keeps what
                // was composed before.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Each entry gets the same scope and composer, and only bits 1 to 3 of dirty
                    // are passed on as its flags.
                    list.forEachIndexed { index, item ->
                        @Suppress("UNCHECKED_CAST")
                        (item as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, dirty and 0xe)
                        // Divider between consecutive entries only
                        if (index != list.lastIndex) {
                            composer.startReplaceGroup(1624345445)
                            renderSpacer(Modifier.padding(horizontal = ColorToken.large), 0.0F, 0L, composer, 6, 6)
                            composer.endReplaceGroup()
                        } else {
                            // This branch opens and closes an empty group under its own key, so
                            // both branches of the if leave a group in the composition.
                            composer.startReplaceGroup(1624449233)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val viewModel = captured as EditElementViewModel
                // Only the second argument is read; the first is ignored, and nothing happens when
                // the flag is false.
                val flag = p2 as Boolean
                if (flag) {
                    viewModel.handleEvent(ElementEdited)
                }
            }
            2 -> {
                val viewModel = captured as QuasaLorViewModel
                val flag = p2 as Boolean
                if (flag) {
                    viewModel.onEvent(GuidanceEdited)
                }
            }
            3 -> {
                // The three booleans are passed to the event in the order they arrive.
                val viewModel = captured as GarviNiaViewModel
                val a = p1 as Boolean
                val b = p2 as Boolean
                val c = p3 as Boolean
                viewModel.handleEvent(OnModelModifierUpdated(a, b, c))
            }
            else -> {
                // This branch handles every kind other than 0 to 3, so an unexpected kind still
                // casts `captured` to DisplayVariation.
                val variation = captured as DisplayVariation
                p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The label depends only on the variation's kind and is resolved against the
                    // current composer before it is drawn.
                    val label = videoVariationLabel(variation.kind, true).resolve(composer)
                    renderText(
                        label,
                        AppTheme.typography(composer).body.medium.regular,
                        AppTheme.colors(composer).text.button.primary.enabled,
                        Modifier.sentryTag("DeleteVariationItems"),
                        null, 0, 0, 0, null, composer, 0, 0, 2040,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
