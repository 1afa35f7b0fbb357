/*
 * Packs many one-argument callbacks into one class: caseId picks a branch of invoke, and the two
 * captures are cast to whatever that branch needs, so a mismatched caseId and captures fails with
 * a ClassCastException only when called. Most branches use an Int index to pick an element of a
 * captured list and pass it to a captured handler. Others filter key events into focus moves or
 * selection changes, remove a listener, create an EventRecord with a fresh id, or write a draw
 * record. The listener list and the id counter are the only shared state, and each is changed
 * under a lock.
 */
package app.tasks

import app.actions.ActionTargetImpl
import app.billing.ui.ScreenComposables
import app.blueprint.steps.CardLambdaFunction
import app.collect.EventIdGenerator
import app.collect.EventPayload
import app.collect.EventRecord
import app.dispatch.ListenerHolder
import androidx.compose.runtime.MutableState
import app.drawing.DrawScope
import app.focus.FocusController
import app.focus.NavigationState
import app.functions2.FunctionDispatcher
import app.input.KeyEventUtils
import app.input.KeyEventWrapper
import app.inputdata.ComposeInputData
import app.items.ItemContentDispatcher
import app.listeners.Listener
import app.logging.DispatchLambda
import ai.leonardo.onboarding.StateMapper
import auth.NavigationHelper
import ui.draw.GraphicsLayerDraw
import ui.draw.RecordSink
import ui.draw.RecordWriter
import app.scheme.ColorSchemeHolder
import app.filter.ConfigBuilder
import app.filter.TabMapper
import app.braze.bridge.ComposeInputRenderer
import app.braze.bridge.InputMode
import app.braze.bridge.InputState

