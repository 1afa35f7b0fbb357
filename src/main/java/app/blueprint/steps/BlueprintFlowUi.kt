/*
 * Renders the blueprint flow screen from a view model's UI state down to the individual step
 * widgets. BlueprintFlowScreen resolves a BlueprintFlowViewModel from the view-model store owner,
 * observes its uiState, and passes the current BlueprintFlowUiState and a bound onEvent reference
 * to BlueprintFlowView. BlueprintFlowView unwraps a LoadingState into its ContentState for
 * BlueprintFlowContentView. That view draws optional dialogs and a settings sheet, then a column
 * with TopBar above either the result area or the step area (Content, BottomBar, loading overlay),
 * then a snackbar. Every user action reaches the single onEvent callback through small wrappers
 * built from it. Each function builds a dirty bitmask from changed, runs its body only when that
 * mask calls for it, and registers a restart lambda that captures its own arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.blueprint.steps

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import app.ui.components.ButtonSize
import app.ui.components.DesignSystemEntries as e3_2
import app.blueprint.steps.PrivateModeSwitchAction as i5_2
import app.blueprint.steps.ContentRecomposition as q2_2
import app.blueprint.steps.StepRecomposition as z3_2
import app.tasks.IntStateReference as n1_2
import app.ui.screen.BottomSheetParams
import androidx.compose.ui.input.pointer.pointerInput
import ai.leonardo.leonardo.R
import android.content.res.Configuration
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.ui.compose.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import qc.m0
import c9.k2_2
import c9.r2_2
import androidx.compose.runtime.CompositionLocalMap as s1_2
import androidx.compose.runtime.State as v2_2
import androidx.compose.runtime.ScopeUpdateScope as x1_2
import app.ui.common.WindowSizeLookups as q1_2
import app.ui.compose.UiCompositionLocals as l1_2
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import ea.*

// The step the flow shows, under the name this file gives it.
import app.blueprint.steps.InputStep as BlueprintStep
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.viewmodel.CreationExtras
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.layout.layout
import androidx.compose.foundation.background
import app.designsystem.state.Spacing
import app.designsystem.state.SelectionState
import app.ui.tokens.LocalBottomContentPadding
import app.ui.modifier.gradientBackground
import ai.leonardo.core.presentation.glassEffect
import ai.leonardo.core.presentation.snackbarAvoidZone
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val NoFlags: Int = 0

const val DefaultFlags: Int = 0

/**
 * Created once when the file's class loads and passed as the trailing content slot of the e3_2.F
 * call in TopBar, so every TopBar shares this one instance instead of building it per composition.
 */
@JvmField
val topBarSlotContent = composableLambdaInstance(-1662004246, false, f0.g0_2(4))

@JvmField
val spareContent = composableLambdaInstance(1198542770, false, f0.g0_2(5))

/**
 * Fixed label shared by every NextStepButton. It takes no inputs, so unlike GenerateButton, which
 * builds its label around the amount, it can live at top level.
 */
@JvmField
val nextStepButtonLabel = composableLambdaInstance(867554333, false, f0.g0_2(6))

/**
 * Bits of changed are grouped in three-bit slots, one per parameter: state in 0xe, onEvent in
 * 0x70, isLoading in 0x380 and modifier in 0x1c00. Bit 8 of defaults means the modifier was
 * omitted.
 */
