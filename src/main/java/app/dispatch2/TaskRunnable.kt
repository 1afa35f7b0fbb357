package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * [Runnable] whose body is selected by [kind]; [target], [code] and [payload] hold
 * the values that body works on.
 */
class TaskRunnable(
    val target: Any?,
    val code: Int,
    val payload: Any?,
    val kind: Int
) : Runnable {
    /**
     * Each kind casts [target] and [payload] to fixed types, so a mismatched pair throws
     * ClassCastException when the task runs, not when it is built.
     */
    override fun run() {
        when (kind) {
            // Passes each holder's value to the event unless the holder is marked done;
            // [code] is recorded on the holder first unless it is -1.
            0 -> run {
                @Suppress("UNCHECKED_CAST")
                val states = target as CopyOnWriteArraySet<be.q_2>
                val fetchStateId = payload as be.o_2
                for (state in states) {
                    if (!state.d) {
                        if (code != -1) {
                            state.b.a(code)
                        }
                        // The holder is flagged before the event gets its value, so the flag is
                        // already set while the event runs.
                        state.c = true
                        fetchStateId.invoke(state.a)
                    }
                }
            }
            // Hands the result for the key registered under [code] to its callback, or
            // keeps it as pending while no callback is registered.
            1 -> run {
                val registry: o7.i_2 = target as l7.l_2
                val result = (payload as o3.s_2).b as Serializable?
                val id = registry.a.get(code) as String?
                if (id != null) {
                    val callbackWrapper = registry.e.get(id) as o7.e_2?
                    callbackWrapper?.a?.let { callback ->
                        if (registry.d.remove(id)) {
                            callback.c(result)
                        }
                    } ?: run {
                        registry.g.remove(id)
                        registry.f.put(id, result)
                    }
                }
            }
            // Reports the failed intent sender request as a cancelled result carrying the exception.
            2 -> run {
                val registry: o7.i_2 = target as l7.l_2
                val exception = payload as IntentSender.SendIntentException
                // The action and extra keys are the androidx activity-result intent-sender
                // strings, so a receiver reads the exception from that extra.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                registry.a(code, Activity.RESULT_CANCELED, intent)
            }
            else -> run {
                // Every kind other than 0, 1 and 2 lands here.
                val handler = (target as gm.e_2).c as qg.c_2
                handler.g(code, payload)
            }
        }
    }
}
