/*
 * Builds the images step screen of a blueprint flow in Jetpack Compose. BlueprintStepImagesScreen
 * gets a view model, starts a launch block keyed to it and the step, and collects uiState. It
 * passes a content state to ImagesStepContentView, which shows an alert, a title and a plural
 * image count. Below that it shows either a picker (an expanded media picker or
 * ImagesStepPickerView) or a grid from ImagesStepPreviewView. Each function packs per-argument
 * change bits into a dirty mask and hands shifted slices of it to children. On exit it stores a
 * lambda built from its own arguments in the scope returned by composerImpl.r().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.blueprint.images

import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.f1_2
import app.subscription2.z0_2
import app.blueprint.ui.k0_2
import app.compose.lambda.a1_2
import upload.a2
import app.ui3.q1_2
import ta.c0_2
import v8.i2_2
import v8.j1_2
import app.ui5.d0_2
import app.ui5.h0_2
import app.ui5.i0_2
import app.state8.l1_2
import app.state8.p1_2
import app.ui.components.s1_2
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

const val NO_CHANGED_FLAGS = 0
const val NO_DEFAULT_FLAGS = 0

@JvmField
val selectedImageButtonContent: ComposableLambda = composableLambdaInstance(-318014298, false, a4.d_2(27))

/**
 * Draws a square-clipped tile with an add icon above a label. The icon and label take the enabled
 * or disabled theme color, and onClick goes into the tile's modifier chain.
 */
fun AddImageTile(changed: Int, modifier: na.q_2, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, enabled: Boolean) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(36442694)
    // Each argument has a slot in dirty. onClick gives 4 if composerImpl.h reports a change, else
    // 2. The modifier slot is fixed at 0x30, and enabled gives 256 or 128. For example, unchanged
    // onClick and enabled with changed=0 give 2|0x30|128 = 0xB2.
    val dirty = changed or (if (composerImpl.changedInstance(onClick)) 4 else 2) or 0x30 or (if (composerImpl.changed(enabled)) 256 else 128)
    val resultModifier: na.q_2
    // The second argument is false only when the bits under 0x93 equal 0x92: bit 1 clear and all
    // three slots at their low value. For 0xB2, 0xB2 and 0x93 = 0x92, so it is false.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val contentColor: Long
        // Both branches open a group with a distinct key before reading the theme color, so
        // enabled and disabled colors come from separate groups. Each group is closed by p(false).
        if (enabled) {
            composerImpl.startReplaceGroup(661696141)
            contentColor = z2.g_2.a(composerImpl).f.a
        } else {
            composerImpl.startReplaceGroup(661697422)
            contentColor = z2.g_2.a(composerImpl).f.d
        }
        composerImpl.endReplaceGroup()
        val shape: e9.d_2 = g.u_2.d(d0_2.Default, "radius")
        val tileTag = Modifier.sentryTag("AddImageTile")
        val base = Modifier
        val clipped = qa.h_2.c(v8.e_2.i(base, 1.0F, false), shape)
        // The tile modifier is built inside out from base. It starts with v8.e_2.i at 1.0F, then
        // the clip to shape, then p8.l_2.f with a theme color, then b_2.c carrying onClick, and
        // last the AddImageTile tag.
        val tileModifier = tileTag.c(
            androidx.compose.foundation.b_2.c(
                p8.l_2.f(clipped, z2.g_2.a(composerImpl).h.e.a, c0_2.b), enabled,
                null, null, onClick, 14
            )
        )

        // Box node
        val boxPolicy: a1_2 = v8.q_2.d(androidx.compose.ui.Alignment.Center, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: l1_2 = composerImpl.currentCompositionLocalMap
        val boxModifier = na.a_2.c(tileModifier, composerImpl)
        val nodeConstructor: mb.f_2 = ComposeUiNode.Constructor
        // A node is emitted with the constructor only when composerImpl.inserting is true, otherwise k0()
        // is called. The measure policy, local map, key hash and modifier are then set in that
        // fixed order.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: mb.e_2 = ComposeUiNode.SetMeasurePolicy
        x9.q_2.I(boxPolicy, setMeasurePolicy, composerImpl)
        val setLocalMap: mb.e_2 = ComposeUiNode.SetResolvedCompositionLocals
        x9.q_2.I(localMap, setLocalMap, composerImpl)
        val setKeyHash: mb.e_2 = ComposeUiNode.SetCompositeKeyHash
        x9.q_2.I(compositeKeyHash, setKeyHash, composerImpl)
        val applyKeyHash: mb.d_2 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        x9.q_2.E(composerImpl, applyKeyHash)
        val setModifier: mb.e_2 = ComposeUiNode.SetModifier
        x9.q_2.I(boxModifier, setModifier, composerImpl)

        // Column node
        val horizontalAlignment: na.g_2 = androidx.compose.ui.Alignment.CenterHorizontally
        val verticalArrangement: ae.d_2 = v8.k_2.e
        Modifier.sentryTag("AddImageTile")
        val columnPolicy: v8.w_2 = v8.v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54)
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocalMap: l1_2 = composerImpl.currentCompositionLocalMap
        // The inner column gets the bare base modifier. Size, clip and click stay on the outer
        // box.
        val columnModifier = na.a_2.c(base, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        x9.q_2.I(columnPolicy, setMeasurePolicy, composerImpl)
        x9.q_2.I(columnLocalMap, setLocalMap, composerImpl)
        g.u_2.s(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        x9.q_2.I(columnModifier, setModifier, composerImpl)

        val icon: ya.c_2 = im.q_2.N(R.drawable.ic_add_01, composerImpl, 0)
        val iconTag = Modifier.sentryTag("AddImageTile")
        // The icon tint and the label color share contentColor, so both follow enabled.
        val tint = ta.m_2(contentColor, 5)
        // The restart lambda later gets base, not the caller's modifier, when the tile was drawn
        // in this pass.
        resultModifier = base
        p8.l_2.c(icon, null, iconTag, null, null, 0.0F, tint, composerImpl, 56, 60)
        x2.c_2.m(composerImpl, 0)
        s1_2.w(
            ey.k_2.K(composerImpl, R.string.images_step_add_image), z2.g_2.c(composerImpl).a.c.b, contentColor,
            Modifier.sentryTag("AddImageTile"), ic.k_2(3), 0, 0, 0, null, composerImpl, 0, 0, 2024
        )
        // These two p(true) calls close the column node and then the box node, matching the two a0
        // calls.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
        // In the other branch nothing is drawn and the caller's modifier is passed on unchanged.
        resultModifier = modifier
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        // scope.d gets g7.m_2 built from this call's onClick, modifier, enabled and changed, so
        // later calls repeat with the same inputs.
        scope.updateScope(g7.m_2(onClick, resultModifier, enabled, changed))
    }
}