fun BlueprintFlowContentView(
    state: ContentState,
    onEvent: (Any?) -> Unit,
    isLoading: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(832041397)
    // A slot is only filled in here when the caller left it empty (changed and 6 is zero). Bit 8
    // of changed selects which of the two comparisons is applied to state. A true result writes 4
    // into the slot, a false result writes 2, and the other bits of changed are kept.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    // The same rule applies to the next slot: 32 or 16 for onEvent, based on the comparison
    // result.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(isLoading)) 256 else 128)
    }
    // When the modifier is defaulted, its slot is forced to 0xc00, so no comparison is made. The
    // body later substitutes Modifier for it.
    val modifierDefault = defaults and 8
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the low bit of each slot; 1170 (0x492) is that pattern with every slot
    // holding its 2-type value. Example: state 2, onEvent 16, isLoading 128 and modifier 1024 sum
    // to 1170, so the second argument is false. Any slot holding 4, 32, 256 or 2048 clears its low
    // bit and makes it true.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val companion = Modifier
        if (modifierDefault != 0) {
            resolvedModifier = companion
        }
        // An upsell dialog is drawn only when it is non-null. Both branches use their own
        // key with startReplaceGroup and close with endReplaceGroup(), so the null and non-null paths never share a
        // structure.
        val result = state.upsellDialogState
        val empty = Composer.Empty
        if (result == null) {
            composerImpl.startReplaceGroup(1089213005)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1089213006)
            // Both actions are rebuilt only when the onEvent slot reads 32 or the stored value is
            // the same object as empty. Otherwise the earlier wrappers are reused, so e3_2.c0
            // receives the same instances across passes.
            val onEventChanged = (dirty and 0x70) == 32
            var firstAction: Any? = composerImpl.rememberedValue()
            if (onEventChanged || firstAction === empty) {
                // The first argument (13 here, 14 below) makes each wrapper a distinct action,
                // even though both are bound to the same onEvent.
                firstAction = g0.n_2(13, onEvent)
                composerImpl.updateRememberedValue(firstAction)
            }
            var secondAction: Any? = composerImpl.rememberedValue()
            if (onEventChanged || secondAction === empty) {
                secondAction = g0.n_2(14, onEvent)
                composerImpl.updateRememberedValue(secondAction)
            }
            e3_2.c0(result, 0, firstAction as () -> Unit, secondAction as () -> Unit, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        // Same pattern as the upsell dialog, using wrapper ids 15 and 16. Only the dialogState
        // of tokensUpsellDialogState is handed on.
        val upsellDialogState = state.tokensUpsellDialogState
        if (upsellDialogState == null) {
            composerImpl.startReplaceGroup(1089568575)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1089568576)
            val dialog = upsellDialogState.dialogState
            val onEventChanged = (dirty and 0x70) == 32
            var firstAction: Any? = composerImpl.rememberedValue()
            if (onEventChanged || firstAction === empty) {
                firstAction = g0.n_2(15, onEvent)
                composerImpl.updateRememberedValue(firstAction)
            }
            var secondAction: Any? = composerImpl.rememberedValue()
            if (onEventChanged || secondAction === empty) {
                secondAction = g0.n_2(16, onEvent)
                composerImpl.updateRememberedValue(secondAction)
            }
            e3_2.c0(dialog, 0, firstAction as () -> Unit, secondAction as () -> Unit, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        // The settings sheet exists only while showSettingsBottomSheet is true. Its change handler
        // is an i5_2, typed as the one-argument kotlin.jvm.functions.Function1, while dismissal uses a kotlin.jvm.functions.Function0 wrapper with
        // id 17.
        if (state.showSettingsBottomSheet) {
            composerImpl.startReplaceGroup(1089945319)
            val isPrivateModeOn = state.isPrivateModeOn
            val isUserPremium = state.isUserPremium
            val canTogglePrivateMode = state.canTogglePrivateMode
            val onEventChanged = (dirty and 0x70) == 32
            var settingChange: Any? = composerImpl.rememberedValue()
            if (onEventChanged || settingChange === empty) {
                settingChange = i5_2(26, onEvent)
                composerImpl.updateRememberedValue(settingChange)
            }
            var dismissSettings: Any? = composerImpl.rememberedValue()
            if (onEventChanged || dismissSettings === empty) {
                dismissSettings = g0.n_2(17, onEvent)
                composerImpl.updateRememberedValue(dismissSettings)
            }
            SettingsBottomSheet(
                isPrivateModeOn,
                isUserPremium,
                canTogglePrivateMode,
                settingChange as (Any?) -> Unit,
                dismissSettings as () -> Unit,
                composerImpl,
                0,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1090381613)
            composerImpl.endReplaceGroup()
        }
        // The outer column node follows a fixed sequence: measure policy, key hash, local map and
        // materialized modifier are computed first. Then, when S is true, a node is created from
        // nodeConstructor; otherwise useNode() is called. Finally the five setters run in the order
        // policy, locals, key hash, key-hash check and modifier.
        val columnModifier = Modifier.sentryTag("BlueprintFlowContentView").then(resolvedModifier!!.fillMaxSize(1.0F))
        val columnPolicy = c9.z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: s1_2 = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(columnModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ea.s_2.I(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ea.s_2.I(composerImpl, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        ea.s_2.I(composerImpl, keyHash, setKeyHash)
        val setKeyHashIfChanged = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        ea.s_2.E(composerImpl, setKeyHashIfChanged)
        val setModifier = ComposeUiNode.SetModifier
        ea.s_2.I(composerImpl, materializedModifier, setModifier)
        val topBarModifier = Modifier.sentryTag("BlueprintFlowContentView")
        // Shifting left by 3 moves the state slot (0xe) to 0x70 and the onEvent slot (0x70) to
        // 0x380. These are the positions TopBar and BottomBar use for their second and third
        // parameters. Example: state 4 and onEvent 32 become 32 and 256; the 0x3f0 mask drops
        // everything else.
        val barFlags = (dirty shl 3) and 0x3f0
        TopBar(topBarModifier, state, onEvent, composerImpl, barFlags)
        // When a result is present, the result area takes all the weight below the top bar. In that
        // case no step area, bottom bar or loading overlay is drawn.
        if (state.result != null) {
            composerImpl.startReplaceGroup(-1799277175)
            val resultModifier = Modifier.sentryTag("BlueprintFlowContentView")
            // The weight is the constant 1.0, so this check never reports.
            if (!(1.0F > 0.0)) {
                d9.a_2.a("invalid weight; must be greater than zero")
            }
            BlueprintResultContent(resultModifier.then(LayoutWeightElement(1.0F, true)), composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1799150819)
            // The int holder starts at 0 and is fetched only when the stored value is empty.
            // StepMeasurePolicy is given this holder, and Content gets an n1_2 reference to the
            // holder's intValue property. Both therefore see the same number.
            var layoutValueState: Any? = composerImpl.rememberedValue()
            if (layoutValueState === empty) {
                layoutValueState = l2.a_2.c(0, composerImpl)
            }
            val layoutValue = layoutValueState as MutableIntState
            val stepsModifier = Modifier.sentryTag("BlueprintFlowContentView")
            if (!(1.0F > 0.0)) {
                d9.a_2.a("invalid weight; must be greater than zero")
            }
            val weightedModifier = e9.l_2.t(1.0F, stepsModifier, true)
            var measurePolicy: Any? = composerImpl.rememberedValue()
            // The policy is built only once, with no key, so it stays tied to the first
            // layoutValue holder for the life of this slot.
            if (measurePolicy === empty) {
                measurePolicy = StepMeasurePolicy(0, layoutValue)
                composerImpl.updateRememberedValue(measurePolicy)
            }
            val stepsPolicy = measurePolicy as MeasurePolicy
            val stepsKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val stepsLocalMap: s1_2 = composerImpl.currentCompositionLocalMap
            val stepsMaterializedModifier = composerImpl.materialize(weightedModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ea.s_2.I(composerImpl, stepsPolicy, setMeasurePolicy)
            ea.s_2.I(composerImpl, stepsLocalMap, setLocalMap)
            e9.l_2.v(stepsKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashIfChanged)
            ea.s_2.I(composerImpl, stepsMaterializedModifier, setModifier)
            // Only the state slot (dirty and 0xe) is forwarded. Content compares the layout
            // reference and the freshly built modifier chain itself.
            Content(
                state,
                n1_2(0, 1, MutableIntState::class.java, layoutValue, "intValue", "getIntValue()I"),
                Modifier.sentryTag("BlueprintFlowContentView").then(
                    s2.n_2.G(
                        companion,
                        Modifier.sentryTag("BlueprintFlowContentView")
                            .then(s2.n_2.E(companion, null, composerImpl, 1)),
                        Modifier.sentryTag("BlueprintFlowContentView"),
                        composerImpl,
                        2,
                    ),
                ),
                composerImpl,
                dirty and 0xe,
            )
            BottomBar(Modifier.sentryTag("BlueprintFlowContentView"), state, onEvent, composerImpl, barFlags)
            // The loading overlay is drawn inside the weighted step node after the bottom bar,
            // only while isLoading is true.
            if (isLoading) {
                composerImpl.startReplaceGroup(-362808330)
                e3_2.O(0, composerImpl, Modifier.sentryTag("BlueprintFlowContentView"), false)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-362741060)
                composerImpl.endReplaceGroup()
            }
            // The first endNode() closes the step node and endReplaceGroup() closes its branch group. The
            // endNode() that follows then closes the outer column.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
        // The snackbar is drawn after the column is closed, so it is not a child of the column.
        // Its action (wrapper id 18) uses the same rebuild-on-onEvent-change rule as the dialogs.
        val snackbarState = state.snackbarState
        var snackbarAction: Any? = composerImpl.rememberedValue()
        if ((dirty and 0x70) == 32 || snackbarAction === empty) {
            snackbarAction = g0.n_2(18, onEvent)
            composerImpl.updateRememberedValue(snackbarAction)
        }
        e3_2.r(snackbarState, null, snackbarAction as () -> Unit, composerImpl, 0, 2)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When r returns a scope, its d is set to an h2_2 holding all six inputs. resolvedModifier is
    // used so that a defaulted modifier replays as Modifier once the body has run.
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentViewRecomposition(state, onEvent, isLoading, resolvedModifier, changed, defaults))
    }
}

/**
 * The view model may be null on entry; when defaults apply it is replaced by one resolved from the
 * owner, and a non-null value is assumed from then on.
 */
fun BlueprintFlowScreen(
    modifier: Modifier?,
    viewModel: BlueprintFlowViewModel?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(2060405958)
    // ORing in 0x16 sets bits 1, 2 and 4, so the slot test depends only on bit 0 of changed.
    // Example: changed 0 gives dirty 0x16, and 0x16 and 0x13 equals 18, so the second argument is
    // false. changed 1 gives 19, so it is true.
    val dirty = changed or 0x16
    val resolvedModifier: Modifier?
    val resolvedViewModel: BlueprintFlowViewModel?
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        composerImpl.startDefaults()
        // With bit 0 of changed set and y false, the incoming values are kept as they are. Any
        // other case resolves both defaults.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedViewModel = viewModel
        } else {
            // No owner means no view model can be created, so this path fails at once with
            // IllegalStateException.
            val owner = se.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinScope = mk.b0_2.f(owner, composerImpl)
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; all other owners fall back to CreationExtras.Empty.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // In this branch the viewModel argument is never read: the instance is always looked
            // up by class from the owner, the scope value and the extras. The modifier becomes
            // Modifier.
            resolvedViewModel = mk.i_2.L(
                BlueprintFlowViewModel::class,
                owner,
                null,
                koinScope,
                extras,
                composerImpl,
            ) as BlueprintFlowViewModel
            resolvedModifier = Modifier
        }
        composerImpl.endDefaults()
        z2.b0_2.a(composerImpl, 0)
        wx.b_2.d(resolvedViewModel, composerImpl, 0)
        // The non-null assertion relies on one of the two branches above having given
        // resolvedViewModel a value.
        val uiState: v2_2<*> = ea.s_2.o(resolvedViewModel!!.uiState, composerImpl)
        val viewModelChanged = composerImpl.changedInstance(resolvedViewModel)
        var screenAction: Any? = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (viewModelChanged || screenAction === empty) {
            // The screen action is rebuilt only when the view model instance differs or nothing is
            // stored yet. It is then passed with false to e00.g_2.a.
            screenAction = BlueprintFlowScreenAction(resolvedViewModel, 0)
            composerImpl.updateRememberedValue(screenAction)
        }
        e00.g_2.a(false, screenAction as () -> Unit, composerImpl, 0)
        // uiState.value is cast directly, so the state flow must only ever hold
        // BlueprintFlowUiState values.
        val value = uiState.value as BlueprintFlowUiState
        val viewModelChangedAgain = composerImpl.changedInstance(resolvedViewModel)
        var onEventReference: Any? = composerImpl.rememberedValue()
        if (viewModelChangedAgain || onEventReference === empty) {
            // This builds a reference to the view model's onEvent method, reused across passes
            // until the view model instance changes. Every event from the child views ends up in
            // that one method.
            val reference = f0.h_2(
                1,
                resolvedViewModel,
                BlueprintFlowViewModel::class.java,
                "onEvent",
                "onEvent(Lai/leonardo/blueprints/presentation/flow/BlueprintFlowUiEvent;)V",
                0,
                4,
            )
            composerImpl.updateRememberedValue(reference)
            onEventReference = reference
        }
        // 384 is 0x180, which sets the modifier slot in BlueprintFlowView's third position. The
        // state and onEvent slots are left as 0, so BlueprintFlowView compares them itself.
        BlueprintFlowView(
            value,
            onEventReference as (Any?) -> Unit,
            Modifier.sentryTag("BlueprintFlowScreen").then(resolvedModifier!!),
            composerImpl,
            384,
        )
    } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedViewModel = viewModel
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FlowScreenRecomposition(resolvedModifier, resolvedViewModel, changed))
    }
}

