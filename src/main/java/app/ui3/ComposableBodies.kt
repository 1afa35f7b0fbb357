/*
 * Renders one of many composable bodies through a single two-argument function, choosing the body
 * by caseIndex and reading its inputs from four untyped capture fields. invoke receives the
 * Composer and the changed flags, casts the captures to the types the chosen branch expects, and
 * then does one of two things: it forwards them to a named composable with fixed flags, or it
 * emits layout nodes and remembered callbacks itself. Several constructors fill the same fields in
 * different parameter orders, and each value must land in the field its branch casts. Remembered
 * values live in the composer's positional slot table, so each branch reads and writes them in the
 * same order on every pass. The file-level suppression lets the code use members that are
 * otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import ai.leonardo.core.presentation.glassSurface
import ai.leonardo.leonardo.R
import app.actions.IndexedAction
import app.agreements.AgreementType
import app.billing.PlanDetails
import app.blueprint.BlueprintExploreContentKt
import app.blueprint.DisplayBlueprint
import app.bottombar.BottomBarKt
import app.callbacks.StateCallback
import app.ui.components.ButtonSize
import app.components.button.ButtonVariant
import app.components.button.Buttons
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambda.ComposableLambdaFactory
import app.callbacks.HashUtils
import app.context.ContextAction
import app.core.util.ArrayUtils
import app.core.util.MiscUtils
import kotlinx.coroutines.CoroutineScope
import app.density.PixelDensity
import app.dropdown.ChainedAction
import app.dialogs.IconsKt
import app.dropdown.DispatchCallback
import app.dropdown.GenerationComposablesKt
import app.dropdown.RatioOptions
import app.editor.EditorConfig
import androidx.compose.runtime.Composer
import ea.LoweredComposeCalls
import app.ui.components.currentCompositionLocalMap
import app.ui.components.end as endReplaceableGroup
import app.error.ValueState
import app.gallery.GalleryAction
import app.gallery.GalleryContent
import app.gallery.GalleryKt
import app.designsystem.state.Dimens
import app.ui3.GeneratorComposables
import app.designsystem.state.SnackbarState
import app.guidance.tile.GuidanceTileKt
import app.home2.FeaturedItem
import app.home2.HomeComponents
import app.events.EventSource
import app.locals.ComposeUiRes
import app.media.MediaMenuItem
import app.mediaactions.MediaActions
import app.mediamenu.MediaMenuKt
import app.mediastate.MediaMenuState
import app.menu.EditableContent
import app.menu.MenuPlacement
import app.menu.PixelOffset
import app.navigation.Navigation
import app.navigation2.BlueprintOverviewKt
import app.ui.components.ComposeNodeSetters as ComposeNodeFactories
import app.platform.UiContext
import app.quickselect.QuickSelectContent
import app.semantics.SemanticRole
import app.settings.AgreementsKt
import app.shapes.ShapeModifiers
import app.state.StateAction
import app.tags.TagRowKt
import app.text.FenceId
import app.text.TextWeights
import app.theme.ThemeAccessorsKt
import app.theme.shape.AppShapes
import androidx.compose.ui.graphics.Shape
import app.tokens.ui.LeoAlertDialogDefaults
import app.tokens.ui.LeoTextWithTooltip
import app.tokens.ui.SubscriptionInfo
import app.tokens.ui.TopAppBarActions
import app.tokens.ui.UiText
import app.ui.LayoutAlignment
import app.data.remote.ColorScheme2
import app.ui.components.ComponentLayout
import app.ui.components.ComponentStyle
import app.ui.components.ComponentsKt
import app.ui.components.TooltipState
import app.ui.components.TopBorder
import app.ui.layout.Arrangements
import ui.layout.BoxComposables
import ui.layout.BoxMeasurePolicies
import elements.ui.Content
import elements.ui.ElementsViewsKt
import androidx.navigation.NavBackStackEntry
import app.util3.Helpers
import app.caldaza.DispatchAction
import app.generation4.GarviNiaViewsKt
import app.generation4.PrireRoState
import app.caldaza.OmniFieldContent
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Lambda bodies produced for the composable call sites; [caseIndex] selects the body.
 */
