/*
 * Acts as a three-argument composable lambda whose constructor picks one of three sheet or dialog
 * bodies and stores that body's inputs in shared untyped fields. invoke casts those fields back by
 * kind and reads p2 as the Composer and p3 as the changed flags; only kind 1 reads p1, as padding
 * values. Kind 0 delegates to bottomSheetContent. Kind 1 draws a dialog top bar, then a full-size
 * column node whose children come from the stored composable lambda. Kind 2 emits a header row
 * with a title and a close button, then a bottom spacer, then the style group list with a
 * remembered selection handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import app.gartetix.ui.ActionRunner
import android.os.Parcelable
import preconditions.Preconditions
import app.ui5.CommonComponentsKt
import commonui.CustomResolution
import commonui.EditDialogHeader
import commonui.EditDialogState
import components.ButtonComponents
import components.TextComponents
import coroutines.CoroutineScope
import editor.EditorController
import app.generation5.PrireRoSettings
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.internal.ComposableLambda
import layout.Arrangements
import layout.ColumnLayout
import layout.ColumnLayoutHelper
import layout.PaddingValues
import layout.RowLayout
import layout.Sizes
import layout.TopAppBarScope
import layout.WeightModifier
import material.DialogHostState
import material.SheetState
import node.ComposeNodeSetters
import app.presets.VideoStyleGroupUiModel
import app.ui.components.ComposeResourceReads as StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.state8.ComposerKt
import ea.LoweredComposeCalls
import sheets.StyleSelectHandler
import stylegroups.StyleGroupsKt
import app.theme.ThemeAccessors
import androidx.compose.ui.Modifier
import ui.ModifierDefaults
import ui.ModifierKt

class SheetContentLambda : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    /**
     * Holds a PrireRoSettings for kind 0, an EditDialogState for kind 1 and a
     * VideoStyleGroupUiModel for kind 2. The Any? fields below likewise change type by kind and
     * are cast back in invoke.
     */
    val model: Parcelable
    val callback: Any?
    val state: Any?
    val extra: Any?
    val onDismiss: Function0<*>

    /**
     * Builds kind 2, which invoke handles in its else branch.
     */
    constructor(
        model: VideoStyleGroupUiModel,
        callback: Function1<*, *>,
        state: CoroutineScope,
        extra: SheetState,
        onDismiss: Function0<*>
    ) {
        kind = 2
        this.model = model
        this.callback = callback
        this.state = state
        this.extra = extra
        this.onDismiss = onDismiss
    }

    /**
     * Builds kind 1. extra must be the ComposableLambda that receives the padding values as the
     * column's content.
     */
    constructor(
        model: EditDialogState,
        state: DialogHostState,
        callback: EditorController,
        onDismiss: Function0<*>,
        extra: ComposableLambda
    ) {
        kind = 1
        this.model = model
        this.state = state
        this.callback = callback
        this.onDismiss = onDismiss
        this.extra = extra
    }

    /**
     * Builds kind 0. state is the optional starting index and may be null.
     */
    constructor(
        model: PrireRoSettings,
        state: Int?,
        callback: Function1<*, *>,
        extra: Function1<*, *>,
        onDismiss: Function0<*>
    ) {
        kind = 0
        this.model = model
        this.state = state
        this.callback = callback
        this.extra = extra
        this.onDismiss = onDismiss
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {

            // p1 is not read in this branch; p2 is the Composer and p3 the changed flags.
            0 -> {
                val settings = model as PrireRoSettings
                val initialIndex = state as Int?
                val onChange = callback as Function1<*, *>
                val onApply = extra as Function1<*, *>
                val groupModel = p2 as Composer
                val flags = p3 as Int
                val composerImpl = groupModel as ComposerImpl
                // The mask 0x11 tests bits 0 and 4. Flags 16 gives false and may skip, while flags
                // 17 or 0 gives true and draws the sheet.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    VeltaVanComposablesKt.bottomSheetContent(settings, initialIndex, onChange, onApply, onDismiss, groupModel, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val dialogState = model as EditDialogState
                val hostState = state as DialogHostState
                val controller = callback as EditorController
                val contentLambda = extra as ComposableLambda
                val paddingValues = p1 as PaddingValues
                val groupModel = p2 as Composer
                val flags = p3 as Int
                // Adds whether paddingValues changed when the caller has not said so yet.
                val changedFlags = if ((flags and 6) == 0) {
                    flags or (if ((groupModel as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                val composerImpl = groupModel as ComposerImpl
                // The mask 0x13 keeps bits 0, 1 and 4. With flags 16 and unchanged padding,
                // changedFlags is 18 and this gives false. If the padding changed, changedFlags is
                // 20, the masked value is 16, and the body runs.
                if (composerImpl.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The header captures hostState and controller. It is built fresh each time
                    // this branch runs rather than remembered.
                    val captureLambda = EditDialogHeader(hostState, controller)
                    val dismiss = onDismiss
                    val dismissChanged = composerImpl.changed(dismiss)
                    var onBack = composerImpl.rememberedValue()
                    // The back action is rebuilt whenever onDismiss changes, so ActionRunner never
                    // keeps an older dismiss callback.
                    if (dismissChanged || onBack === Composer.Empty) {
                        onBack = ActionRunner(2, dismiss)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    TextComponents.dialogTopBar(dialogState, captureLambda, onBack as Function0<*>, groupModel, 0x40, 0)
                    // Sets up a full-size column tagged "EditDialog", using Arrangements.TOP and
                    // ModifierDefaults.START for its measure policy.
                    val modifierE2 = Arrangements.TOP
                    val fillModifier = Sizes.fillMaxSize(Modifier.Companion, 1.0f)
                    val modifierEExpressionHelpers = Modifier.sentryTag("EditDialog").then(fillModifier)
                    val spacedBy = ColumnLayout.measurePolicy(modifierE2, ModifierDefaults.START, groupModel, 6)
                    val currentCompositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val modifierCMaterialize = ModifierKt.materialize(modifierEExpressionHelpers, groupModel)
                    val applier = ComposeNodeSetters.CONSTRUCTOR
                    // startReusableNode opens the node group that end(true) closes below. A new
                    // node is created only while inserting; otherwise the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applier)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are written to the node before any child is emitted into it.
                    LoweredComposeCalls.setNode(groupModel, spacedBy, ComposeNodeSetters.SET_MEASURE_POLICY)
                    LoweredComposeCalls.setNode(groupModel, currentCompositionLocalMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS)
                    LoweredComposeCalls.setNode(groupModel, currentCompositeKeyHash, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH)
                    ComposerKt.applyNodeUpdate(groupModel, ComposeNodeSetters.NODE_UPDATE)
                    LoweredComposeCalls.setNode(groupModel, modifierCMaterialize, ComposeNodeSetters.SET_MODIFIER)
                    // Shifts bits 1 to 3 of changedFlags into bits 4 to 6 and sets bits 1 and 2.
                    // For example, changedFlags 20 gives 32 or 6, which is 38, and 18 gives 16 or
                    // 6, which is 22.
                    val content = (changedFlags shl 3 and 112) or 6
                    // The child content is emitted inside the open column node and receives
                    // TopAppBarScope.INSTANCE and the padding values.
                    contentLambda.invoke(TopAppBarScope.INSTANCE, paddingValues, groupModel, content)
                    // Closing here ends the column node, matching the startReusableNode call
                    // above.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val groupModel = model as VideoStyleGroupUiModel
                val composer = callback as Function1<*, *>
                val models = state as CoroutineScope
                val sheetState = extra as SheetState
                val composer2 = p2 as Composer
                val flags = p3 as Int
                val composerImpl = composer2 as ComposerImpl
                // Uses the same 0x11 skip test as kind 0.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifierExpressionHelpers = Modifier.sentryTag("StyleGroupSelectionSheet")
                    val widthOrNull = Sizes.fillMaxWidth(Modifier.Companion, 1.0f)
                    val value = CustomResolution.startPadding
                    val modifierValue = CustomResolution.endPadding
                    // Combines the Sentry tag with a full-width modifier padded by
                    // CustomResolution's start, top and end values.
                    val modifierExpressionHelpers2 = modifierExpressionHelpers.then(ColumnLayoutHelper.padding(widthOrNull, value, CustomResolution.topPadding, modifierValue, 0.0f, 8))
                    val modifierValue2 = ModifierDefaults.CENTER_VERTICALLY

                    // The header is a row using Arrangements.START and
                    // ModifierDefaults.CENTER_VERTICALLY, emitted as a node in the same order as
                    // the kind 1 column.
                    val kLocal = RowLayout.measurePolicy(Arrangements.START, modifierValue2, composer2, 48)
                    val currentCompositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val modifierCMaterialize = ModifierKt.materialize(modifierExpressionHelpers2, composer2)
                    val applier = ComposeNodeSetters.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applier)
                    } else {
                        composerImpl.useNode()
                    }

                    LoweredComposeCalls.setNode(composer2, kLocal, ComposeNodeSetters.SET_MEASURE_POLICY)
                    LoweredComposeCalls.setNode(composer2, currentCompositionLocalMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS)
                    LoweredComposeCalls.setNode(composer2, currentCompositeKeyHash, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH)
                    ComposerKt.applyNodeUpdate(composer2, ComposeNodeSetters.NODE_UPDATE)
                    LoweredComposeCalls.setNode(composer2, modifierCMaterialize, ComposeNodeSetters.SET_MODIFIER)
                    // The title comes from the string resource that labelRes picks for the model's
                    // group.
                    val styleGroupsKt = StringResources.stringResource(composer2, StyleGroupsKt.labelRes(groupModel.group))

                    val textStyle = ThemeAccessors.typography(composer2).text.title.medium
                    val primaryColor = ThemeAccessors.colors(composer2).content.primary
                    val textModifier = Modifier.sentryTag("StyleGroupSelectionSheet")
                    // The weight must be positive; the literal 1.0 passes this check, so the throw
                    // is not reached.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }

                    // Only the title gets a WeightModifier, with weight 1.0 and true, and the
                    // close button follows it in the same row.
                    TextComponents.text(
                        styleGroupsKt,
                        textStyle,
                        primaryColor,
                        textModifier.then(WeightModifier(1.0f, true)),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer2,
                        0,
                        0,
                        2032
                    )

                    val modifierExpressionHelpers3 = Modifier.sentryTag("StyleGroupSelectionSheet")
                    val dismiss = onDismiss
                    // The close button calls the same onDismiss that was stored in the
                    // constructor.
                    ButtonComponents.closeButton(0, 1, modifierExpressionHelpers3, dismiss, composer2)
                    // Closes the row before bottomSpacer, so the spacer is emitted after the row
                    // rather than inside it.
                    composerImpl.end(true)
                    CommonComponentsKt.bottomSpacer(composer2, 0)

                    // Kotlin's `or` does not short-circuit, unlike ||. All four checks therefore
                    // run on every pass, in the same order.
                    val invalidate = composerImpl.changed(composer) or composerImpl.changedInstance(models) or
                        composerImpl.changed(sheetState) or composerImpl.changed(dismiss)

                    var currentRecomposeScope = composerImpl.rememberedValue()

                    // The handler is rebuilt when any of its four captured values changes, so the
                    // list's selection callback stays in step with them.
                    if (invalidate || currentRecomposeScope === Composer.Empty) {
                        val handler = StyleSelectHandler(composer, models, sheetState, dismiss, 13)
                        composerImpl.updateRememberedValue(handler)
                        currentRecomposeScope = handler
                    }

                    val styleGroupsModel = currentRecomposeScope as Function1<*, *>

                    // The list is drawn with the remembered handler after the header row and the
                    // spacer.
                    StyleGroupsKt.styleGroupList(groupModel, styleGroupsModel, composer2, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