/**
 * Chooses the widget for one step by its concrete type. The modifier and the i0.b_2 value it
 * builds depend on isWide.
 */
fun BlueprintFlowStep(
    step: BlueprintStep?,
    layoutValue: n1_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(1457162968)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(step)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(layoutValue)) 32 else 16)
    }
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // isWide is read on every pass, so a change to the q1_2.a local switches between the two
        // modifier shapes and rebuilds stepConfig.
        val isWide = q1_2.b(composerImpl.consume(q1_2.a) as WindowSizeClass)
        val layoutModifier = StepBarClearance(9, layoutValue)
        val baseModifier = Modifier.layout(layoutModifier)
        // Wide layouts pass 500 to r2_2.p and place spacing Spacing.Medium.dp in the second position of
        // c9.e_2.D. Narrow layouts use fillMaxWidth with 1.0 and the same spacing through c9.e_2.z.
        val stepModifier = if (isWide) {
            c9.e_2.D(r2_2.p(baseModifier, 500f), 0.0F, Spacing.Medium.dp, 0.0F, 0.0F, 13)
        } else {
            c9.e_2.z(baseModifier.fillMaxWidth(1.0F), Spacing.Medium.dp)
        }
        // Both operands are evaluated so the composer records the layout mode.
        val configChanged = ((dirty and 0x70) == 32) or composerImpl.changed(isWide)
        var remembered: Any? = composerImpl.rememberedValue()
        // The i0.b_2 value is rebuilt when the layoutValue slot reads 32, when isWide changed, or
        // when nothing is stored yet. The wide form wraps StepTransition variant 0 with 1; the
        // narrow form wraps spacing with StepTransition variant 1.
        if (configChanged || remembered === Composer.Empty) {
            remembered = if (isWide) {
                BottomSheetParams(bottom = StepTransition(layoutValue, 0))
            } else {
                BottomSheetParams(Dp(Spacing.Medium.dp), StepTransition(layoutValue, 1))
            }
            composerImpl.updateRememberedValue(remembered)
        }
        val stepConfig = remembered as BottomSheetParams
        // TextStep ignores stepConfig and sizes itself. Wide layouts pass stepModifier,
        // 0.0 and flag set 12; narrow layouts build a full-width modifier with vertical spacing
        // and pass twice the spacing with flag set 8.
        if (step is TextStep) {
            composerImpl.startReplaceGroup(1108460798)
            if (isWide) {
                composerImpl.startReplaceGroup(1108484203)
                TextStepEntry(
                    step,
                    Modifier.sentryTag("BlueprintFlowStep").then(stepModifier),
                    0.0F,
                    null,
                    composerImpl,
                    dirty and 0xe,
                    12,
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1108591184)
                val tagModifier = Modifier.sentryTag("BlueprintFlowStep")
                val fullWidth = baseModifier.fillMaxWidth(1.0F)
                val spacing = Spacing.Medium.dp
                TextStepEntry(
                    step,
                    tagModifier.then(c9.e_2.B(fullWidth, 0.0F, spacing, 1)),
                    spacing * 2,
                    null,
                    composerImpl,
                    dirty and 0xe,
                    8,
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
        } else if (step is ImageStep) {
            composerImpl.startReplaceGroup(1108965943)
            ImageStepEntry(
                step,
                Modifier.sentryTag("BlueprintFlowStep").then(stepModifier),
                stepConfig,
                null,
                composerImpl,
                dirty and 0xe,
            )
            composerImpl.endReplaceGroup()
        } else if (step is VideoStep) {
            composerImpl.startReplaceGroup(1109139543)
            VideoStepEntry(
                step,
                Modifier.sentryTag("BlueprintFlowStep").then(stepModifier),
                stepConfig,
                null,
                composerImpl,
                dirty and 0xe,
            )
            composerImpl.endReplaceGroup()
        } else if (step is ImagesStep) {
            composerImpl.startReplaceGroup(1109314166)
            ImagesStepEntry(
                step,
                Modifier.sentryTag("BlueprintFlowStep").then(stepModifier),
                stepConfig,
                null,
                composerImpl,
                dirty and 0xe,
            )
            composerImpl.endReplaceGroup()
        } else if (step is PresetOptionsStep) {
            composerImpl.startReplaceGroup(1109496074)
            PresetOptionsStepEntry(
                step,
                Modifier.sentryTag("BlueprintFlowStep").then(stepModifier),
                null,
                composerImpl,
                dirty and 0xe,
            )
            composerImpl.endReplaceGroup()
        } else {
            // A null step draws nothing. A non-null step of any other type throws whatever
            // a0.a_2.e returns, so every new step subtype needs its own branch here.
            if (step != null) {
                throw a0.a_2.e(composerImpl, 174302657, false)
            }
            composerImpl.startReplaceGroup(1109606527)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(z3_2(step, layoutValue, changed, 13))
    }
}

/**
 * Slots: state 0xe, onEvent 0x70, modifier 0x380. The 0x93 mask and 146 apply the same
 * all-unchanged test as elsewhere, across three slots.
 */
fun BlueprintFlowView(
    state: BlueprintFlowUiState,
    onEvent: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(2036082369)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Only ContentState and LoadingState are accepted; any other BlueprintFlowUiState throws
        // NoWhenBranchMatchedException.
        val isLoading = state is LoadingState
        // A loading state still renders the content it wraps.
        val content: ContentState = if (state is ContentState) {
            state
        } else {
            if (!isLoading) {
                throw NoWhenBranchMatchedException()
            }
            (state as LoadingState).content
        }
        // The onEvent slot stays at 0x70. The modifier slot moves from 0x380 to 0x1c00 (for
        // example 256 becomes 2048), matching BlueprintFlowContentView's fourth parameter. The
        // state and isLoading slots are left 0, because the unwrapped content and the boolean are
        // new values that must be compared. Defaults are 0, so the modifier is always used as
        // given.
        BlueprintFlowContentView(
            content,
            onEvent,
            isLoading,
            Modifier.sentryTag("BlueprintFlowView").then(modifier),
            composerImpl,
            (dirty and 0x70) or ((dirty shl 3) and 0x1c00),
            0,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FlowViewRecomposition(state, onEvent, modifier, changed))
    }
}

