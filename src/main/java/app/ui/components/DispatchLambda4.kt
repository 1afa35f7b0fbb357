/*
 * Routes many small callbacks through one function object. The integer kind picks a branch, and
 * that branch casts the two captured values and the single call argument to the types it needs.
 * The branches fall into a few groups: UI handlers for text taps, offsets, drawing and placement;
 * setup branches that register something and return a disposal object; pure reducers that return a
 * new ContentState or ImagesState; forwards to Braze and auth helpers; and map-entry predicates.
 * Pairing a kind with the wrong captured types fails only when invoked, with a ClassCastException.
 * Kinds outside 0 to 28 all share the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import ai.leonardo.MainActivity
import ai.leonardo.leonardo.R
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.quasalor.GuidanceStrength
import app.quasalor.OnImageLoaded
import app.quasalor.SegmentOption
import app.quasalor.StrengthSegmentChanged
import app.collect.SwitchedCoroutine
import app.core2.ResourceText
import app.omni.ui.SetFlag
import app.generation3.UpscaleVariation
import garvinia.DetailViewModel
import garvinia.DisplayVariation
import app.garvinia.GenerationAction
import garvinia.ImagesState
import garvinia.ShareAction
import garvinia.ShareAction2
import garvinia.VariationSelected
import app.garvinia.VariationSelectedEmpty
import app.garvinia.sendEvent
import app.navigation4.SourceScreen
import app.snackbar.SnackbarStateHolder
import app.di.ContentState
import app.di.DowngradePendingDialogState
import app.di.SubscriptionCancellationDialogState
import com.amplifyframework.auth.cognito.usecases.DeleteUserUseCase
import com.amplifyframework.statemachine.codegen.states.AuthState
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import ea.*
import z9.*
import androidx.compose.runtime.MutableFloatState

/**
 * first and second are fixed at construction, while p1 changes on every call, and some branches
 * ignore p1.
 */