/**
 * Gets the view model (passed in or looked up from the nearest owner), runs its launch block with
 * the step, and collects uiState. A content state is handed to ImagesStepContentView and a loading
 * state draws nothing.
 */
fun BlueprintStepImagesScreen(
    step: k0_2,
    modifier: na.q_2,
    params: h0.b_2,
    viewModel: BlueprintStepImagesViewModel,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1194532427)
    var dirty: Int
    // A slot's bits are computed only when the caller left them at zero. Otherwise the caller's
    // bits are trusted as they are.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(step)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(params)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The viewModel slot is always set to 0x400, and the view model is never compared.
        dirty = dirty or 0x400
    }
    val resolvedViewModel: BlueprintStepImagesViewModel
    // 0x493 masks bit 1 and the low bit of each of the four slots. The body is skipped only if
    // every slot reads its unchanged value, 0x492 = 1170.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        composerImpl.startDefaults()
        val dirtyAfterDefaults: Int
        // When bit 1 of changed is set and composerImpl.defaultsInvalid is false, the passed viewModel is
        // kept. Otherwise a new one is resolved.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            dirtyAfterDefaults = dirty and 0x1c00.inv()
            resolvedViewModel = viewModel
        } else {
            // Resolution needs a ViewModelStoreOwner. Without one it fails with the
            // IllegalStateException below instead of creating a detached view model.
            val owner: f1_2 = me.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinScope = a.a_2.v(owner, composerImpl)
            // Owners of type androidx.lifecycle.j_2 supply their own creation extras. Any other
            // owner gets le.a_2.b.
            val extras: le.c_2 = if (owner is androidx.lifecycle.j_2) {
                owner.defaultViewModelCreationExtras
            } else {
                le.a_2.b
            }
            resolvedViewModel = a.a_2.R(
                BlueprintStepImagesViewModel::class, owner, null, koinScope, extras, composerImpl
            ) as BlueprintStepImagesViewModel
            // Either way the viewModel slot bits 0x1c00 are cleared, so later shifts cannot carry
            // them into children.
            dirtyAfterDefaults = dirty and 0x1c00.inv()
        }
        composerImpl.endDefaults()
        val viewModelChanged = composerImpl.changedInstance(resolvedViewModel)
        var launchBlock = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The launch block is cached. It is rebuilt and stored with h0 only when the view model
        // changed or the stored value is Composer.Empty.
        if (viewModelChanged || launchBlock === empty) {
            launchBlock = b.k_2(resolvedViewModel, null, 6)
            composerImpl.updateRememberedValue(launchBlock)
        }
        val effect = launchBlock as kotlin.jvm.functions.Function2<*, *, *>
        // Shifting by 3 moves this function's modifier slot (0x70) and params slot (0x380) up to
        // 0x380 and 0x1c00. Those are ImagesStepContentView's third and fourth slots, kept by the
        // 0x1f80 mask below.
        val contentChanged = dirtyAfterDefaults shl 3
        // The view model, the step and the cached block are passed together to x9.q_2.h.
        x9.q_2.h(resolvedViewModel, step, effect, composerImpl)
        val uiStateHolder = gk.a_2.g(resolvedViewModel.uiState, composerImpl)
        val viewModelChangedForEvent = composerImpl.changedInstance(resolvedViewModel)
        var onEventReference = composerImpl.rememberedValue()
        if (viewModelChangedForEvent || onEventReference === empty) {
            // A function reference to onEvent, described by its JVM signature, is cached the same
            // way as the launch block. It is rebuilt only when the view model changes.
            val reference = h.r_2(
                1, resolvedViewModel, BlueprintStepImagesViewModel::class.java, "onEvent",
                "onEvent(Lai/leonardo/blueprints/presentation/flow/step/images/BlueprintStepImagesUiEvent;)V",
                0, 10
            )
            composerImpl.updateRememberedValue(reference)
            onEventReference = reference
        }
        val onEvent = onEventReference as cy.f_2<*>
        // uiState must hold a BlueprintStepImagesUiState. The cast fails on any other type.
        val value = uiStateHolder.value as BlueprintStepImagesUiState
        if (value is ImagesStepContentState) {
            composerImpl.startReplaceGroup(1189411156)
            ImagesStepContentView(
                value, onEvent as kotlin.jvm.functions.Function1<*, *>,
                Modifier.sentryTag("BlueprintStepImagesScreen").then(modifier), params, composerImpl,
                contentChanged and 0x1f80, 0
            )
            composerImpl.endReplaceGroup()
        } else {
            // Any state that is neither content nor loading ends in the exception from a1.j_2.e.
            if (value !is ImagesStepLoadingState) {
                throw a1.j_2.e(composerImpl, 1189408657, false)
            }
            // Loading opens and closes an empty group, so nothing is drawn while loading.
            composerImpl.startReplaceGroup(-1782773547)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
        resolvedViewModel = viewModel
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda takes resolvedViewModel, so a repeat call reuses the same instance
        // and does not look it up again.
        scope.updateScope(g7.j_2(changed, 4, step, modifier, params, resolvedViewModel, false))
    }
}