/**
 * Fills its modifier with a box whose content gets extra bottom padding equal to the bottom inset.
 */
fun BlueprintResultContent(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(-2130813831)
    // The only slot is the modifier. The body is skipped when dirty and 3 equals 2, meaning bit 0
    // is clear and the slot reads unchanged.
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val resultState = g0.f1_2.j(composerImpl)
        val insetsCache = WindowInsetsHolder.Companion
        val bottomInsets: WindowInsets = c9.d_2.e(composerImpl).e
        val density = composerImpl.consume(l1_2.h) as Density
        // The bottom inset is measured with the current density and converted back with m0. That
        // value is then wrapped in a Dp and given through LocalBottomContentPadding to the screen content.
        val bottomPadding = density.m0(bottomInsets.getBottom(density))
        val boxModifier = Modifier.sentryTag("BlueprintResultContent").then(modifier.fillMaxSize(1.0F))
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: s1_2 = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(boxModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        // The result content is drawn only while LocalInspectionMode is false; otherwise the box
        // stays empty.
        if (!(composerImpl.consume(LocalInspectionMode) as Boolean)) {
            composerImpl.startReplaceGroup(560416142)
            ea.s_2.a(
                LocalBottomContentPadding provides Dp(bottomPadding),
                oa.k_2.d(407697016, ScreenContent(1, resultState), composerImpl),
                composerImpl,
                56,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(560632367)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ResultContentRecomposition(modifier, changed))
    }
}

/**
 * Slots: modifier 0xe (forced to 6), state 0x70 and onEvent 0x380. The incoming modifier is never
 * applied while the body runs.
 */
fun BottomBar(
    modifier: Modifier?,
    state: ContentState,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(-1365535306)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 256 else 128)
    }
    val resolvedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val tagModifier = Modifier.sentryTag("BottomBar")
        val companion = Modifier
        // The row content is an a3.t_2 holding onEvent and state, so the bar's controls work on
        // this state. The flags mark both container slots, 0xe and 0x30, with dirty and 0xe kept
        // as 6.
        BottomBarContainer(
            tagModifier.then(companion),
            oa.k_2.d(2087591975, BottomBarRowContent(11, onEvent, state), composerImpl),
            composerImpl,
            (dirty and 0xe) or 0x30,
        )
        resolvedModifier = companion
    } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        // Variant 1 of BarRecomposition is shared with TopBar, which uses variant 0.
        scope.updateScope(BarRecomposition(resolvedModifier, state, onEvent, changed, 1))
    }
}

