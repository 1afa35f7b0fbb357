/*
 * Dispatches one of twenty-four numbered bodies, or a fallback, by caseIndex, and unpacks two
 * captured values with fixed casts. Case 1 reads p1 as a scroll position; every other case reads
 * p1 as the composer. Cases that call a screen function with updateChangedFlags ignore p2. The
 * rest gate their work on shouldExecute and otherwise call skipToGroupEnd. Several cases cache
 * lambdas or scopes through rememberedValue and updateRememberedValue, so those reads must keep
 * the same order in every composition. The file-level suppression lets this code reach internal
 * Compose members such as ComposerImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generation4

import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.generation3.SwitchedAction
import banner.BannerDefaults
import common.ComposeUtils
import components.AppTopBarDefaults
import app.ui.components.ButtonSize
import app.ui.components.CameraFabKt
import app.ui.components.ComponentsKt
import components.ScrollBehavior
import app.blueprint.ComposeSlot
import kotlinx.coroutines.CoroutineScope
import app.designsystem.state.Spacing
import app.designsystem.state.TextFieldItem
import dialogs.DialogDefaults
import app.element.edit.EditElementScreens
import app.element.edit.EditElementState
import app.billing.flows.DropdownMenuState
import elements.ElementsState
import elements.ui.ElementsViewsKt
import elements.IndexedAction
import elements.ui.SheetItemScope
import generate.GenerateUiState
import app.support.SupportUtils
import helpdata.SupportScreenState
import imageloading.ResultStateBuilder
import imageviews.ImageComposables
import interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import layout.ContentScales
import ui.layout.BoxComposables
import lists.ListRecord
import material.Buttons
import androidx.compose.material3.TextFieldColors
import material.TooltipState
import node.ComposeNodeFactories
import pager.ImagePagingSource
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import ea.LoweredComposeCalls
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dialog.GenerateComposablesKt
import shapes.Shape
import app.util3.Helpers
import subscription.CreditsState
import app.subscription3.LoadingState
import app.subscription3.ManageSubscriptionDialogState
import app.subscription3.PlanStateWithTier
import app.subscription3.SubscriptionScreens
import support.ComposeSupport
import app.ui4.TextBreakUtil
import textlayout.TextLayoutContent
import theme.TokenTheme
import tooltip.TooltipClickAction
import topup.Loading
import app.topup2.PaymentInformation
import app.topup2.TopUpEvent
import app.topup2.TopUpScreensKt
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds a case selector and two untyped captured values. The casts in each case decide what
 * capturedFirst and capturedSecond really are, so a value paired with the wrong caseIndex fails
 * with ClassCastException when invoke runs.
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Runs the body chosen by caseIndex and returns Unit in every case, including case 1, which
     * does no composition at all.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Any caseIndex other than 0 to 23, including a negative value, falls through to the
        // loading-view branch at the end.
        when (caseIndex) {
            0 -> {
                val prompt = capturedFirst as String
                val contentState = capturedSecond as ContentState
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // This is the Compose skip check. With changed = 2, (2 and 3) equals 2, meaning
                // the parameters are reported unchanged, so the first argument is false and
                // shouldExecute may let the group skip. With changed = 0 or 1, the result differs
                // from 2 and the body runs. The same test recurs in every case that reads p2.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The Context comes from LocalContext through consume. The prompt string
                    // becomes the request's data, while the upscaled URL from the generation image
                    // goes to asyncImage as a separate argument.
                    val imageRequest = ResultStateBuilder(composer.consume(LocalContext) as Context).apply { data = prompt }.build()
                    val imageUrl = contentState.generation.image.imgUrlUpscaled
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(
                        Modifier.sentryTag("ImagesCarousel").then(Modifier),
                        1.0f,
                    )

                    ImageComposables.asyncImage(
                        imageRequest,
                        imageUrl,
                        Modifier.sentryTag("ImagesCarousel").then(fillWidth),
                        null,
                        ContentScales.crop,
                        null,
                        composer,
                        1573248,
                        1976,
                    )
                } else {
                    // When the skip check fails, this keeps the output the group emitted last time
                    // instead of running the body again.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // The FloatRef is mutated in place, so the last recorded position survives between
                // invocations of this instance.
                val previousState = capturedFirst as Ref.FloatRef
                val imageState = capturedSecond as ImagePagingSource
                // Scrolling works by delta: target is the distance from the last recorded
                // position, and the ref advances only by what scrollBy returns. For example,
                // element 10 and p1 30 give a target of 20. If scrollBy returns 15, the ref
                // becomes 25, so a later call with 30 asks for the remaining 5.
                val target = (p1 as Float) - previousState.element
                previousState.element += imageState.scrollState.scrollBy(target)
            }
            2 -> {
                val observer = capturedFirst as androidx.lifecycle.y_2
                val action = capturedSecond as (Any?) -> Unit
                // Delegating cases like this one use p1 as the composer and ignore p2. They hand
                // fixed flags through updateChangedFlags to the target composable.
                ComposeUtils.observeLifecycle(observer, action, p1 as Composer, updateChangedFlags(7))
            }
            3 -> {
                val element = capturedFirst as EditElementState
                val edit = capturedSecond as (Any?) -> Unit
                // The edit state and its callback are passed on unchanged.
                EditElementScreens.editElement(element, edit, p1 as Composer, updateChangedFlags(1))
            }
            4 -> {
                val buttonSize = capturedFirst as ButtonSize
                val content = capturedSecond as ComposableLambda
                ScrollBehavior.buttonContent(buttonSize, content, p1 as Composer, updateChangedFlags(49))
            }
            5 -> {
                val visibleState = capturedFirst as DropdownMenuState
                val content = capturedSecond as ComposableLambda
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The call receives the visibility state, CameraFabKt's enter and exit values,
                    // and the content wrapped as ComposeSlot variant 4.
                    androidx.compose.animation.b_2.b(
                        visibleState,
                        Modifier.sentryTag("LeoFab"),
                        CameraFabKt.enter,
                        CameraFabKt.exit,
                        null,
                        oa.k_2.d(1150326619, ComposeSlot(content, 4), composer),
                        composer,
                        200064,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val modifier = capturedFirst as Modifier
                val pair = capturedSecond as Pair
                ComponentsKt.content(modifier, pair, p1 as Composer, updateChangedFlags(1))
            }
            7 -> {
                val modifier = capturedFirst as Modifier
                val shape = capturedSecond as Shape
                ComponentsKt.shapedContent(modifier, shape, p1 as Composer, updateChangedFlags(1))
            }
            8 -> {
                val colors = capturedFirst as TextFieldColors
                // The MutableState is used only through its read-only State view; only value is
                // read.
                val focusedState: State<*> = capturedSecond as MutableState<*>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The border is 1 wide and rounded by Spacing.Small. focusedState.value must
                    // hold a Boolean: true picks colors.focusedBorder and false picks
                    // unfocusedBorder. Because the value is read during composition, a focus
                    // change recomposes this group.
                    BoxComposables.box(
                        Modifier.sentryTag("LeoBasicOutlinedTextField").then(
                            ComposeUtils.border(
                                Modifier.sentryTag("LeoBasicOutlinedTextField").then(Modifier),
                                1,
                                if (focusedState.value as Boolean) colors.focusedBorder else colors.unfocusedBorder,
                                Helpers.roundedShape(Spacing.Small, "radius"),
                            ),
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val mapper = capturedFirst as TextFieldItem
                val action = capturedSecond as () -> Unit
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val image = mapper.count()
                    if (image == null) {
                        // The null and non-null branches use distinct group keys, which keeps
                        // their slots apart. Switching between them therefore drops the remembered
                        // click wrapper instead of reading a mismatched slot.
                        composer.startReplaceGroup(-518295392)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(-518295391)
                        // count() is narrowed to Int and captured together with mapper in
                        // ListRecord variant 4 for the icon content.
                        val cache = image.toInt()
                        val source = composer.changed(action)
                        var current = composer.rememberedValue()
                        // The click wrapper is rebuilt only when action differs from the last
                        // composition or nothing is stored yet. Otherwise iconButton receives the
                        // same instance on every recomposition.
                        if (source || current == ComposerCompanion.empty) {
                            current = SwitchedAction(action, 28)
                            composer.updateRememberedValue(current)
                        }
                        Buttons.iconButton(
                            current as () -> Unit,
                            null,
                            false,
                            null,
                            null,
                            oa.k_2.d(-879561877, ListRecord(mapper, cache, 4), composer),
                            composer,
                            1572864,
                            62,
                        )
                        composer.endReplaceGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val tooltipState = capturedFirst as TooltipState
                val trigger = capturedSecond as ComposableLambda
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The coroutine scope is created once, on first composition, and reused
                    // afterwards. It is never replaced, because only the empty check leads to
                    // creation.
                    var current = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (current == empty) {
                        current = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(current)
                    }
                    val scope = current as CoroutineScope
                    val provider = Modifier.sentryTag("LeoTooltip")
                    // Remembered slots are positional: this read must stay after the scope read.
                    // Reordering these reads would hand each one the value stored for another.
                    val remembered = composer.rememberedValue()
                    val interactionSource =
                        (if (remembered == empty) Helpers.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                    val baseModifier = Modifier.sentryTag("LeoTooltip").then(Modifier)
                    // The click handler captures scope and tooltipState, so it is rebuilt when
                    // either instance changes. Using or rather than || makes both changedInstance
                    // calls run every time, which keeps their slot positions stable.
                    val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(tooltipState)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick == empty) {
                        onClick = TooltipClickAction(scope, tooltipState, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier2 = provider.then(
                        androidx.compose.foundation.a_2.d(
                            baseModifier,
                            interactionSource,
                            null,
                            false,
                            null,
                            null,
                            onClick as () -> Unit,
                            28,
                        ),
                    )
                    // Emits the box layout node holding the trigger content
                    val measurePolicy = BoxComposables.measurePolicy(Alignment.TopStart, false)
                    // Folds the compound key hash to an Int with Long.hashCode. The result is
                    // compared below to decide whether the node's stored key hash must be
                    // rewritten.
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = composer.materialize(modifier2)
                    val factory = ComposeNodeFactories.nodeFactory
                    composer.startReusableNode()
                    // A new node is created only while inserting, on this group's first
                    // composition. On recomposition the existing node is reused and only its
                    // properties are set again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, localMap, ComposeNodeFactories.setLocalMap)
                    val block = ComposeNodeFactories.setKeyHash
                    // The key hash is written when inserting or when the remembered value differs
                    // from the current hash, which avoids a rewrite when the hash is unchanged.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, block)
                    }
                    // The modifier is set last, after the measure policy, local map and key hash.
                    // It is the version that materialize resolved against the current composition.
                    LoweredComposeCalls.setNode(composer, materialized, ComposeNodeFactories.setModifier)
                    com.google.crypto.tink.shaded.protobuf.v0_2.u(0, trigger, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val topBarDefaults = capturedFirst as AppTopBarDefaults
                val action = capturedSecond as () -> Unit
                // The action goes to the captured defaults object's own render method, not to a
                // top-level function.
                topBarDefaults.render(action, p1 as Composer, updateChangedFlags(1))
            }
            12 -> {
                val credits = capturedFirst as CreditsState
                val navigate = capturedSecond as (Any?) -> Unit
                val composer = p1 as Composer
                SubscriptionScreens.creditsSection(credits, navigate, composer, updateChangedFlags(1))
            }
            13 -> {
                val uiState = capturedFirst as MutableState<*>
                val onUpgrade = capturedSecond as (Any?) -> Unit
                val composer = p1 as Composer
                SubscriptionScreens.upgradeSection(uiState, onUpgrade, composer, updateChangedFlags(1))
            }
            14 -> {
                val state = capturedFirst as PlanStateWithTier
                val onRestore = capturedSecond as (Any?) -> Unit
                val composer = p1 as Composer
                SubscriptionScreens.restoreSection(state, onRestore, composer, updateChangedFlags(1))
            }
            15 -> {
                val uiState = capturedFirst as LoadingState
                val onBuyCredits = capturedSecond as (Any?) -> Unit
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = uiState.credits
                    // Without credits only an empty replace group is emitted. With credits,
                    // creditsSection is called with flags 0, unlike case 12, which uses
                    // updateChangedFlags.
                    if (content == null) {
                        composer.startReplaceGroup(-560913383)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(-560913382)
                        SubscriptionScreens.creditsSection(content, onBuyCredits, composer, 0)
                        composer.endReplaceGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val uiState = capturedFirst as ManageSubscriptionDialogState
                val onDismiss = capturedSecond as () -> Unit
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val confirmButton = StringResources.stringResource(composer, R.string.subscription_variation_one_manage_dialog_confirm)
                    // The colour depends on amount. For example, amount 3 picks the brand primary
                    // text colour, while 0 or a negative amount picks the disabled colour. Each
                    // branch opens its own keyed group, and the single endReplaceGroup after the
                    // if closes whichever one was started.
                    val color = if (uiState.amount > 0) {
                        composer.startReplaceGroup(1594277057)
                        TokenTheme.colors(composer).brand.text.primary.value
                    } else {
                        composer.startReplaceGroup(1594278113)
                        TokenTheme.colors(composer).disabled.value
                    }
                    composer.endReplaceGroup(false)
                    // The captured onDismiss callback is the action the confirm button receives.
                    DialogDefaults.confirmButton(confirmButton, color, onDismiss, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val modal = capturedFirst as SheetItemScope
                val onAction = capturedSecond as (Any?) -> Unit
                ElementsViewsKt.elementsSheet(modal, onAction, p1 as Composer, updateChangedFlags(1))
            }
            18 -> {
                val content = capturedFirst as ElementsState
                val onAction = capturedSecond as (Any?) -> Unit
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the inner content of the captured ElementsState is passed on.
                    ElementsViewsKt.elementsContent(content.content, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val screenState = capturedFirst as SupportScreenState
                val owner = capturedSecond as androidx.lifecycle.o_2
                SupportUtils.supportScreen(screenState, owner, p1 as Composer, updateChangedFlags(1))
            }
            20 -> {
                val uiState = capturedFirst as GenerateUiState
                val action = capturedSecond as (Any?) -> Unit
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Four callbacks wrap the same action as IndexedAction 25 to 28. Each remember
                    // block calls composer.changed(action) again because every call compares
                    // against its own slot; dropping one call would shift the slots of the blocks
                    // after it.
                    val enabled = uiState.isEnabled
                    val empty = ComposerCompanion.empty
                    val changedClick = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (changedClick || onClick == empty) {
                        onClick = IndexedAction(25, action)
                        composer.updateRememberedValue(onClick)
                    }
                    val changedNegative = composer.changed(action)
                    var onNegative = composer.rememberedValue()
                    if (changedNegative || onNegative == empty) {
                        onNegative = IndexedAction(26, action)
                        composer.updateRememberedValue(onNegative)
                    }
                    val changedInspiration = composer.changed(action)
                    var onInspirationSelected = composer.rememberedValue()
                    if (changedInspiration || onInspirationSelected == empty) {
                        onInspirationSelected = IndexedAction(27, action)
                        composer.updateRememberedValue(onInspirationSelected)
                    }
                    val changedToggle = composer.changed(action)
                    var onNegativeToggled = composer.rememberedValue()
                    if (changedToggle || onNegativeToggled == empty) {
                        onNegativeToggled = IndexedAction(28, action)
                        composer.updateRememberedValue(onNegativeToggled)
                    }
                    // The remembered instances go in a fixed order (click, negative, inspiration
                    // selected, negative toggled), together with BannerDefaults.banner and the
                    // enabled flag.
                    GenerateComposablesKt.generateOptions(
                        BannerDefaults.banner,
                        enabled,
                        onClick as () -> Unit,
                        onNegative as () -> Unit,
                        onInspirationSelected as () -> Unit,
                        onNegativeToggled as () -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val content = capturedFirst as TextLayoutContent
                val interaction = capturedSecond as ComposableLambda
                TextBreakUtil.render(
                    content,
                    interaction,
                    p1 as Composer,
                    updateChangedFlags(49),
                )
            }
            22 -> {
                val eventEmitter = capturedFirst as TopUpEvent
                val block = capturedSecond as (Any?) -> Unit
                TopUpScreensKt.eventHandler(eventEmitter, block, p1 as Composer, updateChangedFlags(1))
            }
            23 -> {
                val paymentInformation = capturedFirst as PaymentInformation
                val modifier = capturedSecond as Modifier
                TopUpScreensKt.paymentInformation(paymentInformation, modifier, p1 as Composer, updateChangedFlags(1))
            }
            else -> {
                val loading = capturedFirst as Loading
                val onAction = capturedSecond as (Any?) -> Unit
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes the data from the captured Loading, plus a modifier tagged
                    // TopUpLoadingView, to loadingView.
                    TopUpScreensKt.loadingView(loading.data, onAction, Modifier.sentryTag("TopUpLoadingView"), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * Takes the captured values first and the selector last, and forwards them to the primary
     * constructor.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, flags: Int, caseIndex: Int) :
        this(caseIndex, capturedFirst, capturedSecond)
}
