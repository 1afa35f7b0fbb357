/*
 * Keeps four untyped values and gives them a different meaning in each method. The methods cover:
 * making an HTTP event listener, reporting a credential error, cancelling a fragment animation,
 * sending cached Sentry files from a directory, and running a deferred session task. Each method
 * casts the fields to the types it needs, so an instance is usable only for the method matching
 * the values it was built with; a mismatch throws ClassCastException when that method is called.
 * The object itself never changes, and every effect lands on the objects it holds.
 */
package app.dispatch

import android.os.CancellationSignal
import android.util.Log
import android.view.View

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.fragment.app.FragmentManager

import cancel.CancelListener
import connection.HttpCall
import credentials.ResultCallback
import hintsupport.HintFactory
import http.EventListener
import http.EventListenerFactory
import io.sentry.DataCategory
import io.sentry.DirectoryProcessor
import io.sentry.ILogger
import io.sentry.SentryLevel
import listeners.ResultListener
import metrics.EngineMetrics
import pool.ConnectionPool
import scheduling.RequestDispatcher
import session.Session
import session.SessionEvents
import session.SessionTask
import tasks.FailureListener
import util.DispatchRunnable

import java.io.File
import java.util.concurrent.Executor

class TaskDispatcher(
    @JvmField val state: Any?,
    @JvmField val executor: Any?,
    @JvmField val callback: Any?,
    @JvmField val listener: Any?
) : EventListenerFactory, FailureListener, CancelListener {

    /**
     * Builds a new HttpEventListener for each call. It takes the pool, the host resolver from the
     * engine config, the dispatcher, the metrics, and the call.
     */
    override fun create(p: HttpCall): EventListener {
        return HttpEventListener(
            state as ConnectionPool,
            (executor as HttpEngineConfig).hostResolver,
            callback as RequestDispatcher,
            listener as EngineMetrics,
            p
        )
    }

    /**
     * Forwards the exception along with the provider, cancellation signal, executor and result
     * callback, in that order.
     */
    override fun onError(e: Exception) {
        CredentialProviderPlayServicesImpl.a(
            state as CredentialProviderPlayServicesImpl,
            executor as CancellationSignal,
            callback as Executor,
            listener as ResultCallback,
            e
        )
    }

    /**
     * Clears the view's animation first, then ends the pending view transition, then notifies the
     * animation info. The log line runs only when verbose FragmentManager logging is enabled.
     */
    override fun onCancel() {
        val view = state as View
        val animationHolder = executor as androidx.fragment.app.l_2
        val animationInfo = callback as androidx.fragment.app.g_2
        val operation = listener as androidx.fragment.app.c2_2
        view.clearAnimation()
        animationHolder.a.endViewTransition(view)
        animationInfo.a()

        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }

    /**
     * `logger1` and `path` only frame the run with start and finish messages. The directory sweep
     * logs through the processor's own logger.
     */
    fun processCachedFiles() {
        val logger1 = state as ILogger
        val path = executor as String
        val obj = arrayOf<Any?>(path)
        logger1.log(SentryLevel.DEBUG, "Started processing cached files from %s", *obj)
        val sentryClient = callback as DirectoryProcessor
        val file = listener as File
        val set = sentryClient.d
        val logger: ILogger = sentryClient.b
        // Any throwable from the sweep, including an interrupted sleep, is logged here and does
        // not propagate, so the finish message is always written.
        try {
            logger.log(SentryLevel.DEBUG, "Processing dir. %s", file.absolutePath)
            // A missing directory is logged as a warning, and a path that is not a directory is
            // logged as an error. A null listing is also logged as an error. In each case no file
            // is sent.
            if (file.exists()) {
                if (file.isDirectory) {
                    val allFiles: Array<File>? = file.listFiles()
                    if (allFiles != null) {
                        val listFiles: Array<File>? =
                            file.listFiles(com.amplifyframework.auth.cognito.data.a_2(1, sentryClient))
                        logger.log(
                            SentryLevel.DEBUG,
                            "Processing %d items from cache dir %s",
                            if (listFiles != null) listFiles.size else 0,
                            file.absolutePath
                        )
                        // Every listed file is visited; the count above covers only the filtered ones.
                        for (file1 in allFiles) {
                            if (file1.isFile) {
                                val absolutePath: String = file1.absolutePath
                                // A path already in `set` is logged and not sent again. Entries
                                // that are not regular files are only logged.
                                if (set.contains(absolutePath)) {
                                    logger.log(
                                        SentryLevel.DEBUG,
                                        "File '%s' has already been processed so it will not be processed again.",
                                        absolutePath
                                    )
                                } else {
                                    val rateLimiter = sentryClient.a.g()
                                    // Once rate limiting for all categories is active, the loop
                                    // stops entirely instead of skipping just this file, so the
                                    // remaining files in the listing are not sent in this run.
                                    if (rateLimiter != null && rateLimiter.isActiveForCategory(DataCategory.All)) {
                                        logger.log(
                                            SentryLevel.INFO,
                                            "DirectoryProcessor, rate limiting active."
                                        )
                                        break
                                    }
                                    logger.log(SentryLevel.DEBUG, "Processing file: %s", absolutePath)
                                    sentryClient.b(
                                        file1,
                                        HintFactory.create(
                                            io.sentry.r_2(sentryClient.c, sentryClient.b, absolutePath, set)
                                        )
                                    )
                                    // Waits 100 ms after each file sent, so sending 50 files takes
                                    // at least 5 seconds.
                                    Thread.sleep(100)
                                }
                            } else {
                                logger.log(
                                    SentryLevel.DEBUG,
                                    "File %s is not a File.",
                                    file1.absolutePath
                                )
                            }
                        }
                    } else {
                        logger.log(SentryLevel.ERROR, "Cache dir %s is null.", file.absolutePath)
                    }
                } else {
                    logger.log(SentryLevel.ERROR, "Cache dir %s is not a directory.", file.absolutePath)
                }
            } else {
                logger.log(
                    SentryLevel.WARNING,
                    "Directory '%s' doesn't exist. No cached events to send.",
                    file.absolutePath
                )
            }
        } catch (e: Throwable) {
            logger.log(
                SentryLevel.ERROR,
                e,
                "Failed processing '%s'",
                file.absolutePath
            )
        }
        logger1.log(SentryLevel.DEBUG, "Finished processing cached files from %s", path)
    }

    fun runDeferred() {
        val session = state as Session
        val exec = executor as Executor
        val resultListener = callback as ResultListener
        val handler = listener as androidx.core.app.i_2
        // A closed session is checked before the lock is taken. In that case the result listener
        // is dispatched on the executor, the closure is recorded, and `pending` is left untouched.
        if (session.closed) {
            exec.execute(DispatchRunnable(11, resultListener))
            SessionEvents.onClosed()
            return
        }
        synchronized(session.lock) {
            val pending = session.pending
            if (pending != null) {
                handler.f(SessionTask(session, pending, 1))
                // `pending` is cleared inside the same lock, so a second call finds null and hands
                // nothing to the handler.
                session.pending = null
            }
        }
    }
}