/**
 * Wraps content in a full-width row with shadow, border, inset and background, and attaches a
 * pointer handler to the container.
 */
fun BottomBarContainer(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(167009451)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT. Only portrait adds the
        // c9.e_2.K(companion, c9.e_2.f) modifier at the end of the chain.
        val isPortrait =
            (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).orientation == 1
        val containerTag = Modifier.sentryTag("BottomBarContainer")
        val fullWidth = modifier.fillMaxWidth(1.0F)
        val shadowTag = Modifier.sentryTag("BottomBarContainer")
        val companion: Modifier = Modifier
        val shadowModifier = shadowTag.then(glassEffect(companion, null, composerImpl, 390, 1))
        val borderTag = Modifier.sentryTag("BottomBarContainer")
        // The decoration chain is full width, then the shadow modifier, then a border of width 1
        // around the background modifier; its colours come from the b3.g_2.a theme.
        val decoratedModifier = s2.n_2.G(
            fullWidth,
            shadowModifier,
            borderTag.then(
                s2.n_2.r(
                    companion.background(b3.g_2.a(composerImpl).d.h.b, RectangleShape),
                    1,
                    b3.g_2.a(composerImpl).e.b,
                ),
            ),
            composerImpl,
            0,
        )
        var remembered: Any? = composerImpl.rememberedValue()
        // The handler is stored once and attached with the constant key Unit, so the same
        // BottomBarPointerHandler stays attached for the life of the container.
        if (remembered === Composer.Empty) {
            remembered = BottomBarPointerHandler
            composerImpl.updateRememberedValue(remembered)
        }
        val handler = remembered as PointerInputEventHandler
        val pointerModifier = decoratedModifier.pointerInput(Unit, handler)
        val insetsCache = WindowInsetsHolder.Companion
        // Order matters here: the pointer-aware modifier is wrapped first with the inset padding,
        // then the z2.y_2.c local, then spacing Spacing.Small.dp. The portrait-only modifier is appended
        // last.
        val containerModifier = containerTag.then(
            c9.e_2.z(
                pointerModifier.windowInsetsPadding(c9.d_2.e(composerImpl).e).snackbarAvoidZone(
                    composerImpl.consume(z2.y_2.c) as SelectionState,
                ),
                Spacing.Small.dp,
            ).then(
                Modifier.sentryTag("BottomBarContainer")
                    .then(if (isPortrait) c9.e_2.K(companion, c9.e_2.f) else companion),
            ),
        )
        val defaultArrangement = Arrangement.Start
        val arrangement = c9.l_2.g(Spacing.Default.dp)
        val verticalAlignment = Alignment.CenterVertically
        // The shift in both directions leaves only the content slot. Example: content slot 32
        // becomes 2048 here, and ((2048 shr 6) and 0x70) brings it back to 32. ORing in 6 then
        // gives 38 for content.invoke. The 0x180 part is lost after the shift and mask.
        val contentFlags = ((dirty shl 6) and 0x1c00) or 0x180
        val rowPolicy: MeasurePolicy = k2_2.a(arrangement, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: s1_2 = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(containerModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        content.invoke(RowScopeInstance, composerImpl, ((contentFlags shr 6) and 0x70) or 6)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BottomBarContainerRecomposition(modifier, content, changed))
    }
}

