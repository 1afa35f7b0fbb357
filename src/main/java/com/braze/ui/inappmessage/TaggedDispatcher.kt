/*
 * Bundles callbacks for several unrelated interfaces into one object that keeps three untyped
 * fields and casts them to whatever each callback expects. Within apply and b, currentIndex picks
 * the variant. The event-store path starts in execute, which logs and then calls
 * store.inTransaction with a new instance of index 7. That instance inserts the event into the
 * events, event_payloads, event_metadata and transport_contexts tables, and execute then schedules
 * work for the destination. Index 6 reads event rows back and rejoins chunked payloads. The
 * remaining apply branch turns per-source drop counts plus database size into a
 * ClientMetricsReport.
 */
package com.braze.ui.inappmessage

import android.app.Activity
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import builders.MetricsBuilder
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.launchdarkly.sdk.EvaluationDetail
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.g0
import com.launchdarkly.sdk.android.p_2
import com.launchdarkly.sdk.android.w_2
import com.launchdarkly.sdk.android.x_2
import common.SharedUtils
import dates.DateSource
import encoding.PayloadEncoding
import eventstore.EventStore
import eventstore.EventStoreConfig
import eventstore.PersistedEvent
import eventstore.StoreFunction
import hooks.IdentifySeriesContext
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.d0_2
import io.sentry.f1_2
import io.sentry.i3_2
import io.sentry.j3_2
import io.sentry.j4_2
import io.sentry.j5
import io.sentry.m3_2
import io.sentry.p4_2
import io.sentry.r5_2
import io.sentry.s5_2
import io.sentry.t5_2
import io.sentry.u0_2
import io.sentry.u5_2
import io.sentry.w5_2
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import app.errors.AuthErrorReporter
import logging.MessageLogger
import metrics.ClientMetricsReport
import metrics.DropReason
import metrics.DroppedEvent
import metrics.DroppedEventsBySource
import metrics.GlobalMetrics
import metrics.StorageMetrics
import metrics.TimeWindow
import priorities.PriorityMapping
import scheduling.EventPersister
import app.tasks2.CardState
import support.CompositeState
import synchronization.CriticalSection
import transport.EncodedPayload
import transport.EventDestination
import transport.StoredEvent
import app.model2.ManualLock
import app.model2.PermanentLock
import app.model2.UserDetails

/**
 * Shared callback implementation; [currentIndex] selects which behaviour a method runs
 * and how [field1], [field2] and [field3] are interpreted.
 */
