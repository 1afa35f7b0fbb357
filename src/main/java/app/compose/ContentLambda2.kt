/*
 * Acts as a two-argument lambda whose kind, fixed by the constructor, picks what invoke does. For
 * kinds 0 to 27 the arguments are a Composer and an Int of changed flags. Each of those branches
 * asks shouldExecute whether to run and otherwise calls skipToGroupEnd. The branches that build
 * callbacks keep them in the composer's remembered slot so recompositions reuse them. Kind 28
 * calls previewGrid directly. Every other kind, including 29 from the FlagEventSource constructor,
 * treats the arguments as an h0_2 and an LDValue and passes them to x with the string "upgrade".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.h0_2
import components.TextComponents
import featureflags.FlagEventSource
import handlers.ClickHandler
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import selection.SelectionHandler
import app.theme.ThemeAccessors
import androidx.compose.ui.Modifier

class ContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch taken in invoke; each constructor sets it once and it never changes
     * afterwards.
     */
    val kind: Int

    // The argument is not used: this constructor always builds kind 28.
    constructor(unused: Int) {
        kind = 28
    }

    /**
     * Stores any kind as given, so a value with no matching branch reaches the h0_2 path at the
     * end of invoke.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    /**
     * Always builds kind 29, which no branch of the when matches, so invoke runs the h0_2 and
     * LDValue path.
     */
    constructor(source: FlagEventSource) {
        kind = 29
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // A failed cast throws ClassCastException, so callers of kinds 0 to 27 must pass a
                // Composer first and an Int flags value second.
                val content = p1 as Composer
                val flags = p2 as Int
                val composerImpl = content as ComposerImpl
                // Bit 0 is passed as is. The first argument is false only when the low two bits
                // equal 2. For example, flags 2 gives false and flags 3 gives true. When
                // shouldExecute returns false, the group is skipped.
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Six sample items feed veltaVan here, while kind 1 builds four for the grid.
                    val items = VeltaVanComposablesKt.sampleItems(6)
                    var onSelect = composerImpl.rememberedValue()
                    // The handler is built only on the first composition. Later passes reuse the
                    // remembered instance, so veltaVan gets the same callback each time.
                    if (onSelect === Composer.Empty) {
                        onSelect = SelectionHandler(29)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    VeltaVanComposablesKt.veltaVan(
                        items,
                        null,
                        false,
                        false,
                        false,
                        0.0f,
                        onSelect as Function1<*, *>, content, 12807600, 64
                    )
                } else {
                    // Skipping keeps the remembered handler and the content emitted earlier in
                    // place without calling veltaVan again.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val content = p1 as Composer
                val flags = p2 as Int
                val composerImpl = content as ComposerImpl
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val items = VeltaVanComposablesKt.sampleItems(4)
                    // Tags the grid modifier for Sentry with the label "<anonymous>"; kinds 2, 10
                    // and 13 tag their modifiers the same way.
                    val modifier = Modifier.sentryTag("<anonymous>")
                    // Uses the same remember pattern as kind 0 but stores SelectionHandler(28), so
                    // selectableGrid keeps one handler across recompositions.
                    var onSelect = composerImpl.rememberedValue()
                    if (onSelect === Composer.Empty) {
                        onSelect = SelectionHandler(28)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    VeltaVanComposablesKt.selectableGrid(
                        items,
                        modifier,
                        null,
                        false,
                        false,
                        0,
                        onSelect as Function1<*, *>,
                        content,
                        12807552
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val content = p1 as Composer
                val flags = p2 as Int
                val composerImpl = content as ComposerImpl
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val kModifier = Modifier.sentryTag("<anonymous>")
                    // Runs only when shouldExecute is true, drawing through
                    // HttpStatusCode.Companion.render with the tagged modifier and this composer.
                    HttpStatusCode.Companion.render(390, kModifier, content, false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val content = p1 as Composer
                val flags = p2 as Int
                val composerImpl = content as ComposerImpl
                // When shouldExecute is true this branch emits nothing, so kind 3 adds no content;
                // otherwise it skips the group.
                if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // These eleven kinds share one branch and all draw the same previewText with "20".
            4, 6, 8, 14, 16, 18, 20, 21, 23, 25, 27 -> {
                val content = p1 as Composer
                val flags = p2 as Int
                val composerImpl = content as ComposerImpl
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    VeltaVanComposablesKt.previewText("20", content, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // These eleven kinds behave like kind 3: they add no content and only skip the group
            // when shouldExecute is false.
            5, 7, 9, 11, 12, 15, 17, 19, 22, 24, 26 -> {
                val content = p1 as Composer
                val flags = p2 as Int
                val composerImpl = content as ComposerImpl
                if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val content = p1 as Composer
                val flags = p2 as Int
                val composerImpl = content as ComposerImpl
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // ClickHandler(20) is remembered once, so getByKeyButton receives the same
                    // Function0 on every recomposition.
                    var onClick = composerImpl.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = ClickHandler(20)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    VeltaVanComposablesKt.getByKeyButton(6, Modifier.sentryTag("<anonymous>"), onClickAction, content)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val content = p1 as Composer
                val flags = p2 as Int
                val composerImpl = content as ComposerImpl
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Color and typography are read from the theme through this composer, so they
                    // follow whatever theme is in effect at this point of composition.
                    val secondaryColor = ThemeAccessors.colors(content).content.secondary
                    TextComponents.text(
                        "Content under the text field",
                        ThemeAccessors.typography(content).text.body.regular,
                        secondaryColor,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        content,
                        6,
                        0,
                        2040
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val content = p1 as Composer
                // There is no shouldExecute check here: previewGrid always runs with the flags
                // from updateChangedFlags(1) rather than a caller's value, and p2 is never read.
                VeltaVanComposablesKt.previewGrid(content, updateChangedFlags(1))
                return Unit
            }
        }
        // Every kind not matched above ends here, such as 29 or any unmatched value given to the
        // two-argument constructor. p1 and p2 must then be an h0_2 and an LDValue, or the casts
        // throw.
        val client = p1 as h0_2
        val ldValue = p2 as LDValue
        client.x("upgrade", ldValue, null)
        return Unit
    }
}
