/*
 * Packs many unrelated one-argument callbacks into a single Function1, where caseIndex picks the
 * behaviour and capturedValue is the one piece of state that case closes over. Each call casts
 * both the argument and the captured value to the types its case expects, so pairing an index with
 * the wrong value or argument fails with a ClassCastException only when it is invoked. Case 5
 * builds a fresh instance with the same index and captured value to recurse into child nodes. Many
 * cases return Unit, and the rest return a value the caller reads.
 */
package app.callbacks

import android.view.View

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

import actions.ActionContext
import channels.RequestChannel
import channels.ResultError
import client.HeaderMap
import color.ColorSpace2
import colorspaces.ColorSpaces
import connection.ErrorFlag
import content.ContentController
import defaults.Defaults
import app.util2.ProxyDispatcher
import dragging.DragNode
import drawing.DrawState
import environment.ActionResult
import environment.EnvironmentStateHolder
import errors.ErrorHandle
import events.ColorEvent
import files.FileSink
import files.FileSource
import files.FileUtils
import flags.StateFlag
import flows.ColorComponents
import app.billing.flows.DropdownTransitionState
import flows.GenerationParams
import graphics.ColorFactory
import graphics.ColorUtils
import graphics.LayerScope
import graphics.OriginConstants
import graphics.TextState
import holders.StateHolderI
import holders.StateHolderT
import http.HttpUtil
import layers.ImportContext
import logging.SdkLogger
import app.core.util.MiscUtils
import navigation.BlobRecord
import navigation.NavigationHandler
import properties.PropertiesCallback
import providers.StateProvider
import results.ResultBlob
import sizes.LongValue
import sizes.PackedIntSize
import snapshots.TransformSnapshot
import suppliers.ValueSupplier
import tasks.Option
import app.ui.transition.StateTask
import transitions.TransitionRef
import transitions.TransitionScope
import traversal.DisabledOption
import traversal.StateCleaner
import traversal.StateNotifier
import views.ViewKeys
import views.ViewReflection
import viewutils.ViewUtils2

import io.sentry.protocol.o_2

import java.io.IOException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * The arity of 1 passed to Lambda matches the single parameter of invoke, and caseIndex is fixed
 * for the instance's whole life.
 */
