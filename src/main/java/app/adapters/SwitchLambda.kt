/*
 * Runs one of many two-argument callbacks chosen by an integer, with the file-level suppressions
 * and opt-in letting it call internal Compose APIs such as ComposerImpl, shouldExecute and the
 * node setters. The constructor captures three values and the branch number, and invoke casts
 * those values and its two arguments to the types the chosen branch needs. Most branches are
 * composable bodies that take a Composer and change flags: they either forward to another
 * composable or run the skip check and emit UI themselves. Others compute staggered-grid column
 * slots, measure a tab row, launch a coroutine for a slider value, resolve an error pointer, or
 * add to a running float total. Nothing is stored between calls except what the Composer remembers
 * and the mutable holders passed in as captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.adapters

import actions.DialogAction
import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.auth.flow.Action2
import app.auth.flow.Callback
import app.auth.flow.VerifyCodeScreenKt
import app.blueprint2.BlueprintExploreContentKt
import app.blueprint2.ExploreViewModel
import callbacks.StringCallback
import app.compose.VeltaVanComposablesKt
import app.compose.PlaceholderComposables
import data.DataSource
import dialogs.DialogButtons
import app.ui3.TokenInfoState
import app.util2.AppHelpers
import app.ui.fields.FieldComposablesKt
import app.generation.model.VideoModel
import app.guidance.menu.DaldaZaMenu
import app.guidance.menu.DaldaZaMenuItem
import icons.ErrorIcon
import app.remoteflags.Refreshable
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.media3.ImageSourceDialog
import media.StateUpdateLambda
import more.Loading
import app.more.MoreScreenKt
import androidx.navigation.NavBackStackEntry
import app.imagegen.OnboardingState
import app.imagegen.OnboardingTooltipKt
import app.fieldconfig.OptionItem
import app.fieldconfig.OptionsGroup
import app.presets.VideoStyleGroupUiModel
import prompts.PromptHistoryChip
import repository.GenerationRepository
import app.generation.ui.SelectionComposablesKt
import slider.SliderSuspend
import slots.SlotArrays
import strings.Strings
import app.model4.StyleDomain
import app.di.SubscriptionCancellationDialogState
import app.subscription2.NonGoogleSubscriptionDialogState
import app.subscription2.SubscriptionComposables
import text.AppText
import theme.LeonardoTheme
import thumbnails.ImageLoaderKt
import tokens.TokenInfoHolder
import app.coroutines2.DeleteUploadDialogState
import app.coroutines2.GenerateComposablesKt
import app.payment.UserDetails
import app.camera.ui.VideoStyleGroupsKt
import viewmodel.ViewModelFactory
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.MutableState

/** Shared two-argument lambda; [switch] selects which body runs with the three captured values. */
class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val switch: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The extra fourth argument is dropped, so an instance built with either constructor behaves
     * the same for the same switch value.
     */
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, switch: Int) :
        this(first, second, third, switch)

    /**
     * What obj and obj2 mean depends on the branch: Density and Constraints for 0, a Composer and
     * an Int of change flags for the composable branches, a Float for 4 and 22, and a
     * SubcomposeMeasureScope with Constraints for 24. A capture or argument of the wrong type
     * fails its cast with ClassCastException. Branch 0 returns SlotArrays, 5 returns whatever
     * cu.v_2.a returns, 24 returns the layout result, and every other branch returns Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (switch) {
            0 -> {
                val contentPadding = first as PaddingValues
                val cells = second as FixedCells
                val horizontalArrangement = third as Arrangement.Horizontal
                val density = obj as Density
                val constraints = obj2 as Constraints
                // The max width is tested for Int.MAX_VALUE before any width arithmetic, and the
                // grid's message is passed to u8.a_2.a when it is unbounded.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    u8.a_2.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                val ltr = LayoutDirection.Ltr
                val startPadding = contentPadding.calculateStartPadding(ltr)
                val horizontalPadding = contentPadding.calculateEndPadding(ltr) + startPadding
                // Start and end padding are resolved with a fixed left-to-right direction and
                // rounded to pixels once as a sum, so the grid width is the parent's max width
                // minus both paddings.
                val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
                val count = cells.count
                // Width left for the cells once the gaps between columns are taken off
                val available = gridWidth - (count - 1) * spacing
                // Worked example: gridWidth 968, spacing 8 and 3 cells give available 968 - 2 * 8
                // = 952, so cellSize is 317 and remainder is 1.
                val cellSize = available / count
                val remainder = available % count
                val sizes = IntArray(count)
                for (i in 0 until count) {
                    // The first remainder columns get one extra pixel, so the sizes sum to
                    // available. The example gives [318, 317, 317]. If the gaps alone exceed the
                    // grid width, cellSize is negative and every column gets 0.
                    sizes[i] = if (cellSize < 0) 0 else (if (i < remainder) 1 else 0) + cellSize
                }
                val positions = IntArray(count)
                with(horizontalArrangement) {
                    // The arrangement fills positions with each column's start offset inside
                    // gridWidth, using the same sizes and spacing. The sizes must be complete
                    // before this call.
                    density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions)
                }
                // The positions and sizes arrays are handed back together, index for index per
                // column.
                SlotArrays(1, positions, sizes)
            }
            // Kind 1 (the subscription-cancelled dialog's confirm button) now stands in
            // CancelledSubscriptionConfirmButton.
            2 -> {
                val videoModel = first as VideoModel
                val tokenInfoState = second as TokenInfoState
                val onClick = third as Function0<*>
                // The forwarding branches ignore obj2 and pass a fixed flag value through
                // updateChangedFlags, not the caller's change flags.
                SubscriptionComposables.TokenInfoSection(
                    videoModel, tokenInfoState, onClick, obj as Composer, updateChangedFlags(519)
                )
                Unit
            }
            3 -> {
                com.launchdarkly.sdk.android.a1_2.c(
                    first as NavBackStackEntry,
                    second as ViewModelFactory,
                    third as ComposableLambda,
                    obj as Composer,
                    updateChangedFlags(385)
                )
                Unit
            }
            4 -> {
                val scope = first as CoroutineScope
                val repository = second as GenerationRepository
                val backStackEntry = third as NavBackStackEntry
                val value = obj as Float
                // Each call launches a new coroutine on the captured scope with the current slider
                // value and returns at once, without waiting for the work to finish.
                scope.launch(block = SliderSuspend(value, repository, backStackEntry, null))
                Unit
            }
            5 -> {
                val basePointer = first as bu.c_2
                val owner = second as du.n_2
                val source = third as xo.d_2
                val error = obj2 as cu.v_2
                val errorPointer = error.a
                // The error's pointer is resolved against the captured base pointer. A result that
                // is not a bu.a_2 is passed to the owner's segment via b; otherwise the segment is
                // used unchanged.
                val resolved = im.q_2.R(basePointer, errorPointer)
                val segment = owner.b as bu.e_2
                val pointer = if (resolved !is bu.a_2) segment.b(resolved as bu.e_2) else segment
                val details = error.e
                // When the error carries no details in e, a cu.b_2 built from the error pointer
                // and the captured source is used in their place.
                cu.v_2.a(error, pointer, null, details ?: cu.b_2(errorPointer, source), 14)
            }
            6 -> {
                BlueprintExploreContentKt.ExploreContent(
                    first as TokenInfoHolder,
                    second as Modifier,
                    third as ExploreViewModel,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            7 -> {
                val dialogState = first as NonGoogleSubscriptionDialogState
                val buttonText = second as String
                val onClickText = third as Function1<*, *>
                val composer = obj as Composer
                val changed = obj2 as Int
                // Bit 0 of the incoming change flags is passed as skipFlag. When the low two bits
                // equal 2, shouldRun is false and shouldExecute decides whether the body may be
                // skipped; a skipped body calls skipToGroupEnd so the previous output is kept.
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    val uiText = dialogState.dialog.text
                    val text: String?
                    if (uiText == null) {
                        // Each branch wraps its work between composerImpl.X, called with its own
                        // number, and composerImpl.endReplaceGroup(), so the two paths use different
                        // numbers.
                        composerImpl.startReplaceGroup(140580982)
                        composerImpl.endReplaceGroup()
                        text = null
                    } else {
                        composerImpl.startReplaceGroup(697271531)
                        text = uiText.asString(composer)
                        composerImpl.endReplaceGroup()
                    }
                    // The remembered click handler is rebuilt only when the callback or the
                    // resolved text changed, or when nothing has been remembered yet. Otherwise
                    // the same instance reaches TextButton on each recomposition.
                    val invalid = composerImpl.changed(onClickText) or composerImpl.changed(text)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        // The handler captures the resolved text, which can be null when the
                        // dialog has no text, along with the callback.
                        onClick = StringCallback(0, text, onClickText)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    DialogButtons.TextButton(buttonText, 0L, onClick as Function0<*>, composer, 0, 2)
                } else {
                    // Skipping keeps the button and its remembered handler from the last
                    // composition.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                ImageSourceDialog.Dialog(
                    first as Modifier,
                    second as DataSource,
                    third as ComposableLambda,
                    obj as Composer,
                    updateChangedFlags(385)
                )
                Unit
            }
            9 -> {
                val image = first as Refreshable
                val description = second as String
                val errorIcon = third as ErrorIcon
                val composer = obj as Composer
                val changed = obj2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // This branch uses the same skip check as branch 7, so the image is emitted
                    // only when shouldExecute allows it.
                    ImageLoaderKt.RemoteImage(
                        image,
                        description,
                        Modifier.sentryTag("GuidanceTileThumbnail").then(v8.i2_2.d(Modifier, 1.0f)),
                        null,
                        kb.q_2.b,
                        0.0f,
                        errorIcon,
                        composer,
                        24960,
                        40
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                MoreScreenKt.MoreScreen(
                    first as UserDetails,
                    second as TokenInfoState,
                    third as Function1<*, *>,
                    obj as Composer,
                    updateChangedFlags(65)
                )
                Unit
            }
            11 -> {
                val loading = first as Loading
                val onAction = second as Function1<*, *>
                val content = third as ComposableLambda
                val composer = obj as Composer
                val changed = obj2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Only the loading object's value is passed on; the object itself stays with
                    // the caller.
                    MoreScreenKt.MoreContent(loading.value, onAction, content, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                DaldaZaMenu.Menu(
                    first as List<*>,
                    second as Function1<*, *>,
                    third as Modifier,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            13 -> {
                DaldaZaMenu.MenuItem(
                    first as DaldaZaMenuItem,
                    second as Function0<*>,
                    third as Modifier,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            14 -> {
                AppHelpers.LifecycleEffect(
                    first as androidx.lifecycle.o_2,
                    second as androidx.lifecycle.x_2,
                    third as Function0<*>,
                    obj as Composer,
                    updateChangedFlags(7)
                )
                Unit
            }
            15 -> {
                VeltaVanComposablesKt.DetailText(
                    first as String,
                    second as String,
                    third as String,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            16 -> {
                (first as PlaceholderComposables).Placeholders(
                    second as List<*>,
                    third as Modifier,
                    obj as Composer,
                    updateChangedFlags(393)
                )
                Unit
            }
            17 -> {
                val onboardingState = first as OnboardingState
                val onDismiss = second as Function0<*>
                val onAction = third as Function1<*, *>
                val composer = obj as Composer
                val changed = obj2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The tooltip gets a fixed flag value of 8 here, not the incoming change
                    // flags.
                    OnboardingTooltipKt.OnboardingTooltip(onboardingState, onDismiss, onAction, composer, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val modifier = first as Modifier
                val state = second as MutableState
                val content = third as ComposableLambda
                val composer = obj as Composer
                val changed = obj2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    var callback = composerImpl.rememberedValue()
                    // No changed() check guards this slot, unlike branches 7, 26 and 27. The
                    // StateUpdateLambda is built once when the slot is empty and then reused on
                    // later recompositions.
                    if (callback == Composer.Empty) {
                        callback = StateUpdateLambda(7, state)
                        composerImpl.updateRememberedValue(callback)
                    }
                    // The remembered callback is attached to the captured modifier through
                    // kb.h0_2.o before the modifier is materialized for the node.
                    val callbackModifier = kb.h0_2.o(modifier, callback as Function1<*, *>)
                    val measurePolicy = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, true)
                    // The key hash and composition locals are read before the node starts, so they
                    // describe this position in the composition.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = na.a_2.c(callbackModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // Emits a layout node holding the content
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, locals, key hash and materialized modifier are each
                    // handed to x9.q_2.I with the matching ComposeUiNode setter, and x9.q_2.E is
                    // called with the deactivation assertion.
                    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, composer)
                    x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    x9.q_2.I(materialized, ComposeUiNode.SetModifier, composer)
                    // The content is invoked between the start and end of the node, so whatever it
                    // emits becomes children of this node.
                    content.invoke(composer, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                PromptHistoryChip.Chip(
                    first as String,
                    second as Function0<*>,
                    third as Function0<*>,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            20 -> {
                val optionContent = first as vx.g_2?
                val optionItem = second as OptionItem
                val optionsGroup = third as OptionsGroup
                val composer = obj as Composer
                val changed = obj2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    if (optionContent != null) {
                        composerImpl.startReplaceGroup(-1308628630)
                        // The caller-supplied content takes precedence. When it is null, a default
                        // label built from the group and item is shown instead, and each path sits
                        // in its own replace group.
                        optionContent.invoke(optionItem, composer, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1308553114)
                        AppText.body.Text(
                            FieldComposablesKt.optionLabel(optionsGroup, optionItem, composer),
                            null, null, null, null, composer, 0, 62
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                VerifyCodeScreenKt.VerifyCodeScreen(
                    first as Callback,
                    second as Action2,
                    third as Function1<*, *>,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            22 -> {
                val consumed = first as Ref.FloatRef
                val logic = second as r8.r2_2
                val scope = third as r8.p2_2
                val value = obj as Float
                // consumed holds the running total already applied, so only the increment since
                // the last call is passed through logic.d and logic.h. Example: consumed 10 and
                // value 25 pass 15 into logic.d.
                val delta = logic.h(logic.d(value - consumed.element))
                val target = scope.a
                val result = logic.d(logic.g(target.c(target.k, delta, 1)))
                // consumed grows by the result returned after target.c, which can differ from the
                // increment passed in, so the next call starts from what was actually taken.
                consumed.element += result
                Unit
            }
            23 -> {
                s9.i5_2.b(
                    first as ComposableLambda,
                    second as ComposableLambda,
                    third as v8.s1_2,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            24 -> {
                val tabs = first as ComposableLambda
                val secondContent = second as ComposableLambda
                val thirdContent = third as ComposableLambda
                val scope = obj as SubcomposeMeasureScope
                val constraints = obj2 as Constraints
                val tabRowWidth = constraints.maxWidth
                // The tabs are subcomposed under a fixed slot key, and the number of measurables
                // returned sets the number of tabs.
                val tabMeasurables = scope.subcompose(s9.t7_2.Tabs, tabs)
                val tabCount = tabMeasurables.size
                // Every tab gets an equal share of the row width
                val tabWidth = Ref.IntRef()
                if (tabCount > 0) {
                    // Each tab gets the integer share of the row width, and the remainder is left
                    // unused. Example: 1081 px over 3 tabs gives 360 px each, with 1 px unused.
                    // With no tabs the width stays 0.
                    tabWidth.element = tabRowWidth / tabCount
                }
                var index = 0
                var maxHeight = 0
                for (i in 0 until tabMeasurables.size) {
                    val measurable = tabMeasurables[i] as Measurable
                    val current = maxHeight
                    // The row height is the largest value returned by a over all tabs at the
                    // shared tab width.
                    maxHeight = Math.max(measurable.a(tabWidth.element), current)
                }
                val tabRowHeight = maxHeight
                val placeables = ArrayList<Any?>(tabMeasurables.size)
                for (i in 0 until tabMeasurables.size) {
                    val measurable = tabMeasurables[i] as Measurable
                    val width = tabWidth.element
                    // Each tab is measured with exact constraints, its share of the width and the
                    // row height, so all tabs come out the same size.
                    placeables.add(measurable.measure(Constraints(width, width, tabRowHeight, tabRowHeight)))
                }
                val tabPositions = ArrayList<Any?>(tabCount)
                while (index < tabCount) {
                    val contentWidth = with(scope) {
                        // The content width is the smaller of R at the row height and the tab
                        // width, converted to dp, minus twice s9.o7_2.b. It is then passed with 24
                        // dp to jx.a_2.L.
                        Math.min((tabMeasurables[index] as Measurable).R(tabRowHeight), tabWidth.element).toDp()
                    } - s9.o7_2.b * 2
                    val indicatorWidth = jx.a_2.L(contentWidth, Dp(24f)) as Dp
                    val widthDp = with(scope) { tabWidth.element.toDp() }
                    // Tab i starts at i times the tab width in dp. Example: with 120 dp tabs, tab
                    // 2 starts at 240 dp.
                    tabPositions.add(s9.p7_2(widthDp * index, widthDp, indicatorWidth))
                    index++
                }
                val placement = s9.s7_2(
                    placeables, scope, secondContent, tabWidth, constraints, tabRowHeight,
                    thirdContent, tabPositions, tabRowWidth
                )
                // The row takes the full max width and the tallest tab's height. The placeables,
                // positions, other contents and sizes are handed to s9.s7_2, which does the
                // placing.
                scope.layout(tabRowWidth, tabRowHeight, emptyMap(), placement)
            }
            25 -> {
                SelectionComposablesKt.SelectionHeader(
                    first as String,
                    second as Int?,
                    third as Modifier,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            26 -> {
                val onConfirm = first as Function0<*>
                val onResult = second as Function1<*, *>
                val dialogState = third as DeleteUploadDialogState
                val composer = obj as Composer
                val changed = obj2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The error color is read from the theme on each composition the body runs,
                    // not remembered.
                    val color = LeonardoTheme.colors(composer).error.color
                    val invalid = composerImpl.changed(onConfirm) or composerImpl.changed(onResult) or
                        // The dialog state is compared by instance, and the two callbacks with
                        // changed. Any change rebuilds the DialogAction that the button calls.
                        composerImpl.changedInstance(dialogState)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = DialogAction(onConfirm, onResult, dialogState, 28)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    DialogButtons.DestructiveButton(null, color, onClick as Function0<*>, composer, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val onConfirm = first as Function0<*>
                val onResult = second as Function1<*, *>
                val state = third as MutableState
                val composer = obj as Composer
                val changed = obj2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    val text = Strings.stringFor(composer, R.string.generate_reset_defaults_dialog_confirm)
                    // Only the two callbacks are compared here, so a different state object alone
                    // does not rebuild the remembered action.
                    val invalid = composerImpl.changed(onConfirm) or composerImpl.changed(onResult)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = DialogAction(onConfirm, onResult, state)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The confirm label comes from the string resource on each run of the body.
                    DialogButtons.PrimaryButton(text, 0L, onClick as Function0<*>, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                GenerateComposablesKt.StyleOptions(
                    first as List<*>,
                    second as StyleDomain,
                    third as Function1<*, *>,
                    obj as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            else -> {
                // Every switch value without its own branch, including 1 and any value above 28 or
                // below 0, runs this body.
                VideoStyleGroupsKt.VideoStyleGroups(
                    first as VideoStyleGroupUiModel,
                    second as Function1<*, *>,
                    third as Function0<*>,
                    obj as Composer,
                    updateChangedFlags(385)
                )
                Unit
            }
        }
    }
}