/**
 * Slots: state 0xe, layoutValue 0x70, modifier 0x380. It draws a centred column holding the step
 * indicator and the current step.
 */
fun Content(
    state: ContentState,
    layoutValue: n1_2,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(184728562)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(layoutValue)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val tagModifier = Modifier.sentryTag("Content")
        val filled = modifier.fillMaxSize(1.0F)
        val columnModifier = tagModifier.then(filled.gradientBackground(b3.g_2.b(composerImpl).l, null))
        val horizontalAlignment = Alignment.CenterHorizontally
        val columnPolicy = c9.z_2.a(Arrangement.Top, horizontalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: s1_2 = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(columnModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        // The indicator appears only for flows with more than one step. It receives the 1-based
        // position: currentStepIndex 0 of 3 steps passes 3 and 1.
        if (state.totalSteps > 1) {
            composerImpl.startReplaceGroup(-1278070375)
            val indicatorTag = Modifier.sentryTag("Content")
            val spacing = Spacing.Medium.dp
            e3_2.t(
                indicatorTag.then(c9.e_2.D(Modifier, spacing, spacing, spacing, 0.0F, 8)),
                state.totalSteps,
                state.currentStepIndex + 1,
                composerImpl,
                0,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1277811866)
            composerImpl.endReplaceGroup()
        }
        z2.c_2.k(composerImpl, 0)
        // The current step is drawn only while LocalInspectionMode is false. Only the layoutValue
        // slot is forwarded, because currentStep is a different object from state and must be
        // compared inside BlueprintFlowStep.
        if (!(composerImpl.consume(LocalInspectionMode) as Boolean)) {
            composerImpl.startReplaceGroup(-1277638018)
            BlueprintFlowStep(state.currentStep, layoutValue, composerImpl, dirty and 0x70)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1277538074)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(q2_2(state, layoutValue, modifier, changed, 16))
    }
}

/**
 * Unlike most functions here, all three comparisons run regardless of changed: amount fills 0xe,
 * modifier 0x70 and onClick 0x380.
 */
fun GenerateButton(
    amount: Int,
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(-930224982)
    val dirty = (if (composerImpl.changed(amount)) 4 else 2) or changed or
        (if (composerImpl.changed(modifier)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val labelStyle = b3.g_2.c(composerImpl).a.d.b
        val buttonStyle = ButtonSize(4, 12, null, 8, 24, 40, labelStyle)
        val shape = CircleShape
        // The label is built each pass from amount through GenerateButtonLabel, so a new amount
        // updates the text.
        e3_2.o(
            Modifier.sentryTag("GenerateButton").then(modifier),
            buttonStyle,
            shape,
            null,
            null,
            null,
            onClick,
            oa.k_2.d(-1725639164, GenerateButtonLabel(amount, 0), composerImpl),
            composerImpl,
            ((dirty shl 12) and 0x380000) or (((dirty shr 3) and 0xe) or 0xc00000),
            56,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GenerateButtonRecomposition(amount, changed, modifier, onClick))
    }
}

/**
 * Uses the same style and shape as GenerateButton but the shared nextStepButtonLabel. Modifier
 * fills 0xe and onClick fills 0x70.
 */
fun NextStepButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(-1081334333)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val labelStyle = b3.g_2.c(composerImpl).a.d.b
        val buttonStyle = ButtonSize(4, 12, null, 8, 24, 40, labelStyle)
        val shape = CircleShape
        e3_2.o(
            Modifier.sentryTag("NextStepButton").then(modifier),
            buttonStyle,
            shape,
            null,
            null,
            null,
            onClick,
            nextStepButtonLabel,
            composerImpl,
            (dirty and 0xe) or 0xc00000 or ((dirty shl 15) and 0x380000),
            56,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(NextStepButtonRecomposition(changed, modifier, onClick))
    }
}

/**
 * Five slots are always compared: the three booleans in 0xe, 0x70 and 0x380, onSettingChange in
 * 0x1c00, and onDismiss in 0xe000.
 */
fun SettingsBottomSheet(
    isPrivateModeOn: Boolean,
    isUserPremium: Boolean,
    canTogglePrivateMode: Boolean,
    onSettingChange: (Any?) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(-1647494101)
    val dirty = changed or
        (if (composerImpl.changed(isPrivateModeOn)) 4 else 2) or
        (if (composerImpl.changed(isUserPremium)) 32 else 16) or
        (if (composerImpl.changed(canTogglePrivateMode)) 256 else 128) or
        (if (composerImpl.changedInstance(onSettingChange)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onDismiss)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the low bit of all five slots, and 9362 (0x2492) is the all-unchanged
    // pattern. Example: 2+16+128+1024+8192 equals 9362, so the body is skipped.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        z2.c_2.b(
            Modifier.sentryTag("SettingsBottomSheet"),
            null,
            onDismiss,
            false,
            null,
            false,
            oa.k_2.d(
                66560103,
                SettingsSheetContent(isPrivateModeOn, isUserPremium, canTogglePrivateMode, onSettingChange),
                composerImpl,
            ),
            composerImpl,
            ((dirty shr 6) and 0x380) or 0x180000,
            59,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SettingsSheetRecomposition(
            isPrivateModeOn,
            isUserPremium,
            canTogglePrivateMode,
            onSettingChange,
            onDismiss,
            changed,
        ))
    }
}

