/*
 * Implements a dozen unrelated callback interfaces in one class, and each method casts the fixed
 * `target` to the type that method expects. Methods that serve several uses (`d`, `f`, `invoke`,
 * `j`) branch on `kind`, which is fixed at construction, while the rest assume a single target
 * type. The two immutable fields are the only state. A method called on an instance whose `target`
 * has another type fails with a ClassCastException. The branches cover the feedback dialog,
 * transaction finishing, dropped-log-event counts in SQLite, the breadcrumbs scope cache, a
 * gzipped JSON upload, track-selection lists and scope callbacks.
 */
package app.diagnostics

import android.app.Activity
import android.content.ContentResolver
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Log
import android.widget.Button
import android.widget.Toast

import io.sentry.SentryOptions
import io.sentry.a7_2
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SentryPerformanceProvider
import io.sentry.android.core.f2_2
import io.sentry.android.core.t1_2
import io.sentry.android.core.z1
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.b4_2
import io.sentry.g4_2
import io.sentry.h5_2
import io.sentry.h7_2
import io.sentry.j5_2
import io.sentry.o5_2
import io.sentry.s1_2
import io.sentry.u6_2
import io.sentry.v6_2
import io.sentry.x6_2
import io.sentry.y6_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import app.identity2.p3_2

import rr.k1_2

// Shared callback; [kind] selects the behaviour and [target] holds the captured object.
class DispatchingCallback(@JvmField val kind: Int, @JvmField val target: Any?) : ze.l_2, a7_2, z1, g4_2, f8.b_2, io.sentry.util.g_2, b4_2, mf.y_2, qr.g_2, qf.k_2, ze.f_2, tp.b_2 {

    /**
     * The owner argument is discarded, so only `value` and `kind` are kept.
     */
    constructor(owner: hf.a_2, value: Any?, kind: Int) : this(kind, value)

    /**
     * `extra` is ignored and `kind` is always 4, whatever the caller passes.
     */
    constructor(owner: hf.a_2, value: Any?, extra: Long) : this(4, value)

    /**
     * Stores the function itself as `target` with `kind` 17; the cast throws if `function` is not
     * a `kotlin.jvm.internal.m_2`.
     */
    constructor(function: () -> Any?) : this(17, function as kotlin.jvm.internal.m_2)

    /**
     * Shows the feedback dialog only when every check passes: the referenced activity has not been
     * cleared, options exist, `integration.d` is true, `integration.t(activity)` is false and the
     * suppress flag is not TRUE.
     */
    override fun a() {
        val integration = target as FeedbackShakeIntegration
        val activityRef: Reference<*>? = integration.e
        val activity: Activity? = if (activityRef != null) activityRef.get() as Activity? else null
        // `Boolean.TRUE.equals` is false for null, so an unset flag does not suppress the dialog.
        val suppressDialog = io.sentry.android.core.i0_2.e.d
        val options: SentryAndroidOptions? = integration.c
        if (activity != null && options != null && integration.d && !integration.t(activity) && !java.lang.Boolean.TRUE.equals(suppressDialog)) {
            // `runOnUiThread` runs the task at once when already on the UI thread; otherwise it
            // posts the task there.
            activity.runOnUiThread(t1_2(integration, activity, options, 4))
        }
    }

    /**
     * Forwards the value unchanged to the captured `rr.n0_2`.
     */
    override fun accept(value: Any?) {
        (target as rr.n0_2).a(value as rg.a_2)
    }

    override fun apply(value: Any?): Any? {
        // The target is only cast here; the result is the input itself, cast to `og.p_2`.
        target as og.i_2
        val result = value as og.p_2
        return result
    }

