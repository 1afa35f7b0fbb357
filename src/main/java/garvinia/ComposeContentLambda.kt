/*
 * Holds four untyped values plus a kind number and, when invoked, casts them to the types that
 * kind expects and draws one piece of UI. The pieces are the generation detail item, the
 * generation top bar with its action bar and menu, the home tab content, the pick-image sheet, a
 * text field cursor modifier, navigation bar items, option chips, a labeled field, the generate
 * header and a language row. The constructors differ only in parameter order and in whether kind
 * is fixed, so each call site must put its values in the slots its branch reads. Most branches run
 * their body only when O(...) returns true and otherwise call R(). Callbacks are built once and
 * then taken from L() on later passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package garvinia

import actions.CallbackLambda
import actions.ItemCallbackLambda
import ai.leonardo.leonardo.R
import android.os.Parcelable
import app.norvevel.Availability
import blueprints.BlueprintsState
import callbacks.OptionClickLambda
import details.DetailsPanel
import dimens.Spacing
import effects.EffectLambda
import explore.ExploreContent
import generation.ActionLambda
import generation.GenerationParts
import generation.GenerationScreenState
import generations.GenerationsContent
import generations.GenerationsState
import headers.BackClickLambda
import home.HomeState
import home.HomeTab
import imagepicker.PickerOptions
import labeled.LabeledDefaults
import labeled.LabeledField
import labeled.LabeledScope
import language.LanguageOption
import language.LanguageState
import layoutoutline.ComposerOutline
import model.GenerationItem
import navbar.TabContentLambda
import navigation.MainTab
import options.OptionsState
import overlays.Overlays
import pickimage.PickImageActions
import shared.ActionBars
import shared.LayoutRules
import textoutline.StringOutline
import app.theme.AppTheme
import ui.BarDimensions
import ui.ChipStyles
import ui.Chips
import app.ui.components.Components
import ui.DrawLambda
import ui.Headers
import ui.OptionLabelLambda
import ui.StateActionLambda
import ui.StateLambda
import widgets.Badges
import ea.*
import ua.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable lambda shared by several call sites; [kind] selects which body runs.
 */
class ComposeContentLambda : ux.g_2 {
    /**
     * Chooses the branch of invoke: 0 to 8 each have their own body, and any other value falls
     * into the language row branch.
     */
    @JvmField
    val kind: Int

    /**
     * target, handler, state and extra have no fixed meaning; each branch casts them to different
     * types, so a value placed in the wrong slot for its kind fails with a ClassCastException when
     * invoke runs.
     */
    @JvmField
    val target: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val state: Any?

    @JvmField
    val extra: Any?

    constructor(target: Parcelable?, handler: kotlin.jvm.functions.Function1?, state: Any?, extra: Any?, kind: Int) {
        // Every constructor only assigns fields and reads nothing, so the order of these
        // assignments has no effect; invoke is the first place the values are used.
        this.kind = kind
        this.target = target
        this.handler = handler
        this.state = state
        this.extra = extra
    }

