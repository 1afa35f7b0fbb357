/*
 * Dispatches one of many small deferred actions through a single Function0: kind picks the branch,
 * and first and second are untyped arguments that each branch casts to the types it needs. Most
 * branches build a UI event from the second argument and pass it to a handler held in first, or
 * they update a MutableState. Others compute and return a value, such as a ConfigState, a Dp or a
 * message string. Branches without an explicit return yield Unit.
 */
package app.ui.compose3

import android.app.Activity
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.billing3.TokenTier
import ui.session.Clock
import app.compose.actions.SheetParams
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.context2.ContextHolder
import app.context2.ScreenLayoutListener
import app.execution.ExecutionCallbacks
import app.execution.ExecutionResult
import app.generation.ImageSizeSelected
import app.generation.SizeChipUiModel
import app.guidance.menu.DaldaZaMenuItem
import app.lists.Helpers
import app.media3.MeasureResult
import app.media3.StateHolder
import app.more.OnSubscriptionActionClicked
import app.session.SessionFlusher
import app.settings.ConfigState
import app.settings.ValueComparator
import app.topup.ActivityEvent
import app.topup.ElmeLinThresholdSelected
import app.topup.ItemSelected
import app.topup.TopUpItem
import app.visibility.SelectionState
import app.core.a3_2
import app.core.b9_2
import app.core.bj_2
import app.core.d5_2
import app.core.d9_2
import app.core.e2_2
import app.core.fe_2
import app.core.lh_2
import app.core.ma_2
import com.braze.events.d_2
import kotlin.jvm.internal.Ref