/**
 * Draws the sheet body: a title, the private-mode toggle, and, only for premium users who cannot
 * toggle, an icon with a privacy note.
 */
fun SettingsBottomSheetContent(
    isPrivateModeOn: Boolean,
    isUserPremium: Boolean,
    canTogglePrivateMode: Boolean,
    onSettingChange: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(781428434)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(isPrivateModeOn)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(isUserPremium)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(canTogglePrivateMode)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSettingChange)) 2048 else 1024)
    }
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val tagModifier = Modifier.sentryTag("SettingsBottomSheetContent")
        val spacing = Spacing.Medium.dp
        val companion = Modifier
        // The column gets horizontal spacing Spacing.Medium.dp and no vertical padding.
        val columnModifier = tagModifier.then(c9.e_2.B(companion, spacing, 0.0F, 2))
        val columnPolicy = c9.z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: s1_2 = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(columnModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ea.s_2.I(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ea.s_2.I(composerImpl, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        ea.s_2.I(composerImpl, keyHash, setKeyHash)
        val setKeyHashIfChanged = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        ea.s_2.E(composerImpl, setKeyHashIfChanged)
        val setModifier = ComposeUiNode.SetModifier
        ea.s_2.I(composerImpl, materializedModifier, setModifier)
        val title = w.v_2.P(composerImpl, R.string.blueprint_flow_settings_title)
        e3_2.w(
            title,
            b3.g_2.c(composerImpl).b.c.b,
            b3.g_2.a(composerImpl).f.a,
            Modifier.sentryTag("SettingsBottomSheetContent"),
            null,
            0,
            0,
            0,
            null,
            composerImpl,
            0,
            0,
            2040,
        )
        z2.c_2.e(composerImpl, 0)
        val fullWidth = companion.fillMaxWidth(1.0F)
        // The flag mapping follows v2.a_2.i's argument order. The first two slots stay where they
        // are. onSettingChange moves from 0x1c00 to 0x380 (2048 becomes 256), canTogglePrivateMode
        // moves from 0x380 to 0xe000 (256 becomes 16384), and 0xc00 marks the modifier slot.
        v2.a_2.i(
            isPrivateModeOn,
            isUserPremium,
            onSettingChange,
            Modifier.sentryTag("SettingsBottomSheetContent").then(fullWidth),
            canTogglePrivateMode,
            null,
            null,
            composerImpl,
            ((dirty shl 6) and 0xe000) or
                ((dirty and 0xe) or 0xc00 or (dirty and 0x70) or ((dirty shr 3) and 0x380)),
            96,
        )
        // A premium user who cannot toggle private mode sees the explanatory note. Non-premium
        // users, and users who can toggle, get an empty group in its place.
        if (isUserPremium && !canTogglePrivateMode) {
            composerImpl.startReplaceGroup(1466295983)
            z2.c_2.k(composerImpl, 0)
            val rowModifier = Modifier.sentryTag("SettingsBottomSheetContent").then(companion.fillMaxWidth(1.0F))
            // The note row spaces its children by Spacing.XSmall.dp and reuses the setters taken from the
            // outer column. The first endNode() below closes this row before its group closes.
            val rowPolicy: MeasurePolicy = k2_2.a(c9.l_2.g(Spacing.XSmall.dp), Alignment.CenterVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val rowLocalMap: s1_2 = composerImpl.currentCompositionLocalMap
            val rowMaterializedModifier = composerImpl.materialize(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ea.s_2.I(composerImpl, rowPolicy, setMeasurePolicy)
            ea.s_2.I(composerImpl, rowLocalMap, setLocalMap)
            e9.l_2.v(rowKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashIfChanged)
            ea.s_2.I(composerImpl, rowMaterializedModifier, setModifier)
            e3_2.j(
                R.drawable.ic_information_circle,
                b3.g_2.a(composerImpl).f.c,
                null,
                Modifier.sentryTag("SettingsBottomSheetContent").then(r2_2.l(companion, 16f)),
                composerImpl,
                3456,
                0,
            )
            e3_2.w(
                w.v_2.P(composerImpl, R.string.blueprint_flow_settings_privacy_note),
                b3.g_2.c(composerImpl).a.c.a,
                b3.g_2.a(composerImpl).f.c,
                Modifier.sentryTag("SettingsBottomSheetContent"),
                null,
                0,
                0,
                0,
                null,
                composerImpl,
                0,
                0,
                2040,
            )
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1467086886)
            composerImpl.endReplaceGroup()
        }
        // A trailing z2.c_2.j call comes after the optional note in both branches, before the
        // column closes.
        z2.c_2.j(composerImpl, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SettingsContentRecomposition(
            isPrivateModeOn,
            isUserPremium,
            canTogglePrivateMode,
            onSettingChange,
            changed,
        ))
    }
}

/**
 * Slots: modifier 0xe (forced to 6), state 0x70 and onEvent 0x380. The incoming modifier is never
 * applied while the body runs.
 */
fun TopBar(
    modifier: Modifier?,
    state: ContentState,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(1230709284)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 256 else 128)
    }
    val resolvedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        b3.g_2.d(composerImpl)
        composerImpl.startReplaceGroup(1595644975)
        composerImpl.endReplaceGroup()
        val containerColor = Color.Transparent
        // The title is a ScreenContent variant 0 holding state, the actions slot is an a4.g_2
        // bound to onEvent, and the navigation slot is a b5.c1_2 bound to onEvent. Every top bar
        // action therefore goes through the same callback.
        val titleContent = oa.k_2.d(-2146765022, ScreenContent(0, state), composerImpl)
        val navigationContent = oa.k_2.d(700195427, a4.g_2(18, onEvent), composerImpl)
        val tagModifier = Modifier.sentryTag("Topbar")
        val companion = Modifier
        e3_2.F(
            titleContent,
            navigationContent,
            tagModifier.then(companion),
            oa.k_2.d(-1569007987, FlowBackButton(2, onEvent), composerImpl),
            null,
            null,
            containerColor,
            0.0F,
            null,
            false,
            null,
            topBarSlotContent,
            composerImpl,
            ((dirty shl 6) and 0x380) or 0xc36,
            48,
            1968,
        )
        resolvedModifier = companion
    } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope: x1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BarRecomposition(resolvedModifier, state, onEvent, changed, 0))
    }
}