class TaggedDispatcher(
    @JvmField val field1: Any?,
    @JvmField val field2: Any?,
    @JvmField val field3: Any?,
    @JvmField val currentIndex: Int
) : IWebViewClientStateListener, w_2, x_2, m3_2, CriticalSection, StoreFunction, i3_2, w5_2, j3_2 {

    /**
     * Drops seriesContext and fixes currentIndex at 1, so runner, seriesData and context land in
     * field1 to field3 for invoke.
     */
    constructor(
        runner: p_2,
        seriesContext: IdentifySeriesContext?,
        seriesData: ArrayList<*>,
        context: LDContext
    ) : this(runner, seriesData, context, 1)

    /**
     * Every branch casts field1 to EventStore before choosing. Index 6 appends PersistedEvent
     * objects to field2 and returns null. Index 7 returns the new event row id, or -1 when storage
     * is full. Any other index returns a ClientMetricsReport.
     */
    override fun apply(obj: Any?): Any? {
        val store = field1 as EventStore
        when (currentIndex) {
            6 -> {
                val arrayList = field2 as ArrayList<Any?>
                val destination = field3 as EventDestination
                val cursor = obj as Cursor
                // Columns are read by position: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4
                // encoding name, 5 inline payload, 6 optional code, 7 inline flag, so the cursor
                // must supply them in that order.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val builder = CompositeState(15, false)
                    builder.extras = HashMap<Any?, Any?>()
                    val string = cursor.getString(1)
                    // A null transport name throws out of the loop: rows added before it stay in
                    // the list, and later rows are never read.
                    if (string == null) {
                        throw NullPointerException("Null transportName")
                    }
                    builder.name = string
                    builder.timing = cursor.getLong(2)
                    builder.uptime = cursor.getLong(3)
                    if (isInline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING, both
                        // here and in the chunked branch.
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.content = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        // Non-inline rows keep their bytes in event_payloads, fetched by event id
                        // and ordered by sequence_num so the chunks rejoin in the order index 7
                        // numbered them.
                        val cursorQuery = store.getDatabase()
                            .query("event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(eventId.toString()), null, null, "sequence_num")
                        // Payloads that were too large are stored in ordered chunks; join them back together.
                        val bytes = try {
                            val chunks = ArrayList<ByteArray>()
                            var totalSize = 0
                            // The first pass collects the chunks and sums their sizes so the
                            // result is allocated once. For example, chunks of 4, 4 and 2 bytes
                            // give totalSize 10 and copy offsets 0, 4 and 8. With no chunk rows
                            // the payload is an empty array.
                            while (cursorQuery.moveToNext()) {
                                val blob = cursorQuery.getBlob(0)
                                chunks.add(blob)
                                totalSize += blob.size
                            }
                            val joined = ByteArray(totalSize)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                offset += chunk.size
                            }
                            joined
                        } finally {
                            // The chunk cursor is closed even when reading or copying throws.
                            cursorQuery.close()
                        }
                        builder.content = EncodedPayload(encoding, bytes)
                    }
                    // Code is optional and stays unset on the builder when the column is NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val event = builder.build()
                    arrayList.add(PersistedEvent(eventId, destination, event))
                }
                return null
            }
            // Runs inside store.inTransaction, started from execute, with obj as the transaction's
            // database. field2 is the event and field3 the destination, matching the constructor
            // order used there.
            7 -> {
                val event = field2 as StoredEvent
                val payload = event.payload
                val transportName = event.transportName
                val destination = field3 as EventDestination
                val database = obj as SQLiteDatabase
                val zero = 0
                // Used space is page_count times page_size. For example, 2,000 pages of 4,096
                // bytes is 8,192,000 bytes. Reaching config.maxStorageBytes records one CACHE_FULL
                // drop and returns -1 without writing anything.
                val pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val result: Long
                if (usedBytes >= config.maxStorageBytes) {
                    store.recordLogEventDropped(1L, DropReason.CACHE_FULL, transportName)
                    result = -1L
                } else {
                    // Reuses the destination's transport_contexts row if one exists. Otherwise it
                    // inserts one with next_request_ms 0 and, only when extras exist,
                    // Base64-encoded extras (flag 0 is Base64.DEFAULT).
                    val existingContextId = EventStore.getTransportContextId(database, destination)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", destination.backendName)
                        values.put("priority", PriorityMapping.toInt(destination.priority))
                        values.put("next_request_ms", zero)
                        val extras = destination.extras
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val maxBlobSize = config.maxBlobBytesPerRow
                    val bytes = payload.bytes
                    // Payloads no larger than maxBlobBytesPerRow are stored inline. Larger ones
                    // leave an empty payload in events, with inline false, and go to
                    // event_payloads instead.
                    val isInline = bytes.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", transportName)
                    values.put("timestamp_ms", event.eventMillis)
                    values.put("uptime_ms", event.uptimeMillis)
                    values.put("payload_encoding", payload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", zero)
                    values.put("inline", isInline)
                    values.put("payload", if (isInline) bytes else ByteArray(0))
                    val insert = database.insert("events", null, values)
                    if (!isInline) {
                        // The chunk count rounds up. For example, 2,500 bytes with a 1,000-byte
                        // limit gives 3 chunks covering 0–1000, 1000–2000 and 2000–2500, numbered
                        // 1 to 3 under the new event id.
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.size))
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insert)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row tied to the new event
                    // id.
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insert)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    result = insert
                }
                return result
            }
            else -> {
                // Cursor rows give a log source name (column 0), a drop-reason number (column 1)
                // and a count (column 2). field2 groups the resulting DroppedEvent objects by
                // source.
                val map = field2 as HashMap<String, MutableList<Any?>>
                val builder = field3 as MetricsBuilder
                val sources = builder.sources as ArrayList<Any?>
                val cursor = obj as Cursor
                while (cursor.moveToNext()) {
                    val string = cursor.getString(0)
                    val reasonNumber = cursor.getInt(1)
                    // Reason numbers map to DropReason constants. An unmatched number is logged as
                    // a warning and kept as REASON_UNKNOWN, for example a number none of the
                    // listed reasons use.
                    var reason = DropReason.REASON_UNKNOWN
                    if (reasonNumber != reason.getNumber()) {
                        reason = when (reasonNumber) {
                            DropReason.MESSAGE_TOO_OLD.getNumber() -> DropReason.MESSAGE_TOO_OLD
                            DropReason.CACHE_FULL.getNumber() -> DropReason.CACHE_FULL
                            DropReason.PAYLOAD_TOO_BIG.getNumber() -> DropReason.PAYLOAD_TOO_BIG
                            DropReason.MAX_RETRIES_REACHED.getNumber() -> DropReason.MAX_RETRIES_REACHED
                            DropReason.INVALID_PAYLOD.getNumber() -> DropReason.INVALID_PAYLOD
                            DropReason.SERVER_ERROR.getNumber() -> DropReason.SERVER_ERROR
                            else -> {
                                SharedUtils.warn("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonNumber)
                                reason
                            }
                        }
                    }
                    val count = cursor.getLong(2)
                    // The first row for a source creates its list, and later rows for the same
                    // source append to it.
                    if (!map.containsKey(string)) {
                        map[string] = ArrayList()
                    }
                    (map[string] as MutableList<Any?>).add(DroppedEvent(count, reason))
                }
                // Each source's list is wrapped unmodifiable and appended to builder.sources.
                // Source order in the report follows HashMap iteration, which has no defined
                // order.
                for (entry in map.entries) {
                    val sourceMarker = DroppedEventsBySource.MARKER
                    ArrayList<Any?>()
                    val key = entry.key
                    val list = Collections.unmodifiableList(entry.value)
                    sources.add(DroppedEventsBySource(key, list))
                }
                // The report window runs from the stored last_metrics_upload_ms to the store
                // clock's current time.
                val time = store.clock.getTime()
                val database = store.getDatabase()
                database.beginTransaction()
                val window = try {
                    val stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>())
                    val current = try {
                        stateCursor.moveToNext()
                        val lastUpload = stateCursor.getLong(0)
                        TimeWindow(lastUpload, time)
                    } finally {
                        stateCursor.close()
                    }
                    // The transaction is marked successful only after the read finishes, and
                    // endTransaction in finally closes it on every path.
                    database.setTransactionSuccessful()
                    current
                } finally {
                    database.endTransaction()
                }
                builder.window = window
                // Measures database size the same way as index 7, but the cap reported comes from
                // EventStoreConfig.DEFAULT, not store.config.
                val pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val maxBytes = EventStoreConfig.DEFAULT.maxStorageBytes
                val storage = StorageMetrics(usedBytes, maxBytes)
                builder.globalMetrics = GlobalMetrics(storage)
                builder.appNamespace = store.namespaceSupplier.get() as String
                return ClientMetricsReport(builder.window as TimeWindow, Collections.unmodifiableList(sources),
                    builder.globalMetrics as GlobalMetrics, builder.appNamespace as String)
            }
        }
    }

    /**
     * Both branches pass the field2 string to field1's B. Index 2 passes field3 as an LDValue
     * through k with flag false. Any other index converts field3 from a String through p with flag
     * true.
     */
    override fun b(): EvaluationDetail<*> {
        when (currentIndex) {
            2 -> return (field1 as g0).B(field2 as String, LDValue.k(field3 as LDValue), false)
            else -> return (field1 as g0).B(field2 as String, LDValue.p(field3 as String), true)
        }
    }

    /**
     * With a session, it derives a status and flags and passes them to session.c. A null session
     * only logs an INFO message through holder.options' logger.
     */
    override fun c(session: t5_2?) {
        val holder = field1 as CardState
        val options = field2 as j4_2
        val hint = field3 as d0_2
        var crashed = false
        if (session != null) {
            val exception = options.c()
            var abnormalMechanism: String? = null
            // Status starts as Crashed when options.c() is non-null, otherwise null. crashed is
            // also set when options.d() returns true.
            var status: s5_2? = if (exception != null) s5_2.Crashed else null
            if (s5_2.Crashed == status || options.d()) {
                crashed = true
            }
            val request = options.d
            val headers = request?.f
            // The user-agent header is read only when options.d and its f map exist and contain
            // the key; otherwise it stays null.
            val userAgent: String? = if (headers != null && headers.containsKey("user-agent")) {
                options.d.f["user-agent"] as String?
            } else {
                null
            }
            val sdkHint = SharedUtils.sdkHint(hint)
            // An a_2 hint overrides the status to Abnormal and supplies the mechanism string.
            if (sdkHint is io.sentry.hints.a_2) {
                abnormalMechanism = sdkHint.c()
                status = s5_2.Abnormal
            }
            // session.b gets the current date only when session.c returns true and session.g is no
            // longer Ok.
            if (session.c(status, userAgent, crashed, abnormalMechanism) && session.g != s5_2.Ok) {
                session.b(DateSource.now())
            }
            return
        }
        (holder.options as j5).getLogger().f(p4_2.INFO, "Session is null on scope.withSession")
    }

    /**
     * Logs at level 3 (Log.DEBUG) only when that level is enabled for the tag. It then stores the
     * event through an index-7 instance inside store.inTransaction, and only afterward schedules
     * work for the destination with arguments 1 and false.
     */
    override fun execute(): Any? {
        val persister = field1 as EventPersister
        val destination = field2 as EventDestination
        val event = field3 as StoredEvent
        val store = persister.store as EventStore
        val priority = destination.priority
        val transportName = event.transportName
        val backendName = destination.backendName
        val tag = SharedUtils.tagFor("SQLiteEventStore")
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName)
        }
        store.inTransaction(TaggedDispatcher(store, event, destination, 7))
        persister.workScheduler.schedule(destination, 1, false)
        return null
    }

    /**
     * Forwards the argument to the field2 callback first if present, then records frame
     * measurements, and finally stores the result of the q span's e into the field3 reference.
     */
    override fun e(classified: u5_2?) {
        val transaction = field1 as r5_2
        val callback = field2 as w5_2?
        val timeToFullDisplay = field3 as AtomicReference<Any?>
        if (callback != null) {
            callback.e(classified)
        }
        // Frame tracking happens only when transaction.r.i exists. Its activity is held weakly, so
        // once the activity is collected only a warning is logged, and only if integration.d is
        // set.
        val frameTracking = transaction.r.i
        if (frameTracking != null) {
            val integration = frameTracking.a as ActivityLifecycleIntegration
            val activityRef = frameTracking.b as WeakReference<*>
            val activityName = frameTracking.c as String?
            val activity = activityRef.get() as Activity?
            if (activity != null) {
                val tracker = integration.q
                val transactionId = transaction.a
                // The lock from tracker.extras covers the frame work. The catch closes it,
                // attaches any close failure as suppressed and rethrows; the normal path closes it
                // after the try.
                val lock = (tracker.extras as io.sentry.util.a_2).a()
                try {
                    if (tracker.isEnabled()) {
                        val task = io.sentry.android.core.c_2(tracker, activity, 1)
                        var delta: io.sentry.android.core.d_2? = null
                        tracker.runTask(task, null)
                        // Removing the activity's start counts from tracker.timing consumes them,
                        // so a second call for the same activity finds none and records nothing.
                        val start = (tracker.timing as WeakHashMap<Any?, Any?>)
                            .remove(activity) as io.sentry.android.core.d_2?
                        if (start != null) {
                            val end = tracker.currentFrameCounts()
                            if (end != null) {
                                // The delta is end minus start per counter. For example, a start
                                // of 100/5/1 and an end of 160/8/1 give 60 total, 3 slow and 0
                                // frozen frames.
                                val totalFrames = end.a - start.a
                                val slowFrames = end.b - start.b
                                val frozenFrames = end.c - start.c
                                delta = io.sentry.android.core.d_2(totalFrames, slowFrames, frozenFrames)
                            }
                        }
                        if (delta != null) {
                            val frozenFrames = delta.c
                            val slowFrames = delta.b
                            val totalFrames = delta.a
                            // An all-zero delta is skipped. Otherwise three measurements with unit
                            // "none" are stored under the transaction id in tracker.content.
                            if (totalFrames != 0 || slowFrames != 0 || frozenFrames != 0) {
                                val totalMeasurement = io.sentry.protocol.k_2(totalFrames, "none")
                                val slowMeasurement = io.sentry.protocol.k_2(slowFrames, "none")
                                val frozenMeasurement = io.sentry.protocol.k_2(frozenFrames, "none")
                                val map = HashMap<String, Any?>()
                                map["frames_total"] = totalMeasurement
                                map["frames_slow"] = slowMeasurement
                                map["frames_frozen"] = frozenMeasurement
                                (tracker.content as ConcurrentHashMap<Any?, Any?>).put(transactionId, map)
                            }
                        }
                    }
                } catch (e1: Throwable) {
                    try {
                        lock.close()
                    } catch (e2: Throwable) {
                        e1.addSuppressed(e2)
                    }
                    throw e1
                }
                lock.close()
            } else {
                val options = integration.d
                if (options != null) {
                    options.getLogger()
                        .f(p4_2.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.",
                            activityName)
                }
            }
        }
        val timeToFullSpan = transaction.q
        if (timeToFullSpan != null) {
            timeToFullDisplay.set(timeToFullSpan.e(transaction))
        }
    }

    /**
     * Binds field3's transaction to the scope only when the argument is null. Otherwise it just
     * logs at DEBUG that a transaction is already bound.
     */
    override fun f(f1_2Var: f1_2?) {
        val gestures = field1 as io.sentry.android.core.internal.gestures.f_2
        val scope = field2 as u0_2
        val transaction = field3 as f1_2
        if (f1_2Var == null) {
            scope.A(transaction)
            return
        }
        gestures.c.getLogger()
            .f(p4_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                transaction.getName())
    }

    /**
     * With user details, it writes a "User Details" map to the scope. Without them, it calls
     * scope.v() instead.
     */
    override fun i(scope: u0_2) {
        val aWSCognitoAuthSession = field1 as AWSCognitoAuthSession
        val userDetails = field2 as UserDetails?
        val claimReader = field3 as AuthErrorReporter
        // The ID token is null when the user pool token result has no value, and that null token
        // is still passed to the claim extraction below.
        val value = aWSCognitoAuthSession.userPoolTokensResult.value
        val idToken: String? = if (value != null) value.idToken else null
        if (userDetails != null) {
            val signedIn = Pair("Signed In", aWSCognitoAuthSession.isSignedIn)
            var banned = userDetails.isBanned
            val banStatus = userDetails.banStatus
            if (banStatus != null) {
                // When banStatus is present, banned holds only if isBanned is true and the status
                // is PermanentLock or ManualLock. For example, isBanned true with any other status
                // gives false; a null banStatus keeps isBanned as is.
                banned = banned && (banStatus == PermanentLock.INSTANCE || banStatus == ManualLock.INSTANCE)
            }
            // Reads three claims from the ID token for the scope map, each through
            // AuthErrorReporter.extractJwtClaim with field3 as the reader.
            val jwtId = AuthErrorReporter.extractJwtClaim(claimReader, idToken, "x-hasura-user-id")
            val jwtDefaultRole = AuthErrorReporter.extractJwtClaim(claimReader, idToken, "x-hasura-default-role")
            val jwtAllowedRoles = AuthErrorReporter.extractJwtClaim(claimReader, idToken, "x-hasura-allowed-roles")
            scope.W(
                mapOf(
                    signedIn,
                    Pair("Banned", banned),
                    Pair("JWT ID", jwtId),
                    Pair("JWT Default Role", jwtDefaultRole),
                    Pair("JWT Allowed Roles", jwtAllowedRoles)
                ),
                "User Details"
            )
            return
        }
        scope.v()
    }

    /**
     * Walks runner.a from the last hook to the first. The index moves down only in the catch
     * block, so every step that reaches the try ends with an error logged with the context,
     * "unknown hook" and the exception text.
     */
    override fun invoke() {
        val runner = field1 as p_2
        val seriesData = field2 as ArrayList<*>
        val context = field3 as LDContext
        val hooks = runner.a as ArrayList<*>
        var index = hooks.size - 1
        while (index >= 0) {
            // No hook implementation is available here, so any registered hook fails the cast.
            if (hooks[index] != null) {
                throw ClassCastException()
            }
            try {
                val data = seriesData[index] as Map<*, *>?
                throw NullPointerException()
            } catch (e10: Exception) {
                // The argument array fills the three {} placeholders of the message in order.
                val objArr = arrayOfNulls<Any>(3)
                val logger = runner.b as MessageLogger
                objArr[0] = context.h()
                objArr[1] = "unknown hook"
                runner.a()
                objArr[2] = e10.toString()
                logger.report("During identify with context \"{}\". Stage \"afterIdentify\" of hook \"{}\" reported error: {}",
                    *objArr)
                index--
            }
        }
    }

    /**
     * Delegates to BrazeInAppMessageManager.x with field1 to field3 cast to the wrapper, the
     * manager and the Activity.
     */
    override fun onPageFinished() {
        BrazeInAppMessageManager.x(field1 as IInAppMessageViewWrapper, field2 as BrazeInAppMessageManager, field3 as Activity)
    }
}
