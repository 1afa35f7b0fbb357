/*
 * Renders one of many unrelated UI pieces, chosen by the integer `kind`, when invoked with a
 * composer and a change mask. Each constructor stores up to four inputs in the untyped slots
 * arg0–arg3, and the slot order differs from one constructor to another. `invoke` casts the slots
 * back to the types its branch needs. Simple kinds pass the slots straight to a named composable.
 * Larger kinds build layouts inline and create callback objects only when no stored one exists or
 * an input has changed. The slot a constructor writes must match the slot its kind's branch reads,
 * or the cast fails at render time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package garvinia

import ai.leonardo.leonardo.R
import android.os.Parcelable
import androidx.compose.runtime.updateChangedFlags
import app.actions.SimpleAction
import app.appstate.AppState
import app.billing2.UserDetails
import app.blueprint3.BlueprintItem
import app.blueprint3.DisplayBlueprint
import app.bottombar.BottomBar
import app.callbacks.CallbackAction
import app.compose.items.Content
import app.compose.items.renderFooter
import app.core2.CellRenderer
import app.core2.DialogAction
import app.core2.DialogScope
import app.core2.TokenInfoSection
import app.ui3.TokenInfoState
import app.core2.bottomBarModifier
import app.core2.surfaceBackground
import app.core2.topDivider
import app.design.LayoutState
import app.design.PanelState
import app.design.RowEndPadding
import app.design.RowPadding
import app.design.bulletedText
import app.featured.FeaturedItem
import app.featured.FeaturedItemTile
import app.feed.FeedItem
import app.feed.FeedItemCard
import app.feed.FeedUiState
import app.generate.settings.dynamicAspectRatioGroup
import app.daldaza.drawThumbnails
import app.help.HelpState
import app.limits.ScaleLimit
import app.menu.MenuHost
import app.options.OptionRow
import app.panel.CollapsiblePanel
import app.prompt.PromptItem
import app.prompt.PromptItemRow
import app.stateactions.StateAction
import app.theme.colors
import app.theme.dimensions
import app.theme.typography
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui.components.ButtonSizing
import app.ui.components.ChipDismissLambda
import app.ui.components.DisabledButtonStyle
import app.ui.components.MeasureCallback
import app.ui.components.PositionCallback
import app.generator.ScaleOption
import app.upscale.ScalePickerLayout
import app.upscale.UpscaleState
import app.widgets.ConfirmAction
import app.widgets.PlanBadge
import app.ui.panel.f8_2
import app.ui.panel.z7_2
import ea.*
import ua.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Restartable composable bodies of several screens; [kind] selects which one runs.
 */
class ComposeLambda : Function2<Composer, Int, Unit> {
    /**
     * Branch selector read by `invoke`: kinds 0 to 18 have their own branch, and any other value
     * falls through to the final `else`.
     */
    @JvmField
    val kind: Int

    /**
     * The four slots carry a branch's inputs with no type checks. What each slot means depends on
     * `kind` and on which constructor filled it, so a wrong pairing only shows up as a
     * ClassCastException inside `invoke`.
     */
    @JvmField
    val arg0: Any?

    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    constructor(parcelable: Parcelable?, value: Any?, onChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, flags: Int, kind: Int) {
        // The modifier goes to arg2 and the callback to arg3. This matches branches such as 2, 11
        // and 17, which read the trailing callback from arg3 and the modifier from arg2.
        this.kind = kind
        arg0 = parcelable
        arg1 = value
        arg3 = onChange
        arg2 = modifier
    }

    constructor(helpState: HelpState?, title: String?, items: List<*>?, onSelect: Function1<*, *>?, flags: Int) {
        // Fixed to kind 4, whose branch reads the help state from arg1 and the title from arg0,
        // the reverse of the parameter order.
        kind = 4
        arg1 = helpState
        arg0 = title
        arg2 = items
        arg3 = onSelect
    }

    constructor(first: Any?, function: fx.e_2?, second: Any?, text: String?, kind: Int) {
        // The text goes to arg0 and the first value to arg1. Branches that read a label or id from
        // arg0 depend on this placement.
        this.kind = kind
        arg1 = first
        arg2 = function
        arg3 = second
        arg0 = text
    }

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        // Slots are stored in parameter order, so the caller must already pass them in the order
        // the chosen branch reads them.
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(content: ComposableLambda?, label: String?, scope: kotlinx.coroutines.CoroutineScope?, tooltipState: z7_2?) {
        // Fixed to kind 7: the button content goes to arg1 and the possibly null label to arg0,
        // which is where that branch reads them.
        kind = 7
        arg1 = content
        arg0 = label
        arg2 = scope
        arg3 = tooltipState
    }