/**
 * Shows the alert, then a column with a header (optional title and image count) and either the
 * picker or the preview grid. The choice depends on the concrete subtype of state.
 */
fun ImagesStepContentView(
    state: ImagesStepContentState,
    onEvent: kotlin.jvm.functions.Function1<*, *>,
    modifier: na.q_2,
    params: h0.b_2,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1147248987)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed selects composerImpl.h over composerImpl.f for comparing state.
        val stateChanged = if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)
        dirty = (if (stateChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var resolvedModifier = modifier
    // Bits 4 and 8 of defaults mean modifier or params was not given. Their slots are then marked
    // 0x180 and 0xc00 and not compared.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val paramsDefault = defaults and 8
    var resolvedParams = params
    if (paramsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(params)) 2048 else 1024)
    }
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val base = Modifier
        // Missing arguments are filled only in the drawing branch, as base and h0.b_2(null, 3). In
        // the skip branch they stay as received.
        if (modifierDefault != 0) {
            resolvedModifier = base
        }
        if (paramsDefault != 0) {
            resolvedParams = h0.b_2(null, 3)
        }
        val alert: h0_2 = state.alert
        val onEventBits = dirty and 0x70
        var onDismiss = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // onDismiss wraps onEvent with code 24. It is rebuilt only when the onEvent slot reads 32
        // (changed) or nothing is stored yet.
        if (onEventBits == 32 || onDismiss === empty) {
            onDismiss = i0.c_2(24, onEvent)
            composerImpl.updateRememberedValue(onDismiss)
        }
        s1_2.r(alert, null, onDismiss as kotlin.jvm.functions.Function0<*>, composerImpl, 0, 2)
        val isPicker = state is ImagesStepPickerState
        val expanded = isPicker && (state as ImagesStepPickerState).isExpanded
        // Only an expanded picker state applies i2_2.c at 1.0F to the modifier. Preview and
        // collapsed picker states use it unchanged.
        val contentModifier = Modifier.sentryTag("ImagesStepContentView")
            .c(if (expanded) i2_2.c(resolvedModifier, 1.0F) else resolvedModifier)

        // Outer column node
        val spacedArrangement: v8.h_2 = v8.k_2.g(i0_2.e)
        val startAlignment: na.g_2 = androidx.compose.ui.Alignment.Start
        val columnPolicy: v8.w_2 = v8.v_2.a(spacedArrangement, startAlignment, composerImpl, 0)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: l1_2 = composerImpl.currentCompositionLocalMap
        val columnModifier = na.a_2.c(contentModifier, composerImpl)
        val nodeConstructor: mb.f_2 = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: mb.e_2 = ComposeUiNode.SetMeasurePolicy
        x9.q_2.I(columnPolicy, setMeasurePolicy, composerImpl)
        val setLocalMap: mb.e_2 = ComposeUiNode.SetResolvedCompositionLocals
        x9.q_2.I(localMap, setLocalMap, composerImpl)
        val setKeyHash: mb.e_2 = ComposeUiNode.SetCompositeKeyHash
        x9.q_2.I(compositeKeyHash, setKeyHash, composerImpl)
        val applyKeyHash: mb.d_2 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        x9.q_2.E(composerImpl, applyKeyHash)
        val setModifier: mb.e_2 = ComposeUiNode.SetModifier
        x9.q_2.I(columnModifier, setModifier, composerImpl)

        // Header column node
        val headerModifier = Modifier.sentryTag("ImagesStepContentView").then(i2_2.e(base, 1.0F))
        val headerPolicy: v8.w_2 = v8.v_2.a(v8.k_2.c, startAlignment, composerImpl, 0)
        val headerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val headerLocalMap: l1_2 = composerImpl.currentCompositionLocalMap
        val headerNodeModifier = na.a_2.c(headerModifier, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        x9.q_2.I(headerPolicy, setMeasurePolicy, composerImpl)
        x9.q_2.I(headerLocalMap, setLocalMap, composerImpl)
        g.u_2.s(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        x9.q_2.I(headerNodeModifier, setModifier, composerImpl)
        // A null title opens and closes an empty group. The subtitle always shows.
        val title = state.title
        if (title == null) {
            composerImpl.startReplaceGroup(-1974832428)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1974832427)
            s1_2.w(
                title, z2.g_2.c(composerImpl).b.c.c, z2.g_2.a(composerImpl).f.a, null, null, 0, 0, 0, null,
                composerImpl, 0, 0, 2040
            )
            composerImpl.endReplaceGroup()
        }
        // The plural form and the formatted number both come from imageCount. With imageCount 1,
        // the one quantity is chosen and 1 is inserted.
        val subtitle = ey.k_2.A(
            R.plurals.blueprint_images_step_subtitle, state.imageCount, arrayOf<Any>(state.imageCount), composerImpl
        )
        s1_2.w(
            subtitle, z2.g_2.c(composerImpl).a.c.b, z2.g_2.a(composerImpl).f.c,
            Modifier.sentryTag("ImagesStepContentView"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040
        )
        // Closes the header column, which was opened by the second a0.
        composerImpl.endNode()

        if (isPicker) {
            composerImpl.startReplaceGroup(-27244912)
            val pickerState = state as ImagesStepPickerState
            // An expanded picker shows the image media picker, with two callbacks wrapping onEvent
            // under codes 10 and 11. A collapsed one shows ImagesStepPickerView.
            if (pickerState.isExpanded) {
                composerImpl.startReplaceGroup(-844559751)
                val id = pickerState.id
                val mediaType = q4.n_2.Image
                var firstCallback = composerImpl.rememberedValue()
                if (onEventBits == 32 || firstCallback === empty) {
                    firstCallback = g7.o_2(10, onEvent)
                    composerImpl.updateRememberedValue(firstCallback)
                }
                val onFirst = firstCallback as kotlin.jvm.functions.Function1<*, *>
                var secondCallback = composerImpl.rememberedValue()
                if (onEventBits == 32 || secondCallback === empty) {
                    secondCallback = g7.o_2(11, onEvent)
                    composerImpl.updateRememberedValue(secondCallback)
                }
                val onSecond = secondCallback as kotlin.jvm.functions.Function1<*, *>
                val pickerTag = Modifier.sentryTag("ImagesStepContentView")
                val fillWidth = i2_2.e(base, 1.0F)
                // Weight check kept from the inlined column weight modifier
                if (!(1.0F > 0.0)) {
                    w8.a_2.a("invalid weight; must be greater than zero")
                }
                // Shifting dirty by 3 moves the params slot 0x1c00 to 0xe000, the callee's fifth
                // slot where resolvedParams sits. 0x30 marks the fixed media type.
                ey.k_2.a(
                    id, mediaType, onFirst, onSecond, resolvedParams,
                    pickerTag.c(fillWidth.c(j1_2(1.0F, true))), composerImpl,
                    (0xe000 and (dirty shl 3)) or 0x30
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-844036812)
                // Shifting right by 3 moves the onEvent slot to the callee's first slot. 32
                // becomes 4, so a changed onEvent stays marked as changed.
                ImagesStepPickerView(onEvent, composerImpl, (dirty shr 3) and 0xe)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
        } else {
            // Neither picker nor preview ends in the exception from a1.j_2.e.
            if (state !is ImagesStepPreviewState) {
                throw a1.j_2.e(composerImpl, -27246073, false)
            }
            composerImpl.startReplaceGroup(-27224042)
            // The mask 0x7e passes the state and onEvent slots through unchanged, since the callee
            // takes them in the same positions.
            ImagesStepPreviewView(state, onEvent, composerImpl, dirty and 0x7e)
            composerImpl.endReplaceGroup()
        }
        // Closes the outer column node.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the resolved modifier and params together with the original
        // defaults bits.
        scope.updateScope(e7.d_2(state, onEvent, resolvedModifier, resolvedParams, changed, defaults))
    }
}

/**
 * Shows a picker driven by an ImagesPickerListener that forwards to onEvent. It is drawn only when
 * the Boolean read from a2.a is false.
 */
fun ImagesStepPickerView(onEvent: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-216590685)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(onEvent)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // With only one slot, the body is skipped only when the low bits equal 2: onEvent unchanged
    // and bit 1 clear.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        if (!(composerImpl.consume(a2.a) as Boolean)) {
            composerImpl.startReplaceGroup(-1411974581)
            val onEventChanged = (dirty and 0xe) == 4
            var listener = composerImpl.rememberedValue()
            // A new listener is made only when onEvent's slot reads 4 or nothing is stored.
            // Otherwise the same listener instance is kept.
            if (onEventChanged || listener === Composer.Empty) {
                listener = ImagesPickerListener(onEvent)
                composerImpl.updateRememberedValue(listener)
            }
            val pickerListener = listener as ImagesPickerListener
            val fillWidth = i2_2.e(Modifier, 1.0F)
            l4.a_2.d(
                pickerListener, Modifier.sentryTag("ImagesStepPickerView").then(fillWidth), null, false, null,
                composerImpl, 48, 28
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1411155809)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(z0_2(changed, 2, onEvent))
    }
}