class ComposableBodies : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch that invoke runs. Indices 0, 1, 2 and 4 through 19 have branches of their
     * own. Any other value, 3 included, falls to the else branch, which casts captured1 to
     * PlanDetails and builds the subscription row. The constructors either take the index as their
     * last argument or fix it to 8, 10 or 16.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The four capture fields hold untyped values that invoke casts to whatever the selected
     * branch expects. The field a value lands in, not its constructor parameter position, decides
     * where a branch finds it. A value of the wrong type throws ClassCastException at the cast,
     * before any UI call. Nullable casts appear only in branches 1, 7, 10 and 18, which pass null
     * on or handle it.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    @JvmField
    val captured4: Any?

    constructor(captured1: Any?, captured2: Any?, captured3: Any?, captured4: Any?, caseIndex: Int) {
        // Stores the index and the captures exactly in parameter order, so the caller must already
        // place each value in the field its branch reads. For example, branch 2 expects a
        // DisplayBlueprint in captured1 and a Modifier in captured4.
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
    }

    /**
     * The Function2 signature makes both arguments untyped: p1 must be the Composer and p2 the
     * changed flags as an Int, or these casts throw before any branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Exactly one branch runs per call. Branches that build UI themselves test shouldExecute
        // and otherwise skip the group. The remaining branches pass their captures straight to a
        // named composable and leave skipping to that callee.
        when (caseIndex) {
            // Kind 3, the app scaffold's bottom bar slot, now stands in AppBottomBarSlot.
            0 -> {
                // Branch 0 emits a Box holding a small standard button that shows trailingIcon,
                // followed by a second, childless box. The second box's modifier carries text, a
                // remembered event source, a semantic role and a remembered tooltip action built
                // from the scope and tooltip state.
                val trailingIcon = captured1 as ComposableLambda
                val text = captured2 as String
                val coroutineScope = captured3 as CoroutineScope
                val tooltipState = captured4 as TooltipState
                // Same check in every branch that can skip. The first argument is bit 0 of
                // changed. The second is false only when the low two bits are exactly binary 10.
                // For example, changed = 6 gives 6 and 3 = 2, so the second argument is false.
                // When shouldExecute returns false, the else branch must call skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Modifier.sentryTag("DisabledAddGuidanceButton")
                    // The measure policy uses TopStart alignment with false as its second argument
                    // and becomes the node's policy in the setter step below.
                    val policy = BoxComposables.measurePolicy(Alignment.TopStart, false)
                    // The composite key hash identifies this position in the composition. It
                    // reaches the node only through the guarded setter below.
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeNodeFactories.constructor
                    // The order here is startNode, then createNode on first insertion or useNode
                    // on recomposition. Calling createNode outside insertion, or leaving out
                    // useNode, would put the node tree and the slot table out of step.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run after the node is created or reused. They apply the measure
                    // policy, the composition locals, the hash and the materialized modifier, in
                    // that order.
                    LoweredComposeCalls.setNode(composer, policy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, locals, ComposeNodeFactories.setLocals)
                    val setter = ComposeNodeFactories.setHash
                    // The hash setter runs only while inserting or when the value stored in the
                    // slot differs from the current hash. An unchanged position therefore causes
                    // no hash update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        HashUtils.updateHash(hash, composer, hash, setter)
                    }
                    LoweredComposeCalls.setNode(composer, materialized, ComposeNodeFactories.setModifier)
                    val buttonModifier = Modifier.sentryTag("DisabledAddGuidanceButton")
                    // The button text style comes from the theme's small regular typography, so a
                    // theme change restyles the button on the next pass.
                    val textStyle = ThemeAccessorsKt.typography(composer).styles.small.regular
                    val buttonSize = ButtonSize(4, 8, null, 6, 20, 32, textStyle)
                    // This value is remembered with no keys. IndexedAction(9) is built on first
                    // composition, while the slot still holds Composer.Empty, and the same
                    // instance is reused on every later pass, so the button's onClick stays
                    // stable.
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        onClick = IndexedAction(9)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.button(
                        buttonModifier,
                        buttonSize,
                        null,
                        null,
                        ButtonVariant.standard,
                        onClick as Function0<*>,
                        trailingIcon,
                        composer,
                        196608,
                        13,
                    )
                    val overlayModifier = Modifier.sentryTag("DisabledAddGuidanceButton")
                    // The result of this call is chained into clickModifier below, so the overlay
                    // box's click handling starts from it.
                    val parentSize = androidx.compose.foundation.layout.b_2.a.a(
                        Modifier.sentryTag("DisabledAddGuidanceButton").then(Modifier)
                    )
                    // The stored event source is reused when the slot holds one. Only when the
                    // slot is Empty does Helpers.rememberEventSource run, and this line writes
                    // nothing back itself.
                    val remembered = composer.rememberedValue()
                    val eventSource = (if (remembered == Composer.Empty) Helpers.rememberEventSource(composer) else remembered) as EventSource
                    val clickModifier = Modifier.sentryTag("DisabledAddGuidanceButton").then(parentSize)
                    val role = SemanticRole(0)
                    // Kotlin's or on Booleans evaluates both sides, so both changedInstance checks
                    // run every time. Each check records its argument in the slot table, and a
                    // short-circuit would leave the later slots misaligned.
                    val captureChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(tooltipState)
                    var showTooltip = composer.rememberedValue()
                    // TooltipAction is rebuilt on first composition or when either the scope or
                    // the tooltip state is a different instance. Otherwise the stored action is
                    // handed on unchanged.
                    if (captureChanged || showTooltip == Composer.Empty) {
                        showTooltip = TooltipAction(coroutineScope, tooltipState, 0)
                        composer.updateRememberedValue(showTooltip)
                    }
                    // The overlay box has no content of its own. What it does comes from the
                    // modifier chain, which receives the event source, text as its label, the role
                    // and the tooltip action.
                    BoxComposables.box(
                        overlayModifier.then(
                            androidx.compose.foundation.a_2.d(
                                clickModifier,
                                eventSource,
                                null,
                                false,
                                text,
                                role,
                                showTooltip as Function0<*>,
                                4,
                            )
                        ),
                        composer,
                        0,
                    )
                    // Called with true after both children, pairing with the startNode above. It
                    // sits inside the executing branch, so the skip path neither opens nor closes
                    // the node.
                    composer.endReplaceableGroup(true)
                } else {
                    // Skipping keeps everything composed under this group as it was, including the
                    // node and the remembered actions.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Branch 1 forwards to guidanceTile with updateChangedFlags(1) instead of the
                // incoming flags. captured2 is passed first and captured1 second, and the fourth
                // value may be null and is passed on as is.
                val title = captured2 as String
                val hasImage = captured1 as String
                val name = captured3 as String
                val price = captured4 as FenceId?
                GuidanceTileKt.guidanceTile(
                    title,
                    hasImage,
                    name,
                    price,
                    composer,
                    updateChangedFlags(1)
                )
            }

            2 -> {
                // Branch 2 passes the blueprint, two one-argument functions and a Modifier to
                // blueprintItem in field order, with fixed flags.
                val blueprint = captured1 as DisplayBlueprint
                val onAction = captured2 as Function1<*, *>
                val noop = captured3 as Function1<*, *>
                val modifier = captured4 as Modifier
                BlueprintExploreContentKt.blueprintItem(
                    blueprint,
                    onAction,
                    noop,
                    modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }

            4 -> {
                // Branch 4 builds a featured tile. The Boolean argument comes from
                // FeaturedItem.isHighlighted, and the captured shape is used twice: once for the
                // outline modifier and once as the tile's own shape argument, so the two always
                // match.
                val contentDescription = captured2 as String
                val colors = captured1 as FeaturedItem
                val shape = captured3 as Shape
                val selectedState = captured4 as ValueState
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val additionalDescription = colors.isHighlighted
                    // The click action is keyed on selectedState alone. A ValueState that is not
                    // equal to the stored one yields a fresh StateAction(16, ...), while an equal
                    // one keeps the stored action.
                    val stateChanged = composer.changed(selectedState)
                    var onClick = composer.rememberedValue()
                    if (stateChanged || onClick == Composer.Empty) {
                        onClick = StateAction(16, selectedState)
                        composer.updateRememberedValue(onClick)
                    }
                    HomeComponents.featuredItemTile(
                        contentDescription,
                        additionalDescription,
                        shape,
                        onClick as Function0<*>,
                        Modifier.sentryTag("FeaturedItemTile").then(
                            androidx.compose.foundation.layout.d_2.l(
                                Modifier.sentryTag("FeaturedItemTile").then(
                                    ShapeModifiers.outlined(
                                        Modifier.sentryTag("FeaturedItemTile").then(Modifier),
                                        shape,
                                    )
                                ),
                                74,
                            )
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Branch 5 forwards the colour scheme, style, layout and content lambda to
                // themedSurface with the fixed flags 3457, whatever changed value arrived.
                val description = captured2 as ColorScheme2
                val style = captured3 as ComponentStyle
                val layout = captured4 as ComponentLayout
                val text = captured1 as ComposableLambda
                ComponentsKt.themedSurface(
                    description,
                    style,
                    layout,
                    text,
                    composer,
                    updateChangedFlags(3457)
                )
            }

            6 -> {
                // Branch 6 opens the media menu for one item. The Boolean first argument is true
                // only when the item's content is an EditableContent.
                val item = captured1 as MediaMenuItem
                val actions = captured2 as MediaActions
                val menuState = captured3 as MediaMenuState
                val submitFileRequest = captured4 as Function0<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val editable = item.content is EditableContent
                    // Dimens.menuOffset is converted to pixels with the density from the
                    // composition local, so a different density gives a different pixel value.
                    val offsetPx = (composer.consume(ComposeUiRes.density) as PixelDensity).toPx(Dimens.menuOffset)
                    // The PixelOffset is rebuilt only when the pixel value changes. For example,
                    // if the density doubles, offsetPx doubles, changed returns true and a new
                    // offset replaces the stored one. With the same density, the old offset object
                    // is reused.
                    val offsetChanged = composer.changed(offsetPx)
                    var offset = composer.rememberedValue()
                    if (offsetChanged || offset == Composer.Empty) {
                        offset = PixelOffset(offsetPx)
                        composer.updateRememberedValue(offset)
                    }
                    // Besides the captures and the offset, every other argument here is a
                    // constant: the default placement, two false flags and three nulls.
                    MediaMenuKt.mediaMenu(
                        editable,
                        actions,
                        menuState,
                        submitFileRequest,
                        offset as PixelOffset,
                        MenuPlacement.defaultPlacement,
                        false,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        113467392,
                        7680,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val title = captured2 as String
                // Branch 7 passes the title, the tag list, an optional selected id and a Modifier
                // to renderTitleRow. A null selectedTagId goes through as null.
                val tags = captured1 as List<*>
                val selectedTagId = captured3 as Int?
                val modifier = captured4 as Modifier
                TagRowKt.renderTitleRow(
                    title,
                    tags,
                    selectedTagId,
                    modifier,
                    composer,
                    updateChangedFlags(1)
                )
            }

            8 -> {
                // Branch 8 calls a member of the captured TopAppBarActions. The flags come first
                // and the Modifier last, an order that differs from the capture fields.
                val controller = captured1 as TopAppBarActions
                val modifier = captured3 as Modifier
                val label = captured2 as String
                val trailingIcon = captured4 as Function0<*>
                controller.tokensBody(
                    updateChangedFlags(385),
                    label,
                    trailingIcon,
                    composer,
                    modifier,
                )
            }

            9 -> {
                // Branch 9 forwards the description, a no-argument function, the alignment and the
                // content lambda to overviewItem with fixed flags.
                val contentDescription = captured2 as String
                val visible = captured3 as Function0<*>
                val alignment = captured4 as LayoutAlignment
                val composableLambda = captured1 as ComposableLambda
                BlueprintOverviewKt.overviewItem(
                    contentDescription,
                    visible,
                    alignment,
                    composableLambda,
                    composer,
                    updateChangedFlags(3457)
                )
            }

            10 -> {
                // Branch 10 builds an alert dialog's confirm button. Its label is the resolved
                // message text when there is one and the general_delete string otherwise, and its
                // action is a remembered ChainedAction.
                val message = captured1 as UiText?
                val onDismiss = captured3 as Function0<*>
                val onConfirm = captured4 as Function1<*, *>
                val isAffectedCharName = captured2 as String
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each side opens a group with its own key, even when the group is empty. When
                    // the message switches between null and non-null, one group replaces the other
                    // instead of shifting the slots that follow.
                    val value = if (message == null) {
                        composer.startReplaceableGroup(-433584376)
                        composer.endReplaceableGroup(false)
                        null
                    } else {
                        composer.startReplaceableGroup(1925676057)
                        val value = message.resolveComposable(composer)
                        composer.endReplaceableGroup(false)
                        value
                    }
                    // Example: with a null message, value is null and the label comes from
                    // R.string.general_delete. With a message that resolves to text, the second
                    // branch opens an empty group and that text becomes the label.
                    val message1 = if (value == null) {
                        HashUtils.stringResource(
                            composer,
                            1925676512,
                            R.string.general_delete,
                            composer,
                            false,
                        )
                    } else {
                        composer.startReplaceableGroup(1925675551)
                        composer.endReplaceableGroup(false)
                        value
                    }
                    // The non-short-circuit or runs all three changed checks, keeping their slots
                    // aligned. The ChainedAction is rebuilt when the dismiss function, the confirm
                    // function or the name string differs from the stored one.
                    val functionDestroyed =
                        composer.changed(onDismiss) or composer.changed(onConfirm) or composer.changed(
                            isAffectedCharName
                        )
                    var result = composer.rememberedValue()
                    if (functionDestroyed || result == Composer.Empty) {
                        result = ChainedAction(onDismiss, onConfirm, isAffectedCharName, 0)
                        composer.updateRememberedValue(result)
                    }
                    LeoAlertDialogDefaults.confirmButton(
                        message1,
                        0L,
                        result as Function0<*>,
                        composer,
                        3072,
                        2,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                // Branch 11 forwards the snackbar state, the complete and cancel callbacks and the
                // content lambda to guideSnackbar with fixed flags.
                val showGuide = captured2 as SnackbarState
                val completeCallback = captured3 as Function0<*>
                val cancelCallback = captured4 as Function0<*>
                val content = captured1 as ComposableLambda
                ArrayUtils.guideSnackbar(
                    showGuide,
                    completeCallback,
                    cancelCallback,
                    content,
                    composer,
                    updateChangedFlags(3073),
                )
            }

            12 -> {
                // Branch 12 forwards to GalleryKt.forward in field order: a no-argument function,
                // a Modifier, the gallery action and the gallery content.
                val imageResource = captured1 as Function0<*>
                val previewUrls = captured2 as Modifier
                val galleryAction = captured3 as GalleryAction
                val additionalContent = captured4 as GalleryContent
                GalleryKt.forward(
                    imageResource,
                    previewUrls,
                    galleryAction,
                    additionalContent,
                    composer,
                    updateChangedFlags(1),
                )
            }

            13 -> {
                // Branch 13 passes the ratio options, a no-argument function, a one-argument
                // function and a Modifier to ratioPicker with fixed flags.
                val tileStyle = captured1 as RatioOptions
                val context = captured2 as Function0<*>
                val value = captured3 as Function1<*, *>
                val serverCommands = captured4 as Modifier
                GenerationComposablesKt.ratioPicker(
                    tileStyle,
                    context,
                    value,
                    serverCommands,
                    composer,
                    updateChangedFlags(1),
                )
            }

            14 -> {
                // Branch 14 passes captured2 before captured1 to detailRow, then two Modifiers, so
                // which string appears in which slot depends on the constructor that filled the
                // fields.
                val modifier1 = captured2 as String
                val message = captured1 as String
                val serverCommands = captured3 as Modifier
                val modifier = captured4 as Modifier
                GarviNiaViewsKt.detailRow(
                    modifier1,
                    message,
                    serverCommands,
                    modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }

            15 -> {
                // Branch 15 builds the editing field. Most values are read from the captured
                // PrireRoState. The callbacks are remembered against the dispatch function, the
                // enabled state and the local UiContext, and the editor config is passed through
                // unchanged.
                val bind = captured1 as PrireRoState
                val largeRateLimitError = captured2 as Function1<*, *>
                val enabled = captured3 as ValueState
                val idTypeSlot = captured4 as EditorConfig
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The UiContext is read from a composition local and later serves as a key for
                    // the ContextAction, so a new context object leads to a new action.
                    val filterState = composer.consume(ComposeUiRes.localContext) as UiContext
                    val label = bind.textFieldState
                    // The inner call receives the tagged Modifier and 600, and the outer call
                    // receives that result and 1.0f. The product is tagged again as invokeResponse
                    // before it reaches the field.
                    val modifier = androidx.compose.foundation.layout.d_2.e(
                        Modifier.sentryTag("PrireRoTextField").then(
                            androidx.compose.foundation.layout.d_2.q(
                                Modifier.sentryTag("PrireRoTextField").then(Modifier),
                                600,
                            )
                        ),
                        1.0f,
                    )
                    val rateLimitWarning = bind.tagSelection
                    // The field gets the negation of enabled.value. For example, enabled.value ==
                    // true passes false and false passes true. A value that is not a Boolean
                    // throws at the cast.
                    val filterBehaviorViewModel = !(enabled.value as Boolean)
                    val rateLimitError = bind.isBusy
                    val problems = bind.hint.text
                    val errorTitle = bind.isExpanded
                    val isPrepared = bind.quickSelect
                    // Quick-select content exists only when bind.quickSelect is non-null. The two
                    // groups with adjacent keys keep the slot layout stable as it appears or
                    // disappears, and the null case reaches editingField as null.
                    val quickSelectButtons = if (isPrepared == null) {
                        composer.startReplaceableGroup(-506408995)
                        composer.endReplaceableGroup(false)
                        null
                    } else {
                        composer.startReplaceableGroup(-506408994)
                        val value = ComposableLambdaFactory.create(
                            1882315508,
                            QuickSelectContent(25, isPrepared),
                            composer,
                        )
                        composer.endReplaceableGroup(false)
                        value
                    }
                    val invokeResponse = Modifier.sentryTag("PrireRoTextField").then(modifier)
                    // The remembered callbacks below each read the next slot in turn. Their order,
                    // and the order of the changed checks before them, must stay the same on every
                    // pass, or one callback's stored value would be read in place of another's.
                    val navigation = composer.changed(largeRateLimitError) or composer.changed(enabled)
                    var checkLarge = composer.rememberedValue()
                    if (navigation || checkLarge == Composer.Empty) {
                        // The two StateDispatch instances differ only in the trailing 13 or 14,
                        // and both are keyed on the dispatch function and enabled. The second
                        // checks them in the opposite order, and both checks still run.
                        checkLarge = StateDispatch(largeRateLimitError, enabled, 13)
                        composer.updateRememberedValue(checkLarge)
                    }
                    val previousIntergameTimestamp = checkLarge as Function1<*, *>
                    val isErrorEnabled = composer.changed(enabled) or composer.changed(largeRateLimitError)
                    var effectiveError = composer.rememberedValue()
                    if (isErrorEnabled || effectiveError == Composer.Empty) {
                        effectiveError = StateDispatch(largeRateLimitError, enabled, 14)
                        composer.updateRememberedValue(effectiveError)
                    }
                    val onMediaUrlChange = effectiveError as Function1<*, *>
                    val booleanResult = composer.changed(largeRateLimitError)
                    var stickerTagsPanel = composer.rememberedValue()
                    if (booleanResult || stickerTagsPanel == Composer.Empty) {
                        // DispatchAction instances 5 through 9 and DispatchCallback 5 are each
                        // keyed on largeRateLimitError alone. Passing a different function
                        // therefore rebuilds all six on the next executing pass.
                        stickerTagsPanel = DispatchAction(5, largeRateLimitError)
                        composer.updateRememberedValue(stickerTagsPanel)
                    }
                    val onMusicStyleToggle = stickerTagsPanel as Function0<*>
                    val surpriseRequested = composer.changed(largeRateLimitError)
                    var mediaTagsPanel = composer.rememberedValue()
                    if (surpriseRequested || mediaTagsPanel == Composer.Empty) {
                        mediaTagsPanel = DispatchAction(6, largeRateLimitError)
                        composer.updateRememberedValue(mediaTagsPanel)
                    }
                    val smallRateLimitError = mediaTagsPanel as Function0<*>
                    // The UiContext is compared by identity through changedInstance, and the
                    // dispatch function by equality through changed. A new context object rebuilds
                    // the ContextAction even when it equals the old one.
                    val function0Result = composer.changedInstance(filterState) or composer.changed(largeRateLimitError)
                    var openChatFilterPreferences = composer.rememberedValue()
                    if (function0Result || openChatFilterPreferences == Composer.Empty) {
                        openChatFilterPreferences = ContextAction(26, filterState, largeRateLimitError)
                        composer.updateRememberedValue(openChatFilterPreferences)
                    }
                    val onClearMedia = openChatFilterPreferences as Function0<*>
                    // This content lambda is not read from or stored through rememberedValue here.
                    // A new OmniFieldContent holding bind and the dispatch function is passed to
                    // ComposableLambdaFactory.create on each executing pass.
                    val reEditHook = ComposableLambdaFactory.create(
                        1510792601,
                        OmniFieldContent(bind, largeRateLimitError, 1),
                        composer,
                    )
                    val onDropdownToggle = composer.changed(largeRateLimitError)
                    var musicButtonText = composer.rememberedValue()
                    if (onDropdownToggle || musicButtonText == Composer.Empty) {
                        musicButtonText = DispatchAction(7, largeRateLimitError)
                        composer.updateRememberedValue(musicButtonText)
                    }
                    val onDropdownToggle2 = musicButtonText as Function0<*>
                    val onDropdownToggle3 = composer.changed(largeRateLimitError)
                    var stickerTagsDropdownToggle = composer.rememberedValue()
                    if (onDropdownToggle3 || stickerTagsDropdownToggle == Composer.Empty) {
                        stickerTagsDropdownToggle = DispatchAction(8, largeRateLimitError)
                        composer.updateRememberedValue(stickerTagsDropdownToggle)
                    }
                    val onDropdownToggle4 = stickerTagsDropdownToggle as Function0<*>
                    val onDropdownToggle5 = composer.changed(largeRateLimitError)
                    var musicStylePickerToggle = composer.rememberedValue()
                    if (onDropdownToggle5 || musicStylePickerToggle == Composer.Empty) {
                        musicStylePickerToggle = DispatchAction(9, largeRateLimitError)
                        composer.updateRememberedValue(musicStylePickerToggle)
                    }
                    val onDropdownToggle6 = musicStylePickerToggle as Function0<*>
                    val onDropdownToggle7 = composer.changed(largeRateLimitError)
                    var magicPromptToggle = composer.rememberedValue()
                    if (onDropdownToggle7 || magicPromptToggle == Composer.Empty) {
                        magicPromptToggle = DispatchCallback(5, largeRateLimitError)
                        composer.updateRememberedValue(magicPromptToggle)
                    }
                    // Arguments reach editingField by position only, and several positions hold
                    // bare nulls or true. Any change to the parameter list has to be checked slot
                    // by slot against this call.
                    InputComposables.editingField(
                        label,
                        invokeResponse,
                        previousIntergameTimestamp,
                        onMediaUrlChange,
                        onMusicStyleToggle,
                        smallRateLimitError,
                        onClearMedia,
                        null,
                        rateLimitWarning,
                        filterBehaviorViewModel,
                        rateLimitError,
                        null,
                        reEditHook,
                        true,
                        onDropdownToggle2,
                        problems,
                        onDropdownToggle4,
                        onDropdownToggle6,
                        magicPromptToggle as Function1<*, *>,
                        true,
                        errorTitle,
                        GarviNiaViewsKt.trailingContent,
                        quickSelectButtons,
                        true,
                        idTypeSlot,
                        true,
                        composer,
                        1186988080,
                        27648,
                        1597830,
                        4096,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                // Branch 16 mirrors branch 0 with three differences: trailingIcon is drawn
                // directly as the first child of the wrapper box rather than inside a button, the
                // event source comes from captured2 rather than the slot table, and the overlay
                // gets no label or role.
                val trailingIcon = captured1 as ComposableLambda
                val eventSource = captured2 as EventSource
                val tooltipState = captured4 as TooltipState
                val coroutineScope = captured3 as CoroutineScope
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The wrapper fills its parent at fraction 1.0f. Case 0 starts from
                    // Modifier instead.
                    val randomTag = Helpers.fillWithTag(
                        "DisabledTooltipWrapper",
                        Modifier,
                        1.0f,
                        Modifier.sentryTag("DisabledTooltipWrapper")
                    )
                    val policy = BoxComposables.measurePolicy(Alignment.TopStart, false)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = composer.materialize(randomTag)
                    val factory = ComposeNodeFactories.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, policy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, locals, ComposeNodeFactories.setLocals)
                    val setter = ComposeNodeFactories.setHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        HashUtils.updateHash(hash, composer, hash, setter)
                    }
                    LoweredComposeCalls.setNode(composer, materialized, ComposeNodeFactories.setModifier)
                    // The icon is the wrapper node's first child, so it is composed before the
                    // overlay box that follows.
                    trailingIcon.invoke(
                        com.google.crypto.tink.shaded.protobuf.v0_2.r("DisabledTooltipWrapper", Modifier, 1.0f),
                        composer,
                        6,
                    )
                    val overlayModifier = Modifier.sentryTag("DisabledTooltipWrapper")
                    val clickModifier = Modifier.sentryTag("DisabledTooltipWrapper").then(
                        androidx.compose.foundation.layout.b_2.a.a(
                            Modifier.sentryTag("DisabledTooltipWrapper").then(Modifier)
                        )
                    )
                    // Both instance checks run, in the reverse order of branch 0. Each still
                    // occupies its own slot, so this order must stay fixed between passes.
                    val captureChanged = composer.changedInstance(tooltipState) or composer.changedInstance(coroutineScope)
                    var showTooltip = composer.rememberedValue()
                    if (captureChanged || showTooltip == Composer.Empty) {
                        // This uses the two-argument TooltipAction constructor with the state
                        // first, whereas branch 0 passes the scope first and a trailing 0.
                        showTooltip = TooltipAction(tooltipState, coroutineScope)
                        composer.updateRememberedValue(showTooltip)
                    }
                    // The overlay call receives null for both the label and the role, unlike
                    // branch 0, and 28 as its last argument.
                    BoxComposables.box(
                        overlayModifier.then(
                            androidx.compose.foundation.a_2.d(
                                clickModifier,
                                eventSource,
                                null,
                                false,
                                null,
                                null,
                                showTooltip as Function0<*>,
                                28,
                            )
                        ),
                        composer,
                        0,
                    )
                    // Closes the wrapper node opened by startNode once both children are emitted.
                    // It is never reached on the skip path.
                    composer.endReplaceableGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                // Branch 17 forwards the content, two one-argument functions and a Modifier to
                // elementsView with fixed flags.
                val selectionType = captured1 as Content
                val previewUrls = captured2 as Function1<*, *>
                val modifier = captured3 as Modifier
                val mentionButton = captured4 as Function1<*, *>
                ElementsViewsKt.elementsView(
                    selectionType,
                    previewUrls,
                    modifier,
                    mentionButton,
                    composer,
                    updateChangedFlags(3073),
                )
            }

            18 -> {
                // Branch 18 writes the change-plan dialog body. text1, text2 and text3 fill the
                // format string, and text1, text2 and the optional fourth capture become the parts
                // highlighted in the medium emphasized style.
                val text1 = captured2 as String
                val text2 = captured1 as String
                val text3 = captured3 as String
                val systemColorScheme = captured4 as String?
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = MiscUtils.formattedString(
                        R.string.subscription_variation_one_change_plan_dialog_body,
                        arrayOf<Any?>(text1, text2, text3),
                        composer,
                    )
                    // A null fourth capture becomes an empty entry, so the list always has three
                    // entries. text3 appears in the format arguments but not in this list, and the
                    // fourth capture appears only here.
                    val annotatedString1 = arrayOf(text1, text2, systemColorScheme ?: "").toList()
                    val iconColor = ThemeAccessorsKt.typography(composer).styles.medium.emphasized
                    // The formatted string and the list of parts go to
                    // GeneratorComposables.annotated with TextWeights.highlight. The returned
                    // annotated text is the only content given to the dialog text call.
                    val annotatedString12 = GeneratorComposables.annotated(TextWeights.highlight, value, annotatedString1, iconColor)
                    LeoAlertDialogDefaults.text(
                        annotatedString12,
                        null,
                        0L,
                        0,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                // Branch 19 forwards the agreement type, the version string, the checkbox list and
                // the update callback to settingsBlock with fixed flags.
                val typeName = captured1 as AgreementType
                val version = captured2 as String
                val checkboxModels = captured3 as List<*>
                val updateAgreed = captured4 as Function1<*, *>
                AgreementsKt.settingsBlock(
                    typeName,
                    version,
                    checkboxModels,
                    updateAgreed,
                    composer,
                    updateChangedFlags(1),
                )
            }

            else -> {
                // The else branch lays out a subscription management row: an icon taken from the
                // plan, then a toggle row whose checked state is the Boolean in id and whose three
                // actions are remembered.
                val remoteVideoFrame = captured1 as PlanDetails
                val size = captured2 as SubscriptionInfo
                val id = captured3 as ValueState
                val onManageClick = captured4 as Function1<*, *>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Vertical centering, together with Arrangements.start, goes into the row's
                    // measure policy below.
                    val modifier = Alignment.CenterVertically
                    val modifier1 = Modifier.sentryTag("ManageSubscriptionRow")
                    val modifier2 = Modifier.sentryTag("ManageSubscriptionRow").then(
                        Modifier
                    )
                    // The background uses the surface base colour and the standard shape. The same
                    // shape is then passed to GeneratorComposables.shaped, so both calls receive
                    // one shape.
                    val surfaceColor = ThemeAccessorsKt.colors(composer).surface.base
                    val background = AppShapes.standard
                    val composeUiSupportModifier = GeneratorComposables.shaped(
                        modifier1.then(androidx.compose.foundation.a_2.b(modifier2, surfaceColor, background)),
                        background,
                        composer,
                        1
                    )
                    // paddingSmall fills the first, second and fourth padding arguments and
                    // paddingMedium the third.
                    val quarter = Dimens.paddingSmall
                    val horizontal = Dimens.paddingMedium
                    val modifier7 = androidx.compose.foundation.layout.a_2.o(
                        Modifier.sentryTag("ManageSubscriptionRow").then(composeUiSupportModifier),
                        quarter,
                        quarter,
                        horizontal,
                        quarter,
                    )
                    val modifier9 = Modifier.sentryTag("ManageSubscriptionRow").then(modifier7)
                    // The row's node follows the same create-or-reuse and setter sequence as the
                    // Box nodes in branches 0 and 16, but with a row measure policy built from the
                    // arrangement and alignment.
                    val policy = BoxMeasurePolicies.measurePolicy(Arrangements.start, modifier, composer, 48)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val modifier10 = composer.materialize(modifier9)
                    val factory = ComposeNodeFactories.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, policy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, locals, ComposeNodeFactories.setLocals)
                    val setter = ComposeNodeFactories.setHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        HashUtils.updateHash(
                            hash,
                            composer,
                            hash,
                            setter,
                        )
                    }
                    LoweredComposeCalls.setNode(composer, modifier10, ComposeNodeFactories.setModifier)
                    IconsKt.icon(
                        Modifier.sentryTag("ManageSubscriptionRow"),
                        remoteVideoFrame.icon(),
                        null,
                        composer,
                        0,
                        5,
                    )
                    // id.value must be a Boolean or the cast throws. The result becomes the toggle
                    // row's checked flag.
                    val verificationIncomplete = id.value as Boolean
                    val onCreateButton = composer.changed(id)
                    var createButtonText = composer.rememberedValue()
                    if (onCreateButton || createButtonText == Composer.Empty) {
                        // StateCallback(2, id) is rebuilt only when id differs from the stored
                        // value, so the toggle's action keeps pointing at the current state.
                        createButtonText = StateCallback(2, id)
                        composer.updateRememberedValue(createButtonText)
                    }
                    val createButtonText1 = createButtonText as Function0<*>
                    val thenUIContext = composer.changed(onManageClick)
                    var createButtonState = composer.rememberedValue()
                    if (thenUIContext || createButtonState == Composer.Empty) {
                        // Navigation(26, ...) and Navigation(27, ...) wrap the same onManageClick
                        // but sit in separate slots. Both are rebuilt whenever onManageClick
                        // changes.
                        createButtonState = Navigation(
                            26,
                            onManageClick,
                        )
                        composer.updateRememberedValue(createButtonState)
                    }
                    val createButtonState1 = createButtonState as Function0<*>
                    val thenUIAction = composer.changed(onManageClick)
                    var clickHandler = composer.rememberedValue()
                    if (thenUIAction || clickHandler == Composer.Empty) {
                        clickHandler = Navigation(
                            27,
                            onManageClick,
                        )
                        composer.updateRememberedValue(clickHandler)
                    }
                    LeoTextWithTooltip.toggleRow(
                        size,
                        verificationIncomplete,
                        createButtonText1,
                        createButtonState1,
                        clickHandler as Function0<*>,
                        composer,
                        8,
                    )
                    // Closes the row node after the icon and the toggle row. This call stays on
                    // the executing path only.
                    composer.endReplaceableGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // invoke returns Unit for every branch, including the skip paths. The value only satisfies
        // Function2's Any? return type.
        return Unit
    }

    // The first Int parameter is not read.
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        unused: Int,
        caseIndex: Int,
    ) {
        // Stores the captures in parameter order, like the first constructor, with the index still
        // taken from the last argument.
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
    }

    // The first Int parameter is not read.
    constructor(
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        captured1: ComposableLambda,
        unused: Int,
        caseIndex: Int,
    ) {
        // Takes the composable lambda last and stores it in captured1, matching branches that cast
        // captured1 to ComposableLambda, such as 5, 9 and 11.
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured1 = captured1
    }

    /**
     * Takes a String first and stores it in captured2, and the next value in captured1. This suits
     * branches such as 1 and 7, which cast captured2 to String. The index is the last argument.
     */
    constructor(captured2: String, captured1: Any?, captured3: Any?, captured4: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured1 = captured1
        this.captured3 = captured3
        this.captured4 = captured4
    }

    // The first Int parameter is not read.
    constructor(
        captured2: String,
        captured1: Any?,
        captured3: Any?,
        captured4: Any?,
        unused: Int,
        caseIndex: Int,
    ) {
        // Has the same field layout as the String-first constructor above, with the index still
        // read from the last parameter.
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured1 = captured1
        this.captured3 = captured3
        this.captured4 = captured4
    }

    /**
     * Fixes the index to 10 and sends each parameter to the field branch 10 reads: the message to
     * captured1, dismiss to captured3, confirm to captured4 and the name string to captured2.
     */
    constructor(captured1: UiText?, captured3: Function0<*>, captured4: Function1<*, *>, captured2: String) {
        this.caseIndex = 10
        this.captured1 = captured1
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured2 = captured2
    }

    // The Int parameter is not read.
    constructor(
        captured1: TopAppBarActions,
        captured3: Modifier,
        captured2: String,
        captured4: Function0<*>,
        unused: Int,
    ) {
        // Always selects branch 8. The Modifier arrives second but is stored in captured3, where
        // that branch reads it.
        this.caseIndex = 8
        this.captured1 = captured1
        this.captured3 = captured3
        this.captured2 = captured2
        this.captured4 = captured4
    }

    /**
     * Fixes the index to 16. The TooltipState, third in the parameter list, goes to captured4 and
     * the CoroutineScope, fourth, to captured3, which is where branch 16 casts them.
     */
    constructor(
        captured1: ComposableLambda,
        captured2: EventSource,
        captured4: TooltipState,
        captured3: CoroutineScope,
    ) {
        this.caseIndex = 16
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured4 = captured4
        this.captured3 = captured3
    }
}