    /**
     * receiver is read only by kinds 4 to 7, where it is the modifier or scope the content is
     * attached to. Every branch returns unit except kind 4, which returns a modifier.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Starting modifier: kinds 3, 6 and 8 chain layout modifiers onto it, and kind 4 returns
        // it unchanged when no cursor is drawn.
        var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
        val unit = Unit
        // Compared by identity (===) against whatever L() returns; a match means no object has
        // been handed to h0 yet for that call, so a new one is built.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val sizeInfo = target as WindowSizeClass
                val detailState = state as DetailState
                val onAction = handler as kotlin.jvm.functions.Function1
                val expandedState = extra as MutableIntState
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                val composerImpl = composer as ea.j0_2
                // The body runs only when O returns true. Its second argument is false only when
                // bits 0 and 4 of flags read exactly 16: flags 16 gives 16 and 0x11 = 16, so
                // false; flags 17 gives 17, and flags 0 gives 0, both true.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Wide layouts get wideItem with StateLambda kind 2 and narrow ones get
                    // narrowItem with StateLambda kind 3. Each branch has its own X key, so
                    // switching width builds the other branch's lambda fresh.
                    if (LayoutRules.isWide(sizeInfo)) {
                        composerImpl.startReplaceGroup(-1617811375)
                        // No change check here: the StateLambda is built only when L() returns
                        // empty, so it keeps the expandedState it was first given even if a
                        // different one arrives later.
                        var remembered = composerImpl.rememberedValue()
                        if (remembered === empty) {
                            remembered = StateLambda(expandedState, 2)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        DetailItems.wideItem(detailState, onAction, remembered as kotlin.jvm.functions.Function1, composer, 384)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1617556462)
                        var remembered = composerImpl.rememberedValue()
                        if (remembered === empty) {
                            remembered = StateLambda(expandedState, 3)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        DetailItems.narrowItem(detailState, onAction, remembered as kotlin.jvm.functions.Function1, composer, 384)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Taken when O returns false; nothing in this branch is drawn on that pass.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                // Kind 1 reads target as the screen state, handler as the main action callback,
                // state as the menu visibility holder and extra as the menu's own callback.
                val screenState = target as GenerationScreenState
                val onAction = handler as kotlin.jvm.functions.Function1
                val menuVisible = state as androidx.compose.runtime.MutableState
                val onMenuAction = extra as kotlin.jvm.functions.Function1
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val item = screenState.item
                    val actions = item.actions
                    // The action bar and badge appear only when the item has both a source and an
                    // action list; otherwise an empty X/p pair is made, keeping the call shape of
                    // both branches alike.
                    if (item.source != null && actions != null) {
                        composerImpl.startReplaceGroup(2075985216)
                        val label = item.label
                        // The badge is skipped when label is null, with its own empty X/p pair
                        // using a key one lower than the drawn branch.
                        if (label == null) {
                            composerImpl.startReplaceGroup(2076003784)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(2076003785)
                            // f(onAction) decides whether the cached lambda is stale; when
                            // onAction changes, a new ClickLambda 23 is built even though L()
                            // returned a cached object.
                            val labelChanged = composerImpl.f(onAction)
                            var labelClick = composerImpl.rememberedValue()
                            if (labelChanged || labelClick === empty) {
                                labelClick = ClickLambda(23, onAction)
                                composerImpl.updateRememberedValue(labelClick)
                            }
                            Badges.badge(null, label, labelClick as kotlin.jvm.functions.Function0, composer, 0, 1)
                            composerImpl.endReplaceGroup()
                        }
                        val selected = item.selected
                        // All three action bar callbacks are tied to the same onAction and differ
                        // only by the ClickLambda kind, 24, 25 and 26, which is what tells them
                        // apart when clicked.
                        val firstChanged = composerImpl.f(onAction)
                        var firstAction = composerImpl.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = ClickLambda(24, onAction)
                            composerImpl.updateRememberedValue(firstAction)
                        }
                        val secondChanged = composerImpl.f(onAction)
                        var secondAction = composerImpl.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ClickLambda(25, onAction)
                            composerImpl.updateRememberedValue(secondAction)
                        }
                        val thirdChanged = composerImpl.f(onAction)
                        var thirdAction = composerImpl.rememberedValue()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = ClickLambda(26, onAction)
                            composerImpl.updateRememberedValue(thirdAction)
                        }
                        // The selected value and actions list both come from the same item, so the
                        // bar always reflects the item that passed the source and actions check.
                        ActionBars.actionBar(
                            actions,
                            selected,
                            firstAction as kotlin.jvm.functions.Function0,
                            secondAction as kotlin.jvm.functions.Function0,
                            thirdAction as kotlin.jvm.functions.Function0,
                            composer,
                            8
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2076849155)
                        composerImpl.endReplaceGroup()
                    }
                    // The top bar is drawn on every pass that clears the O check, whether or not
                    // the action bar above was shown.
                    val topBarTag = Modifier.sentryTag("TopBar")
                    val titleStyle = AppTheme.styles(composer).topBar.text.style
                    val dimensions = BarDimensions(4, 12, null, 8, 24, 40, titleStyle)
                    // The toggle lambda (StateActionLambda kind 7) is keyed on the visibility
                    // holder, not on any callback, so it is rebuilt only when the holder itself
                    // changes.
                    val toggleChanged = composerImpl.f(menuVisible)
                    var menuToggle = composerImpl.rememberedValue()
                    if (toggleChanged || menuToggle === empty) {
                        menuToggle = StateActionLambda(7, menuVisible)
                        composerImpl.updateRememberedValue(menuToggle)
                    }
                    Components.topBar(
                        topBarTag,
                        dimensions,
                        null,
                        null,
                        menuToggle as kotlin.jvm.functions.Function0,
                        GenerationParts.topBarTitle,
                        composer,
                        196608,
                        13
                    )
                    // The holder's value is cast to Boolean, so a holder carrying a non-Boolean
                    // value throws here rather than inside the menu.
                    val menuShown = menuVisible.value as Boolean
                    val menuChanged = composerImpl.f(onMenuAction)
                    var menuAction = composerImpl.rememberedValue()
                    if (menuChanged || menuAction === empty) {
                        // Keyed on onMenuAction, the extra slot, unlike the next lambda which is
                        // keyed on onAction; swapping the two callbacks at the call site would
                        // swap the menu's first two actions.
                        menuAction = ClickLambda(27, onMenuAction)
                        composerImpl.updateRememberedValue(menuAction)
                    }
                    val otherChanged = composerImpl.f(onAction)
                    var otherAction = composerImpl.rememberedValue()
                    if (otherChanged || otherAction === empty) {
                        otherAction = ClickLambda(28, onAction)
                        composerImpl.updateRememberedValue(otherAction)
                    }
                    // StateActionLambda kind 8 on the same holder as the toggle; the toggle and
                    // the hide callback differ only by this kind number.
                    val hideChanged = composerImpl.f(menuVisible)
                    var menuHide = composerImpl.rememberedValue()
                    if (hideChanged || menuHide === empty) {
                        menuHide = StateActionLambda(8, menuVisible)
                        composerImpl.updateRememberedValue(menuHide)
                    }
                    Overlays.menu(
                        menuShown,
                        menuAction as kotlin.jvm.functions.Function0,
                        otherAction as kotlin.jvm.functions.Function0,
                        menuHide as kotlin.jvm.functions.Function0,
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                // Kind 2 reads state as the blueprints state and extra as the generations state;
                // the handler only drives the action bar, not the tab content.
                val homeState = target as HomeState
                val blueprintsState = state as BlueprintsState
                val generationsState = extra as GenerationsState
                val onAction = handler as kotlin.jvm.functions.Function1
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Tab content is drawn only when the Boolean read through j(ub.w1_2.a) is
                    // false; when it is true an empty X/p pair is emitted and only the action bar
                    // below can appear.
                    if (!(composerImpl.consume(ub.w1_2.a) as Boolean)) {
                        composerImpl.startReplaceGroup(1506187626)
                        // The when lists only Explore and Generations, so any HomeTab constant
                        // must be one of these two for this branch to compile as it stands.
                        when (homeState.tab) {
                            HomeTab.Explore -> {
                                composerImpl.startReplaceGroup(1506247890)
                                ExploreContent.blueprintsContent(
                                    blueprintsState,
                                    Modifier.sentryTag("BlueprintsScreenContent"),
                                    null,
                                    composer,
                                    0
                                )
                                composerImpl.endReplaceGroup()
                            }
                            HomeTab.Generations -> {
                                composerImpl.startReplaceGroup(1506389002)
                                GenerationsContent.generationsList(generationsState, null, false, composer, 0, 6)
                                composerImpl.endReplaceGroup()
                            }
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1506512754)
                        composerImpl.endReplaceGroup()
                    }
                    // The action bar is independent of the tab check above and appears whenever
                    // homeState.actions is non-null.
                    val actions = homeState.actions
                    if (actions == null) {
                        composerImpl.startReplaceGroup(1506557455)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1506557456)
                        val selected = homeState.selected
                        // ActionLambda kinds 12, 7 and 8 give the first, second and third bar
                        // buttons, each rebuilt when onAction changes.
                        val firstChanged = composerImpl.f(onAction)
                        var firstAction = composerImpl.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = ActionLambda(12, onAction)
                            composerImpl.updateRememberedValue(firstAction)
                        }
                        val secondChanged = composerImpl.f(onAction)
                        var secondAction = composerImpl.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ActionLambda(7, onAction)
                            composerImpl.updateRememberedValue(secondAction)
                        }
                        val thirdChanged = composerImpl.f(onAction)
                        var thirdAction = composerImpl.rememberedValue()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = ActionLambda(8, onAction)
                            composerImpl.updateRememberedValue(thirdAction)
                        }
                        ActionBars.actionBar(
                            actions,
                            selected,
                            firstAction as kotlin.jvm.functions.Function0,
                            secondAction as kotlin.jvm.functions.Function0,
                            thirdAction as kotlin.jvm.functions.Function0,
                            composer,
                            8
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                // Kind 3 puts the selection callback in handler and the dismiss callback in
                // target; the dedicated kind 3 constructor fills the slots in this same layout.
                val onSelected = handler as kotlin.jvm.functions.Function1
                val onDismiss = target as kotlin.jvm.functions.Function0
                val onFirstOption = state as kotlin.jvm.functions.Function1
                val onSecondOption = extra as kotlin.jvm.functions.Function1
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The sheet body is padded by Spacing.large around the starting modifier
                    // before being tagged.
                    val sheetModifier = Modifier.sentryTag("PickImageBottomSheet")
                        .c(c9.e_2.z(modifier, Spacing.large))
                    val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    // This run builds one layout node: a0, then k(nodeFactory) when S is true or
                    // k0() otherwise, then the measure policy, locals, key hash and modifier are
                    // set in a fixed order that the matching p(true) closes.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(sheetModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    ea.s_2.I(composer, locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    ea.s_2.I(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    ea.s_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Each callback is passed through G before use, and the results, not the raw
                    // callbacks, go into PickImageActions.
                    val selectedState = ea.s_2.G(onSelected, composer)
                    val dismissState = ea.s_2.G(onDismiss, composer)
                    val firstOptionState = ea.s_2.G(onFirstOption, composer)
                    val secondOptionState = ea.s_2.G(onSecondOption, composer)
                    // Built only when L() returns empty, with no change check, so the
                    // PickImageActions object keeps the four values G returned on the first pass.
                    // Its argument order (first option, selected, dismiss, second option) differs
                    // from the field order.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = PickImageActions(firstOptionState, selectedState, dismissState, secondOptionState)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val pickActions = remembered as PickImageActions
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    PickerOptions.options(
                        pickActions,
                        Modifier.sentryTag("PickImageBottomSheet").then(fillWidth),
                        null,
                        false,
                        null,
                        composer,
                        54,
                        28
                    )
                    // p(true) here, not p(false), matches the layout node opened above; every
                    // other branch that closes a plain X group uses p(false).
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                // Kind 4 builds a modifier: target is the cursor brush, handler the text value
                // whose b field is the selection, state the field state and extra the offset
                // mapping.
                val cursorBrush = target as ab.y0_2
                val fieldState = state as m9.x0_2
                val value = handler as jc.x_2
                val selection = value.b
                val offsetMapping = extra as jc.q_2
                // The receiver is the modifier the cursor drawing is chained onto; it is used only
                // when the cursor is drawn.
                val base = receiver as androidx.compose.ui.Modifier
                val composer = composerArg as Composer
                val composerImpl = composer as ea.j0_2
                // Unlike most branches there is no O/R check; the X call here is closed by the
                // final p(false) after the inner X/p pair.
                composerImpl.startReplaceGroup(-84507373)
                val blinkEnabled = composerImpl.consume(ub.l1_2.y) as Boolean
                // A change in the Boolean read through j(ub.l1_2.y) makes g return true, so a new
                // v9.g_2 is built with the new value.
                val blinkChanged = composerImpl.changed(blinkEnabled)
                var remembered = composerImpl.rememberedValue()
                if (blinkChanged || remembered === empty) {
                    remembered = v9.g_2(blinkEnabled)
                    composerImpl.updateRememberedValue(remembered)
                }
                val animationState = remembered as v9.g_2
                // A brush whose a field equals 16L counts as having no color, and then no cursor
                // is drawn whatever the focus or selection.
                val hasColor = cursorBrush.a != 16L
                // The cursor is drawn only for a focused window and field, a collapsed selection and a specified brush color.
                if ((composerImpl.consume(ub.l1_2.v) as androidx.compose.ui.platform.WindowInfo).b() &&
                    fieldState.b() &&
                    ec.w0_2.c(selection) &&
                    hasColor
                ) {
                    composerImpl.startReplaceGroup(-707487962)
                    val text = value.a
                    val range = ec.w0_2(selection)
                    // The effect is keyed only on the animation state; the text and selection
                    // range are passed separately to ea.s_2.i with it.
                    val stateChanged = composerImpl.changedInstance(animationState)
                    var effect = composerImpl.rememberedValue()
                    if (stateChanged || effect === empty) {
                        effect = EffectLambda(animationState, null, 9)
                        composerImpl.updateRememberedValue(effect)
                    }
                    ea.s_2.i(text, range, effect as Function2<*, *, *>, composerImpl)
                    // Uses or instead of ||, so all five checks run on every pass even after one
                    // returns true; the draw lambda is rebuilt if any of the five inputs changed.
                    val anyChanged = composerImpl.changedInstance(animationState) or
                        composerImpl.changedInstance(offsetMapping) or
                        composerImpl.f(value) or
                        composerImpl.changedInstance(fieldState) or
                        composerImpl.f(cursorBrush)
                    var draw = composerImpl.rememberedValue()
                    if (anyChanged || draw === empty) {
                        draw = DrawLambda(animationState, offsetMapping, value, fieldState, cursorBrush, 3)
                        composerImpl.updateRememberedValue(draw)
                    }
                    // Only this path chains onto base; the returned modifier then carries the draw
                    // lambda.
                    modifier = xa.h_2.g(base, draw as kotlin.jvm.functions.Function1)
                    composerImpl.endReplaceGroup()
                } else {
                    // When any of the four conditions fails, modifier keeps its starting value,
                    // which is what gets returned, and base is not used.
                    composerImpl.startReplaceGroup(-705473241)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                return modifier
            }
            5 -> {
                // Kind 5 draws one navigation item per element of target; every element must be a
                // MainTab or the cast inside the loop fails.
                val tabs = target as List<*>
                val destination = state as gh.y_2?
                val navController = extra as gh.d0_2
                val onTabSelected = handler as kotlin.jvm.functions.Function1
                val rowScope = receiver as c9.n2_2
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                // When bits 1 and 2 of flags are both clear, one is set from f(rowScope): 4 when
                // it reports a change, 2 when not. For flags 0 and a change this gives 4.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ea.j0_2).f(rowScope)) 4 else 2
                }
                val composerImpl = composer as ea.j0_2
                // Skipping needs bits 0, 1 and 4 to read exactly 18: flags 18 gives 18 and 0x13 =
                // 18, so false; flags 4 from the step above gives 0, so the body runs.
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    for (element in tabs) {
                        val tab = element as MainTab
                        // A tab is selected when any destination in the current hierarchy maps to it.
                        var selected = false
                        // With a null destination no tab is selected and the back stack is never
                        // read.
                        if (destination != null) {
                            val hierarchy = bn.g_2.z(destination).iterator()
                            while (hierarchy.hasNext()) {
                                val current = hierarchy.next() as gh.y_2
                                // A hierarchy entry with no route gets a null handle and is still
                                // checked against the tab.
                                val route = current.b.f
                                val handle = if (route != null) {
                                    val controller = navController.b
                                    val backStack = controller.f
                                    // The back stack is scanned from the end toward the front, so
                                    // when several entries match the route the latest one wins.
                                    val entries = backStack.listIterator(backStack.a())
                                    var match: gh.l_2? = null
                                    while (entries.hasPrevious()) {
                                        val entry = entries.previous() as gh.l_2
                                        if (entry.b.g(entry.h.a(), route)) {
                                            match = entry
                                            break
                                        }
                                    }
                                    // A route that has no matching back stack entry throws
                                    // IllegalArgumentException naming the route and the current
                                    // destination, and the whole item row fails to draw.
                                    if (match == null) {
                                        val message = StringOutline.builder(
                                            "No destination with route ",
                                            route,
                                            " is on the NavController's back stack. The current destination is "
                                        ).append(controller.i()).toString()
                                        throw IllegalArgumentException(message)
                                    }
                                    match.a()
                                } else {
                                    null
                                }
                                // The first hierarchy entry that maps to this tab marks it
                                // selected and stops the walk; the walk is repeated for every tab,
                                // so its cost grows with the number of tabs times the hierarchy
                                // depth.
                                if (MainTab.fromDestination(current, handle) == tab) {
                                    selected = true
                                    break
                                }
                            }
                        }
                        val indicatorColor = AppTheme.colors(composer).navigation.indicator.value
                        val unspecified = androidx.compose.ui.graphics.Color.Unspecified
                        val defaults = androidx.compose.ui.Modifier.q(composerImpl.consume(z9.r0_2.a) as z9.p0_2)
                        val selectedIcon = if (unspecified != 16L) unspecified else defaults.a
                        val selectedText = if (unspecified != 16L) unspecified else defaults.b
                        // The theme's indicator color is used unless it equals 16L, in which case
                        // the default indicator is used.
                        val indicator = if (indicatorColor == 16L) defaults.c else indicatorColor
                        val unselectedIcon = if (unspecified != 16L) unspecified else defaults.d
                        val unselectedText = if (unspecified != 16L) unspecified else defaults.e
                        val disabledIcon = if (unspecified != 16L) unspecified else defaults.f
                        val disabledText = if (unspecified == 16L) defaults.g else unspecified
                        // Every slot except the indicator comes from the same unspecified value:
                        // if it equals 16L all six take their defaults, otherwise all six take
                        // that one value.
                        val itemColors = z9.z2_2(
                            selectedIcon,
                            selectedText,
                            indicator,
                            unselectedIcon,
                            unselectedText,
                            disabledIcon,
                            disabledText
                        )
                        // Keyed on the callback and the tab ordinal, so reordering tabs in the
                        // list does not reuse a lambda bound to a different tab.
                        val clickChanged = composerImpl.f(onTabSelected) or composerImpl.changed(tab.ordinal)
                        var remembered = composerImpl.rememberedValue()
                        if (clickChanged || remembered === empty) {
                            remembered = CallbackLambda(28, onTabSelected, tab)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        // Icon and label lambdas are built fresh on every pass with the selected
                        // flag and tab baked in, each under its own fixed key.
                        val icon = oa.k_2.d(1368559433, TabContentLambda(selected, tab, 0), composer)
                        val label = oa.k_2.d(-1826342260, TabContentLambda(selected, tab, 1), composer)
                        // (flags and 0xe) passes on only bits 1 to 3, which include the rowScope
                        // bit set above; with flags 4 the last argument is 4 or 0x186c00.
                        z9.h3_2.b(
                            rowScope,
                            selected,
                            remembered as kotlin.jvm.functions.Function0,
                            icon,
                            androidx.compose.ui.Modifier,
                            false,
                            label,
                            false,
                            itemColors,
                            composer,
                            (flags and 0xe) or 0x186c00
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                // Kind 6 draws one chip per option; state must be a LinkedHashMap and extra a
                // nullable String, both handed to each chip's label.
                val optionsState = target as OptionsState
                val onOptionSelected = handler as kotlin.jvm.functions.Function1
                val labels = state as LinkedHashMap<*, *>
                val selectedLabel = extra as String?
                val rowScope = receiver as c9.n2_2
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ea.j0_2).f(rowScope)) 4 else 2
                }
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    for (option in optionsState.options) {
                        val availability = option.availability
                        // Only ExceedsLimit disables a chip; an UpgradeRequired option stays
                        // enabled and is flagged through the first chip argument instead.
                        val enabled = availability != Availability.ExceedsLimit
                        val upgradeRequired = availability == Availability.UpgradeRequired
                        // Selection is by id, so two options sharing the selected id would both
                        // show as selected.
                        val isSelected = option.id == optionsState.selectedId
                        val style = ChipStyles.standard
                        // Each chip takes a weight of 1.0 in the row, so all options share the
                        // row's width equally.
                        val chipModifier = rowScope.a(1.0f, modifier, true).fillMaxHeight(1.0f)
                        // Non-short-circuit or: both checks run every pass, and the click lambda
                        // is rebuilt when either the callback or the option changes.
                        val clickChanged = composerImpl.f(onOptionSelected) or composerImpl.changedInstance(option)
                        var remembered = composerImpl.rememberedValue()
                        if (clickChanged || remembered === empty) {
                            remembered = OptionClickLambda(15, onOptionSelected, option)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        Chips.chip(
                            upgradeRequired,
                            chipModifier,
                            false,
                            enabled,
                            null,
                            style,
                            isSelected,
                            remembered as kotlin.jvm.functions.Function0,
                            oa.k_2.d(610547348, OptionLabelLambda(option, enabled, labels, selectedLabel), composer),
                            composer,
                            100663296,
                            20
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                // Kind 7 reads target as the label content, handler as the field content and extra
                // as the click callback; receiver is the LabeledScope the field is drawn in.
                val labelContent = target as Function2<*, *, *>
                val content = handler as ux.g_2
                val onClick = extra as kotlin.jvm.functions.Function0
                val scope = receiver as LabeledScope
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ea.j0_2).f(scope)) 4 else 2
                }
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The label content is invoked with the composer and 0 and its result must be
                    // a String.
                    val label = labelContent.invoke(composer, 0) as String
                    // When H0 reports the label, b9.a_2.c receives the message stating that the
                    // label must not be blank, before the field is drawn.
                    if (dy.k_2.H0(label)) {
                        b9.a_2.c("Label must not be blank")
                    }
                    state as LabeledDefaults
                    // (flags shl 9) and 0x1c00 moves bits 1 to 3 up to bits 10 to 12: flags 4
                    // becomes 2048 (0x800), flags 2 becomes 1024 (0x400).
                    LabeledField.instance.render(label, true, scope, content, onClick, composer, (flags shl 9) and 0x1c00)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                // Kind 8 has no O/R check; it always draws a column holding a header row and, when
                // present, the details panel.
                val item = target as GenerationItem
                val onAction = handler as kotlin.jvm.functions.Function1
                val trailingContent = state as ComposableLambda
                val languageState = extra as LanguageState
                val composer = composerArg as Composer
                Modifier.sentryTag("GenerateHeader")
                val spacing = Spacing.medium
                // The column spaces its children by Spacing.medium, the same spacing the header
                // row uses between its children.
                val columnPolicy = c9.z_2.a(c9.l_2.g(spacing), androidx.compose.ui.Alignment.Start, composer, 0)
                val composerImpl = composer as ea.j0_2
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                // Second use of the node sequence, this time for the column; the row below repeats
                // it with its own policy, locals and key hash.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                ea.s_2.I(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                ea.s_2.I(composer, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                ea.s_2.I(composer, keyHash, setKeyHash)
                val reuse = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                ea.s_2.E(composer, reuse)
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                ea.s_2.I(composer, materialized, setModifier)
                // The row's height is fixed to the bar height from Components.barDimensions.
                val heightModifier = c9.r2_2.f(modifier, Components.barDimensions(composer).height)
                val verticalAlignment = androidx.compose.ui.Alignment.Top
                val arrangement = c9.l_2.g(spacing)
                val rowModifier = Modifier.sentryTag("GenerateHeader").then(heightModifier)
                val rowPolicy = c9.k2_2.a(arrangement, verticalAlignment, composer, 48)
                val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ea.s_2.I(composer, rowPolicy, setMeasurePolicy)
                ea.s_2.I(composer, rowLocals, setLocals)
                ComposerOutline.setKeyHash(rowKeyHash, composer, setKeyHash, composer, reuse)
                ea.s_2.I(composer, rowMaterialized, setModifier)
                val headerTag = Modifier.sentryTag("GenerateHeader")
                val dimensions = Components.barDimensions(composer)
                // The back lambda is rebuilt only when onAction changes, and the same onAction
                // later goes to the details panel.
                val backChanged = composerImpl.f(onAction)
                var backClick = composerImpl.rememberedValue()
                if (backChanged || backClick === empty) {
                    backClick = BackClickLambda(14, onAction)
                    composerImpl.updateRememberedValue(backClick)
                }
                Headers.header(
                    headerTag,
                    dimensions,
                    null,
                    null,
                    null,
                    backClick as kotlin.jvm.functions.Function0,
                    Overlays.closeIcon,
                    composer,
                    1572864,
                    29
                )
                // The caller's trailing content is drawn inside the row after the header, so it
                // sits on the same line as the close button.
                trailingContent.invoke(RowScopeInstance, composer, 6)
                // Closes the row node; the following p(true) closes the column, so the details
                // panel sits in the column under the row.
                composerImpl.endNode()
                val details = item.details
                // With no details only an empty X/p pair is made and the column holds just the
                // header row.
                if (details == null) {
                    composerImpl.startReplaceGroup(-1331180659)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1331180658)
                    DetailsPanel.panel(languageState, details, onAction, modifier.fillMaxWidth(1.0f), composer, 3072)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endNode()
                return unit
            }
            else -> {
                // Any kind outside 0 to 8 lands here and draws a language row: target is the
                // option, state the selected code, extra a map of native names and handler the
                // select callback.
                val language = target as LanguageOption
                val selectedCode = state as String?
                val nativeNames = extra as Map<Any?, Any?>
                val onSelect = handler as kotlin.jvm.functions.Function1
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val code = language.code
                    // Plain equality, so a null selectedCode never marks a row current unless the
                    // language code is also null.
                    val isCurrent = code == selectedCode
                    // The auto entry gets no subtitle; any other code looks up its subtitle in
                    // nativeNames, and a missing key also gives null.
                    val subtitle = if (dy.r_2.h0(code, "auto", true)) null else nativeNames[code] as String?
                    val isAuto = dy.r_2.h0(language.code, "auto", true)
                    val name = language.name
                    val nativeName = language.nativeName
                    // Prefers the native name unless the entry is auto or has none: name "German"
                    // with nativeName "Deutsch" gives "Deutsch", while a null nativeName gives
                    // "German".
                    val title = if (!isAuto && nativeName != null) nativeName else name
                    val unavailable = language.unavailable
                    val enabled = !unavailable
                    val textColor: Long
                    // Unavailable languages use the disabled text color and are also passed as not
                    // enabled to the row.
                    if (unavailable) {
                        composerImpl.startReplaceGroup(-15932115)
                        textColor = AppTheme.colors(composer).content.disabled
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-15859730)
                        textColor = AppTheme.colors(composer).content.primary
                        composerImpl.endReplaceGroup()
                    }
                    // Only the current row gets the tick icon; the icon color is read on every
                    // pass either way.
                    val trailingIcon = if (isCurrent) R.drawable.ic_tick_02 else null
                    val iconColor = AppTheme.colors(composer).content.accent.icon.value
                    // Non-short-circuit or, so the lambda is rebuilt when either the callback or
                    // the language object changes.
                    val clickChanged = composerImpl.f(onSelect) or composerImpl.changedInstance(language)
                    var remembered = composerImpl.rememberedValue()
                    if (clickChanged || remembered === empty) {
                        remembered = ItemCallbackLambda(onSelect, language, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    Components.listRow(
                        title,
                        subtitle,
                        remembered as kotlin.jvm.functions.Function0,
                        Modifier.sentryTag("<anonymous>"),
                        textColor,
                        0L,
                        null,
                        0.0f,
                        0L,
                        Modifier.sentryTag("<anonymous>"),
                        trailingIcon,
                        iconColor,
                        Modifier.sentryTag("<anonymous>"),
                        enabled,
                        null,
                        null,
                        composer,
                        0,
                        54248
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }

    /**
     * Same fields as the first constructor with state before handler; kind is still the caller's
     * choice.
     */
    constructor(target: Any?, state: Any?, handler: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.state = state
        this.handler = handler
        this.extra = extra
    }

    /**
     * Third ordering, with handler last and typed kotlin.jvm.functions.Function1?; kind is again passed in.
     */
    constructor(target: Any?, state: Any?, extra: Any?, handler: kotlin.jvm.functions.Function1?, kind: Int) {
        this.kind = kind
        this.target = target
        this.state = state
        this.extra = extra
        this.handler = handler
    }

    /**
     * Fixes kind 3, the pick-image sheet, so the caller passes only the selection, dismiss and two
     * option callbacks.
     */
    constructor(handler: kotlin.jvm.functions.Function1?, target: kotlin.jvm.functions.Function0?, state: kotlin.jvm.functions.Function1?, extra: kotlin.jvm.functions.Function1?) {
        this.kind = 3
        this.handler = handler
        this.target = target
        this.state = state
        this.extra = extra
    }

    /**
     * Fixes kind 7, the labeled field; state takes the LabeledDefaults that branch casts.
     */
    constructor(target: Function2<*, *, *>?, state: LabeledDefaults?, handler: ux.g_2?, extra: kotlin.jvm.functions.Function0?) {
        this.kind = 7
        this.target = target
        this.state = state
        this.handler = handler
        this.extra = extra
    }
}