/**
 * Lays out a grid with equal horizontal and vertical spacing of i0_2.c. Its content comes from
 * g0.z0_2 and is built from state and onEvent.
 */
fun ImagesStepPreviewView(state: ImagesStepPreviewState, onEvent: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1122402101)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The grid has 3 columns when q1_2.d returns false for the value read from q1_2.a, and 2
        // columns otherwise.
        val columnCount = if (!q1_2.d(composerImpl.consume(q1_2.a) as w9.b_2)) 3 else 2
        val cells = y8.a_2(columnCount)
        val spacing = i0_2.c
        val verticalSpacing: v8.h_2 = v8.k_2.g(spacing)
        val horizontalSpacing: v8.h_2 = v8.k_2.g(spacing)
        val gridTag = Modifier.sentryTag("ImagesStepPreviewView")
        // The grid content is rebuilt when composerImpl.h reports a new state or the onEvent slot
        // reads 32.
        val contentChanged = composerImpl.changedInstance(state) or ((dirty and 0x70) == 32)
        var content = composerImpl.rememberedValue()
        if (contentChanged || content === Composer.Empty) {
            content = g0.z0_2(4, state, onEvent)
            composerImpl.updateRememberedValue(content)
        }
        cn.a_2.g(
            cells, gridTag, null, null, horizontalSpacing, verticalSpacing, null, false, null,
            content as kotlin.jvm.functions.Function1<*, *>, composerImpl, 0, 926
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(a4.q_2(state, onEvent, changed, 18))
    }
}