class DispatchLambda4(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    constructor(kind: Int, first: Any?, second: (Any?) -> Any?) : this(kind, first, second as Any?)

    /**
     * Always builds kind 3, storing scale as first and offsetState as second; source is not kept.
     */
    constructor(source: z9.i7_2, scale: u8.n1_2, offsetState: MutableState<*>) : this(3, scale, offsetState as Any?)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val text = first as AnnotatedString
                val onTagClick = second as (Any?) -> Any?
                val offset = p1 as Int
                // The zero-width range returns the annotations that cover the tapped character.
                // Only the first one's tag is passed on, and a tap on plain text calls nothing.
                text.getStringAnnotations(offset, offset).firstOrNull()?.let { onTagClick.invoke(it.tag) }
                Unit
            }
            1 -> {
                val player = first as b8.g0_2?
                val listener = second as Placeholder
                // With a null player the registration is skipped, yet a DisposeAction for the
                // listener is still returned.
                player?.b(listener)
                DisposeAction(0, listener)
            }
            2 -> {
                val scope = first as CoroutineScope
                val tooltipState = second as z9.z7_2
                val value = p1 as ya.d0_2?
                scope.launch(block = SwitchedCoroutine(value, tooltipState, null, 1))
                Unit
            }
            3 -> {
                val scale = first as State<*>
                val offsetState = second as MutableState<za.d_2>
                val offset = p1 as za.d_2
                val factor = (scale.value as Number).toFloat()
                // offset.a packs two floats as raw bits, with x in the high 32 bits and y in the
                // low 32. Each is scaled by factor, so a scale of 2 turns (3, 4) into (6, 8).
                val x = Float.fromBits((offset.a shr 32).toInt()) * factor
                val y = Float.fromBits((offset.a and 0xffffffffL).toInt()) * factor
                // The state is written only when a component changed, so an unchanged result
                // causes no state write.
                if (Float.fromBits((offsetState.value.a shr 32).toInt()) != x
                    || Float.fromBits((offsetState.value.a and 0xffffffffL).toInt()) != y
                ) {
                    // The mask on y is needed because a negative y has a negative bit pattern.
                    // Without the mask, the sign-extended Long would set every high bit and wipe
                    // out x.
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    offsetState.value = za.d_2(packed)
                }
                Unit
            }

            4 -> {
                val shape = first as Shape
                val colorHolder = second as z9.e7_2
                val cacheScope = p1 as CacheDrawScope
                // The outline is built once per cache pass from the current size and layout
                // direction, and the kind-5 callback installed below reuses it on every draw.
                val outline = shape.createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)
                // The DrawResult from onDrawBehind becomes this branch's result, as CacheDrawScope
                // expects.
                cacheScope.onDrawBehind(DispatchLambda4(5, outline, colorHolder) as DrawScope.() -> Unit)
            }

            5 -> {
                val outline = first as Outline
                val colorHolder = second as z9.e7_2
                (p1 as DrawScope).drawOutline(outline, colorHolder.a())
                Unit
            }

            6 -> {
                val lifecycleOwner = first as LifecycleOwner
                val activity = second as MainActivity
                // The coroutine is started through the lifecycleOwner's lifecycleScope, and a
                // DisposeAction for activity is returned as the branch result.
                m1.b_2.b(lifecycleOwner.lifecycleScope, null, SwitchedCoroutine(lifecycleOwner, activity, null, 4))
                DisposeAction(2, activity)
            }

            7 -> {
                // Both dialog fields are replaced together, and a null argument clears that dialog
                // in the copy.
                val cancellationDialog = first as SubscriptionCancellationDialogState?
                val downgradeDialog = second as DowngradePendingDialogState?
                (p1 as ContentState).copy(
                    cancellationDialog = cancellationDialog,
                    downgradeDialog = downgradeDialog
                )
            }

            8 -> {
                val onEvent = second as (Any?) -> Any?
                val segment = first as GuidanceStrength
                val rawValue = p1 as String
                // first throws NoSuchElementException when no option has this rawValue; when
                // options share a rawValue, the earliest one wins.
                val type = (segment as SegmentOption).options.first { it.rawValue == rawValue }
                onEvent.invoke(StrengthSegmentChanged(type))
                Unit
            }

            9 -> {
                val onEvent = second as (Any?) -> Any?
                val aspectRatio = first as MutableFloatState
                val success = p1 as sm.f_2
                val image = success.b.a
                val width = image.c()
                val height = image.a()
                // This is float division: a 1024 by 768 image gives 1.333, and a zero height gives
                // infinity or NaN rather than an exception. The ratio is set before the
                // OnImageLoaded event is sent.
                aspectRatio.floatValue = width.toFloat() / height
                onEvent.invoke(OnImageLoaded(width, height))
                Unit
            }

            10 -> {
                val variation = first as DisplayVariation
                val imageState = second as MutableState<Any?>
                imageState.value = variation.image
                Unit
            }

            11 -> {
                val onChange = first as () -> Any?
                val checkedState = second as MutableState<Boolean>
                // The state is updated before onChange runs, so the callback reads the new checked
                // value.
                checkedState.value = p1 as Boolean
                onChange.invoke()
                Unit
            }

            12 -> {
                val onAction = second as (Any?) -> Any?
                val createAction = first as (Any?, Any?) -> Any?
                onAction.invoke(
                    if (p1 as Boolean) createAction.invoke(ShareAction.Share, ShareAction2.Share) as GenerationAction?
                    else VariationSelectedEmpty
                )
                Unit
            }

            13 -> {
                val viewModel = first as DetailViewModel
                val upscale = second as UpscaleVariation
                var state = p1 as ImagesState
                val variations = state.variations

                // indexOfFirst yields -1 when no variation has the upscale's id, and the state is
                // then returned unchanged.
                val index = variations.indexOfFirst { it.id == upscale.id }

                if (index >= 0) {
                    // A null from selectedIdsFor keeps the previous selection rather than clearing
                    // it.
                    val selectedIds = viewModel.selectedIdsFor(variations.elementAt(index))
                    state = state.copy(
                        selectedIds = selectedIds ?: state.selectedIds,
                        currentVariationIndex = index
                    )
                }
                state
            }

            14 -> {
                // The Triple carries the source screen, the set of changed generation ids and the
                // new public flag, read from first, second and third.
                val change = first as Triple<*, *, *>
                val viewModel = second as DetailViewModel
                var state = p1 as ImagesState
                val generation = state.generation
                // Changes that do not include the shown generation leave the state untouched.
                if ((change.second as Set<*>).contains(generation.id)) {
                    val isPublic = change.third as Boolean
                    var snackbar: SnackbarStateHolder? = null
                    // Only a change made from GenerationDetails shows a snackbar. For any other
                    // source, snackbar stays null, and the copy below then clears any snackbar
                    // already in the state.
                    if (change.first == SourceScreen.GenerationDetails) {
                        val messageRes = if (isPublic) {
                            R.string.visibility_success_public
                        } else {
                            R.string.visibility_success_private
                        }
                        snackbar = SnackbarStateHolder(SuccessSnackbar, ResourceText(messageRes, listOf()))
                    }
                    // The SetFlag event goes out before the new state is returned.
                    sendEvent(viewModel.events, SetFlag(isPublic))
                    state = state.copy(generation = generation.copy(isPublic = isPublic), snackbar = snackbar)
                }
                state
            }

            15 -> {
                val action = first as GenerationAction
                val viewModel = second as DetailViewModel
                val state = p1 as ImagesState
                // Any other action type fails this cast.
                val selected = action as VariationSelected
                // An out-of-range index gives null, which keeps the old zoomRect, while
                // currentVariationIndex is still set to the requested index.
                val variation = state.variations.elementAtOrNull(selected.index)

                val zoomRect = if (variation != null) {
                    viewModel.zoomRectFor(
                        state.isOwner,
                        variation,
                        state.generation,
                        viewModel.generationDetails?.imageSize
                    )
                } else {
                    state.zoomRect
                }
                // selectedIdsFor receives the variation even when it is null.
                val selectedIds = viewModel.selectedIdsFor(variation)
                state.copy(
                    selectedIds = selectedIds ?: state.selectedIds,
                    currentVariationIndex = selected.index,
                    zoomRect = zoomRect
                )
            }

            16 -> {
                val dispatcher = first as d8.c_2
                val callback = second as c8.e_2
                // Registration happens right away. The returned DisposeActionRunnable keeps both
                // dispatcher and callback, using kind 4 here and kind 5 in the next branch.
                dispatcher.a(callback)
                DisposeActionRunnable(4, dispatcher, callback)
            }

            17 -> {
                val dispatcher = first as d8.c_2
                val callback = second as c8.g_2
                dispatcher.a(callback)
                DisposeActionRunnable(5, dispatcher, callback)
            }

            18 -> {
                val node = first as c9.w1_2
                val placeable = second as androidx.compose.ui.layout.Placeable
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // Both branches place at the same coordinates converted from node.o and node.p;
                // the flag only picks which placement call is made.
                if (node.q) {
                    androidx.compose.ui.layout.Placeable.PlacementScope.n(scope, placeable, scope.Q(node.o), scope.Q(node.p))
                } else {
                    scope.h(placeable, scope.Q(node.o), scope.Q(node.p), 0f)
                }
                Unit
            }

            19 -> {
                val node = first as c9.y1_2
                val placeable = second as androidx.compose.ui.layout.Placeable
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // The result of node.o packs two Ints in one Long, high 32 bits then low 32, so a
                // value of (5 shl 32) or 7 places at 5, 7.
                val packed = (node.o.invoke(scope) as qc.j_2).a

                // The flag picks between two placement calls given the same two coordinates, and
                // the second call also passes null and 12.
                if (node.p) {
                    androidx.compose.ui.layout.Placeable.PlacementScope.o(
                        scope, placeable,
                        (packed shr 32).toInt(),
                        (packed and 0xFFFF_FFFFL).toInt(),
                    )
                } else {
                    androidx.compose.ui.layout.Placeable.PlacementScope.w(
                        scope, placeable,
                        (packed shr 32).toInt(),
                        (packed and 0xFFFF_FFFFL).toInt(),
                        null, 12
                    )
                }
                Unit
            }

            20 -> {
                val node = first as c9.a2
                val placeable = second as androidx.compose.ui.layout.Placeable
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope

                // This is the same placement choice as kind 18, but keyed on node.s.
                if (node.s) {
                    androidx.compose.ui.layout.Placeable.PlacementScope.n(scope, placeable, scope.Q(node.o), scope.Q(node.p))
                } else {
                    scope.h(placeable, scope.Q(node.o), scope.Q(node.p), 0f)
                }
                Unit
            }

            21 -> {
                val holder = first as c9.e3_2
                val view = second as View
                holder.a(view)
                // holder.a runs now with the view, and the returned DisposeActionRunnable keeps
                // both holder and view.
                DisposeActionRunnable(6, holder, view)
            }

            // Kinds 22 to 26 only forward the captured values and the argument to static helpers
            // and return their results unchanged.
            22 -> DeleteUserUseCase.a(
                first as kotlin.jvm.internal.w_2,
                second as DeleteUserUseCase,
                p1 as AuthState
            )

            23 -> UserJavascriptInterfaceBase.y(
                first as String,
                second as JSONArray, p1 as BrazeUser
            )

            24 -> UserJavascriptInterfaceBase.w(
                first as String,
                second as Int?, p1 as BrazeUser
            )

            25 -> UserJavascriptInterfaceBase.G(
                first as String,
                second as Array<String>?, p1 as BrazeUser
            )

            26 -> SetCustomUserAttributeStep.a(first as StepData, second, p1 as BrazeUser)

            27 -> {
                val name = first as String
                val current = second as dp.d_2
                val entry = p1 as Map.Entry<*, *>
                val item = (entry.key as cu.n_2).a
                var matches = false
                if ((entry.value as cu.b_2).c) {
                    val itemName = item.o()
                    // A null name counts as empty, and the current item itself never matches. Only
                    // entries whose value flag c is set are considered, so the result is true for
                    // another flagged entry that shares the name.
                    if ((itemName ?: "") == name && item != current) {
                        matches = true
                    }
                }
                matches
            }

            28 -> {
                val registry = first as v9.i_2
                val extraKeys = second as Set<*>
                val entry = p1 as Map.Entry<*, *>
                (registry.b as HashSet<*>).contains(entry.key) || extraKeys.contains(entry.key)
            }

            else -> {
                val observed = first as Set<*>
                val tracker = second as ea.d1_2
                // Values not in observed are ignored, and a key with no scopes in the map does
                // nothing.
                if (observed.contains(p1)) {
                    val scopeMap = tracker.b
                    val invalidated = tracker.d
                    val scopes = scopeMap.g(p1)
                    if (scopes != null) {
                        // scopes is either a single element, handed to invalidated.a directly, or
                        // an r8.l0_2 whose slots must be walked.
                        if (scopes is r8.l0_2) {
                            val elements = scopes.b
                            val metadata = scopes.a
                            // metadata holds eight one-byte slot markers per Long, and with fewer
                            // than two Longs there is nothing to walk.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walk the metadata groups and add the element of every occupied slot
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // The mask test lets a whole group be skipped, and groups that
                                    // pass have each of their bytes checked below.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Every group but the last covers 8 slots, and at i ==
                                        // lastIndex the shifted sign bit is 1, giving 7. For
                                        // lastIndex 2, i = 0 gives 8 - ((-2).inv() ushr 31) = 8 -
                                        // 0 = 8, and i = 2 gives 8 - ((0).inv() ushr 31) = 7.
                                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slotCount) {
                                            // A marker byte below 128 marks an occupied slot,
                                            // whose element sits at index i * 8 + j.
                                            if ((slot and 0xffL) < 128L) {
                                                invalidated.a(elements[(i shl 3) + j] as qy.x_2)
                                            }
                                            slot = slot shr 8
                                        }
                                        if (slotCount != 8) {
                                            // A group with fewer than 8 slots is the last one, so
                                            // invoke returns here.
                                            return Unit
                                        }
                                    }
                                    if (i == lastIndex) {
                                        return Unit
                                    }
                                    i++
                                }
                            }
                        } else {
                            invalidated.a(scopes as qy.x_2)
                        }
                    }
                }
                Unit
            }
        }
    }
}
