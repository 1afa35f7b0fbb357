/*
 * Broadcast receiver that seals the session off the receiver's thread. It calls goAsync to keep
 * the broadcast alive and runs the seal in the Braze coroutine scope.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.launch

class SessionSealReceiver(private val sealer: ExtendedData) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        brazelog(BrazeLogger.Priority.V) { "Session seal logic executing in broadcast" }
        // goAsync lets the work outlive onReceive. The pending result is passed to the coroutine,
        // which finishes it.
        val pendingResult = goAsync()
        BrazeCoroutineScope.launch {
            SessionSealCoroutine(this, sealer, pendingResult).seal()
        }
    }
}
