/*
 * Runs one of three composable bodies chosen by id, taking the composer as the second argument and
 * a changed bitmask as the third, while flag, captured and function are fixed at construction.
 * Each branch casts those fields to the types it needs, so pairing an id with the wrong captured
 * or function value throws ClassCastException on the first call. Every branch first asks
 * shouldExecute whether to run and otherwise calls skipToGroupEnd. Branch 0 emits a horizontally
 * scrolling row node around a content lambda, branch 1 lays out a preset selector and a style
 * dropdown, and the last branch delegates to addElementButton; all of them return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generation3

import app.ui.ControlsContent
import app.callbacks.Outlines
import ai.leonardo.leonardo.R
import app.serialize.Scrolling
import app.dispatch3.ToggleAction
import app.compose.ScrollState
import fa.BasicShapes
import io.sentry.compose.SentryModifier.sentryTag
import ui.layout.Arrangements
import ui.layout.ColumnRowPolicy
import ui.layout.RowScope
import ui.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import n9.Updater
import app.http.engine.PresetOptionsUtils
import app.designsystem.state.RadiusToken
import app.designsystem.state.Spacing
import app.ui.components.AppComponentsKt
import app.ui.components.OptionTileSize
import app.theme.ThemeAccessorsKt
import elements.ui.EventDispatcher
import u8.CornerRadius
import u8.CornerShape
import app.editor.ContentState
import androidx.compose.runtime.internal.ComposableLambda
import xa.NodeSetters
import app.http.engine.Clipping
import app.imagesettings.SettingsComposables
import app.core.rules.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

/**
 * Composable lambdas sharing one class: the edit top app bar row (0),
 * the generate header (1) and the add-element list item (other).
 */
