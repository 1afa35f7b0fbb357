/*
 * Packs many unrelated callbacks into one class that holds an integer kind and two captured
 * values, first and second, and casts them to whatever types each callback needs. Methods that
 * serve several roles switch on kind. The others ignore kind and always expect one fixed pair of
 * types, so a dispatcher built with the wrong kind or arguments fails with a ClassCastException on
 * first use. The largest path, updateMetrics, turns a batch of player events into platform
 * media-metrics reports, using pending formats that the kind 0 invoke stored on the recorder
 * earlier. Other methods configure Sentry options and headers, load and prune stored events, build
 * track selection items and forward Braze view callbacks.
 */
package app.dispatch

import app.adapter.WrapperAdapter
import audio.AudioInitException
import audio.AudioWriteException
import blueprint.BlueprintViewModel
import app.functional.CueIndex
import app.media4.FrameSource
import codec.CoderException
import codec.DecoderInitException
import collect.FixedList
import collect.FixedLists
import app.model2.Environment
import core.DrmInit
import core.Format2
import core.Group
import core.MediaError
import core.Metrics
import core.PlaybackState
import core.Reset
import core.Session
import core.TrackBundle
import core.Uuids
import datasource.Fail
import datasource.FileNotFound
import datasource.HttpError
import datasource.Reset2
import datasource.Timeout
import drm.DrmException
import drm.DrmFailure
import drm.MissingDrmDataException
import events.Priority
import generation.ContentBuilder
import generation.GenerationDetails
import insets.InsetsListener
import insets.InsetsSnapshot
import metrics.Reason
import persistence.EventMapper
import persistence.EventRef
import persistence.StoreFunction
import persistence.Tag
import player.DecodeError
import app.playback2.DispatchRunnable
import player.Session2
import result.ResultWrapper
import selection.MediaHolder
import selection.MediaTrackItem
import selection.TextTrackItem
import selection.TrackInfoFactory
import source.MediaLoadData
import support.Holder
import sync.GuardedSection
import task.CompletionCheck
import tracing.HeaderField
import transport.EventQuery
import transport.MetaData
import util.IterationCallback
import util.ListenerEvent
import util.PlaybackNetwork
import app.media5.Util

import android.app.Activity
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackStateEvent
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.f1_2

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView

import io.sentry.SentryOptions
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.f2_2
import io.sentry.android.core.n0_2
import io.sentry.android.core.z1
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.b4_2
import io.sentry.d2_2
import io.sentry.d4_2
import io.sentry.g1_2
import io.sentry.g4_2
import io.sentry.k2_2
import io.sentry.o4_2
import io.sentry.p4_2
import io.sentry.protocol.x_2
import io.sentry.s1_2
import io.sentry.v6_2

import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger

