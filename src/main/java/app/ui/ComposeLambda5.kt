/*
 * Bundles thirty Compose bodies and a few non-UI helpers behind one Function3. The constructor's
 * kind picks the body on each invoke, and first and second hold the captured values. Most bodies
 * take a scope as p1, the Composer as p2 and change flags as p3, and they ask shouldExecute
 * whether to emit or skip to the group end. Several emit a layout node by hand and must keep a
 * strict call order from startReusableNode to endNode. Remembered values are read back by
 * position, so each body must run its remember steps in the same order on every composition. Kinds
 * 7 and 22 return a Modifier, kind 1 returns a float bound, and the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.blueprints.BlueprintsLambdas
import app.bottombar.BottomBarContent
import app.bottombar.BottomBarState
import app.callbacks.EventCallbackLambda
import app.actions.StateEventLambda
import app.design.ButtonSizing
import app.design.LeoComponents
import app.design.LeoDividers
import app.detail.DetailLoaded
import app.detail.DetailUiState
import app.detail.DetailViews
import app.dimens.LocalValues
import app.dimens.Spacers
import app.designsystem.state.Dimens as Spacing
import app.editor.EditorTopBarContent
import app.editor.EditorTopBarHeader
import app.editor.EditorTopBarState
import app.editor.EditorTopBars
import app.events.ChipLambda
import app.events.EventLambda
import app.fab.FabLambda
import app.feed.FeedHeaderState
import app.feed.FeedViews
import app.gallery.MediaViews
import app.imagepicker.ImagesLambda
import app.images.ImagesSectionState
import app.images.ImagesViews
import app.media.MediaGroup
import app.media.MediaItem
import app.mediasource.MediaSourceMenuState
import app.mediasource.MediaSourceViews
import app.menu.MenuBuilder
import app.menu.MenuStyle
import app.preset.PresetLambda
import app.dispatch4.PresetScreens
import app.dispatch4.PresetSelectionState
import app.dispatch4.PresetSelectionViewModel
import app.dispatch4.PresetTabInfo
import app.navigation5.ProfileUiState
import app.profile.ProfileViews
import app.settings.SettingsSheets
import app.shared.ActionLambda
import app.shared.SheetUiState
import app.shared.TitleLambda
import app.shared.TooltipLambda
import app.sheet.MessageSheet
import app.signup.SignUpTopBarContent
import app.signup.SignUpTopBarHeader
import app.signup.SignUpTopBarState
import app.signup.SignUpTopBars
import app.tags.TagsState
import app.theme.LeoTheme
import app.util.ComposeErrors
import app.videostyle.VideoStyleViews
import java.time.LocalDate
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Several composable and plain lambdas share this one class; [kind] selects which body runs,
 * [first] and [second] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda5(val kind: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Lets a caller pass a Function1 as second; it is stored as that same value, and the bodies
     * that treat second as a function cast it back.
     */
    constructor(kind: Int, first: Any?, second: Function1<*, *>) : this(kind, first, second as Any?)

    /**
     * Any kind that no branch matches, including negative values and values above 28, falls
     * through to renderButton. Each body casts p1, p2 and p3 itself, so pairing a kind with the
     * wrong arguments fails with ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> renderTopAppBar(p1, p2, p3)
            1 -> renderBackgroundFloat(p1, p2, p3)
            2 -> renderDetailTopBar(p1, p2, p3)
            3 -> renderBlueprintsTopBar(p1, p2, p3)
            4 -> renderModalSheet(p1, p2, p3)
            5 -> renderAspectSlider(p1, p2, p3)
            6 -> renderSettingsSheet(p1, p2, p3)
            7 -> renderPointerHandler(p1, p2, p3)
            8 -> renderBottomBar(p1, p2, p3)
            9 -> renderSpannable(p1, p2, p3)
            10 -> renderPathArgument(p1, p2, p3)
            11 -> renderImagesItem(p1, p2, p3)
            12 -> renderFlowRow(p1, p2, p3)
            13 -> renderStateTopBar(p1, p2, p3)
            14 -> renderTransparentTopBar(p1, p2, p3)
            15 -> renderMediaPopup(p1, p2, p3)
            16 -> renderSignUpTopBar(p1, p2, p3)
            17 -> renderTab(p1, p2, p3)
            18 -> renderPresetSheet(p1, p2, p3)
            19 -> renderFab(p1, p2, p3)
            20 -> renderItem(p1, p2, p3)
            21 -> renderSelection(p1, p2, p3)
            22 -> resolveSurfaceModifier(p1, p2, p3)
            23 -> {
                // Hands the undelivered element to the callback within the given context.
                uy.b_2.a(
                    second as Function1<Any?, Unit>,
                    first,
                    p3 as kx.g_2,
                )
                // Kind 23 yields Unit whatever uy.b_2.a returns.
                Unit
            }

            24 -> renderTooltip(p1, p2, p3)
            25 -> renderDateItem(p1, p2, p3)
            26 -> renderListItems(p1, p2, p3)
            27 -> renderVideoStyleSheet(p1, p2, p3)
            28 -> renderPullToRefresh(p1, p2, p3)
            else -> renderButton(p1, p2, p3)
        }

    /**
     * Draws a full-size node with a background that holds either a loading view or a grid with a
     * bottom panel. The selected index is one remembered MutableIntState. The grid gets its
     * current value, and StateLambda gets the state itself for the panel's onSelect, so both work
     * on the same object.
     */
    private fun renderTopAppBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as ElementsUiState
        val onAction = second as Function1<Any?, Unit>
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        // The second argument is false only when bit 4 (16) is set and bit 0 (1) is clear. So
        // changed = 16 gives false, while 17 or 0 give true. When the call returns false, only
        // impl.skipToGroupEnd() runs.
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val remembered = impl.rememberedValue()
            val empty: x9.c_2 = Composer.Empty
            // On the first composition the slot holds Composer.Empty and g.u_2.q(0, impl) supplies
            // the state. Later compositions cast the stored value directly.
            val selectedIndex = (if (remembered == empty) g.u_2.q(0, impl) else remembered) as MutableIntState
            val tag = Modifier.sentryTag("ElementsContentView")
            val effectStyle: q2.t0 = q2.n_2.e
            val base = Modifier
            val filled = v8.i2_2.d(fb.f_2.a(base, effectStyle, null), 1.0f)
            val tagged = tag.c(a.a_2.g(filled, LeoTheme.palette(composer).background, null))
            // The node itself aligns top-start. Its children then place themselves through
            // boxScope with their own alignments: Center for loading, TopCenter for the grid and
            // BottomCenter for the panel.
            val measurePolicy = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
            val compoundKey = impl.compositeKeyHashCode.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = na.a_2.c(tagged, composer)
            val nodeFactory = ComposeUiNode.Constructor
            // The node is created only while the composer is inserting and reused otherwise. It
            // then gets its measure policy, composition locals, key hash and modifier before any
            // child is emitted. The endNode further down must pair with this start on every path.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            x9.q_2.I(compoundKey, ComposeUiNode.SetCompositeKeyHash, composer)
            x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            x9.q_2.I(materialized, ComposeUiNode.SetModifier, composer)
            val isLoading = state.isLoading
            val boxScope = v8.t_2.a
            // Each branch has its own replace-group key, so toggling isLoading swaps the whole
            // subtree instead of matching the loading view's slots against the grid's remembered
            // onSelect.
            if (isLoading) {
                impl.startReplaceGroup(-883495343)
                ElementsContent.loadingView(0, Modifier.sentryTag("ElementsContentView").then(boxScope.b(base, androidx.compose.ui.Alignment.Center)), onAction, composer)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-883362973)
                val effectState = zt.d_2.i(composer)
                ElementsContent.grid(
                    state,
                    onAction,
                    selectedIndex.intValue,
                    Modifier.sentryTag("ElementsContentView")
                        .c(q2.n_2.t(q2.n_2.G(boxScope.b(base, androidx.compose.ui.Alignment.TopCenter),
                            Modifier.sentryTag("ElementsContentView").then(q2.n_2.E(base, effectState, composer, 0)),
                            Modifier.sentryTag("ElementsContentView"), composer, 2), 0.0f, 800, composer, 1)),
                    composer,
                    0,
                )
                val panelModifier = Modifier.sentryTag("ElementsContentView")
                    .c(q2.n_2.G(boxScope.b(base, androidx.compose.ui.Alignment.BottomCenter),
                        Modifier.sentryTag("ElementsContentView").then(q2.n_2.D(base, effectState, composer, 390, 0)),
                        Modifier.sentryTag("ElementsContentView"), composer, 2))
                // Only the Empty check guards this slot, so the StateLambda is built once and
                // kept. It wraps selectedIndex, which is itself the same remembered object for as
                // long as this group lives.
                var onSelect = impl.rememberedValue()
                if (onSelect == empty) {
                    onSelect = StateLambda(selectedIndex, 0)
                    impl.updateRememberedValue(onSelect)
                }
                ElementsContent.bottomPanel(state, onAction, panelModifier, onSelect as Function1<Any?, Unit>, composer, 3072)
                impl.endReplaceGroup()
            }
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    // Picks which bound a pager fling settles on.
    private fun renderBackgroundFloat(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pagerState = first as b9.i0_2
        val layoutDirection = second as jc.m_2
        val velocity = p1 as Float
        var lowerBound = p2 as Float
        val upperBound = p3 as Float
        var forward = gk.h_2.F(pagerState, velocity)
        // forward starts from gk.h_2.F(pagerState, velocity). It is inverted when the orientation
        // is not Vertical and the layout direction is not Ltr, so on a horizontal right-to-left
        // pager the same velocity sign points the other way.
        if (pagerState.k().e != r8.s1_2.Vertical && layoutDirection != jc.m_2.Ltr) {
            forward = !forward
        }
        val pageSize = pagerState.k().b
        // offset is the scroll position measured in pages, and a page size of 0 gives 0 instead of
        // dividing by zero. fraction keeps the part after the whole pages with its sign, because
        // toInt truncates toward zero: 2.7 gives 0.7 and -1.3 gives -0.3.
        val offset = if (pageSize == 0) 0.0f else gk.h_2.x(pagerState) / pageSize
        val fraction = offset - offset.toInt()
        val density: jc.c_2 = pagerState.n
        // Direction 0 means the speed is under the threshold from density.u0(s8.k_2.a), so
        // position decides the bound. Direction 1 is a positive fling and 2 a negative one. With a
        // threshold of 5, a velocity of -3 gives 0 and a velocity of 9 gives 1.
        val direction = if (Math.abs(velocity) < density.u0(s8.k_2.a)) 0 else if (velocity > 0.0f) 1 else 2
        if (direction == 0) {
            // With no fling, being more than half a page past a boundary follows forward.
            // Otherwise, an offset at or past min(converted value, m() / 2) / m() takes the
            // opposite of forward. Failing both, the bound with the smaller magnitude wins.
            // Example: fraction 0.7 with forward true returns upperBound.
            val useUpper = if (Math.abs(fraction) > 0.5f) {
                forward
            } else if (Math.abs(offset) >= Math.abs(Math.min(pagerState.n.u0(b9.l0_2.a), pagerState.m() / 2.0f) / pagerState.m())) {
                !forward
            } else {
                // Picks the bound nearer zero, with ties going to upper. Lower -10 and upper 30
                // keeps lowerBound; lower -30 and upper 30 takes upperBound.
                !(Math.abs(lowerBound) < Math.abs(upperBound))
            }
            if (useUpper) {
                lowerBound = upperBound
            }
        } else if (direction != 1) {
            // A negative fling (direction 2) leaves lowerBound unchanged, so the bound passed in
            // as p2 is what gets returned.
            if (direction != 2) {
                lowerBound = 0.0f
            }
        } else {
            // A positive fling always settles on upperBound.
            lowerBound = upperBound
        }
        return lowerBound
    }

    /**
     * Shows the detail screen's top-bar actions only for loaded content. Any other content type
     * throws the error built by ComposeErrors.noBranch, so this body must only be installed once
     * state.content is DetailLoaded.
     */
    private fun renderDetailTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as DetailUiState
        val onAction = second as Function1<Any?, Unit>
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (state.content !is DetailLoaded) {
                throw ComposeErrors.noBranch(impl, -420353391, false)
            }
            impl.startReplaceGroup(-420351107)
            DetailViews.topBarActions(state, onAction, composer, 0)
            impl.endReplaceGroup()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders a top bar whose title and action content are composable lambdas that oa.k_2.d stores
     * under fixed integer keys. Both capture the same selectedIndex, so the title and the actions
     * read one shared state.
     */
    private fun renderBlueprintsTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val selectedIndex = first as MutableIntState
        val onAction = second as Function1<Any?, Unit>
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Reading intValue during composition subscribes this body to the index, so a new
            // selection recomposes the bar.
            val index = selectedIndex.intValue
            val tag = Modifier.sentryTag("BlueprintsScreenContent")
            LeoTheme.dimens(composer)
            impl.startReplaceGroup(-1899118116)
            impl.endReplaceGroup()
            s9.r_2.j(index, tag, ta.u_2.f, 0L, oa.k_2.d(926852553, TitleLambda(1, selectedIndex), composer), BlueprintsLambdas.navigationIcon,
                oa.k_2.d(-2004789303, ContentLambda(18, selectedIndex, onAction), composer), composer, 1794048, 10)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a message sheet for the string in first. Its dismiss callback wraps onAction in
     * ActionLambda(24, ...).
     */
    private fun renderModalSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val message = first as String
        val onAction = second as Function1<Any?, Unit>
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The callback is rebuilt on the first composition or when impl.f(onAction) returns
            // true; otherwise the stored instance is passed again.
            val actionChanged = impl.f(onAction)
            var onDismiss = impl.rememberedValue()
            if (actionChanged || onDismiss == Composer.Empty) {
                onDismiss = ActionLambda(24, onAction)
                impl.updateRememberedValue(onDismiss)
            }
            MessageSheet.content(message, null, onDismiss as Function0<Unit>, composer, 0, 2)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the slider thumb through s9.e6_2.a, using the interaction source from first, the
     * colors from second and a size of 28 by 28.
     */
    private fun renderAspectSlider(p1: Any?, p2: Any?, p3: Any?): Any {
        val interactionSource = first as t8.j_2
        val colors = second as s9.z5_2
        p1 as s9.n6_2
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val defaults = s9.e6_2.a
            val tag = Modifier.sentryTag("AspectRatioSlider")
            val thumbSize = 28f
            defaults.a(interactionSource, tag, colors, false, com.launchdarkly.sdk.android.a1_2.a(thumbSize, thumbSize), composer, 221190, 10)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards the sheet state and onAction to SettingsSheets.content; when the composer skips,
     * nothing is emitted again.
     */
    private fun renderSettingsSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as SheetUiState
        val onAction = second as Function1<Any?, Unit>
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            SettingsSheets.content(state, onAction, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Returns a Modifier instead of emitting UI and has no skip check, so it does its work on
     * every call. All four remembered slots sit inside one replace group, in the order scope,
     * press state, effect, handler, and that order must not change.
     */
    private fun renderPointerHandler(p1: Any?, p2: Any?, p3: Any?): Any {
        val handlerSource = first as f9.v1_2
        val interactionSource = second as t8.j_2
        val composer = p2 as Composer
        val impl = composer as x9.g0_2
        impl.startReplaceGroup(-102778667)
        var rememberedScope = impl.rememberedValue()
        val empty: x9.c_2 = Composer.Empty
        // The coroutine scope and the press state are guarded only by the Empty check, so each is
        // created once and never rebuilt. The press state starts as null.
        if (rememberedScope == empty) {
            rememberedScope = x9.q_2.q(impl)
            impl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as py.b0_2
        var rememberedPress = impl.rememberedValue()
        if (rememberedPress == empty) {
            rememberedPress = mutableStateOf(null)
            impl.updateRememberedValue(rememberedPress)
        }
        val pressState = rememberedPress as MutableState
        val updatedSource = x9.q_2.G(handlerSource, impl)
        val sourceChanged = impl.f(interactionSource)
        var effect = impl.rememberedValue()
        // The effect is rebuilt when impl.f(interactionSource) returns true, so a new interaction
        // source gets a fresh ah.o_2 bound to the same pressState before x9.q_2.e receives it.
        if (sourceChanged || effect == empty) {
            effect = ah.o_2(25, pressState, interactionSource)
            impl.updateRememberedValue(effect)
        }
        x9.q_2.e(interactionSource, effect as Function1<Any?, Any?>, impl)
        // On Booleans, `or` does not short-circuit, so all three checks run on every composition
        // whatever the earlier ones return.
        val anyChanged = impl.changedInstance(coroutineScope) or impl.f(interactionSource) or impl.f(updatedSource)
        var rememberedHandler = impl.rememberedValue()
        if (anyChanged || rememberedHandler == empty) {
            // The handler captures scope, press state, source and updatedSource together. It is
            // rebuilt whenever any check above is true, so it does not keep an outdated capture.
            rememberedHandler = f9.y1_2(coroutineScope, pressState, interactionSource, updatedSource)
            impl.updateRememberedValue(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        val modifier = gb.k0_2.b(Modifier, interactionSource, handler)
        impl.endReplaceGroup()
        return modifier
    }

    /**
     * Lays out a row with an icon button first, then a progress button with a stop action while
     * state.isGenerating is true, or a generate button otherwise. Each callback is an EventLambda
     * over onAction with its own kind: 19, 20 or 21.
     */
    private fun renderBottomBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val onAction = second as Function1<Any?, Unit>
        val state = first as BottomBarState
        val rowScope = p1 as v8.e2_2
        val composer = p2 as Composer
        var changed = p3 as Int
        // When the caller left bits 1 and 2 of changed clear, this body fills them in itself: 4
        // when impl.f(rowScope) returns true, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as x9.g0_2).f(rowScope)) 4 else 2)
        }
        val impl = composer as x9.g0_2
        // Mask 0x13 adds bit 1 to the test, and the first argument is false only when the masked
        // value is 18. Example: p3 = 16 with impl.f false becomes 18, so the composer may skip.
        // With impl.f true it becomes 20, and 20 and 0x13 is 16, so the first argument is true.
        if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val tag = Modifier.sentryTag("BottomBar")
            val textStyle = LeoTheme.typography(composer).label.medium.regular
            val sizing = ButtonSizing(4, 12, null, 8, 24, 40, textStyle)
            val shape = e9.e_2.a
            val actionChanged = impl.f(onAction)
            var onClick = impl.rememberedValue()
            val empty: x9.c_2 = Composer.Empty
            if (actionChanged || onClick == empty) {
                onClick = EventLambda(19, onAction)
                impl.updateRememberedValue(onClick)
            }
            LeoComponents.iconButton(tag, sizing, shape, null, null, onClick as Function0<Unit>, BottomBarContent.icon, composer, 1572864, 25)
            val isGenerating = state.isGenerating
            val base = Modifier
            // The two branches use different replace-group keys, so toggling isGenerating replaces
            // the button together with its remembered onStop or onGenerate slot instead of reusing
            // the other branch's slot.
            if (isGenerating) {
                impl.startReplaceGroup(326623678)
                val progress = state.progress
                val weighted = Modifier.sentryTag("BottomBar").then(rowScope.a(base, 1.0f, true))
                val stopChanged = impl.f(onAction)
                var onStop = impl.rememberedValue()
                if (stopChanged || onStop == empty) {
                    onStop = EventLambda(20, onAction)
                    impl.updateRememberedValue(onStop)
                }
                BottomBarContent.progressButton(progress, 0, weighted, onStop as Function0<Unit>, composer)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(326879459)
                val weighted = Modifier.sentryTag("BottomBar").then(rowScope.a(base, 1.0f, true))
                val generateChanged = impl.f(onAction)
                var onGenerate = impl.rememberedValue()
                if (generateChanged || onGenerate == empty) {
                    onGenerate = EventLambda(21, onAction)
                    impl.updateRememberedValue(onGenerate)
                }
                BottomBarContent.generateButton(0, weighted, onGenerate as Function0<Unit>, composer)
                impl.endReplaceGroup()
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Resolves a Typeface for a span style and applies it to spannable from start up to end,
     * following the usual setSpan range convention.
     */
    private fun renderSpannable(p1: Any?, p2: Any?, p3: Any?): Any {
        val spannable = first as Spannable
        val resolver = second as fc.c_2
        val spanStyle = p1 as xb.n0_2
        val start = p2 as Int
        val end = p3 as Int
        val fontFamily = spanStyle.f
        // Missing attributes fall back before the lookup: weight to bc.t_2.e, style to 0 and
        // synthesis to 65535. All four values then go to the resolver.
        val fontWeight = spanStyle.c ?: bc.t_2.e
        val fontStyle = spanStyle.d?.a ?: 0
        val fontSynthesis = spanStyle.e?.a ?: 65535
        val typefaceState = resolver.b as fc.d_2
        val result = (typefaceState.e as bc.k_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // A result that is not bc.f0_2 is wrapped in an fw.c_2 linked to the previous
        // typefaceState.j and stored back into j, so each such call chains onto the one before.
        // The typeface then comes from the holder's d. A bc.f0_2 result carries the typeface
        // directly in a.
        val typeface: Typeface = if (result !is bc.f0_2) {
            val holder = fw.c_2(result, typefaceState.j)
            typefaceState.j = holder
            holder.d as Typeface
        } else {
            result.a as Typeface
        }
        // Flags 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge of
        // the range does not take on this typeface.
        spannable.setSpan(ac.b_2(1, typeface), start, end, 33)
        return Unit
    }

    /**
     * Adds one navigation argument to the route being built in builder, either as a path segment
     * or as query parameters.
     */
    private fun renderPathArgument(p1: Any?, p2: Any?, p3: Any?): Any {
        val argValues = first as Map<String, List<String>>
        val builder = second as be.w_2
        val index = p1 as Int
        val argName = p2 as String
        val navType = p3 as ah.r0_2
        // argValues must hold an entry for argName; a missing entry throws NullPointerException at
        // !!.
        val values = argValues[argName]!!
        // PATH is chosen only when navType is not ah.e_2 and the descriptor's j(index) returns
        // false; every other case uses QUERY.
        val kind = if (navType !is ah.e_2 && !(builder.b as iz.a_2).getDescriptor().j(index)) gh.f_2.PATH else gh.f_2.QUERY
        when (kind) {
            gh.f_2.PATH -> {
                // A path segment takes exactly one value, and zero or several fail require with
                // IllegalArgumentException. Example: d = "detail" with values ["42"] becomes
                // "detail/42".
                require(values.size == 1) { "Expected one value for argument $argName, found ${values.size}values instead." }
                builder.d = builder.d as String + "/" + values.first()
            }
            gh.f_2.QUERY -> {
                // Each value goes through builder.r under the same name, so three values add three
                // entries and an empty list adds none.
                for (value in values) {
                    builder.r(argName, value)
                }
            }
        }
        return Unit
    }

    /**
     * Renders the add-image button for an images section. It passes section.images along with an
     * onClick that wraps onAction in ImagesLambda(23, ...).
     */
    private fun renderImagesItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val onAction = second as Function1<Any?, Unit>
        val section = first as ImagesSectionState
        p1 as y8.i_2
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val actionChanged = impl.f(onAction)
            var onClick = impl.rememberedValue()
            if (actionChanged || onClick == Composer.Empty) {
                onClick = ImagesLambda(23, onAction)
                impl.updateRememberedValue(onClick)
            }
            ImagesViews.addButton(0, Modifier.sentryTag("<anonymous>"), onClick as Function0<Unit>, composer, section.images)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits one clickable text chip per tag in tagsState.tags, in the set's iteration order.
     * Clicking a chip runs ChipLambda(1, tag, onAction).
     */
    private fun renderFlowRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val tagsState = first as TagsState
        val onAction = second as Function1<Any?, Unit>
        p1 as v8.t0
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            for (tag in tagsState.tags as Set<String>) {
                val textStyle = LeoTheme.typography(composer).label.medium.regular
                val color = LeoTheme.colors(composer).text.secondary
                // Each loop pass takes the next remembered slot, so slots line up with tag
                // positions. The lambda at a position is rebuilt when impl.f on onAction or on the
                // tag returns true, and the non-short-circuit `or` runs both checks on every pass.
                val tagChanged = impl.f(onAction) or impl.f(tag)
                var onClick = impl.rememberedValue()
                if (tagChanged || onClick == Composer.Empty) {
                    onClick = ChipLambda(1, tag, onAction)
                    impl.updateRememberedValue(onClick)
                }
                LeoComponents.text(tag, textStyle, color,
                    androidx.compose.foundation.b_2.c(Modifier, false, null, null, onClick as Function0<Unit>, 15), null, 0, 0,
                    0, null, composer, 0, 0, 2032)
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the editor top bar in one of two shapes: a header for EditorTopBarHeader, or full
     * content with six callbacks for EditorTopBarContent. Any other state throws through
     * ComposeErrors.noBranch.
     */
    private fun renderStateTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val topBarState = first as EditorTopBarState
        val onAction = second as Function1<Any?, Unit>
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (topBarState is EditorTopBarHeader) {
                impl.startReplaceGroup(-958233415)
                EditorTopBars.header(topBarState, composer, 0)
                impl.endReplaceGroup()
            } else {
                if (topBarState !is EditorTopBarContent) {
                    throw ComposeErrors.noBranch(impl, -958234390, false)
                }
                impl.startReplaceGroup(-958230401)
                val empty: x9.c_2 = Composer.Empty
                // The six callbacks take six consecutive remembered slots in exactly this order,
                // each rebuilt when its own impl.f(onAction) call returns true. Reordering them
                // would hand a later cast a stored lambda of the wrong function type.
                val valueChanged = impl.f(onAction)
                var onValueChange = impl.rememberedValue()
                if (valueChanged || onValueChange == empty) {
                    onValueChange = StateEventLambda(25, onAction)
                    impl.updateRememberedValue(onValueChange)
                }
                val secondaryChanged = impl.f(onAction)
                var onSecondaryChange = impl.rememberedValue()
                if (secondaryChanged || onSecondaryChange == empty) {
                    onSecondaryChange = StateEventLambda(26, onAction)
                    impl.updateRememberedValue(onSecondaryChange)
                }
                val backChanged = impl.f(onAction)
                var onBack = impl.rememberedValue()
                if (backChanged || onBack == empty) {
                    onBack = EventCallbackLambda(7, onAction)
                    impl.updateRememberedValue(onBack)
                }
                val selectChanged = impl.f(onAction)
                var onSelect = impl.rememberedValue()
                if (selectChanged || onSelect == empty) {
                    onSelect = StateEventLambda(27, onAction)
                    impl.updateRememberedValue(onSelect)
                }
                val itemChanged = impl.f(onAction)
                var onItemAction = impl.rememberedValue()
                if (itemChanged || onItemAction == empty) {
                    onItemAction = CallbackLambda(24, onAction)
                    impl.updateRememberedValue(onItemAction)
                }
                val closeChanged = impl.f(onAction)
                var onClose = impl.rememberedValue()
                if (closeChanged || onClose == empty) {
                    onClose = EventCallbackLambda(2, onAction)
                    impl.updateRememberedValue(onClose)
                }
                EditorTopBars.content(
                    topBarState,
                    onValueChange as Function1<Any?, Unit>,
                    onSecondaryChange as Function1<Any?, Unit>,
                    onBack as Function0<Unit>,
                    onSelect as Function1<Any?, Unit>,
                    onItemAction as Function2<Any?, Any?, Unit>,
                    onClose as Function0<Unit>,
                    composer,
                    0,
                )
                impl.endReplaceGroup()
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out a column that starts below the status bar and is inset by Spacing.contentPadding.
     * It then runs the captured content inside it, using the alignment from first.
     */
    private fun renderTransparentTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val alignment = first as na.g_2
        val content = second as ComposableLambda
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The status bar height comes from the LocalValues.statusBarHeight composition local.
            // Its Dp value is unwrapped through .a and becomes the top padding.
            val topInset = (impl.consume(LocalValues.statusBarHeight) as androidx.compose.ui.unit.Dp).a
            val topPadded = v8.e_2.D(Modifier, 0.0f, topInset, 0.0f, 0.0f, 13)
            val padding = Spacing.contentPadding
            // The same contentPadding value feeds both padding calls that follow the top inset, so
            // changing it moves both edges together.
            val padded = v8.e_2.D(v8.e_2.B(topPadded, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
            val tagged = Modifier.sentryTag("TransparentTitleBar").then(padded)
            val measurePolicy = v8.v_2.a(v8.k_2.c, alignment, composer, 0)
            val compoundKey = impl.compositeKeyHashCode.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = na.a_2.c(tagged, composer)
            val nodeFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            x9.q_2.I(compoundKey, ComposeUiNode.SetCompositeKeyHash, composer)
            x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            x9.q_2.I(materialized, ComposeUiNode.SetModifier, composer)
            content.invoke(androidx.compose.foundation.layout.ColumnScope.a, composer, 6)
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Puts the media source menu and a divider beneath it in one node, with a fixed result key
     * string passed to the menu. There is no skip check, so every call emits both again.
     */
    private fun renderMediaPopup(p1: Any?, p2: Any?, p3: Any?): Any {
        val menuState = first as MediaSourceMenuState
        val onDismiss = second as Function0<Unit>
        p1 as m8.f0_2
        val composer = p2 as Composer
        Modifier.sentryTag("MediaSourcePopup")
        val measurePolicy = v8.v_2.a(v8.k_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
        val impl = composer as x9.g0_2
        val compoundKey = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = na.a_2.c(Modifier, composer)
        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
        x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
        x9.q_2.I(compoundKey, ComposeUiNode.SetCompositeKeyHash, composer)
        x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        x9.q_2.I(materialized, ComposeUiNode.SetModifier, composer)
        MediaSourceViews.menu(menuState, onDismiss, "video_gen_picked_image_result_key", composer, 0, 0)
        LeoDividers.divider(Modifier.sentryTag("MediaSourcePopup"), 0.0f, 0L, composer, 0, 7)
        impl.endNode()
        return Unit
    }

    /**
     * Mirrors renderStateTopBar for sign-up states: a header or six-callback content, with the
     * same fixed slot order and the same throw for any other state type.
     */
    private fun renderSignUpTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val topBarState = first as SignUpTopBarState
        val onAction = second as Function1<Any?, Unit>
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (topBarState is SignUpTopBarHeader) {
                impl.startReplaceGroup(1230663973)
                SignUpTopBars.header(topBarState, composer, 0)
                impl.endReplaceGroup()
            } else {
                if (topBarState !is SignUpTopBarContent) {
                    throw ComposeErrors.noBranch(impl, 1230662956, false)
                }
                impl.startReplaceGroup(1230667069)
                val empty: x9.c_2 = Composer.Empty
                val valueChanged = impl.f(onAction)
                var onValueChange = impl.rememberedValue()
                if (valueChanged || onValueChange == empty) {
                    // Three of the callbacks come from n8.f1_2 with kinds 1, 2 and 3, and the
                    // other three from EventCallbackLambda and CallbackLambda. The six remember
                    // steps must keep this order.
                    onValueChange = n8.f1_2(1, onAction)
                    impl.updateRememberedValue(onValueChange)
                }
                val secondaryChanged = impl.f(onAction)
                var onSecondaryChange = impl.rememberedValue()
                if (secondaryChanged || onSecondaryChange == empty) {
                    onSecondaryChange = n8.f1_2(2, onAction)
                    impl.updateRememberedValue(onSecondaryChange)
                }
                val backChanged = impl.f(onAction)
                var onBack = impl.rememberedValue()
                if (backChanged || onBack == empty) {
                    onBack = EventCallbackLambda(22, onAction)
                    impl.updateRememberedValue(onBack)
                }
                val selectChanged = impl.f(onAction)
                var onSelect = impl.rememberedValue()
                if (selectChanged || onSelect == empty) {
                    onSelect = n8.f1_2(3, onAction)
                    impl.updateRememberedValue(onSelect)
                }
                val itemChanged = impl.f(onAction)
                var onItemAction = impl.rememberedValue()
                if (itemChanged || onItemAction == empty) {
                    onItemAction = CallbackLambda(25, onAction)
                    impl.updateRememberedValue(onItemAction)
                }
                val closeChanged = impl.f(onAction)
                var onClose = impl.rememberedValue()
                if (closeChanged || onClose == empty) {
                    onClose = EventCallbackLambda(17, onAction)
                    impl.updateRememberedValue(onClose)
                }
                SignUpTopBars.content(
                    topBarState,
                    onValueChange as Function1<Any?, Unit>,
                    onSecondaryChange as Function1<Any?, Unit>,
                    onBack as Function0<Unit>,
                    onSelect as Function1<Any?, Unit>,
                    onItemAction as Function2<Any?, Any?, Unit>,
                    onClose as Function0<Unit>,
                    composer,
                    0,
                )
                impl.endReplaceGroup()
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a tab's resolved title in the selected color when tab.id equals selection.selectedId,
     * and in the unselected color otherwise.
     */
    private fun renderTab(p1: Any?, p2: Any?, p3: Any?): Any {
        val tab = first as PresetTabInfo
        val selection = second as PresetSelectionState
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val title = tab.title.resolve(composer)
            val textStyle = LeoTheme.typography(composer).label.medium.regular
            val color: Long
            if (tab.id == selection.selectedId) {
                // Each branch opens a replace group with its own key, and the single
                // endReplaceGroup after the if closes whichever was opened, so both paths leave
                // the group stack balanced.
                impl.startReplaceGroup(-510416691)
                color = LeoTheme.colors(composer).tab.selected
            } else {
                impl.startReplaceGroup(-510415409)
                color = LeoTheme.colors(composer).tab.unselected
            }
            impl.endReplaceGroup()
            LeoComponents.text(title, textStyle, color, Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, composer, 0, 0,
                2040)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Gives the sheet the current preset selection and three callbacks, PresetLambda with indices
     * 0, 1 and 2 over the same view model.
     */
    private fun renderPresetSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = first as PresetSelectionViewModel
        val selectionState: x9.m2 = second as MutableState
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Reading selectionState.value during composition subscribes this body to that state,
            // so a new selection recomposes the sheet.
            val selection = selectionState.value as PresetSelectionState
            // All three callbacks are keyed on changedInstance(viewModel): a new view model
            // instance rebuilds all of them, and an unchanged one reuses the stored lambdas.
            val tabChanged = impl.changedInstance(viewModel)
            var onTabChange = impl.rememberedValue()
            val empty: x9.c_2 = Composer.Empty
            if (tabChanged || onTabChange == empty) {
                onTabChange = PresetLambda(viewModel, 0)
                impl.updateRememberedValue(onTabChange)
            }
            val presetChanged = impl.changedInstance(viewModel)
            var onPresetChange = impl.rememberedValue()
            if (presetChanged || onPresetChange == empty) {
                onPresetChange = PresetLambda(viewModel, 1)
                impl.updateRememberedValue(onPresetChange)
            }
            val applyChanged = impl.changedInstance(viewModel)
            var onApply = impl.rememberedValue()
            if (applyChanged || onApply == empty) {
                onApply = PresetLambda(viewModel, 2)
                impl.updateRememberedValue(onApply)
            }
            PresetScreens.sheetContent(
                selection,
                onTabChange as Function1<Any?, Unit>,
                onPresetChange as Function1<Any?, Unit>,
                onApply as Function1<Any?, Unit>,
                composer,
                0,
            )
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the media source menu with no result key. Its dismiss runs FabLambda(11,
     * visibleState), which is rebuilt when impl.f(visibleState) returns true.
     */
    private fun renderFab(p1: Any?, p2: Any?, p3: Any?): Any {
        val menuState = first as MediaSourceMenuState
        val visibleState = second as MutableState
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateChanged = impl.f(visibleState)
            var onDismiss = impl.rememberedValue()
            if (stateChanged || onDismiss == Composer.Empty) {
                onDismiss = FabLambda(11, visibleState)
                impl.updateRememberedValue(onDismiss)
            }
            MediaSourceViews.menu(menuState, onDismiss as Function0<Unit>, null, composer, 0, 4)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the feed header as an item; p1 is only cast and never used.
     */
    private fun renderItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val headerState = first as FeedHeaderState
        val onAction = second as Function1<Any?, Unit>
        p1 as a9.l_2
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            FeedViews.header(headerState, onAction, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a menu by letting populate fill a remembered MenuBuilder, then renders it with the
     * captured style.
     */
    private fun renderSelection(p1: Any?, p2: Any?, p3: Any?): Any {
        val populate = second as Function1<Any?, Unit>
        val style = first as MenuStyle
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            var remembered = impl.rememberedValue()
            if (remembered == Composer.Empty) {
                // The Empty check is the only guard, so one builder is created and then reused for
                // the life of this group.
                remembered = MenuBuilder()
                impl.updateRememberedValue(remembered)
            }
            val builder = remembered as MenuBuilder
            // The same MenuBuilder comes back from impl.rememberedValue() on later calls, so its items are
            // cleared before populate runs. Without this, each call would append onto the previous
            // entries.
            builder.items.clear()
            populate.invoke(builder)
            builder.render(style, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Returns a Modifier that factory builds from a provider over animatable.c. Like
     * renderPointerHandler it has no skip check and keeps its four remembered slots in one replace
     * group, in a fixed order.
     */
    private fun resolveSurfaceModifier(p1: Any?, p2: Any?, p3: Any?): Any {
        val targetValue = first as Function0<Any?>
        val factory = second as Function1<Any?, Any?>
        val composer = p2 as Composer
        val impl = composer as x9.g0_2
        impl.startReplaceGroup(759876635)
        var rememberedState = impl.rememberedValue()
        val empty: x9.c_2 = Composer.Empty
        if (rememberedState == empty) {
            // Only the Empty check guards this slot, so the state is built once from the first
            // targetValue through x9.q_2.s.
            rememberedState = x9.q_2.s(targetValue)
            impl.updateRememberedValue(rememberedState)
        }
        val targetState = rememberedState as x9.m2
        var rememberedAnimatable = impl.rememberedValue()
        if (rememberedAnimatable == empty) {
            // The animatable starts from the target's current value, read once here through
            // sa.b_2.a and wrapped again. Later target changes reach it only through the effect
            // below.
            val initial = (targetState.value as sa.b_2).a
            val converter: n8.x1 = q9.v0_2.b
            val threshold = q9.v0_2.c
            rememberedAnimatable = n8.c_2(sa.b_2(initial), converter, sa.b_2(threshold), 8)
            impl.updateRememberedValue(rememberedAnimatable)
        }
        val animatable = rememberedAnimatable as n8.c_2
        val animatableChanged = impl.changedInstance(animatable)
        var effect = impl.rememberedValue()
        // The effect pairs targetState with the animatable and is rebuilt when
        // changedInstance(animatable) returns true. x9.q_2.i receives it under the constant key
        // Unit.
        if (animatableChanged || effect == empty) {
            effect = mm.i_2(targetState, animatable, null, 16)
            impl.updateRememberedValue(effect)
        }
        x9.q_2.i(Unit, effect as Function2<Any?, Any?, Any?>, impl)
        val animationState = animatable.c
        val animationChanged = impl.f(animationState)
        var provider = impl.rememberedValue()
        // The provider is rebuilt when impl.f(animationState) returns true. factory's result is
        // cast to na.q_2, which throws ClassCastException for any other type.
        if (animationChanged || provider == empty) {
            provider = ch.x_2(animationState, 1)
            impl.updateRememberedValue(provider)
        }
        val modifier = factory.invoke(provider as Function0<Any?>) as na.q_2
        impl.endReplaceGroup()
        return modifier
    }

    /**
     * Draws an onboarding tooltip: a width-capped surface with the s9.l8_2.b caret, a rounded
     * shape from e9.e_2.a(12), the theme's tooltip color and zero elevation, wrapping the captured
     * content. It has no skip check of its own.
     */
    private fun renderTooltip(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = first as na.q_2
        val content = second as ComposableLambda
        val tooltipScope = p1 as s9.r8_2
        val composer = p2 as Composer
        val changed = p3 as Int
        val caretShape: s9.g1_2 = s9.l8_2.b
        val shape: e9.d_2 = e9.e_2.a(12)
        val containerColor = LeoTheme.colors(composer).surface.tooltip
        val elevation = 0f
        // Width is capped at 350 through v8.i2_2.p on the modifier from first, and the Sentry tag
        // is put in front of it.
        val widthLimited = v8.i2_2.p(modifier, 350)
        // Infix `and` and `or` apply left to right, so the flags keep only bits 1 to 3 of changed
        // and then OR in a fixed constant. Example: changed = 7 keeps 6.
        s9.p8_2.a(tooltipScope, Modifier.sentryTag("OnboardingTooltip").then(widthLimited), caretShape, 0.0f, shape, 0L, containerColor, elevation, elevation,
            oa.k_2.d(2079981559, TooltipLambda(content, 8, 0.toByte()), composer), composer, changed and 0xe or 0x36c00000, 20)
        return Unit
    }

    /**
     * Shows the first media group stored for date inside a list item.
     */
    private fun renderDateItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val groupsByDate = first as Map<LocalDate, Any?>
        val date = second as LocalDate
        val itemScope = p1 as y8.i_2
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            // Fills bits 1 and 2 of changed the same way renderBottomBar does, here based on
            // impl.f(itemScope).
            changed = changed or (if ((composer as x9.g0_2).f(itemScope)) 4 else 2)
        }
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // getValue throws NoSuchElementException when date has no entry, and first() throws
            // when the stored collection is empty. Only the first group is drawn even when there
            // are several.
            MediaViews.groupRow((groupsByDate.getValue(date) as Iterable<*>).first() as MediaGroup,
                Modifier.sentryTag("<anonymous>").then(y8.i_2.a(itemScope, Modifier)), composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out a column of media tiles, one per entry of items in index order and all sized by
     * group.layout.itemSize, followed by a bottom spacer.
     */
    private fun renderListItems(p1: Any?, p2: Any?, p3: Any?): Any {
        val items = first as ArrayList<*>
        val group = second as MediaGroup
        val itemScope = p1 as y8.i_2
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as x9.g0_2).f(itemScope)) 4 else 2)
        }
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val tagged = Modifier.sentryTag("<anonymous>").then(y8.i_2.a(itemScope, Modifier))
            val measurePolicy = v8.v_2.a(v8.k_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val compoundKey = impl.compositeKeyHashCode.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = na.a_2.c(tagged, composer)
            val nodeFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            x9.q_2.I(compoundKey, ComposeUiNode.SetCompositeKeyHash, composer)
            x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            x9.q_2.I(materialized, ComposeUiNode.SetModifier, composer)
            // The loop sits in its own replace group, apart from the spacer that follows; an empty
            // list leaves just the spacer.
            impl.startReplaceGroup(812426965)
            val size = items.size
            var index = 0
            // Every element must be a MediaItem, since each one is cast inside the loop.
            while (index < size) {
                val item = items[index]
                index++
                MediaViews.mediaTile(item as MediaItem, group.layout.itemSize, null, composer, 0, 4)
            }
            impl.endReplaceGroup()
            Spacers.bottom(composer, 0)
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the video style groups in a bottom sheet padded by Spacing.screenPadding through
     * v8.e_2.B, and forwards onSelect as a two-argument callback.
     */
    private fun renderVideoStyleSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val groups = first as List<*>
        val onSelect = second as Function2<Any?, Any?, Unit>
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val tag = Modifier.sentryTag("VideoStyleGroupsBottomSheet")
            val padding = Spacing.screenPadding
            VideoStyleViews.groupsSheet(groups, onSelect, tag.c(v8.e_2.B(Modifier, padding, 0.0f, 2)), composer, 0, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the profile content in a centered node and adds at most one of an empty view or a
     * loading view after it.
     */
    private fun renderPullToRefresh(p1: Any?, p2: Any?, p3: Any?): Any {
        val profile = first as ProfileUiState
        val onAction = second as Function1<Any?, Unit>
        p1 as v8.s_2
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            Modifier.sentryTag("ProfileContentView")
            val measurePolicy: kb.a1_2 = v8.q_2.d(androidx.compose.ui.Alignment.Center, false)
            val compoundKey = impl.compositeKeyHashCode.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = na.a_2.c(Modifier, composer)
            val nodeFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            x9.q_2.I(compoundKey, ComposeUiNode.SetCompositeKeyHash, composer)
            x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            x9.q_2.I(materialized, ComposeUiNode.SetModifier, composer)
            ProfileViews.content(profile, onAction, composer, 0)
            val items: Set<*>? = profile.items
            val isLoading = profile.isLoading
            // The empty view needs an items set that is non-null and empty, with no load in
            // progress.
            if (items != null && items.isEmpty() && !isLoading) {
                impl.startReplaceGroup(657568977)
                ProfileViews.emptyView(profile.emptyState, onAction, composer, 0)
                impl.endReplaceGroup()
            } else {
                val errorMessage: String? = profile.errorMessage
                // Otherwise the loading view appears only while isLoading is true and errorMessage
                // is null or empty. Items null, loading and no error gives the loading view;
                // loading with error "x" adds nothing. The nothing-added case still opens its own
                // empty group.
                if (errorMessage != null && errorMessage.length != 0 || !isLoading) {
                    impl.startReplaceGroup(657837871)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(657785016)
                    ProfileViews.loadingView(onAction, composer, 0)
                    impl.endReplaceGroup()
                }
            }
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Gives a button row a fixed width and height from a packed size in first, centers its
     * children vertically, and runs the content lambda from second inside it.
     */
    private fun renderButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val sizeState: x9.m2 = first as MutableState
        val content = second as Function3<Any?, Any?, Any?, Any?>
        p1 as v8.e2_2
        val composer = p2 as Composer
        val changed = p3 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val tag = Modifier.sentryTag("LeoBaseButton")
            // The size's Long a holds width in the high 32 bits and height in the low 32, and each
            // half goes through q2.n_2.K. Example: a = (120L shl 32) or 48L gives 120 for width
            // and 48 for height.
            val width = q2.n_2.K(composer, ((sizeState.value as jc.l_2).a shr 32).toInt())
            val height = q2.n_2.K(composer, ((sizeState.value as jc.l_2).a and 0xffffffffL).toInt())
            val sized = tag.c(v8.i2_2.a(Modifier, width, height))
            val measurePolicy: v8.d2_2 = v8.b2_2.a(v8.k_2.e, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
            val compoundKey = impl.compositeKeyHashCode.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = na.a_2.c(sized, composer)
            val nodeFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            x9.q_2.I(compoundKey, ComposeUiNode.SetCompositeKeyHash, composer)
            x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            x9.q_2.I(materialized, ComposeUiNode.SetModifier, composer)
            // content receives v8.f2_2.a as its scope and 6 as its flags.
            content.invoke(v8.f2_2.a, composer, 6)
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