    override fun b(value: Any?) {
        val captured = target as io.sentry.android.core.e_2
        // A null uri leaves the dialog, its stored uri and the button text unchanged.
        val uri = value as Uri?
        if (uri != null) {
            val dialog = captured.a as f2_2
            val options = captured.b as SentryOptions
            val button = captured.c as Button
            val feedbackOptions: j5_2 = dialog.d
            val contentResolver: ContentResolver = dialog.getContext().getContentResolver()
            // Size of the picked file, or -1 when it cannot be read.
            val size: Long = try {
                // The query may return null, and the elvis below turns that into -1.
                val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                // `use` closes the cursor on every path, including when reading a column throws.
                cursor?.use {
                    if (!it.moveToFirst()) {
                        -1L
                    } else {
                        val columnIndex = it.getColumnIndex("_size")
                        // A missing `_size` column or a null value both count as unknown size
                        // (-1).
                        if (columnIndex == -1 || it.isNull(columnIndex)) -1L else it.getLong(columnIndex)
                    }
                } ?: -1L
            } catch (e: Throwable) {
                io.sentry.util.b_2.B(e)
                // On failure the size stays -1, so the check below accepts the screenshot.
                options.getLogger().d(o5_2.WARNING, "Unable to determine the size of the selected screenshot, the attachment size limit is applied when the feedback is captured.", e)
                -1L
            }
            // With a limit of 1,000,000, a size of 1,500,000 is dropped and 900,000 is kept; -1
            // never exceeds a non-negative limit, so unknown sizes are kept.
            if (size > options.getMaxAttachmentSize()) {
                options.getLogger().l(o5_2.WARNING, "Selected screenshot is larger than the maxAttachmentSize of %d bytes, dropping it.", options.getMaxAttachmentSize())
                // Duration 0 is `Toast.LENGTH_SHORT`; the text comes from `feedbackOptions.v`.
                Toast.makeText(dialog.getContext(), feedbackOptions.v, 0).show()
            } else {
                // Only an accepted screenshot is stored on the dialog and reflected in the button
                // label.
                dialog.h = uri
                button.setText(feedbackOptions.u)
            }
        }
    }

    /**
     * The span first goes to the transaction's optional callback, and only then is the
     * transaction's finishing decided.
     */
    override fun c(span: y6_2) {
        val transaction = target as v6_2
        val finishCallback = transaction.r
        if (finishCallback != null) {
            finishCallback.a(span)
        }
        val finishStatus: u6_2 = transaction.f
        val transactionOptions: h7_2 = transaction.s
        // When `transactionOptions.g` is set, `u()` runs only if `f` is false or `I()` returns
        // true; otherwise nothing happens. When `g` is null, `y` runs with status `b` only if
        // `finishStatus.a` is set.
        if (transactionOptions.g != null) {
            if (!transactionOptions.f || transaction.I()) {
                transaction.u()
                return
            }
        } else if (finishStatus.a) {
            transaction.y(finishStatus.b, null)
        }
    }