class ScreenContentLambda(
    val flag: Boolean,
    val captured: Any?,
    val function: Function<*>,
    val id: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only branch 1 reads first, as its RowScope; in every branch second must be a ComposerImpl
     * and third an Int.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (id) {
            0 -> {
                val scrollState = captured as ScrollState
                val content = function as ComposableLambda
                val composer = second as ComposerImpl
                val changed = third as Int
                // The first argument is false only when changed & 0x11 equals 16, for example
                // changed = 16. Values 0 and 17 give true. When shouldExecute returns false, the
                // body is skipped to the group end.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each link of the modifier chain built below starts from a sentryTag modifier
                    // labelled EditTopAppBar, so the node carries that tag whichever size branch
                    // runs.
                    val rootTag = Modifier.sentryTag("EditTopAppBar")
                    val scrollTag = Modifier.sentryTag("EditTopAppBar")
                    val paddingTag = Modifier.sentryTag("EditTopAppBar")
                    val backgroundTag = Modifier.sentryTag("EditTopAppBar")
                    val baseTag = Modifier.sentryTag("EditTopAppBar")
                    val empty = Modifier
                    val base = baseTag.then(empty)
                    // Combines base with the theme's primary surface color and
                    // BasicShapes.rectangle, both read through the current composer.
                    val withBackground = backgroundTag.then(
                        androidx.compose.foundation.a_2.b(
                            base,
                            ThemeAccessorsKt.colors(composer).surface.primary,
                            BasicShapes.rectangle
                        )
                    )
                    val sizeTag = Modifier.sentryTag("EditTopAppBar")
                    val size: Modifier
                    // flag picks the sizing: true clips to a CornerShape with RadiusToken.Zero top
                    // corners and RadiusToken.Small bottom corners before calling d_2.s, while
                    // false passes 1.0f to d_2.d instead.
                    if (flag) {
                        val clipTag = Modifier.sentryTag("EditTopAppBar")
                        val clipBase = Modifier.sentryTag("EditTopAppBar").then(empty)
                        val topStart = RadiusToken.Zero
                        val bottomEnd = RadiusToken.Small
                        // Top corners take topStart, bottom corners take bottomEnd
                        val shape = CornerShape(
                            CornerRadius(topStart.toDp()),
                            CornerRadius(topStart.toDp()),
                            CornerRadius(bottomEnd.toDp()),
                            CornerRadius(bottomEnd.toDp()),
                        )
                        size = androidx.compose.foundation.layout.d_2.s(
                            clipTag.then(Clipping.clip(clipBase, shape)),
                            null,
                            3
                        )
                    } else {
                        size = androidx.compose.foundation.layout.d_2.d(
                            Modifier.sentryTag("EditTopAppBar").then(empty),
                            1.0f
                        )
                    }
                    // The chain is assembled inside out: size first, then withBackground, then
                    // a_2.n with Spacing.medium, and horizontalScroll on scrollState wraps all of
                    // it; since Compose modifier order matters, reordering these calls changes
                    // which part scrolls.
                    val modifier = rootTag.then(
                        Scrolling.horizontalScroll(
                            scrollTag.then(
                                androidx.compose.foundation.layout.a_2.n(
                                    paddingTag.then(withBackground.then(sizeTag.then(size))),
                                    Spacing.medium,
                                    0.0f,
                                    2
                                )
                            ),
                            scrollState,
                            true
                        )
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    // Row measurement places children from the start and centres them vertically.
                    val measurePolicy =
                        ColumnRowPolicy.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    // The key hash, composition locals and materialized modifier are captured here
                    // and are written into the node by the setters below.
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val constructor = NodeSetters.constructor
                    // Between startReusableNode and end(true) a node is created while the composer
                    // is inserting and reused otherwise, and the setters then push the layout
                    // inputs into it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    Updater.set(localMap, NodeSetters.setLocalMap, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so recompositions with the same hash skip the update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Outlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater.set(materialized, NodeSetters.setModifier, composer)
                    // Children are composed with RowScopeInstance as their receiver, so content
                    // can call RowScope members such as weight.
                    content.invoke(RowScopeInstance.INSTANCE, composer, 6)
                    // Closes the node started above; each startReusableNode in this branch is
                    // matched by this single end(true).
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val state = captured as ContentState
                val onIntent = function as Function1<*, *>
                val rowScope = first as RowScope
                val composer = second as ComposerImpl
                var changed = third as Int
                // When the low bits carry no information, composer.changed(rowScope) decides: 4
                // marks it as different and 2 as same. For example, changed = 0 with a new
                // rowScope becomes 4, and 4 and 0x13 is 4, not 18, so the body runs.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                // The first argument is false only when changed & 0x13 equals 18. For example, 18
                // means rowScope is unchanged, bit 0x10 is set and bit 0x1 is clear.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val empty = Modifier
                    // flag chooses the header width: true gives weight 1.0f with fill set, taking
                    // the remaining row space, while false passes 250 to d_2.p.
                    val width: Modifier = if (flag) {
                        rowScope.weight(Modifier.sentryTag("Header").then(empty), 1.0f, true)
                    } else {
                        androidx.compose.foundation.layout.d_2.p(Modifier.sentryTag("Header").then(empty), 250)
                    }
                    val garteTixState = state.garteTixState
                    val preset = garteTixState.selectedPreset
                    var styleName: String? = null
                    val presetName = preset?.name
                    // The preset click handler is remembered and rebuilt only when onIntent
                    // changes or nothing is stored yet (Composer.Empty), so recompositions reuse
                    // the same EventDispatcher instance.
                    val onIntentChanged = composer.changed(onIntent)
                    var presetClick = composer.rememberedValue()
                    val emptyMarker = Composer.Empty
                    if (onIntentChanged || presetClick === emptyMarker) {
                        presetClick = EventDispatcher(23, onIntent)
                        composer.updateRememberedValue(presetClick)
                    }
                    // presetName is null when no preset is selected, and presetSelector receives
                    // that null as it is.
                    PresetOptionsUtils.presetSelector(
                        0,
                        presetName,
                        presetClick as Function0<*>,
                        composer,
                        Modifier.sentryTag("Header").then(
                            androidx.compose.foundation.layout.d_2.c(Modifier.sentryTag("Header").then(width), 1.0f)
                        )
                    )
                    // hasStyles is true when selectableStyles has at least one entry; it feeds the
                    // dropdown directly as well as both the click action and the content lambda.
                    val hasStyles = !(garteTixState.selectableStyles as Collection<*>).isEmpty()
                    val selectedStyle = garteTixState.selectedStyle
                    if (selectedStyle != null) {
                        styleName = selectedStyle.name
                    }
                    // Without a selected style the label falls back to the general_none string
                    // resource, while the other path opens and immediately closes an empty replace
                    // group under its own key.
                    if (styleName == null) {
                        styleName = Outlines.stringResourceGroup(
                            composer, -973811223, R.string.general_none, composer, false
                        )
                    } else {
                        composer.startReplaceGroup(-973812742)
                        composer.end(false)
                    }
                    val fillWidth = androidx.compose.foundation.layout.d_2.c(Modifier.sentryTag("Header").then(width), 1.0f)
                    // The two changed() results are combined with or rather than ||, so both calls
                    // always run and the composer records both inputs on every pass.
                    val inputsChanged = composer.changed(hasStyles) or composer.changed(onIntent)
                    var styleClick = composer.rememberedValue()
                    if (inputsChanged || styleClick === emptyMarker) {
                        // A new ToggleAction is stored only when hasStyles or onIntent differs
                        // from the last composition, or on the first one.
                        styleClick = ToggleAction(onIntent, hasStyles)
                        composer.updateRememberedValue(styleClick)
                    }
                    // Receives styleName, the remembered styleClick and hasStyles, so an empty
                    // style list reaches the field both through the click action and directly.
                    AppComponentsKt.dropdownField(
                        styleName,
                        styleClick as Function0<*>,
                        Modifier.sentryTag("Header").then(fillWidth),
                        false,
                        oa.k_2.d(2123457737, ControlsContent(4, hasStyles), composer),
                        null,
                        null,
                        null,
                        hasStyles,
                        composer,
                        24576,
                        232
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every id other than 0 and 1 lands here, not just 2; captured must be an
                // OptionTileSize and function a zero-argument lambda.
                val tileSize = captured as OptionTileSize
                val onClick = function as Function0<*>
                val composer = second as ComposerImpl
                val changed = third as Int
                // Same skip rule as branch 0, decided only by the changed bitmask since no
                // argument is compared; when it runs, flag, tileSize and onClick go straight to
                // addElementButton.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SettingsComposables.addElementButton(flag, tileSize, onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
