/*
 * Adapts one object to many callback interfaces, and the constructor's kind number together with
 * the runtime type of target decides which behaviour runs. Each override casts target to the type
 * it needs, so each interface use must be paired with a target of the matching type, or a
 * ClassCastException follows. The g override switches on kind: kinds 3 and 4 copy session start
 * state, kinds 5 to 7 act on scope.a while holding scope.l, and any other kind records an
 * Exception. onPurchasesUpdated clears the billing manager's ready state before it routes the
 * result to purchase emission or to logging.
 */
package com.braze.ui.inappmessage.jsinterface

import app.text.g_2
import app.billing.BillingManager
import app.billing.EmitNonPendingPurchases
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.launchdarkly.sdk.android.x_2
import app.scope.CoroutineUtils
import counts.GenerationCountRepository
import hc.c_2
import hc.e_2
import io.sentry.A1_2
import io.sentry.C0_2
import io.sentry.D0_2
import io.sentry.E0_2
import io.sentry.P_2
import io.sentry.android.core.I_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.cache.f_2
import io.sentry.protocol.u_2
import io.sentry.y1_2
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.m_2
import payload.Payload
import period.BillingPeriod
import receiver.PayloadReceiver
import settings.PersistSettingsContinuation
import androidx.compose.runtime.ComposeState
import steps.GenerationStepCollector
import timber.log.Timber
import v8.d_2

// Shared callback holder; which callback runs depends on kind and the type of target.
class CallbackAdapter(val kind: Int, val target: Any?) : IValueCallback<BrazeUser>, E0_2, C0_2, g_2, GenerationCountRepository, BillingPeriod {

    /**
     * Fixes kind at 14, which no case in g matches, so g takes its else branch for an adapter
     * built this way.
     */
    constructor(callback: e_2) : this(14, callback)

    /**
     * Builds a new x_2(8) and stores it in scope.p, then builds a y1_2 from that object's a and b
     * fields and sets its i to "auto". Each scope observer, cast to f_2, then gets a
     * PersistSettingsContinuation carrying that y1_2 and the scope.
     */
    override fun a(context: x_2) {
        val fresh = x_2(8)
        val scope = target as D0_2
        scope.p = fresh
        val traceContext = y1_2(fresh.a as u_2, fresh.b as A1_2, "default", null, null)
        traceContext.i = "auto"
        for (observer in scope.i.getScopeObservers()) {
            val persisting = observer as f_2
            persisting.b(PersistSettingsContinuation(persisting, traceContext, scope, 9))
        }
    }

    override fun onSuccess(value: BrazeUser) {
        InAppMessageUserJavascriptInterface.Companion.a(target as c_2, value)
    }

    /**
     * Both target and o are cast, so o must be a Payload.
     */
    override fun accept(o: Any?) {
        (target as PayloadReceiver).receive(o as Payload)
    }

    override fun apply(o: Any?): Any? {
        return o
    }

    /**
     * Reads the ComposeState value when called, so if the state changes later, a different c_2
     * receives o.
     */
    override fun deliver(o: Any?) {
        ((target as ComposeState).value as c_2).invoke(o)
    }

    fun appendToList() {
        // The read and reassignment of listeners stay under one lock, so two concurrent appends
        // cannot drop each other's entry.
        synchronized(GenerationStepCollector.lock) {
            GenerationStepCollector.listeners = Vb.m_2.G0(target as m_2, GenerationStepCollector.listeners)
        }
    }

    override fun g(scope: D0_2) {
        when (kind) {
            3 -> {
                val tracker = target as I_2
                // A zero tracker.a means no start time is set yet, so the start is copied only
                // once. For example, a session start with time 1000 sets tracker.a to 1000, and
                // later calls skip this branch.
                if (tracker.a.get() == 0L) {
                    val session = scope.j
                    if (session != null) {
                        val started = session.a
                        if ((started?.clone() as Date?) != null) {
                            val startTime = tracker.a
                            val sessionStart = session.a
                            startTime.set((sessionStart?.clone() as Date?)!!.time)
                            tracker.b.set(true)
                        }
                    }
                }
                return
            }
            4 -> {
                // Only ever sets the flag to true, and only when the session exists and has a
                // start Date.
                val atomicBoolean = target as AtomicBoolean
                val session = scope.j
                if (session != null) {
                    val started = session.a
                    if ((started?.clone() as Date?) != null) {
                        atomicBoolean.set(true)
                    }
                }
                return
            }
            5 -> {
                val gestureListener = target as io.sentry.android.core.internal.gestures.f_2
                synchronized(scope.l) {
                    // Compares by identity, while kind 7 compares with ==.
                    if (scope.a === gestureListener.e) {
                        scope.a()
                    }
                }
                return
            }
            6 -> {
                val transaction = target as P_2
                synchronized(scope.l) {
                    // Calls d only when scope.a is null, so an existing scope.a is never replaced
                    // here.
                    if (scope.a == null) {
                        scope.d(transaction)
                    }
                }
                return
            }
            7 -> {
                val navigationListener = target as SentryNavigationListener
                synchronized(scope.l) {
                    if (scope.a == navigationListener.g) {
                        scope.a()
                    }
                }
                return
            }
            else -> {
                // Stores three maps, each under the key "value", and turns a null message or cause
                // into an empty string. For example, an Exception with no cause records "" for
                // both errorCause and errorCauseMessage.
                val error = target as Exception
                val message = error.message ?: ""
                val messageMap = HashMap<String, String>()
                messageMap["value"] = message
                scope.b(messageMap, "errorMessage")
                val cause = error.cause?.toString() ?: ""
                val causeMap = HashMap<String, String>()
                causeMap["value"] = cause
                scope.b(causeMap, "errorCause")
                val causeMessage = error.cause?.message ?: ""
                val causeMessageMap = HashMap<String, String>()
                causeMessageMap["value"] = causeMessage
                scope.b(causeMessageMap, "errorCauseMessage")
                return
            }
        }
    }

    fun onPurchasesUpdated(billingResult: d_2, list: List<*>?) {
        val billingManager = target as BillingManager
        // Clear the ready flag atomically before handling the result.
        do {
            val readyState = billingManager.readyState
            val value = readyState.value
        } while (!readyState.i(value, false))
        // A code of 0 with a null or empty list falls to the else branch and is logged as
        // unhandled, because 0 matches none of 1, 7 or 4.
        if (billingResult.a == 0 && list != null && !list.isEmpty()) {
            // Emission runs asynchronously in the manager's scope, so this method returns before
            // the purchases are handled.
            CoroutineUtils.asyncSafely(billingManager.scope, null, EmitNonPendingPurchases(billingManager, list, null))
        } else {
            val responseCode = billingResult.a
            if (responseCode == 1) {
                Timber.a.b("User canceled the purchase flow, result=$billingResult")
            } else if (responseCode == 7) {
                Timber.a.f("Item already owned, result=$billingResult")
            } else if (responseCode == 4) {
                Timber.a.f("Item not available, result=$billingResult")
            } else {
                Timber.a.i("PurchasesUpdatedListener unhandled, result=$billingResult")
            }
        }
    }
}