/** Single-argument lambda whose behaviour is selected by [caseId]; the two captured values depend on the case. */
class MultiplexFunction(val caseId: Int, val firstCapture: Any?, val secondCapture: Any?) : Function1<Any?, Any?> {
    /**
     * There is no range check on caseId: any value above 14, and any negative value, falls to the
     * else branch, which expects a DrawScope argument.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                val keyEvent = (value as KeyEventWrapper).nativeKeyEvent
                val controller = firstCapture as ColorSchemeHolder
                val resultState = secondCapture as MutableState<Boolean>
                // The state is only ever cleared here, never set. The branch returns false
                // whatever the key event is, so the event is never consumed.
                if (!controller.isAvailable()) {
                    resultState.value = false
                }
                false
            }
            1 -> {
                val throwable = value as Throwable
                val holder = firstCapture as ListenerHolder
                val lock = holder.lock
                val listener = secondCapture as Listener
                // The remove runs under the holder's own lock, so it cannot interleave with other
                // code that locks the same object. The Throwable is not inspected, so the listener
                // is dropped for any failure; removing a listener that is already gone leaves the
                // list unchanged.
                synchronized(lock) {
                    (holder.listeners as ArrayList<Any?>).remove(listener)
                }
                Unit
            }
            2 -> {
                // Cases 2 to 5, 8 to 11, 13 and 14 share this shape. An index outside the captured
                // list throws IndexOutOfBoundsException, and a non-Number argument throws
                // ClassCastException.
                val index = (value as Number).toInt()
                val builder = firstCapture as CardLambdaFunction
                val items = secondCapture as List<*>
                builder.invoke(items[index])
            }
            3 -> {
                val index = (value as Number).toInt()
                val handler = firstCapture as NavigationHelper
                val lambda = secondCapture as List<*>
                handler.invoke(lambda[index])
            }
            4 -> {
                val index = (value as Number).toInt()
                val mapper = firstCapture as StateMapper
                val listener = secondCapture as List<*>
                mapper.invoke(listener[index])
            }
            5 -> {
                val index = (value as Number).toInt()
                val layout = firstCapture as ScreenComposables
                val routes = secondCapture as List<*>
                // Unlike cases 2 to 4, this handler also receives the index itself; for example,
                // value 2 calls layout.invoke(2, routes[2]). Cases 8, 9 and 13 do the same.
                layout.invoke(index, routes[index])
            }
            6 -> {
                val arrowEventObserver = (value as KeyEventWrapper).nativeKeyEvent
                if ((firstCapture as InputState).mode() != InputMode.Selection) {
                    return false
                }
                // Back key released while selecting clears the selection
                if (arrowEventObserver!!.keyCode == 4 && KeyEventUtils.type(arrowEventObserver) == 1) {
                    (secondCapture as ComposeInputData).updateSelection(null)
                    // Returning true consumes only this one key and type pair. Every other event
                    // in Selection mode falls through to false.
                    return true
                }
                false
            }
            7 -> {
                val keyEvent = (value as KeyEventWrapper).nativeKeyEvent
                val controller = firstCapture as NavigationState
                // A null device fails the first test below, so events without a device are never
                // handled.
                val device = keyEvent.device

                // Only handle key-down events from a physical keyboard (or a virtual one reporting the keyboard source)
                if (device != null && device.supportsSource(513) && (!device.isVirtual || keyEvent.source == 33554433) && (KeyEventUtils.type(keyEvent) == 2 && keyEvent.source != 257)) {
                    // Keys 19, 20, 21 and 22 map to focus directions 5, 6, 3 and 4. The result of
                    // moveFocus becomes the return value, so a move that returns false leaves the
                    // key unconsumed. The NavigationState capture must also be a FocusController
                    // for these casts to succeed.
                    return if (ComposeInputRenderer.isKey(19, keyEvent)) {
                        val controller = controller as FocusController
                        controller.moveFocus(5, true)
                    } else if (ComposeInputRenderer.isKey(20, keyEvent)) {
                        val controller = controller as FocusController
                        controller.moveFocus(6, true)
                    } else if (ComposeInputRenderer.isKey(21, keyEvent)) {
                        val controller = controller as FocusController
                        controller.moveFocus(3, true)
                    } else if (ComposeInputRenderer.isKey(22, keyEvent)) {
                        val controller = controller as FocusController
                        controller.moveFocus(4, true)
                    } else {
                        // Key 23 is always reported as consumed, even when the InputState has no
                        // action target and nothing is performed.
                        if (ComposeInputRenderer.isKey(23, keyEvent)) {
                            val target = (secondCapture as InputState).actionTarget
                            if (target != null) {
                                (target as ActionTargetImpl).perform()
                            }
                            return true
                        }
                        false
                    }
                }
                return false
            }
            8 -> {
                val index = (value as Number).toInt()
                val button = firstCapture as ItemContentDispatcher
                val scope = secondCapture as List<*>
                button.invoke(index, scope[index])
            }
            9 -> {
                val index = (value as Number).toInt()
                val mapper = firstCapture as FunctionDispatcher
                val authResult = secondCapture as List<*>
                mapper.invoke(index, authResult[index])
            }
            10 -> {
                val index = (value as Number).toInt()
                val mapper = firstCapture as TabMapper
                val route = secondCapture as List<*>
                mapper.invoke(route[index])
            }
            11 -> {
                val index = (value as Number).toInt()
                val handler = firstCapture as ConfigBuilder
                val getType = secondCapture as List<*>
                handler.invoke(getType[index])
            }
            12 -> {
                val payload = value as EventPayload
                val localId: Long
                // Ids are handed out sequentially under the generator's lock
                synchronized(EventIdGenerator.lock) {
                    // Reading and incrementing the counter in one synchronized block gives every
                    // caller a distinct id. For example, two calls starting at nextId 7 receive 7
                    // and 8 and leave the counter at 9.
                    localId = EventIdGenerator.nextId
                    EventIdGenerator.nextId = localId + 1
                }
                // The two captures are stored as callbacks next to the id and payload. The record
                // is returned as the result and is not kept anywhere here.
                val mapping = EventRecord(localId, payload, firstCapture as Function1<Any?, Any?>, secondCapture as Function1<Any?, Any?>)
                mapping
            }
            13 -> {
                val index = (value as Number).toInt()
                val button = firstCapture as FunctionDispatcher
                val scope = secondCapture as List<*>
                button.invoke(index, scope[index])
            }
            14 -> {
                val index = (value as Number).toInt()
                val configBuilder = firstCapture as DispatchLambda
                val scope = secondCapture as List<*>
                configBuilder.invoke(scope[index])
            }
            else -> {
                val drawScope = value as DrawScope
                val recordSink = firstCapture as RecordSink
                val drawLambda = (secondCapture as GraphicsLayerDraw).drawBlock

                // The captured layer's drawBlock is written through RecordWriter, with 0L and the
                // draw scope's packed size as the last arguments.
                RecordWriter.writeRecord(drawScope, recordSink, drawLambda, 0L, drawScope.packedSize())
                Unit
            }
        }
    }
}