/**
 * Holds nothing beyond its three constructor values, so a kind whose casts don't fit the supplied
 * first and second fails with ClassCastException when invoked, not when constructed.
 */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // ContentState.upsellDialogState → event
                val handler = first as Function1<Any?, Unit>
                val state = second as ContentState
                handler(UpsellDialogDismissed)
                val upsellState = state.upsellDialogState
                val event = UpsellDialogConfirmed(upsellState.source, upsellState.destination)
                handler(event)
            }
            1 -> {
                // SizeChipUiModel.imageSize → ImageSizeSelected
                val handler = first as Function1<Any?, Unit>
                val model = second as SizeChipUiModel
                val event = ImageSizeSelected(model.imageSize)
                handler(event)
            }
            2 -> {
                // SelectionState mode check
                val newState = first as SelectionState
                val stateHolder = second as MutableState<Any?>
                val currentState = stateHolder.value as SelectionState
                // The state is replaced when ValueComparator.matches rejects the id sets or when
                // the mode changed; a selection with matching ids and the same mode leaves the
                // held value untouched and writes nothing.
                val sameIds = ValueComparator.matches(newState.ids, currentState.ids)
                val differentMode = newState.mode != currentState.mode
                if (!sameIds || differentMode) {
                    stateHolder.value = newState
                }
            }
            3 -> {
                val receiver0 = first as StateHolder?
                val fallback = second as ConfigState
                // A null holder short-circuits to fallback without touching any listener.
                val config = if (receiver0 == null) {
                    fallback
                } else {
                    val holder = receiver0
                    val listeners = holder.listeners
                    val newState: ConfigState? = if (listeners.isEmpty()) {
                        holder.state
                    } else {
                        // Every listener gets the same MeasureResult in list order, so a later
                        // listener sees any state an earlier one set, and the final
                        // measureResult.state wins; the size is read once before the loop.
                        val measureResult = MeasureResult(holder.state)
                        var i = 0
                        val size = listeners.size
                        while (i < size) {
                            val l = listeners.get(i) as (MeasureResult) -> Unit
                            val result = measureResult
                            l(result)
                            i++
                        }
                        measureResult.state
                    }
                    // The resolved state is written back even when it is null; for example, a
                    // holder with null state and no listeners keeps null, and the call returns
                    // fallback.
                    holder.state = newState
                    newState ?: fallback
                }
                return config
            }
            4 -> {
                // Hide the dialog, then flush
                val flusher = first as SessionFlusher
                val dialogState = second as MutableState<Boolean>
                // The dialog is hidden before flushing, so it is already closed if flush throws.
                dialogState.value = false
                flusher.flush()
            }
            5 -> {
                val handler = first as Function1<Any?, Unit>
                val bgState = second as Activity
                val event = ActivityEvent(bgState)
                handler(event)
            }
            6 -> {
                // TopUpItem.id → ItemSelected
                val handler = first as Function1<Any?, Unit>
                val item = second as TopUpItem
                val event = ItemSelected(item.id)
                handler(event)
            }
            7 -> {
                // TokenTier → ElmeLinThresholdSelected
                val handler = first as Function1<Any?, Unit>
                val tier = second as TokenTier
                val event = ElmeLinThresholdSelected(tier)
                handler(event)
            }
            8 -> {
                val scope = first as Density
                val sheetParams = second as SheetParams
                // bottomContent must return a Number, which is truncated to whole pixels and then
                // converted with the same density; for example, 48.7 becomes 48 px, which is 24 dp
                // at density 2.
                val result = sheetParams.bottomContent(scope)
                val intPx = (result as Number).toInt()
                val dp = with(scope) { intPx.toDp() }
                return dp
            }
            9 -> {
                // ContextHolder unregisterCallback
                val contextHolder = first as ContextHolder
                val listener = second as ScreenLayoutListener
                // Removes the listener from the component callbacks of the context the holder
                // currently exposes.
                contextHolder.context.unregisterComponentCallbacks(listener)
            }
            10 -> {
                val action = first as Function1<Any?, Unit>
                val button = second as app.more.ActionButton
                val event = OnSubscriptionActionClicked(button.destination)
                action(event)
            }
            11 -> {
                val action = first as Function1<Any?, Unit>
                val section = second as app.more.TokensSection
                // Unlike kind 10, which uses the button it is given, this branch reads the
                // destination from the section's primaryButton.
                val event = OnSubscriptionActionClicked(section.primaryButton.destination)
                action(event)
            }
            12 -> {
                val serialName = first as String
                val baseClass = second as iz.f_2
                return org.slf4j.helpers.k_2.B(serialName, kz.c_2.c, arrayOf<kz.g_2>(), iz.e_2(baseClass, 0))
            }
            13 -> {
                // Pass the menu item to the action
                val action = first as Function1<Any?, Unit>
                val item = second as DaldaZaMenuItem
                action(item)
            }
            14 -> {
                val response = first as zk.v_2
                val error = second as Throwable
                // The message concatenates the response's string form, and error must be a jj.a_2
                // or the cast throws.
                return "IMDS error: statusCode=" + response + "; " + (error as jj.a_2).message
            }
            15 -> {
                val type = first as d_2
                return d_2.a(type, second)
            }
            16 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val value = second as Function0<Any?>
                // The provider is invoked on every dispatch, and its result overwrites whatever
                // the ref held.
                ref.element = value()
            }
            17 -> {
                val formatter = first as Clock
                val provider = second as Function0<Any?>
                // The provider's result must be a DrawScope; the Clock measures it, and
                // Helpers.pack packs the measurement before it is wrapped.
                val speaker = provider() as DrawScope
                val ms = formatter.measure(speaker)
                val duration = Helpers.pack(ms)
                return jc.j_2(duration)
            }
            18 -> {
                val callbacks = first as ExecutionCallbacks
                val result = second as ExecutionResult
                callbacks.onResult.invoke(result)
            }
            19 -> {
                // Sends the classification's intent through a PendingIntent
                val ctx = first as android.content.Context
                val classification = second as TextClassification
                val label = classification.getText()
                val pendingIntent = android.app.PendingIntent.getActivity(
                    ctx,
                    if (label != null) label.hashCode() else 0,
                    classification.getIntent(),
                    134217728 or 67108864
                )
                // From API 34 the intent is sent with ActivityOptions that set a background
                // activity start mode, and a CanceledException is logged instead of thrown; older
                // versions send without options and let the exception propagate.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    try {
                        val options = android.app.ActivityOptions.makeBasic()
                            .setPendingIntentBackgroundActivityStartMode(1)
                        pendingIntent.send(options.toBundle())
                    } catch (e: android.app.PendingIntent.CanceledException) {
                        io.sentry.android.core.p0_2.c("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    pendingIntent.send()
                }
            }
            // Kinds 20 to 28 and the fallback branch forward both arguments unchanged to static
            // helpers and return their results; any kind above 28 is treated as a String and Long?
            // pair.
            20 -> return a3_2.a(first as a3_2, second as ma_2)
            21 -> return b9_2.a(first as Class<*>, second as Set<*>)
            22 -> return bj_2.a(first as android.content.Context, second as bj_2)
            23 -> return d5_2.a(first as LinkedHashSet<*>, second as Set<*>)
            24 -> return d5_2.a(first as Ref.ObjectRef<*>, second as d5_2)
            25 -> return d9_2.a(first as d9_2, second as Set<*>)
            26 -> return d9_2.a(first as d9_2, second as ma_2)
            27 -> return e2_2.b(first as String, second as lh_2)
            28 -> return e2_2.b(first as String, second as Array<String>)
            else -> return fe_2.a(first as String, second as Long?)
        }
        // Reached only by branches that perform a side effect without returning, and all of them
        // yield Unit.
        return Unit
    }
}