    constructor(renderer: CellRenderer?, modifier: androidx.compose.ui.Modifier?, text: String?, onClick: Function0<*>?, flags: Int) {
        // Fixed to kind 10, whose branch passes the text (arg0), the modifier (arg2) and the click
        // (arg3) to the renderer held in arg1.
        kind = 10
        arg1 = renderer
        arg2 = modifier
        arg0 = text
        arg3 = onClick
    }

    constructor(modifier: androidx.compose.ui.Modifier?, state: androidx.compose.runtime.MutableState?, content: ComposableLambda?, menuHost: MenuHost?) {
        // Fixed to kind 13: state in arg0, content in arg1, modifier in arg2 and menu host in
        // arg3.
        kind = 13
        arg2 = modifier
        arg0 = state
        arg1 = content
        arg3 = menuHost
    }

    /**
     * Every branch casts its slots to fixed types, so a slot holding the wrong type throws here
     * rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 15 writes this. It starts null so that branch can tell whether the dialog
        // action produced a label.
        var confirmText: String? = null
        val boxScope = BoxScopeInstance
        val baseModifier = androidx.compose.ui.Modifier
        // Identity marker. Each cached-object read below is compared to it with ===, and a new
        // object is built and passed to h0 whenever the read returns this marker.
        val empty = Composer.Empty
        when (kind) {
            // Kinds 0, 1, 2, 4, 5, 8, 11, 16 and 17 only forward their slots. The integer given to
            // updateChangedFlags differs per callee and belongs with it, so keep it when moving a branch.
            0 -> ImageWithRetry(arg0 as String, arg1 as String, arg2 as androidx.compose.ui.Modifier, arg3 as androidx.compose.ui.Modifier, composer, updateChangedFlags(1))
            1 -> renderFooter(arg0 as Content, arg1 as Function1<Any?, Unit>, arg2 as androidx.compose.ui.Modifier, arg3 as Function1<Any?, Unit>, composer, updateChangedFlags(3073))
            2 -> BlueprintItem(arg0 as DisplayBlueprint, arg1 as Function1<Any?, Unit>, arg3 as Function1<Any?, Unit>, arg2 as androidx.compose.ui.Modifier, composer, updateChangedFlags(1))
            3 -> {
                val currentPlan = arg0 as String
                val newPlan = arg1 as String
                val planDetail = arg2 as String
                val bulletNote = arg3 as String?
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    val body = w.v_2.O(
                        R.string.subscription_variation_one_change_plan_dialog_body,
                        arrayOf<Any?>(currentPlan, newPlan, planDetail),
                        composer
                    )
                    // Always three highlight strings, with a null note mapped so the list length
                    // stays three. The first two are the plan names also inserted into the body
                    // text.
                    val highlights = listOf(currentPlan, newPlan, bulletNote ?: "")
                    val style = typography(composer).text.body.medium
                    // The formatted body, the highlights and the medium body style are combined
                    // here, and the result is the dialog body's only content.
                    val text = bulletedText(androidx.compose.ui.graphics.Color.Unspecified, body, highlights, style)
                    DialogScope.Body(text, null, 0L, 0, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> dynamicAspectRatioGroup(arg1 as HelpState, arg0 as String, arg2 as List<HelpState>, arg3 as Function1<Any?, Unit>, composer, updateChangedFlags(1))
            5 -> drawThumbnails(arg0 as String, arg1 as String, arg2 as String, arg3 as ab.y_2, composer, updateChangedFlags(1))
            6 -> {
                val userDetails = arg0 as UserDetails
                val tokenInfoState = arg1 as TokenInfoState
                val expandedState = arg2 as androidx.compose.runtime.MutableState
                val onAction = arg3 as Function1<Any?, Unit>
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val backgroundColor = colors(composer).surface.primary
                    val shape = CircleShape
                    // The fill and the 1-unit border use the same shape, so both follow one
                    // outline. The border is layered onto the background modifier, not onto the
                    // base.
                    val backgroundModifier = w8.l_2.f(baseModifier, backgroundColor, shape)
                    val border = w8.l_2.a(1, colors(composer).border.primary)
                    val borderedModifier = w8.l_2.h(backgroundModifier, border.a, border.b, shape)
                    val padding = RowPadding
                    // RowEndPadding replaces RowPadding in only one of the four padding positions;
                    // the other three share RowPadding.
                    val paddedModifier = c9.e_2.C(borderedModifier, padding, padding, RowEndPadding, padding)
                    val rowModifier = Modifier.sentryTag("ManageSubscriptionRow").then(paddedModifier)
                    val measurePolicy = c9.k2_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    ea.s_2.I(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    ea.s_2.I(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // The plan badge is the row's first child, placed before the token section.
                    PlanBadge(Modifier.sentryTag("ManageSubscriptionRow"), userDetails.plan(), null, composer, 0, 5)
                    // The section receives a plain Boolean read from the holder, while the toggle
                    // built below receives the holder itself.
                    val expanded = expandedState.value as Boolean
                    val expandedChanged = composerImpl.f(expandedState)
                    var cachedToggle: Any? = composerImpl.rememberedValue()
                    // The toggle is rebuilt only when f reports that the state holder changed or
                    // when no object is stored.
                    if (expandedChanged || cachedToggle === empty) {
                        cachedToggle = StateAction(8, expandedState)
                        composerImpl.updateRememberedValue(cachedToggle)
                    }
                    val onToggle = cachedToggle as Function0<Unit>
                    // Both actions key on the same onAction and differ only by the tags 20 and 21,
                    // so a new onAction replaces both of them.
                    val firstChanged = composerImpl.f(onAction)
                    var cachedFirstAction: Any? = composerImpl.rememberedValue()
                    if (firstChanged || cachedFirstAction === empty) {
                        cachedFirstAction = CallbackAction(20, onAction)
                        composerImpl.updateRememberedValue(cachedFirstAction)
                    }
                    val onFirstAction = cachedFirstAction as Function0<Unit>
                    val secondChanged = composerImpl.f(onAction)
                    var cachedSecondAction: Any? = composerImpl.rememberedValue()
                    if (secondChanged || cachedSecondAction === empty) {
                        cachedSecondAction = CallbackAction(21, onAction)
                        composerImpl.updateRememberedValue(cachedSecondAction)
                    }
                    // This is the last child; the p(true) after it closes the row opened by a0.
                    TokenInfoSection(tokenInfoState, expanded, onToggle, onFirstAction, cachedSecondAction as Function0<Unit>, composer, 8)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                val content = arg1 as ComposableLambda
                val label = arg0 as String?
                val scope = arg2 as kotlinx.coroutines.CoroutineScope
                val tooltipState = arg3 as z7_2
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    Modifier.sentryTag("DisabledAddGuidanceButton")
                    // Same measure-policy call as kind 18, with false; kind 13 passes true.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(baseModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    ea.s_2.I(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    ea.s_2.I(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val buttonModifier = Modifier.sentryTag("DisabledAddGuidanceButton")
                    val labelStyle = typography(composer).text.label.bold
                    // Fixed sizing numbers plus the bold label style from the current typography.
                    val sizing = ButtonSizing(4, 8, null, 6, 20, 32, labelStyle)
                    var cachedClick: Any? = composerImpl.rememberedValue()
                    // The click object is keyed on nothing, so it is built once when the marker
                    // comes back and is then kept on every pass.
                    if (cachedClick === empty) {
                        cachedClick = SimpleAction(29)
                        composerImpl.updateRememberedValue(cachedClick)
                    }
                    val onClick = cachedClick as Function0<Unit>
                    // The button gets DisabledButtonStyle, the content slot and its own click from
                    // SimpleAction(29).
                    AppButton(buttonModifier, sizing, null, null, DisabledButtonStyle, onClick, content, composer, 196608, 13)
                    val overlayModifier = Modifier.sentryTag("DisabledAddGuidanceButton")
                    // A second child of the same parent follows the button. Its clickable modifier
                    // carries the label, the role and the tooltip callback.
                    val fillModifier = with(boxScope) { baseModifier.matchParentSize() }
                    val cachedSource: Any? = composerImpl.rememberedValue()
                    // The stored object is used unless the marker came back, in which case a new
                    // one comes from l2.a_2.a.
                    val interactionSource = (if (cachedSource === empty) l2.a_2.a(composerImpl) else cachedSource) as a9.l_2
                    val role = bc.j_2(0)
                    // Kotlin's `or` on Booleans does not short-circuit, so h runs on both scope
                    // and tooltipState on every pass, even when the first call returns true.
                    val tooltipChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(tooltipState)
                    var cachedTap: Any? = composerImpl.rememberedValue()
                    if (tooltipChanged || cachedTap === empty) {
                        // The argument order is scope then tooltipState, plus tag 2; kind 18
                        // builds the same class with tooltipState first and no tag.
                        cachedTap = ChipDismissLambda(scope, tooltipState, 2)
                        composerImpl.updateRememberedValue(cachedTap)
                    }
                    c9.s_2.a(
                        overlayModifier.c(
                            androidx.compose.foundation.b_2.b(fillModifier, interactionSource, null, false, label, role, cachedTap as Function0<Unit>, 4)
                        ),
                        composer, 0
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            8 -> OptionRow(arg0 as String, arg1 as Function0<Unit>, arg2 as androidx.compose.ui.Alignment.Horizontal, arg3 as ComposableLambda, composer, updateChangedFlags(3457))
            9 -> {
                val appState = arg0 as AppState
                val layoutState = arg1 as LayoutState
                val insets = arg2 as c9.k0_2
                val barHeight = arg3 as MutableIntState
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // There are three outcomes. If the bar should show, the bottom bar is drawn.
                    // If not, and there are no overlays, a full-width background is drawn. If not,
                    // and overlays exist, an empty group is emitted. Each arm opens X with its own
                    // key and closes with p(false).
                    if (appState.shouldShowBottomBar(composer)) {
                        composerImpl.startReplaceGroup(-1755712235)
                        val destinations = appState.topLevelDestinations
                        val appStateChanged = composerImpl.f(appState)
                        var cachedNavigate: Any? = composerImpl.rememberedValue()
                        if (appStateChanged || cachedNavigate === empty) {
                            // The bound reference is tied to this appState instance, so it is
                            // rebuilt when f reports that appState changed.
                            cachedNavigate = appState::navigateToTopLevelDestination
                            composerImpl.updateRememberedValue(cachedNavigate)
                        }
                        val onNavigate = cachedNavigate as Function1<Any?, Unit>
                        val currentDestination = appState.currentDestination(composer)
                        val navController = appState.navController
                        val barModifier = Modifier.sentryTag("BottomBar")
                        var cachedOnSized: Any? = composerImpl.rememberedValue()
                        // The size callback is built only when the marker comes back; no input is
                        // compared, so the barHeight holder is captured at that moment.
                        if (cachedOnSized === empty) {
                            cachedOnSized = MeasureCallback(barHeight, 12)
                            composerImpl.updateRememberedValue(cachedOnSized)
                        }
                        val sizedModifier = rb.h0_2.p(baseModifier, cachedOnSized as Function1<Any?, Unit>)
                        val backgroundTag = Modifier.sentryTag("BottomBar")
                        val insetsSides = c9.e_2.m
                        val backgroundModifier = backgroundTag.c(
                            surfaceBackground(baseModifier.windowInsetsPadding(c9.u1_2(insets, 15)), null, composer, 384, 1)
                        )
                        val dividerTag = Modifier.sentryTag("BottomBar")
                        // Mask arithmetic: 0xf or 0x20 = 47, so the divider's inset value carries
                        // the background's bits 15 plus bit 0x20.
                        val insetsModifier = baseModifier.windowInsetsPadding(c9.u1_2(insets, 0xf or 0x20))
                        // The sizing callback, the inset background and the top divider in
                        // border.primary are merged by bottomBarModifier, tagged, and passed to
                        // BottomBar with the destinations, navigation callback, current
                        // destination and nav controller.
                        BottomBar(
                            destinations, onNavigate, currentDestination, navController,
                            barModifier.c(
                                bottomBarModifier(
                                    sizedModifier,
                                    backgroundModifier,
                                    dividerTag.c(topDivider(insetsModifier, 2, colors(composer).border.primary)),
                                    composer, 0
                                )
                            ),
                            composer, 0
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        dimensions(composer)
                        // A count of zero means no overlays. In that case a full-width surface
                        // background, adjusted by a value read through c9.d_2.e, is placed as a
                        // standalone element.
                        if (layoutState.overlays.count() == 0) {
                            composerImpl.startReplaceGroup(-1755581384)
                            val appTag = Modifier.sentryTag("LeonardoApp")
                            val fullWidth = baseModifier.fillMaxWidth(1.0f)
                            val insetsHolders = WindowInsetsHolder.Companion
                            c9.e_2.g(
                                composer,
                                appTag.c(surfaceBackground(c9.e_2.I(fullWidth, c9.d_2.e(composer).e), null, composer, 0, 3))
                            )
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(-1755281552)
                            composerImpl.endReplaceGroup()
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            10 -> {
                val renderer = arg1 as CellRenderer
                val cellModifier = arg2 as androidx.compose.ui.Modifier
                val text = arg0 as String
                val onClick = arg3 as Function0<Unit>
                // The render call takes the K value first, then the composer, text, modifier and
                // click, which differs from the slot order.
                renderer.render(updateChangedFlags(385), composer, text, cellModifier, onClick)
            }
            11 -> FeedItemCard(arg0 as FeedItem, arg1 as FeedUiState, arg3 as Function1<Any?, Unit>, arg2 as androidx.compose.ui.Modifier, composer, updateChangedFlags(1))
            12 -> {
                val title = arg0 as String
                val item = arg1 as FeaturedItem
                val shape = arg2 as l9.d_2
                val state = arg3 as androidx.compose.runtime.MutableState
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // Only the item's highlighted flag is passed on; the tile's title comes from
                    // arg0, not from the item.
                    val highlighted = item.highlighted
                    val stateChanged = composerImpl.f(state)
                    var cachedClick: Any? = composerImpl.rememberedValue()
                    // The click is rebuilt only when f reports a new state holder or when nothing
                    // is stored.
                    if (stateChanged || cachedClick === empty) {
                        cachedClick = StateAction(18, state)
                        composerImpl.updateRememberedValue(cachedClick)
                    }
                    FeaturedItemTile(
                        title, highlighted, shape, cachedClick as Function0<Unit>,
                        Modifier.sentryTag("FeaturedItemTile").then(c9.r2_2.l(xa.h_2.c(baseModifier, shape), 74)),
                        composer, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            13 -> {
                val boxModifier = arg2 as androidx.compose.ui.Modifier
                val state = arg0 as androidx.compose.runtime.MutableState
                val content = arg1 as ComposableLambda
                val menuHost = arg3 as MenuHost
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    var cachedPositioned: Any? = composerImpl.rememberedValue()
                    if (cachedPositioned === empty) {
                        // Both callbacks in this branch are built only when the marker comes back;
                        // no input is compared.
                        cachedPositioned = PositionCallback(23, state)
                        composerImpl.updateRememberedValue(cachedPositioned)
                    }
                    val positionedModifier = rb.h0_2.o(boxModifier, cachedPositioned as Function1<Any?, Unit>)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, true)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(positionedModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    ea.s_2.I(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    ea.s_2.I(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Content is emitted before the menu, so the menu is the later child of the
                    // same parent.
                    content.invoke(composer, 0)
                    var cachedDismiss: Any? = composerImpl.rememberedValue()
                    if (cachedDismiss === empty) {
                        cachedDismiss = StateAction(21, state)
                        composerImpl.updateRememberedValue(cachedDismiss)
                    }
                    menuHost.Menu(cachedDismiss as Function0<Unit>, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            14 -> {
                val upscaleState = arg1 as UpscaleState
                val onScaleSelected = arg2 as Function1<Any?, Unit>
                val scaleLabels = arg3 as LinkedHashMap<*, *>
                val label = arg0 as String
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    ScalePickerLayout(
                        oa.k_2.d(125784448, ContentLambda(upscaleState, onScaleSelected, scaleLabels, label, 6), composer),
                        composer, 6
                    )
                    // An empty options list has no match, so no caption is shown.
                    val options = upscaleState.scaleOptions
                    // The caption is shown only when some scale goes over the limit.
                    if (options.any { (it as ScaleOption).limitStatus == ScaleLimit.ExceedsLimit }) {
                        composerImpl.startReplaceGroup(-605908133)
                        val caption = w.v_2.P(composer, R.string.norvevel_scale_over_limit_caption)
                        AppText(
                            caption, typography(composer).text.label.regular, colors(composer).text.secondary,
                            Modifier.sentryTag("ScalePicker"), null, 0, 0, 0, null, composer, 0, 0, 2040
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-605660195)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            15 -> {
                val dialogAction = arg1 as DialogAction?
                val onDismiss = arg2 as Function0<Unit>
                val onConfirm = arg3 as Function1<Any?, Unit>
                val itemId = arg0 as String?
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // Trace: with a null action, the -433584376 group opens and closes empty,
                    // confirmText stays null, and the fallback below supplies the general_delete
                    // text. With an action whose label is non-null, that label is used and the
                    // 1925675551 group is emitted instead.
                    if (dialogAction == null) {
                        composerImpl.startReplaceGroup(-433584376)
                    } else {
                        composerImpl.startReplaceGroup(1925676057)
                        confirmText = dialogAction.label(composer)
                    }
                    composerImpl.endReplaceGroup()
                    if (confirmText == null) {
                        // a0.a_2.i gets its own key 1925676512 and the general_delete resource,
                        // and its result becomes the button text.
                        confirmText = a0.a_2.i(composerImpl, 1925676512, R.string.general_delete, composer, false)
                    } else {
                        composerImpl.startReplaceGroup(1925675551)
                        composerImpl.endReplaceGroup()
                    }
                    // Again `or` runs all three f calls on every pass. Any change rebuilds the
                    // confirm callback from onDismiss, onConfirm and the nullable itemId.
                    val confirmChanged = composerImpl.f(onDismiss) or composerImpl.f(onConfirm) or composerImpl.f(itemId)
                    var cachedConfirm: Any? = composerImpl.rememberedValue()
                    if (confirmChanged || cachedConfirm === empty) {
                        cachedConfirm = ConfirmAction(onDismiss, onConfirm, itemId, 0)
                        composerImpl.updateRememberedValue(cachedConfirm)
                    }
                    val onConfirmClick = cachedConfirm as Function0<Unit>
                    DialogScope.ConfirmButton(confirmText, 0L, onConfirmClick, composer, 3072, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            16 -> CollapsiblePanel(arg0 as PanelState, arg1 as Function0<Unit>, arg2 as Function0<Unit>, arg3 as ComposableLambda, composer, updateChangedFlags(3073))
            17 -> PromptItemRow(arg0 as PromptItem, arg1 as Function0<Unit>, arg3 as Function1<Any?, Unit>, arg2 as androidx.compose.ui.Modifier, composer, updateChangedFlags(1))
            18 -> {
                val content = arg0 as ComposableLambda
                val interactionSource = arg1 as a9.l_2
                val tooltipState = arg2 as z7_2
                val scope = arg3 as kotlinx.coroutines.CoroutineScope
                val shouldRender = (changed and 3) != 2
                // Same mask test as in the other branches, with the low bit kept in skipFlag.
                val skipFlag = changed and 1
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    // The wrapper and the content both receive baseModifier.fillMaxWidth(1.0f), the
                    // same call kind 9 uses for its full-width background.
                    val wrapperModifier = Modifier.sentryTag("DisabledTooltipWrapper").then(baseModifier.fillMaxWidth(1.0f))
                    val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(wrapperModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    ea.s_2.I(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    ea.s_2.I(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Content is invoked with a modifier as well as the composer, unlike kind 13,
                    // whose content takes only the composer and flags.
                    content.invoke(baseModifier.fillMaxWidth(1.0f), composer, 6)
                    val overlayModifier = Modifier.sentryTag("DisabledTooltipWrapper")
                    val fillModifier = with(boxScope) { baseModifier.matchParentSize() }
                    // Non-short-circuit `or`, so h is called on both the tooltip state and the
                    // scope on every pass.
                    val tooltipChanged = composerImpl.changedInstance(tooltipState) or composerImpl.changedInstance(scope)
                    var cachedTap: Any? = composerImpl.rememberedValue()
                    if (tooltipChanged || cachedTap === empty) {
                        cachedTap = ChipDismissLambda(tooltipState, scope)
                        composerImpl.updateRememberedValue(cachedTap)
                    }
                    c9.s_2.a(
                        overlayModifier.c(
                            androidx.compose.foundation.b_2.b(fillModifier, interactionSource, null, false, null, null, cachedTap as Function0<Unit>, 28)
                        ),
                        composer, 0
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> z9.u1_2.b(arg0 as z9.p0_2, arg1 as z9.y4_2, arg2 as f8_2, arg3 as ComposableLambda, composer, updateChangedFlags(3457))
        }
    }
}
