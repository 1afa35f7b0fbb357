/*
 * Runs one of five unrelated jobs chosen by its Kind, reading the four untyped slots (owner, arg0,
 * arg1, date) as whatever types that branch casts them to. Passing values of other types makes
 * invoke throw a ClassCastException. SOURCE_UPLOAD tells every source and bridge about a new
 * pageview, each through its own CoroutineBuilders.launch call. USER_STORE inserts a user record
 * while holding the store's lock. START_RECORDING starts recording through the tracker's event
 * manager and then either starts a session or schedules the start. ALIGN and DISPLAY forward to an
 * aligner or a content host.
 */
package app.track

import app.align.Aligner
import app.common.StateOutcome
import app.coroutines2.CoroutineBuilders
import app.geometry.Measured
import app.math.Rounding
import app.pageview.Pageview
import app.storage.query.UserRecord
import app.ui.Direction
import ui.shape.LambdaTask
import app.view.ContentHost
import app.view.DisplayStyle
import io.heap.core.Options
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date

class MultiActionTask(
    private val kind: Kind,
    private val owner: Any,
    private val arg0: Any,
    private val arg1: Any,
    private val date: Any,
) : () -> Any {

    /**
     * Builds a USER_STORE task and reorders its arguments so that the tracker lands in owner, the
     * environment in arg0 and the date in the date slot, which is where that branch's casts look
     * for them.
     */
    constructor(
        tracker: Tracker,
        environment: EnvironmentState,
        date: Date,
        outcome: StateOutcome,
    ) : this(Kind.USER_STORE, tracker, environment, outcome, date)

    override fun invoke(): Any {
        return when (kind) {
            Kind.SOURCE_UPLOAD -> {
                val sources = owner as ArrayList<Source>
                val pageview = arg1 as Pageview
                val pageviewDate = date as Date
                for (source in sources) {
                    CoroutineBuilders.launch { source.onPageviewCreated(pageview, pageviewDate) }
                }
                // In this kind arg0 holds the set of bridges and arg1 holds the pageview, so the
                // bridges get the same pageview and date that the sources got.
                for (bridge in arg0 as Set<Bridge>) {
                    CoroutineBuilders.launch { bridge.onPageviewCreated(pageview, pageviewDate) }
                }
                Unit
            }

            Kind.USER_STORE -> {
                val store = (owner as Tracker).databaseHelper.value
                val environment = arg0 as EnvironmentState
                val envId = environment.envId
                val userId = environment.userId
                // An empty identity is stored as no identity.
                val identity = environment.identity.let { if (it.length <= 0) null else it }
                val userDate = date as Date
                // Locking the store object serialises this insert with any other code that locks
                // the same store. The isOpen check sits inside the lock, so a closed database
                // skips the insert without an error.
                synchronized(store) {
                    if (store.db.isOpen()) {
                        UserRecord(envId, userId, identity, false, false, userDate).insert(store.db)
                    }
                }
                Unit
            }

            Kind.START_RECORDING -> {
                val tracker = owner as Tracker
                val stateManager = tracker.eventManager
                val environmentId = arg0 as String
                val options = arg1 as Options
                val startDate = date as Date
                val update = stateManager.startRecording(environmentId, options, startDate)
                val outcome = update.outcome
                // The LambdaTask is queued on the event listener only when the outcome reports a
                // brand-new recording, not when an existing recording continues.
                if (outcome.isNewRecording) {
                    tracker.eventListener.add(LambdaTask(13, options, tracker))
                }
                // The outcome decides between starting the session now and scheduling the start.
                // In both cases the same update and start date are passed on, and update is the
                // value that invoke returns.
                if (outcome.shouldStartSession()) {
                    tracker.startSession(update, startDate)
                } else {
                    tracker.scheduleStartRecording(update, startDate, null)
                }
                update
            }

            Kind.ALIGN -> {
                (owner as Aligner).align(
                    Rounding.round((arg0 as Measured).size()),
                    Rounding.round((arg1 as Measured).size()),
                    date as Direction,
                )
            }

            Kind.DISPLAY -> {
                (owner as ContentHost).display(arg0 as () -> Unit, arg1 as DisplayStyle, date as Direction)
                Unit
            }
        }
    }

    enum class Kind {
        SOURCE_UPLOAD,
        USER_STORE,
        START_RECORDING,
        ALIGN,
        DISPLAY,
    }
}