/**
 * kind, first and second are fixed at construction and never reassigned, so the instance carries
 * no state of its own; everything it changes lives in the objects it captured or receives as
 * parameters.
 */
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : ListenerEvent<Any?>, IterationCallback<Any?>, InsetsListener, IWebViewClientStateListener, d2_2, d4_2, g4_2, z1,
    io.sentry.instrumentation.file.a_2<Any>, b4_2, TrackInfoFactory, GuardedSection<Any?>, o4_2,
    StoreFunction<Any?, Any?>, CompletionCheck {

    /**
     * second must be an Environment. The release string keeps only the text before the first
     * hyphen of the version, so a version without a hyphen is used whole, and a build number is
     * appended after a plus sign.
     */
    override fun a(options: SentryAndroidOptions) {
        val environment = second as Environment
        options.setDsn("https://PUBLIC_KEY@o0.ingest.us.sentry.io/0")
        options.setRelease("com.example.app@" + "2.0.57".split("-").first() + "+174")
        // Caps the breadcrumb buffer at 150 entries.
        options.setMaxBreadcrumbs(150)
        // The when is exhaustive over the enum, so a new Environment value will not compile until
        // it is given a name here.
        val name = when (environment) {
            Environment.DEV -> "development"
            Environment.PRODUCTION -> "production"
        }
        options.setEnvironment(name)
        options.enableAllAutoBreadcrumbs(true)
        options.setBeforeSend(n0_2(26))
    }

    override fun k(): Any {
        val reader = second as k2_2
        val nextDouble = reader.nextDouble()

        // Whole numbers are returned as Int, everything else as Double
        val intValue = nextDouble.toInt()
        // Converting back and comparing catches values toInt cannot hold: 3.0 returns 3 and -0.0
        // returns 0, while 3.5 stays 3.5. 1e10 saturates to Int.MAX_VALUE, compares unequal and is
        // returned as Double, and NaN converts to 0, fails the comparison and also stays Double.
        if (intValue.toDouble() == nextDouble) {
            return intValue
        }
        return nextDouble
    }

    /**
     * Kind 0 routes to the format-recording overload and every other kind to the
     * continuation-resuming one; p1 must match the type that overload expects.
     */
    override fun invoke(p1: Any?) {

        when(kind) {
            0    -> {
                invoke(first as Entry, second as MediaLoadData, p1 as Recorder)
            }

            else -> {
                invoke(first as GenerationDetails, second as ContentBuilder, p1 as FrameSource)
            }

        }

    }

    /**
     * Runs when a media load carries a format. The format and the session id for the entry's
     * timeline and period are parked in one of the recorder's pending slots, and updateMetrics
     * later moves them into the current format once isPendingFormatReady accepts them. An entry
     * without a media period id records nothing.
     */
    private fun invoke(entry: Entry, loadData: MediaLoadData, recorder: Recorder) {
        val mediaPeriodId = entry.mediaPeriodId
        if (mediaPeriodId != null) {
            val format: Format2 = loadData.format
            val sessionId = recorder.sessionManager.getSessionId(entry.timeline, mediaPeriodId)
            // updateMetrics reads the format back through this object's b field and casts it to
            // Format2.
            val pendingFormat = io.sentry.internal.debugmeta.c_2(5, format, sessionId)

            // Pick the pending format slot by track type
            when (loadData.trackType) {
                // Track types 0 and 2 both fill the video slot, any type outside 0 to 3 is
                // ignored, and a later load of the same type overwrites an earlier pending format.
                0, 2 -> recorder.pendingVideoFormat = pendingFormat
                1    -> recorder.pendingAudioFormat = pendingFormat
                3    -> recorder.pendingTextFormat = pendingFormat
                else -> {}
            }
        }
    }

    private fun invoke(details: GenerationDetails, builder: ContentBuilder, source: FrameSource) {
        // The cache is set up before the continuation is resumed, and the builder reaches the
        // waiting coroutine wrapped by ResultWrapper.wrap.
        details.cache.initCacheIfNeeded()

        val continuation = source.continuation
        // stop the multiple resumption
        if (continuation.isActive()) {
            continuation.resumeWith(ResultWrapper.wrap(builder))
        }

    }

    /**
     * Kind 13 fills the array in second and returns what read reports. Kind 14 reads a single
     * value, stores it in the AtomicInteger so the caller can fetch it, and returns 1 for a value
     * or 0 when read gave -1. Any other kind writes the whole array.
     */
    override fun call(): Any {

        when(kind) {
            13    -> {
                val channel = first as io.sentry.instrumentation.file.d_2
                return channel.a.read(second as ByteArray)
            }

            14    -> { // hasData
                val channel = first as io.sentry.instrumentation.file.d_2
                val result = second as AtomicInteger
                val value = channel.a.read()
                result.set(value)
                return if (value != -1) 1 else 0
            }

            else -> {
                val channel = first as io.sentry.instrumentation.file.e_2
                val buffer = second as ByteArray
                channel.a.write(buffer)

                // The returned count is the array length, not a value reported by the write call.
                return buffer.size
            }
        }

    }

    /**
     * Handles one batch of player events: p0 is the recorder, p1 the set of flagged event ids,
     * first supplies the per-event entries and second the player. Session bookkeeping runs first
     * for every flagged id. Then timeline metadata, DRM type, errors, track changes, pending
     * formats, network type and playback state are reported, and a final step for id 1028 finishes
     * every session. A batch with no flags changes nothing.
     */
    override fun updateMetrics(
        p0: Any?,
        p1: Metrics
    ) {

        val tracker = first as Tracker
        val session = second as Session
        val recorder = p0 as Recorder
        val entr = tracker.eventTimes
        // Copies the entry for each flagged id once, so every later step looks up the same Entry
        // objects by event id.
        val entries = SparseArray<Entry>(p1.flags.size())
        for (i0 in 0..<p1.flags.size()) {
            val id = p1.get(i0)
            val entry: Entry = entr.get(id)
            entries.append(id, entry)
        }
        if (p1.flags.size() != 0) {
            for (i0 in 0..<p1.flags.size()) {
                val id = p1.get(i0)
                val entry: Entry = entries.get(id)
                // Id 0 swaps in the new timeline under the manager's lock. A session survives only
                // when it can be remapped onto the new timeline and is not already finished at
                // this entry. The rest are removed through the iterator, and each created one is
                // finished if it is current, then reported to the listener.
                if (id == 0) {
                    val sessionManager = recorder.sessionManager
                    synchronized(sessionManager) {
                        // Throws before touching any session when no listener is attached.
                        sessionManager.listener!!
                        val previousTimeline = sessionManager.currentTimeline
                        sessionManager.currentTimeline = entry.timeline
                        val iter = sessionManager.sessions.values.iterator()
                        while (iter.hasNext()) {
                            val item = iter.next()
                            if (item.remapTimeline(previousTimeline, sessionManager.currentTimeline)
                                && !item.isFinishedAt(entry)
                            ) {
                                continue
                            }
                            iter.remove()
                            if (item.isCreated) {
                                if (item.sessionId == sessionManager.currentSessionId) {
                                    sessionManager.finishSession(item)
                                }
                                sessionManager.listener!!.onSessionFinished(entry, item.sessionId)
                            }
                        }
                        // Runs after the pruning, so the current session is chosen only from the
                        // survivors.
                        sessionManager.updateCurrentSession(entry)
                    }
                } else if (id == 11) {
                    val sessionManager = recorder.sessionManager
                    val transitionReason = recorder.transitionReason
                    synchronized(sessionManager) {
                        sessionManager.listener!!
                        val hasAutomaticTransition = transitionReason == 0
                        val cIt = sessionManager.sessions.values.iterator()
                        while (cIt.hasNext()) {
                            val item = cIt.next()
                            if (item.isFinishedAt(entry)) {
                                cIt.remove()
                                if (item.isCreated) {
                                    val isActiveItem = item.sessionId == sessionManager.currentSessionId
                                    if (hasAutomaticTransition && isActiveItem) {
                                        val isActive = item.isActive
                                    }
                                    if (isActiveItem) {
                                        sessionManager.finishSession(item)
                                    }
                                    sessionManager.listener!!.onSessionFinished(entry, item.sessionId)
                                }
                            }
                        }
                        sessionManager.updateCurrentSession(entry)
                    }
                } else {
                    // Every other flagged id only asks the manager to update sessions for its
                    // entry.
                    recorder.sessionManager.updateSessions(entry)
                }
            }
            // One timestamp serves every report in this call, so all of them carry the same offset
            // from startTimeMs.
            val nowMs: Long = SystemClock.elapsedRealtime()
            if (p1.flags.get(0)) {
                val entry: Entry = entries.get(0)
                // Without a metrics builder there is nothing to fill, so both the timeline
                // metadata and the DRM type are skipped.
                if (recorder.metricsBuilder != null) {
                    recorder.updateTimelineMetadata(entry.timeline, entry.mediaPeriodId)
                }
            }
            if (p1.flags.get(2) && recorder.metricsBuilder != null) {
                // second must also be a Session2 here and wherever tracks or player state are read
                // below.
                val groups = (session as Session2).currentTracks().groups.listIterator(0)
                var drmFormatMetadata: DrmInit? = null
                // Finds the first selected track format, across groups in order, that carries DRM
                // init data; the labeled break leaves both loops at that hit.
                handLoop@ while (groups.hasNext()) {
                    val group: Group = groups.next()
                    for (i in 0..<group.length) {
                        if (group.selected[i]) {
                            val drmInitData = group.trackGroup.formats[i].drmInitData
                            if (drmInitData != null) {
                                drmFormatMetadata = drmInitData
                                break@handLoop
                            }
                        }
                    }
                }
                if (drmFormatMetadata != null) {
                    val builder = recorder.metricsBuilder!!
                    // 1 other, 2 PlayReady, 3 Widevine, 6 ClearKey
                    var drmType: Int = 1
                    // The first scheme matching one of the three known UUIDs decides the type, and
                    // with none matching it stays 1. For schemes [unknown, Widevine, PlayReady]
                    // the loop stops at the second one and sets 3.
                    for (i in 0..<drmFormatMetadata.schemeCount) {
                        val uuid = drmFormatMetadata.schemes[i].uuid
                        if (uuid == Uuids.WIDEVINE) {
                            drmType = 3
                            break
                        }
                        if (uuid == Uuids.PLAYREADY) {
                            drmType = 2
                            break
                        }
                        if (uuid == Uuids.CLEARKEY) {
                            drmType = 6
                            break
                        }
                    }
                    builder.setDrmType(drmType)
                }
            }
            if (p1.flags.get(1011)) {
                recorder.countedEvents++
            }
            // A pending error is classified once into a pair built from a category number and a
            // detail value. errorInfo.b and errorInfo.c then become the error and sub-error codes
            // of the reported event.
            val playerError: MediaError? = recorder.pendingPlayerError
            if (playerError != null) {
                val errorCode: Int = playerError.errorCode
                val context = recorder.context
                val isBehindLiveWindow: Boolean = recorder.loadErrorKind == 4
                val errorInfo: f1_2
                // Error code 1001 is classified before the cause is looked at; for every other
                // code the cause must be non-null, or the !! below throws.
                if (errorCode == 1001) {
                    errorInfo = f1_2(20, 0, 1)
                } else {
                    var isDataLayoutException: Boolean = false
                    var formatSupport: Int = 0
                    // Only a DecodeError supplies type and formatSupport; for any other error the
                    // format-support branches below cannot match.
                    if (playerError is DecodeError) {
                        isDataLayoutException = playerError.type == 1
                        formatSupport = playerError.formatSupport
                    }
                    val exception: Throwable = playerError.cause!!
                    // Branch order settles overlapping cases: HTTP errors are checked first, then
                    // timeouts and resets, which pick 10 or 11 depending on whether the load error
                    // kind is 4.
                    if (exception is IOException) {
                        if (exception is HttpError) {
                            errorInfo = f1_2(5, exception.responseCode, 1)
                        } else if (exception is Timeout || exception is Reset) {
                            errorInfo = f1_2(if (isBehindLiveWindow) 10 else 11, 0, 1)
                        } else if (exception is Reset2 || exception is Fail) {
                            val isInvalidContentTypeException: Boolean = exception is Reset2
                            // With network type 1 the code is 3 whatever the cause. Otherwise an
                            // unknown-host cause gives 6, a socket timeout gives 7, a Reset2 of
                            // type 1 gives 4, and anything else gives 8.
                            if (PlaybackNetwork.getInstance(context).getNetworkType() != 1) {
                                val cause = exception.cause
                                if (cause is UnknownHostException) {
                                    errorInfo = f1_2(6, 0, 1)
                                } else if (cause is SocketTimeoutException) {
                                    errorInfo = f1_2(7, 0, 1)
                                } else if (isInvalidContentTypeException
                                    && (exception as Reset2).type == 1
                                ) {
                                    errorInfo = f1_2(4, 0, 1)
                                } else {
                                    errorInfo = f1_2(8, 0, 1)
                                }
                            } else {
                                errorInfo = f1_2(3, 0, 1)
                            }
                        } else if (errorCode == 1002) {
                            errorInfo = f1_2(21, 0, 1)
                        } else if (exception is DrmException) {
                            val drmError: Throwable = exception.cause!!
                            // The SDK checks keep classes that older API levels lack from being
                            // tested. The diagnostic string is parsed into a sub-code whose
                            // category picks the code, and the sub-code is kept as the detail: a
                            // category of 6003 yields 28 with that sub-code.
                            if (Util.SDK_INT >= 21 && drmError is MediaDrm.MediaDrmStateException) {
                                val subErrorCode = Util.parseErrorCode(drmError.diagnosticInfo)
                                val drmErrorCode = when (Util.errorCategory(subErrorCode)) {
                                    6002 -> 24
                                    6003 -> 28
                                    6004 -> 25
                                    6005 -> 26
                                    else -> 27
                                }
                                errorInfo = f1_2(drmErrorCode, subErrorCode, 1)
                            } else if (Util.SDK_INT >= 23
                                && drmError is MediaDrmResetException
                            ) {
                                errorInfo = f1_2(27, 0, 1)
                            } else if (drmError is NotProvisionedException) {
                                errorInfo = f1_2(24, 0, 1)
                            } else if (drmError is DeniedByServerException) {
                                errorInfo = f1_2(29, 0, 1)
                            } else if (drmError is MissingDrmDataException) {
                                errorInfo = f1_2(23, 0, 1)
                            } else if (drmError is DrmFailure) {
                                errorInfo = f1_2(28, 0, 1)
                            } else {
                                errorInfo = f1_2(30, 0, 1)
                            }
                        } else if (exception is FileNotFound && exception.cause is FileNotFoundException) {
                            val cause: Throwable = exception.cause!!
                            val rootCause = cause.cause
                            errorInfo = if (Util.SDK_INT >= 21
                                && rootCause is ErrnoException
                                && rootCause.errno == OsConstants.EACCES
                            ) {
                                f1_2(32, 0, 1)
                            } else {
                                f1_2(31, 0, 1)
                            }
                        } else {
                            errorInfo = f1_2(9, 0, 1)
                        }
                    } else if (isDataLayoutException && (formatSupport == 0 || formatSupport == 1)) {
                        errorInfo = f1_2(35, 0, 1)
                    } else if (isDataLayoutException && formatSupport == 3) {
                        errorInfo = f1_2(15, 0, 1)
                    } else if (isDataLayoutException && formatSupport == 2) {
                        errorInfo = f1_2(23, 0, 1)
                    } else if (exception is DecoderInitException) {
                        // The detail is parsed from the decoder's diagnostic string, whereas the
                        // codec, audio and crypto branches pass their own numeric fields.
                        errorInfo = f1_2(13, Util.parseErrorCode(exception.diagnosticInfo), 1)
                    } else if (exception is CoderException) {
                        errorInfo = f1_2(14, exception.errorCode, 1)
                    } else if (exception is OutOfMemoryError) {
                        errorInfo = f1_2(14, 0, 1)
                    } else if (exception is AudioInitException) {
                        errorInfo = f1_2(17, exception.state, 1)
                    } else if (exception is AudioWriteException) {
                        errorInfo = f1_2(18, exception.errorCode, 1)
                    } else if (exception is MediaCodec.CryptoException) {
                        // Uses the same category table as the DRM state branch, with the crypto
                        // error code as the detail.
                        val cryptoErrorCode = exception.errorCode
                        val drmErrorCode = when (Util.errorCategory(cryptoErrorCode)) {
                            6002 -> 24
                            6003 -> 28
                            6004 -> 25
                            6005 -> 26
                            else -> 27
                        }
                        errorInfo = f1_2(drmErrorCode, cryptoErrorCode, 1)
                    } else {
                        errorInfo = f1_2(22, 0, 1)
                    }
                }
                // Time is measured from the recorder's start, and the player error itself is
                // attached to the event.
                recorder.playbackSession.reportPlaybackErrorEvent(
                    PlaybackErrorEvent.Builder()
                        .setTimeSinceCreatedMillis(nowMs - recorder.startTimeMs)
                        .setErrorCode(errorInfo.b)
                        .setSubErrorCode(errorInfo.c)
                        .setException(playerError)
                        .build()
                )
                // Clearing the pending error after reporting stops the next batch from reporting
                // it again.
                recorder.hasReportedEvent = true
                recorder.pendingPlayerError = null
            }
            // When the current tracks contain at least one video, audio or text group, each of
            // those types that is now absent has its current format cleared and a null change
            // reported. If none of the three is present, nothing is cleared. The change reports
            // number video 1, audio 0 and text 2, which differs from the containsType numbers.
            if (p1.flags.get(2)) {
                val mappedTrackInfo: TrackBundle = (session as Session2).currentTracks()
                val isVideo: Boolean = mappedTrackInfo.containsType(2)
                val isAudio: Boolean = mappedTrackInfo.containsType(1)
                val isText: Boolean = mappedTrackInfo.containsType(3)
                if (isVideo || isAudio || isText) {
                    if (!isVideo && !Util.areEqual(recorder.currentVideoFormat, null)) {
                        recorder.currentVideoFormat = null
                        recorder.reportTrackChange(1, nowMs, null)
                    }
                    if (!isAudio && !Util.areEqual(recorder.currentAudioFormat, null)) {
                        recorder.currentAudioFormat = null
                        recorder.reportTrackChange(0, nowMs, null)
                    }
                    if (!isText && !Util.areEqual(recorder.currentTextFormat, null)) {
                        recorder.currentTextFormat = null
                        recorder.reportTrackChange(2, nowMs, null)
                    }
                }
            }
            // A pending video format is applied only once its height is known; with a height of -1
            // it stays pending for a later batch, while audio and text have no such check. A
            // format equal to the current one leaves pending without a report.
            if (recorder.isPendingFormatReady(recorder.pendingVideoFormat)) {
                val videoFormat: Format2 = recorder.pendingVideoFormat!!.b as Format2
                if (videoFormat.height != -1) {
                    if (!Util.areEqual(recorder.currentVideoFormat, videoFormat)) {
                        recorder.currentVideoFormat = videoFormat
                        recorder.reportTrackChange(1, nowMs, videoFormat)
                    }
                    recorder.pendingVideoFormat = null
                }
            }
            if (recorder.isPendingFormatReady(recorder.pendingAudioFormat)) {
                val audioFormat: Format2 = recorder.pendingAudioFormat!!.b as Format2
                if (!Util.areEqual(recorder.currentAudioFormat, audioFormat)) {
                    recorder.currentAudioFormat = audioFormat
                    recorder.reportTrackChange(0, nowMs, audioFormat)
                }
                recorder.pendingAudioFormat = null
            }
            if (recorder.isPendingFormatReady(recorder.pendingTextFormat)) {
                val textFormat: Format2 = recorder.pendingTextFormat!!.b as Format2
                if (!Util.areEqual(recorder.currentTextFormat, textFormat)) {
                    recorder.currentTextFormat = textFormat
                    recorder.reportTrackChange(2, nowMs, textFormat)
                }
                recorder.pendingTextFormat = null
            }
            // Map the observed network type to a NetworkEvent network type
            val networkTypeInt: Int =
                when (PlaybackNetwork.getInstance(recorder.context).getNetworkType()) {
                    0 -> 0
                    1 -> 9
                    2 -> 2
                    3 -> 4
                    4 -> 5
                    5 -> 6
                    7 -> 3
                    9 -> 8
                    10 -> 7
                    else -> 1
                }
            // A network event is sent only when the mapped type differs from the last one stored,
            // so an unchanged network adds no events; unlisted types map to 1.
            if (networkTypeInt != recorder.networkType) {
                recorder.networkType = networkTypeInt
                recorder.playbackSession.reportNetworkEvent(
                    NetworkEvent.Builder()
                        .setNetworkType(networkTypeInt)
                        .setTimeSinceCreatedMillis(nowMs - recorder.startTimeMs)
                        .build()
                )
            }
            val player = session as Session2
            // The seeking flag survives only while the player state is 2, so a seek is reported as
            // state 5 until the player leaves that state.
            if (player.playbackState() != 2) {
                recorder.isSeeking = false
            }
            // syncState precedes each read of player.info, here and in the branches below.
            player.syncState()
            // With no error the fatal flag clears. With an error it is set only in a batch that
            // also flags id 10, and otherwise keeps its previous value.
            if (player.info.error == null) {
                recorder.hasFatalError = false
            } else if (p1.flags.get(10)) {
                recorder.hasFatalError = true
            }
            val exoPlayerPlaybackState: Int = player.playbackState()
            // Map the player state to a PlaybackStateEvent state
            val newPlaybackState: Int
            // Checks run in priority order: seeking, then fatal error, then player state. Player
            // state 2 while the stored state is 0, 2 or 12 gives 2 regardless of play requests.
            // State 2 after 3, with play requested and no suppression, gives 6. Player state 1
            // with a stored state of 0 falls to the last branch and keeps 0.
            if (recorder.isSeeking) {
                // Report seeking state if any seek is in progress.
                newPlaybackState = 5
            } else if (recorder.hasFatalError) {
                newPlaybackState = 13
            } else if (exoPlayerPlaybackState == 4) {
                newPlaybackState = 11
            } else if (exoPlayerPlaybackState == 2) {
                newPlaybackState = if (recorder.playbackState == 0
                    || recorder.playbackState == 2
                    || recorder.playbackState == 12
                ) {
                    2
                } else if (!player.isPlayRequested()) {
                    7
                } else {
                    player.syncState()
                    if (player.info.suppressionReason != 0) {
                        10
                    } else {
                        6
                    }
                }
            } else if (exoPlayerPlaybackState == 3) {
                newPlaybackState = if (!player.isPlayRequested()) {
                    4
                } else {
                    player.syncState()
                    if (player.info.suppressionReason != 0) {
                        9
                    } else {
                        3
                    }
                }
            } else if (exoPlayerPlaybackState == 1 && recorder.playbackState != 0) {
                newPlaybackState = 12
            } else {
                newPlaybackState = recorder.playbackState
            }
            // Only a changed state is reported, and each report marks the recorder as having sent
            // an event.
            if (recorder.playbackState != newPlaybackState) {
                recorder.playbackState = newPlaybackState
                recorder.hasReportedEvent = true
                recorder.playbackSession.reportPlaybackStateEvent(
                    PlaybackStateEvent.Builder()
                        .setState(recorder.playbackState)
                        .setTimeSinceCreatedMillis(nowMs - recorder.startTimeMs)
                        .build()
                )
            }
            // Id 1028 finishes the current session, then empties the whole map and notifies the
            // listener for each created session. Here a missing listener only skips the
            // notification through ?., while a current id absent from the map throws at the !!.
            if (p1.flags.get(1028)) {
                val b = recorder.sessionManager
                val e: Entry = entries.get(1028)
                synchronized(b) {
                    val currentItem = b.currentSessionId
                    if (currentItem != null) {
                        val item = b.sessions.get(currentItem)
                        b.finishSession(item!!)
                    }
                    val iterator = b.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        iterator.remove()
                        if (item.isCreated) {
                            val listener = b.listener
                            listener?.onSessionFinished(e, item.sessionId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls K() on the scope in second only when the finished object is the one captured. Kinds 6
     * and 11 compare by reference with the transaction or the gestures listener's e field; every
     * other kind compares the navigation listener's f field with equals.
     */
    override fun b(p0: s1_2?)
    {

        when(kind) {

            6 -> {
                val transaction = first as v6_2
                val scope = second as g1_2

                if(p0 === transaction) {
                    scope.K()
                }
            }
            11 -> {

                val listener = first as io.sentry.android.core.internal.gestures.f_2
                val scope = second as g1_2

                if (p0 === listener.e) scope.K()
            }
            else -> {

                val listener = first as SentryNavigationListener
                val scope = second as g1_2

                if (p0 == listener.f) scope.K()
            }
        }

    }

    /**
     * Work happens only until finished turns true; after that the method returns true without
     * touching the parser. The resolved cue id is written back to index.start before reading up to
     * cueId + index.length, so a start resolving to 40 with length 10 reads to 50, and a false
     * result from tryRead ends the work.
     */
    override fun isDone(): Boolean {
        val parser = first as BlueprintViewModel
        val index = second as CueIndex

        if (!parser.finished) {
            parser.prepare()

            val cueId = CueIndex.resolve(parser.origin, index.start)
            index.start = cueId
            parser.finished = !parser.tryRead(parser.buffer, cueId + index.length)
        }

        return parser.finished
    }

    /**
     * Kind 20 deletes the stored events with the given ids in one statement, and an empty id list
     * skips the database entirely. Any other kind records one dropped count per map entry, with
     * the key as the detail and the value as the count.
     */
    override fun run(): Any? {

        when(kind) {

            20    -> {
                val mapper2 = first as Holder
                val args = second as Iterable<Long>
                val store = mapper2.eventStore as EventMapper
                if (args.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in ${EventMapper.toIdList(args)}"
                    store.getDatabase().compileStatement(sql).execute()
                }

                return null
            }

            else -> {
                val mapper = first as Holder
                val reasons = second as HashMap<String, Int>

                for (i in reasons) {

                    (mapper.metricsCounter as EventMapper).recordDropped(i.value.toLong(), Reason.INVALID_PAYLOD, i.key)
                }

                return null
            }
        }

    }

    /**
     * Collects one batch of stored events and attaches their metadata. The query's own priority is
     * loaded first, up to loadBatchSize. The other priorities then fill the remaining room in enum
     * order, with the same backend and extras. With a batch size of 100 and 70 hits, the next
     * priority may add up to 30, and the loop stops once the room reaches 0.
     */
    override fun apply(p0: Any?): Any? {
        val mapper = first as EventMapper
        val query = second as EventQuery
        val db = p0 as SQLiteDatabase

        val config = mapper.config
        val events = mapper.loadEvents(db, query, config.loadBatchSize)

        // Loop through the Priority(s) except the Priority of the query
        for (c2 in Priority.values()) {

            if (c2 != query.priority) {

                // The remaining Length of events required to be observed
                val limit: Int = config.loadBatchSize - events.size
                if (limit <= 0) {

                    break
                }

                val b = EventQuery.builder()

                b.setBackendName(query.backendName)
                b.priority = c2
                b.extras = query.extras

                events.addAll(mapper.loadEvents(db, b.build(), limit))
            }
        }


        // Unpacking events into tags
        val unpackedMap: MutableMap<Long, MutableSet<Tag>> = HashMap<Long, MutableSet<Tag>>()

        // Builds one IN clause from every loaded id, so all metadata rows come back in a single
        // query; for ids 4, 9 and 12 the clause reads event_id IN (4,9,12).
        val unpacker = StringBuilder("event_id IN (")
        for (i in events.indices) {

            unpacker.append(events[i].id)

            if (i < events.size - 1) unpacker.append(',')
        }
        unpacker.append(')')

        val cursor: Cursor = db.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            unpacker.toString(),
            /* selectionArgs= */ null,
            /* groupBy= */ null,
            /* having= */ null,
            /* orderBy= */ null
        )
        try {
            // Rows are grouped by event id, and a set is created on the first row seen for each
            // id.
            while (cursor.moveToNext()) {
                val eventId: Long = cursor.getLong(0)
                var tags = unpackedMap[eventId]

                if (tags == null) {

                    tags = HashSet<Tag>()
                    unpackedMap[eventId] = tags
                }
                tags.add(Tag(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            cursor.close()
        }


        // Attach the loaded metadata to each event
        val iterator = events.listIterator()

        while (iterator.hasNext()) {
            val eventRef = iterator.next()
            val id = eventRef.id

            // Events without metadata rows are left as loaded. The others are rebuilt with every
            // tag added and replaced in place, keeping their order, id and context.
            if (!unpackedMap.containsKey(id)) {

                continue
            }

            val extras = eventRef.event.toBuilder()
            for (tag in unpackedMap[id]!!)
            {
                extras.addMetadata(tag.name, tag.value)
            }

            val payload: MetaData = extras.build()

            iterator.set(EventRef(id, eventRef.context, payload))
        }

        return events
    }

    /**
     * Kind 18 builds video items and every other kind builds text items; both create one item per
     * format in the group, passing that format's support level from formatSupport.
     */
    override fun createSelections(holder:Int, Structure:PlaybackState, formatSupport:IntArray): FixedList
    {

        when (kind) {

            18   -> {
                val holder2 = first as MediaHolder
                val support = second as IntArray

                // Every video item receives this same support[holder] value.
                var specifier = support[holder]
                val viewportWidth: Int = holder2.viewportWidth
                val viewportHeight: Int = holder2.viewportHeight
                val orientationMayChange = holder2.viewportOrientationMayChange

                // Stays Int.MAX_VALUE when the viewport is unbounded or no format qualifies, and
                // then every format counts as compatible.
                var minPixelCountToRetain = Int.MAX_VALUE
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {

                    for (i2 in 0 until Structure.length) {
                        val bitrate: Format2 = Structure.formats[i2];
                        val maxVideoWidth: Int = bitrate.width;
                        val maxVideoHeight:  Int = bitrate.height;
                        if ((maxVideoWidth > 0) && (maxVideoHeight > 0)) {
                            // When the orientation may change and the format's landscape shape
                            // differs from the viewport's, the viewport sides are swapped: a
                            // 1080x1920 viewport is treated as 1920x1080 for a 1280x720 format.
                            val maxDataRate = orientationMayChange && ((maxVideoWidth > maxVideoHeight) != (viewportWidth > viewportHeight));
                            val maxVideoWidthInRotatedViewport: Int =
                                (if (maxDataRate) viewportHeight else viewportWidth)
                            val maxVideoHeightInRotatedViewport =
                                (if (maxDataRate) viewportWidth else viewportHeight)
                            val possibleLowerResolution: Point
                            // Scales the format to the viewport, fixing the side that reaches the
                            // edge first and rounding the other up. For a 1920x1080 viewport,
                            // 1280x720 scales to 1920x1080 but is below 98% of 1920, so it does
                            // not qualify. 1920x1080 and 3840x2160 both scale to 1920x1080 and
                            // qualify, and the smaller, 2,073,600 pixels, becomes the minimum.
                            if (maxVideoWidth * maxVideoHeightInRotatedViewport >=
                                maxVideoHeight * maxVideoWidthInRotatedViewport
                            ) {
                                // Default to exactly matching the viewport in one dimension.
                                possibleLowerResolution = Point(
                                    maxVideoWidthInRotatedViewport,
                                    Util.ceilDivide(
                                        maxVideoHeight * maxVideoWidthInRotatedViewport,
                                        maxVideoWidth
                                    )
                                )
                            } else {
                                possibleLowerResolution = Point(
                                    Util.ceilDivide(
                                        maxVideoWidth * maxVideoHeightInRotatedViewport,
                                        maxVideoHeight
                                    ),
                                    maxVideoHeightInRotatedViewport
                                )
                            }

                            val videoPixels: Int = maxVideoWidth * maxVideoHeight;
                            val sufficientVideoPixelsToRetain =
                                (maxVideoWidth >= (possibleLowerResolution.x * 0.98f).toInt()
                                        && maxVideoHeight >= (possibleLowerResolution.y * 0.98f).toInt())

                            if (sufficientVideoPixelsToRetain && videoPixels < minPixelCountToRetain) {
                                minPixelCountToRetain = videoPixels
                            }
                        }
                    }

                }

                val list = FixedLists.builder()

                for (i2 in 0 until Structure.length)
                {
                    val bitrate: Format2 = Structure.formats[i2];
                    val maxPixelCount: Int =
                        if (bitrate.width != -1 && bitrate.height != -1) bitrate.width * bitrate.height else -1
                    // Continuing the example, 1280x720 and 1920x1080 are marked compatible and
                    // 3840x2160 is not. A format with unknown width or height is compatible only
                    // when no minimum was found.
                    val linkCapacityCompatible = (minPixelCountToRetain == Int.MAX_VALUE
                            || (maxPixelCount != -1
                                    && maxPixelCount <= minPixelCountToRetain))

                    list.add(MediaTrackItem(holder, Structure, i2, holder2, formatSupport[i2], specifier, linkCapacityCompatible))
                }

                return list.build()

            }

            else -> {
                // second supplies the preferred language, which every text item receives
                // unchanged.
                val variable = first as MediaHolder
                val preferredLanguage = second as String

                val allItems = FixedLists.builder()

                // Add all items
                for (i2 in 0 until Structure.length) {
                    allItems.add(TextTrackItem(holder, Structure, i2, variable, formatSupport[i2], preferredLanguage))
                }

                return allItems.build()
            }
        }
    }

    /**
     * Runs only while the content's f flag is set and clears it at the end, so the entries are
     * written once. Trace id, public key, release, environment, org id, and null transaction and
     * sampled values are passed to d; the scope's environment wins over the options' one. The
     * replay id is added only when it differs from x_2.b.
     */
    override fun f(header: HeaderField) {

        val i = first as g1_2
        val options = second as SentryOptions
        val k1_ = header.content as io.sentry.c_2

        if (k1_.f) {
            val z_ = app.account2.U()
            val r_ = i.k()

            k1_.d(
                "sentry-trace_id",
                (z_.value as x_2).a()
            )

            k1_.d(
                "sentry-public_key",
                options.retrieveParsedDsn().b
            )


            k1_.d(
                "sentry-release",
                options.release
            )

            k1_.d(
                "sentry-environment",
                i.environment ?: options.environment
            )


            if (x_2.b != r_) {
                k1_.d(
                    "sentry-replay_id",
                    r_.a()
                )
            }

            k1_.d(
                "sentry-org_id",
                options.effectiveOrgId
            )

            k1_.d(
                "sentry-transaction",
                null
            )


            if (k1_.f) {
                k1_.c = null
            }

            k1_.d(
                "sentry-sampled",
                null
            )

            k1_.f = false
        }
    }

    /**
     * Does nothing when the feedback option check p() returns true. The activity is held weakly
     * and may already be gone, so work is posted to its UI thread only while it exists and is
     * neither finishing nor destroyed.
     */
    override fun g() {
        val hub = first as f2_2
        val activity = second as WeakReference<*>

        if (!p4_2.b().a().getFeedbackOptions().w.p()) {
            val activity2 = activity.get() as Activity?
            if (activity2 != null && !activity2.isFinishing && !activity2.isDestroyed) {
                activity2.runOnUiThread(DispatchRunnable(16, hub, activity2))
            }
        }

    }

    /**
     * Kinds 7 and 10 pass f0 a callback built from the scope and the two captured objects. Any
     * other kind registers a kind 16 dispatcher through e0 and keeps the returned handle in
     * scopeHandle. That dispatcher's f method reads exactly this scope and these options as first
     * and second.
     */
    override fun j(
        p0: g1_2
    ) {

        when(kind) {
            7    -> {
                val integration = first as ActivityLifecycleIntegration
                val transaction = second as s1_2

                val v = ActivityLifecycleIntegration.v

                p0.f0(
                    io.sentry.android.core.e_2(integration, p0, transaction)
                )
            }
            10    -> {
                val listener = first as io.sentry.android.core.internal.gestures.f_2
                val transaction = second as s1_2

                p0.f0(
                    com.braze.ui.inappmessage.c_2(listener, p0, transaction, 3)
                )

            }
            else -> {

                val dispatcher = first as WrapperAdapter
                val bind = second as SentryOptions


                dispatcher.scopeHandle = (p0.e0(ActionDispatcher(16, p0, bind)))

            }

        }


    }

    /**
     * Forwards the page-finished event to the static f of InAppMessageHtmlBaseView, with the
     * captured view and listener.
     */
    override fun onPageFinished() {
        InAppMessageHtmlBaseView.f(first as InAppMessageHtmlBaseView, second as IWebViewClientStateListener)
    }

    /**
     * Returns whatever DefaultInAppMessageViewWrapper.d computes from the captured wrapper and
     * view and the incoming view and insets.
     */
    override fun applyInsets(
        p0: View,
        p1: InsetsSnapshot
    ): InsetsSnapshot {

        return DefaultInAppMessageViewWrapper.d(first as DefaultInAppMessageViewWrapper, second as View, p0, p1)
    }
}