/**
 * Draws a square image tile loaded from imageUrl, with a round remove button at the top end that
 * calls onRemove.
 */
fun SelectedImageTile(changed: Int, imageUrl: String, modifier: na.q_2, onRemove: kotlin.jvm.functions.Function0<*>, composer: Composer) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1496788277)
    // imageUrl is compared with f and onRemove with h. The modifier slot is fixed at 0x180.
    val dirty = changed or (if (composerImpl.changed(imageUrl)) 4 else 2) or (if (composerImpl.changedInstance(onRemove)) 32 else 16) or 0x180
    val resultModifier: na.q_2
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
        // The URL is set on the builder before a() builds the request, so the painter always loads
        // this tile's URL.
        val requestBuilder = zm.d_2(context)
        requestBuilder.c = imageUrl
        val painter: mm.j_2 = mm.l_2.e(requestBuilder.a(), null, composerImpl, 0, 30)
        // The same backdropState goes to the image modifier and the remove button, linking the
        // two.
        val backdropState: zt.p_2 = zt.d_2.i(composerImpl)
        val shape: e9.d_2 = g.u_2.d(d0_2.Default, "radius")
        val tileTag = Modifier.sentryTag("SelectedImageTile")
        val base = Modifier
        val tileModifier = tileTag.c(qa.h_2.c(v8.e_2.i(base, 1.0F, false), shape))

        // Box node
        val boxPolicy: a1_2 = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: l1_2 = composerImpl.currentCompositionLocalMap
        val boxModifier = na.a_2.c(tileModifier, composerImpl)
        val nodeConstructor: mb.f_2 = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        x9.q_2.I(boxPolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
        x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
        x9.q_2.I(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash, composerImpl)
        x9.q_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        x9.q_2.I(boxModifier, ComposeUiNode.SetModifier, composerImpl)

        val imageTag = Modifier.sentryTag("SelectedImageTile")
        val boxScope = v8.t_2.a
        p8.l_2.c(
            painter, null, imageTag.c(q2.n_2.E(boxScope.a(base), backdropState, composerImpl, 0)), null,
            kb.q_2.b, 0.0F, null, composerImpl, 24624, 104
        )
        // The button is aligned to the top end of the box and inset by 6 on all sides, the same
        // value later passed into the button style.
        val topEnd = boxScope.b(base, androidx.compose.ui.Alignment.TopEnd)
        val padding = 6f
        val buttonModifier = v8.e_2.z(topEnd, padding)
        val circleShape: e9.d_2 = e9.e_2.a
        val textStyle: ub.l_2 = z2.g_2.c(composerImpl).a.c.b
        val buttonStyle = y2.h0_2(4f, 8f, null, padding, 20f, 32f, textStyle)
        // Shifting by 18 moves the onRemove slot 0x70 to 0x1c00000, the slot of the eighth
        // argument, where onRemove sits.
        y2.c_2.F(
            Modifier.sentryTag("SelectedImageTile").then(buttonModifier), buttonStyle, circleShape, null, null,
            null, backdropState, onRemove, selectedImageButtonContent, composerImpl,
            0x6000000 or ((dirty shl 18) and 0x1c00000), 56
        )
        composerImpl.endNode()
        resultModifier = base
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda is built from imageUrl, onRemove and resultModifier, which is base
        // after a drawing pass.
        scope.updateScope(ImagesStepRestartLambda(imageUrl, onRemove, resultModifier, changed, 0))
    }
}