    /**
     * Kind 28 counts stored events, kind 27 reads dropped-event counts, and any other kind clears
     * them and stamps the upload time.
     */
    override fun d(): Any? {
        val currentKind = kind
        val captured = target
        return when (currentKind) {
            28 -> {
                val store = (captured as sp.d_2) as sp.h_2
                // For example, a `b.time` of 10,000 and a `d.d` of 3,000 give a threshold of
                // 7,000, which is handed to `store.t` through the `c_2` wrapper.
                val threshold = store.b.time - store.d.d
                val count = store.t(io.sentry.instrumentation.file.c_2(store, threshold, 1)) as Int
                count
            }
            27 -> {
                val store = (captured as sp.c_2) as sp.h_2
                op.a_2.e
                val metrics = ai.d0_2(22, false)
                // The builder's fields are reset before rows are added through the row handler.
                metrics.b = null
                metrics.c = ArrayList<Any?>()
                metrics.d = null
                metrics.e = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.h()
                // `endTransaction` in `finally` rolls back if the query throws before
                // `setTransactionSuccessful`.
                database.beginTransaction()
                val result: op.a_2
                try {
                    // Each row's source, reason and dropped count go to `ai.i_2`, which receives
                    // the store, the map and the builder; the selection arguments array is empty.
                    result = sp.h_2.O(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()), ai.i_2(store, map, metrics, 9)) as op.a_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                result
            }
            else -> {
                // Here `target` is a `p3_2`, and its field `i` holds the store.
                val storeRef = (captured as p3_2).i as sp.c_2
                val store = storeRef as sp.h_2
                val database: SQLiteDatabase = store.h()
                database.beginTransaction()
                try {
                    // Both statements run in one transaction, so the counts are cleared and the
                    // upload time is set together or not at all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.time).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
        }
    }

    /**
     * Returns 1 only when the codec's MIME type equals `format.m` or the alternative from
     * `mf.z_2.b(format)`, and `codecInfo.c(format, false)` accepts the format; otherwise it
     * returns 0.
     */
    override fun e(value: Any?): Int {
        val format = target as we.s_2
        val codecInfo = value as mf.m_2
        val mimeType: String = codecInfo.b
        if (mimeType != format.m && mimeType != mf.z_2.b(format)) {
            return 0
        }
        if (codecInfo.c(format, false)) {
            return 1
        }
        return 0
    }

    /**
     * Kind 11 returns the captured `h5_2`, kind 15 returns the serializer, and every other kind
     * builds the breadcrumbs queue.
     */
    override fun f(): Any? {
        val currentKind = kind
        val captured = target
        if (currentKind == 11) {
            val instance = captured as h5_2
            SentryPerformanceProvider.f
            return instance
        }
        if (currentKind != 15) {
            val scopeCache = captured as io.sentry.cache.g_2
            val options: SentryOptions = scopeCache.a
            val cacheDir: File? = io.sentry.cache.a_2.b(options, ".scope-cache")
            val queue: io.sentry.cache.tape.g_2
            // Without a cache directory, a `tape.b_2` is returned instead of a file-backed queue.
            if (cacheDir == null) {
                options.getLogger().o(o5_2.INFO, "Cache dir is not set, cannot store in scope cache")
                queue = io.sentry.cache.tape.b_2()
            } else {
                val breadcrumbsFile = File(cacheDir, "breadcrumbs.json")
                val fileQueue: io.sentry.cache.tape.j_2 = try {
                    val maxBreadcrumbs = options.getMaxBreadcrumbs()
                    // If building the queue throws, the file handle is closed before the error is
                    // rethrown, so it does not leak.
                    val randomAccessFile: RandomAccessFile = io.sentry.cache.tape.j_2.m0(breadcrumbsFile, false)
                    try {
                        io.sentry.cache.tape.j_2(breadcrumbsFile, randomAccessFile, maxBreadcrumbs, false)
                    } catch (e: Throwable) {
                        randomAccessFile.close()
                        throw e
                    }
                } catch (e: IOException) {
                    // The file is corrupt: delete it and start a fresh queue.
                    try {
                        breadcrumbsFile.delete()
                        val maxBreadcrumbs = options.getMaxBreadcrumbs()
                        val randomAccessFile: RandomAccessFile = io.sentry.cache.tape.j_2.m0(breadcrumbsFile, false)
                        try {
                            io.sentry.cache.tape.j_2(breadcrumbsFile, randomAccessFile, maxBreadcrumbs, false)
                        } catch (e1: Throwable) {
                            randomAccessFile.close()
                            throw e1
                        }
                    } catch (e1: IOException) {
                        // A second failure returns a bare `tape.b_2` straight from `f`, skipping
                        // the converter wrapper below.
                        options.getLogger().d(o5_2.ERROR, "Failed to create breadcrumbs queue", e1)
                        return io.sentry.cache.tape.b_2()
                    }
                }
                // The file queue is wrapped in `e_2` with a converter built from the scope cache.
                val converter = hp.f_2(9, scopeCache)
                queue = io.sentry.cache.tape.e_2(fileQueue, converter)
            }
            return queue
        }
        return (captured as io.sentry.cache.c_2).a.getSerializer()
    }

    // Posts the gzipped JSON batch; 400 when encoding fails, 500 when the connection cannot be opened.
    @Throws(IOException::class)
    fun g(request: fq.c_2): com.google.crypto.tink.shaded.protobuf.d_2 {
        val backend = target as jp.b_2
        val url = request.b as URL
        val tag = com.launchdarkly.sdk.android.z0_2.C("CctTransportBackend")
        // Level 4 is `Log.INFO`, so the URL is logged only when that level is enabled for the tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30,000 ms, and the read timeout comes from `backend.g`.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.g)
        connection.setDoOutput(true)
        // Redirects are not followed here, so 301, 302 and 307 reach the caller through the
        // Location check below.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The inner gzip stream closes first, which writes its trailer before the connection
            // stream closes and before the response is read.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder: ns.c_2 = backend.a
                    val payload = request.d as kp.i_2
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.b as ns.e_2
                    val jsonWriter = ns.f_2(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.e(payload)
                    jsonWriter.g()
                    // The BufferedWriter is never closed, so without this flush buffered JSON
                    // would be lost when the gzip stream closes.
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            com.launchdarkly.sdk.android.z0_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            com.launchdarkly.sdk.android.z0_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L)
        } catch (e: ls.b_2) {
            com.launchdarkly.sdk.android.z0_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L)
        } catch (e: IOException) {
            com.launchdarkly.sdk.android.z0_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L)
        }
        val responseCode = connection.getResponseCode()
        val statusTag = com.launchdarkly.sdk.android.z0_2.C("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        com.launchdarkly.sdk.android.z0_2.j("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        com.launchdarkly.sdk.android.z0_2.j("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Codes 301, 302 and 307 return the Location header as a URL. Other codes besides 200
        // return only the code, while 200 parses the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, 0L)
            }
            connection.getInputStream().use { inputStream ->
                val responseStream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                responseStream.use {
                    // Field `a` of the parsed response becomes the third value of the result;
                    // every other path uses 0.
                    val nextRequestMillis = kp.m_2.a(BufferedReader(InputStreamReader(it))).a
                    return com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, nextRequestMillis)
                }
            }
        }
        val location = connection.getHeaderField("Location")
        return com.google.crypto.tink.shaded.protobuf.d_2(responseCode, URL(location), 0L)
    }

    /**
     * Builds one `qf.e_2` per track, so a group with `a` of 3 yields entries for tracks 0, 1 and
     * 2; `support` needs at least `group.a` entries.
     */
    override fun i(groupIndex: Int, group: we.c1_2, support: IntArray): k1_2 {
        val selector = target as qf.h_2
        val builder = rr.p0_2.l()
        run {
            var trackIndex = 0
            while (trackIndex < group.a) {
                builder.a(qf.e_2(groupIndex, group, trackIndex, selector, support[trackIndex]))
                ++trackIndex
            }
        }
        return builder.g()
    }

    override fun invoke(value: Any?) {
        // Kind 0 passes the list to `p`, kind 2 sets `n`, and kind 3 shifts the item; any other
        // kind only casts the value.
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    value as hf.h_2
                    return
                }
                val offset = target as e_2
                val item = value as hf.h_2
                // An item at x 10 with an offset `g` of 5 moves to x 15, and y shifts by `e` in
                // the same way.
                item.x += offset.g
                item.y += offset.e
                return
            }
            val captured = target as we.p0_2
            (value as hf.h_2).n = captured
            return
        }
        val items = target as List<*>
        (value as we.t0_2).p(items)
    }

    override fun j(scope: io.sentry.g1_2) {
        val currentKind = kind
        val captured = target
        // Kind 8 records a start time, 9 flags a session, 12 and 14 schedule listener work on the
        // scope, 13 stores `scope.f()` in slot 0 of the array, and any other kind adds error
        // extras.
        if (currentKind != 8) {
            if (currentKind != 9) {
                if (currentKind != 12) {
                    if (currentKind != 13) {
                        if (currentKind != 14) {
                            // Null parts become empty strings, so all three keys are always set.
                            // An exception with message "x" and no cause gives "x", "" and "".
                            val error = captured as Exception
                            val empty = ""
                            val message = error.message
                            var messageText: String = empty
                            if (message != null) {
                                messageText = message
                            }
                            scope.r("errorMessage", messageText)
                            val cause = error.cause
                            var causeText: String = empty
                            if (cause != null) {
                                causeText = cause.toString()
                            }
                            scope.r("errorCause", causeText)
                            val messageCause = error.cause
                            var causeMessageText: String = empty
                            if (messageCause != null) {
                                val causeMessage = messageCause.message
                                if (causeMessage != null) {
                                    causeMessageText = causeMessage
                                }
                            }
                            scope.r("errorCauseMessage", causeMessageText)
                        } else {
                            val listener = captured as SentryNavigationListener
                            SentryNavigationListener.g
                            // The scheduled `e_2` with code 16 receives both the listener and the
                            // scope.
                            scope.T(androidx.credentials.playservices.controllers.identityauth.beginsignin.e_2(16, listener, scope))
                        }
                    } else {
                        (captured as Array<s1_2?>)[0] = scope.f()
                    }
                } else {
                    val gestureListener = captured as io.sentry.android.core.internal.gestures.f_2
                    // Same pattern as the navigation branch, with code 15 and the gesture
                    // listener.
                    scope.T(androidx.credentials.playservices.controllers.identityauth.beginsignin.e_2(15, gestureListener, scope))
                }
            } else {
                // The flag is set only for a session whose field `a` is non-null, and it is never
                // reset to false here.
                val hasSession = captured as AtomicBoolean
                val session: x6_2? = scope.J()
                if (session != null && session.a != null) {
                    hasSession.set(true)
                }
            }
        } else {
            val startTime: AtomicLong = (captured as io.sentry.android.core.b1_2).a
            // Zero means not yet recorded, so the first session with a start date wins and later
            // calls leave the value alone.
            if (startTime.get() == 0L) {
                val session: x6_2? = scope.J()
                if (session != null) {
                    val started: Date? = session.a
                    if (started != null) {
                        startTime.set(started.time)
                    }
                }
            }
        }
    }

    /**
     * The argument is ignored, and the scope always receives a new `a00.o_2(9)`.
     */
    override fun l(value: a00.o_2) {
        (target as io.sentry.g1_2).n(a00.o_2(9))
    }
}