class SwitchingCallback(val caseIndex: Int, val capturedValue: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    operator override fun invoke(what: Any?): Any? {
        // Any index outside 0 to 28, including negative ones, falls through to the else branch.
        return when (caseIndex) {
        0 -> {
            // Compared by identity, so an element that is the captured object itself prints as
            // "(this)" instead of its own toString; a null argument prints as "null".
            if (what !== capturedValue) what.toString() else "(this)"
        }
        1 -> {
            if (what !== capturedValue) what.toString() else "(this)"
        }
        2 -> {
            if (what !== capturedValue) what.toString() else "(this)"
        }
        3 -> {
            val entry = what as Map.Entry<*, *>
            val iterable = capturedValue as Collection<*>
            val view = entry.value as View
            val field = ViewReflection.field
            // Returns whether the key derived from the entry's View is among the captured keys,
            // and the entry's key is never read.
            ViewUtils2.contains(iterable, ViewKeys.keyOf(view))
        }
        4 -> {
            val it = what as Throwable
            (capturedValue as ErrorHandle).cancel()
            Unit
        }
        5 -> {
            val node = what as DragNode
            val result: DisabledOption
            // A detached node is skipped together with its subtree, and its child and target
            // fields are left untouched.
            if (!node.layoutNode.isAttached) {
                result = DisabledOption.SkipSubtreeAndContinueTraversal
            } else {
                // Visit the current child and its subtree before clearing it
                val modNode2 = node.currentChild
                if (modNode2 != null) {
                    // The nested visitor shares the captured value, so the whole subtree is
                    // cleared by the same rules as this node.
                    val visitor = SwitchingCallback(5, capturedValue)
                    if (visitor.invoke(modNode2) == DisabledOption.ContinueTraversal) {
                        StateNotifier.visit(modNode2, visitor)
                    }
                }
                // Cleared only after the child was visited, because the child reference is needed
                // for that visit.
                node.currentChild = null
                node.currentTarget = null
                result = DisabledOption.ContinueTraversal
            }
            result
        }
        6 -> {
            val state = what as EnvironmentStateHolder
            val emptyResult = ActionResult()
            // Both branches return a fresh ActionResult, so callers cannot tell from the result
            // whether properties were added.
            if (state == EnvironmentStateHolder.NONE) {
                SdkLogger.log("No current environment loaded. SDK will not add event properties.")
            } else {
                val recordBuilder = PropertiesCallback(1, capturedValue as LinkedHashMap<*, *>)
                val environmentStateBuilder = state.environmentState.toBuilder()
                val pageviewInfoBuilder = state.pageviewInfo.toBuilder()
                // The callback mutates both builders in place; writing the built copies back
                // afterwards is what makes the captured map's properties take effect.
                recordBuilder.invoke(environmentStateBuilder, pageviewInfoBuilder)
                state.environmentState = environmentStateBuilder.build()
                state.pageviewInfo = pageviewInfoBuilder.build()
            }
            emptyResult
        }
        7 -> {
            // Uses equals, unlike cases 0 to 2, which compare by identity.
            what == capturedValue
        }
        8 -> {
            val it = what as GenerationParams
            (capturedValue as TransitionScope).state
        }
        9 -> {
            val it = what as ColorComponents
            // Clamps the components to the ranges used for Lab input before building the colour,
            // for example x 1.3 becomes 1.0 and y -0.7 becomes -0.5, then converts the Lab colour
            // into the captured colour space.
            val x = it.x.coerceIn(0.0f, 1.0f)
            val y = it.y.coerceIn(-0.5f, 0.5f)
            val z = it.z.coerceIn(-0.5f, 0.5f)
            val alpha = it.alpha.coerceIn(0.0f, 1.0f)
            ColorUtils(ColorUtils.convert(ColorFactory.color(x, y, z, alpha, ColorSpaces.lab), capturedValue as ColorSpace2))
        }
        10 -> {
            // True while the argument differs from the dropdown's current target value.
            what != (capturedValue as DropdownTransitionState).targetState.value
        }
        11 -> {
            val it = what as LayerScope
            // Reads the provider on every call, so the layer's alpha follows the provider's latest
            // value.
            it.alpha = ((capturedValue as StateProvider).value as Number).toFloat()
            Unit
        }
        12 -> {
            val it = what as ActionContext
            (capturedValue as StateCleaner).clear()
            Unit
        }
        13 -> {
            val it = what as TransitionRef
            (capturedValue as TransitionRef).dispose()
            Unit
        }
        14 -> {
            val it = what as LayerScope
            val ShadowElm = capturedValue as ShadowGraphicsLayerElement
            // Elevation is stored unscaled and turned into pixels below, for example density 2.0
            // and elevation 4 give a shadowElevation of 8.
            val elevation = ShadowElm.a
            it.shadowElevation = it.graphicsDensity.density * elevation
            it.shape = ShadowElm.b
            it.clip = ShadowElm.c
            it.ambientShadowColor = ShadowElm.d
            it.spotShadowColor = ShadowElm.e
            Unit
        }
        15 -> {
            val it = what as IOException
            val flag = capturedValue as ErrorFlag
            val empty = HttpUtil.empty
            flag.failed = true
            Unit
        }
        16 -> {
            val it = what as LayerScope
            val state = capturedValue as TextState
            it.scaleX = state.scaleX
            it.scaleY = state.scaleY
            it.alpha = state.alpha
            // Translation, render effect and colour filter are reset instead of copied, so any
            // earlier values for them are dropped on each call.
            it.translationX = 0.0f
            it.translationY = 0.0f
            it.shadowElevation = state.shadowElevation
            it.rotationZ = state.rotationZ
            // Fields written directly only mark their bit in mutatedFields when the value changes
            val cameraDistance = state.cameraDistance
            if (it.cameraDistance != cameraDistance) {
                it.mutatedFields = it.mutatedFields or 0x800
                it.cameraDistance = cameraDistance
            }
            it.transformOrigin = state.transformOrigin
            it.shape = state.shape
            it.clip = state.clip
            it.renderEffect = null
            it.ambientShadowColor = state.ambientShadowColor
            it.spotShadowColor = state.spotShadowColor
            val compositingStrategy = state.compositingStrategy
            if (it.compositingStrategy != compositingStrategy) {
                it.mutatedFields = it.mutatedFields or 0x8000
                it.compositingStrategy = compositingStrategy
            }
            val blendMode = state.blendMode
            if (it.blendMode != blendMode) {
                it.mutatedFields = it.mutatedFields or 0x80000
                it.blendMode = blendMode
            }
            it.colorFilter = null
            Unit
        }
        17 -> {
            // Copies the source's current value into the sink that is passed in.
            FileUtils.write(what as FileSink, (capturedValue as FileSource).value)
            Unit
        }
        18 -> {
            (what as MutableList<Float>).add((capturedValue as ValueSupplier).invoke() as Float)
            true
        }
        19 -> {
            val it = what as Throwable?
            val channel = capturedValue as RequestChannel
            val headers = channel.resource
            if (it != null) {
                // A null throwable means normal completion, so no error is posted.
                channel.events.post(ResultError(it))
            }
            // Closes the resource only if it was already initialized, so finishing never creates
            // it just to close it.
            if (headers.isInitialized()) {
                headers.value.close()
            }
            Unit
        }
        20 -> {
            val it = what as ActionContext
            val layer = capturedValue as ImportContext
            val path = layer.path
            // Clipping needs all three conditions, and otherwise the layer draws unclipped.
            if (layer.clipEnabled && layer.pathReady && path != null) {
                val drawState = it.drawState()
                val savedSize = drawState.size()
                // The save pairs with the restore in the finally block, so a draw that throws
                // still leaves the canvas state and size as they were.
                drawState.canvas().save()
                try {
                    ((drawState.dispatcher as ProxyDispatcher).delegate as DrawState).canvas().clipPath(path)
                    layer.draw(it)
                } finally {
                    DrawStates.restore(drawState, savedSize)
                }
            } else {
                layer.draw(it)
            }
            Unit
        }
        21 -> {
            (capturedValue as HeaderMap).handle(what as ErrorHandle)
        }
        22 -> {
            (capturedValue as o_2).h = (what as Number).toLong()
            Unit
        }
        23 -> {
            (capturedValue as CancellableContinuation<Any?>)
                .resumeWith(Result.success(what))
            Unit
        }

        24 -> {
            val it = what as BlobRecord
            val imagesReviewFragment = capturedValue as NavigationHandler
            // Updates the handler before notifying the optional listener, so the listener sees the
            // new state.
            imagesReviewFragment.update(it)
            imagesReviewFragment.listener?.invoke(it)
            Unit
        }
        25 -> {
            val it = what as Throwable
            val repo = capturedValue as StateFlag
            val cont = repo.continuation
            if (cont != null) {
                // Cancels with the incoming throwable, so the suspended caller fails with that
                // cause.
                cont.cancel(it)
            }
            // Cleared unconditionally so a later call neither cancels nor resumes the same
            // continuation again.
            repo.continuation = null
            Unit
        }
        26 -> {
            (capturedValue as ContentController).handleResult(
                what as ResultBlob
            )
            Unit
        }


        27 -> {
            val it = what as LayerScope
            val task = capturedValue as StateTask
            // The task is run on every call, so each call applies a new snapshot.
            val snapshot = task.invoke() as TransformSnapshot
            // Both values pack two floats: the high 32 bits hold the first, the low 32 bits the second
            it.scaleX = java.lang.Float.intBitsToFloat((snapshot.scale shr 32).toInt())
            it.scaleY = java.lang.Float.intBitsToFloat((snapshot.scale and 0xffffffffL).toInt())
            // Rotation is forced to zero, so only scale and translation come from the snapshot.
            it.rotationZ = 0.0f
            val offset = snapshot.offset
            it.translationX = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
            it.translationY = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
            val vals = OriginConstants.center
            it.transformOrigin = ColorFactory.origin(0.0f, 0.0f)
            Unit
        }

        28 -> {
            val size = (what as PackedIntSize).packedValue
            val source = capturedValue as StateHolderI
            // The packed size is passed through whole to build the event, and it is not split into
            // width and height here.
            val value = MiscUtils.rawPackedFloatBits(size)
            // Writing a new ColorEvent into eventState replaces the previous event on every size
            // change.
            source.eventState.value = ColorEvent(value)
            Unit
        }

        else -> {
            val it = (what as LongValue).value
            val holder = capturedValue as StateHolderT
            // Launches the follow-up work only while the tracker has a current value, and
            // otherwise the long value is dropped.
            if (holder.tracker.current() != null) {
                holder.coroutineScope.launch(block = Option(holder, it, null, 5))
            }
            Unit
        }


    }
    }
}
