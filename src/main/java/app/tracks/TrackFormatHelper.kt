/*
 * Packs many unrelated roles into one class whose behavior depends on the object in target. Each
 * constructor stores one object or creates one from kind, and most methods cast target to the
 * single type they need, so a method that does not match the held object fails at the cast. With
 * Resources held, buildTrackName classifies a format as video, audio or other and joins role,
 * language, resolution, channel and bitrate parts through joinNonEmpty. Other methods hand
 * callbacks to a TaskCoordinator, read an EntryStore, resolve keyed lists, swipe-dismiss a view,
 * or check file info before messaging a MediaWriter's worker.
 */
package app.tracks

import ai.leonardo.leonardo.R
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import app.accessibility.ViewCommand
import app.callbacks.CoordinatorCallback
import app.collections.ListConcat
import app.config.ResolverConfig
import app.entries.IndexedEntry
import app.extras.ExtrasAccess
import app.featureflags.FeatureFlagManager
import app.flagrequests.FlagQueryContext
import app.jobs.JobRunnable
import app.keys.RequestKeys
import app.logging.LogChannel
import app.logging.LogLevel
import app.logging.LogOutputs
import app.logging.LogSource
import app.logging.TextSupplier
import app.logimpl.BasicLogChannel
import app.lookup.EntryLookup
import app.lookup.LookupException
import app.lookup.LookupResult
import app.media.MediaUpdate
import app.media.MimeTypeHelper
import app.media.TrackFormat
import app.media.UpdateListener
import app.mediautil.Checks
import app.mediautil.DeviceInfo
import app.mediautil.MessageHandler
import app.pipeline.EntryStore
import app.pipeline.MediaWriter
import app.pipeline.Pipeline
import app.pipeline.PipelineException
import app.pipeline.TaskCoordinator
import app.resolve.ResolveRequest
import app.resolve.Resolver
import app.results.ResultWrapper
import app.state.StateHolder
import app.tasks.TaskRunnable
import com.braze.ui.contentcards.adapters.a_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.crypto.tink.internal.i_2
import java.util.Locale
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

open class TrackFormatHelper : ViewCommand, LogSource, EntryLookup, UpdateListener, CoordinatorCallback, Resolver {
    // selects which kind of object [target] holds
    @JvmField
    val kind: Int

    /**
     * Each method's cast is the only type check on this field. Because it is a public var it can
     * be replaced after construction, which changes which methods work.
     */
    @JvmField
    var target: Any? = null

    /**
     * The only way to hold the TaskCoordinator, MediaWriter, Pipeline, SwipeDismissBehavior,
     * WebSettingsBoundaryInterface or TextSupplier that other methods cast to.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(featureFlagManager: FeatureFlagManager) {
        kind = 9
        target = featureFlagManager
    }

    constructor(level: LogLevel?) {
        kind = 1
        // A null level becomes DEBUG.
        target = level ?: LogLevel.DEBUG
    }

    constructor(config: ResolverConfig) {
        kind = 14
        target = config
    }

    constructor(resources: Resources) {
        kind = 13
        target = resources
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 8 gets an empty LinkedHashSet, 15 a new StateHolder, and 11 leaves target null; any
        // other kind gets a new EntryStore.
        when (kind) {
            8 -> target = LinkedHashSet<Any?>()
            11 -> {}
            15 -> target = StateHolder()
            else -> target = EntryStore()
        }
    }

    /**
     * Queues the update on the coordinator's executor instead of handling it here.
     */
    override fun onUpdate(update: MediaUpdate) {
        val coordinator = target as TaskCoordinator
        coordinator.executor.execute(TaskRunnable(12, coordinator, update))
    }

    override fun entryAt(index: Int): IndexedEntry {
        return (target as EntryStore).entryAt(index)
    }

    @Throws(LookupException::class)
    override fun find(key: String): LookupResult {
        return ResultWrapper((target as EntryStore).find(key))
    }

    /**
     * reachedZero is never cleared here, so it stays true after later nonzero values.
     */
    override fun onValue(value: Long) {
        if (value == 0L) {
            (target as TaskCoordinator).reachedZero = true
        }
        (target as TaskCoordinator).lastValue = value
    }

    override fun onPair(first: Int, second: Int) {
        (target as TaskCoordinator).executor.execute(a_2(this, first, second, 1))
    }

    override fun resolve(request: ResolveRequest): Any? {
        val key = ExtrasAccess.get(request.extras, RequestKeys.LOOKUP_KEY) as String?
        val lists = (target as ResolverConfig).keyedLists
        val found = lists.byKey[key]
        // A missing key or a null entry uses lists.fallback, so key "b" with byKey {a: [1]} gives
        // the fallback. A non-null prefix is then combined through ListConcat.concat(prefix,
        // list).
        val list = (found ?: lists.fallback) as List<*>?
        val prefix = lists.prefix
        return if (prefix != null) ListConcat.concat(prefix, list) else list
    }

    override fun getLog(name: String): LogChannel {
        return BasicLogChannel(this, LogOutputs.DEFAULT, false)
    }

    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var isRtl = false
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                isRtl = true
            }
            val direction = behavior.swipeDirection
            // Layout direction 1 is right-to-left. Direction 0 in RTL, or 1 in LTR, moves the view
            // left by its width, and any other pairing moves it right; for example direction 1,
            // width 300, LTR gives -300.
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width,
            )
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun onSignal() {
        (target as TaskCoordinator).executor.execute(JobRunnable(13, this))
    }

    /**
     * Uses format.label only when both the language name and the role labels are empty.
     * buildRoleLabel needs target to be Resources.
     */
    fun buildLanguageLabel(format: TrackFormat): String {
        val language = format.language
        val label = format.label
        var displayName: String
        // Null, empty and the BCP 47 undetermined code "und" give no language name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val sdkInt = DeviceInfo.SDK_INT
            // Before SDK 21 the whole tag goes to Locale(language), so "pt-BR" is not split into
            // language and region.
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale = if (sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Upper-cases the first code point so surrogate pairs stay whole; for example
                    // "fr" shown in French is "français", which becomes "Français".
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                        displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // keep the name without capitalization
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val joined = joinNonEmpty(displayName, buildRoleLabel(format))
        return if (TextUtils.isEmpty(joined)) {
            if (TextUtils.isEmpty(label)) "" else label!!
        } else {
            joined
        }
    }

    /**
     * Bits add their strings in a fixed order. roleFlags 0 gives "", and 0x0C joins supplementary
     * then commentary.
     */
    fun buildRoleLabel(format: TrackFormat): String {
        val res = target as Resources
        val roleFlags = format.roleFlags
        // role bits: 2 alternate, 4 supplementary, 8 commentary, 0x440 captions
        var roles = if ((roleFlags and 2) != 0) {
            res.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        if ((roleFlags and 4) != 0) {
            roles = joinNonEmpty(roles, res.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            roles = joinNonEmpty(roles, res.getString(R.string.exo_track_role_commentary))
        }
        // Either 0x40 or 0x400 adds captions, which is the last label, so the method returns at
        // once.
        if ((roleFlags and 0x440) != 0) {
            return joinNonEmpty(roles, res.getString(R.string.exo_track_role_closed_captions))
        }
        return roles
    }

    /**
     * Needs Resources in target; the result is never empty.
     */
    fun buildTrackName(format: TrackFormat): String {
        val res = target as Resources
        val mimeType = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        // track type: -1 unknown, 1 audio, 2 video
        var trackType = MimeTypeHelper.trackTypeOf(mimeType)
        // When the MIME type gives no type, the first video codec wins, then the first audio
        // codec, then any set width or height means video. If channelCount and sampleRate are both
        // -1 the type stays -1; anything else is audio.
        if (trackType == -1) {
            var videoMimeType: String? = null
            if (codecs != null) {
                val codecList = if (TextUtils.isEmpty(codecs)) {
                    emptyList()
                } else {
                    // Trims control and space characters, then splits on commas with optional
                    // whitespace, so " a , b " gives ["a", "b"].
                    codecs.trim { it <= ' ' }.split(Regex("(\\s*,\\s*)"))
                }
                for (codec in codecList) {
                    val candidate = MimeTypeHelper.mediaMimeTypeOf(codec)
                    if (candidate != null && MimeTypeHelper.isVideo(candidate)) {
                        videoMimeType = candidate
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    val codecList = if (TextUtils.isEmpty(codecs)) {
                        emptyList()
                    } else {
                        codecs.trim { it <= ' ' }.split(Regex("(\\s*,\\s*)"))
                    }
                    for (codec in codecList) {
                        val candidate = MimeTypeHelper.mediaMimeTypeOf(codec)
                        if (candidate != null && MimeTypeHelper.isAudio(candidate)) {
                            audioMimeType = candidate
                            break
                        }
                    }
                }
                trackType = if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        val name = when (trackType) {
            // Any -1 field drops its part. Bitrate is divided by 1,000,000, so 2500000 becomes
            // 2.5.
            2 -> joinNonEmpty(
                buildRoleLabel(format),
                if (width != -1 && height != -1) {
                    res.getString(R.string.exo_track_resolution, width, height)
                } else {
                    ""
                },
                if (bitrate != -1) res.getString(R.string.exo_track_bitrate, bitrate / 1E06F) else "",
            )
            1 -> joinNonEmpty(
                buildLanguageLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    // 6 or 7 channels both map to 5.1. Counts 3 to 5 and above 8 use the generic
                    // surround string, and 0 or -1 add nothing.
                    when (channelCount) {
                        1 -> res.getString(R.string.exo_track_mono)
                        2 -> res.getString(R.string.exo_track_stereo)
                        6, 7 -> res.getString(R.string.exo_track_surround_5_point_1)
                        8 -> res.getString(R.string.exo_track_surround_7_point_1)
                        else -> res.getString(R.string.exo_track_surround)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) res.getString(R.string.exo_track_bitrate, bitrate / 1E06F) else "",
            )
            else -> buildLanguageLabel(format)
        }
        // If no part was built, falls back to the unknown-name string with the raw language when
        // it is not blank, else to the plain unknown string.
        if (name.isNotEmpty()) {
            return name
        }
        val language = format.language
        if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
            return res.getString(R.string.exo_track_unknown_name, language)
        }
        return res.getString(R.string.exo_track_unknown)
    }

    fun queryFlag(flag: i_2, context: FlagQueryContext): Any? {
        return (target as FeatureFlagManager).query(flag, context)
    }

    /**
     * Skips empty items; the first non-empty one starts the result and each later one merges via
     * exo_item_list(acc, it). So ("", "A", "", "B") gives exo_item_list("A", "B"), and all-empty
     * input gives "" without touching Resources.
     */
    fun joinNonEmpty(vararg items: String): String {
        return items.fold("") { acc, it ->
            if (it.isNotEmpty()) {
                if (acc.isEmpty()) {
                    it
                } else {
                    (target as Resources).getString(
                        R.string.exo_item_list,
                        acc, it,
                    )
                }
            } else {
                acc
            }
        }
    }

    /**
     * Both checks run before the worker starts: durationUs must be non-negative or exactly
     * Long.MIN_VALUE + 1, and fileSize must be positive or -1. A null output or worker throws at
     * !!.
     */
    fun onFileInfo(durationUs: Long, fileSize: Long) {
        val writer = target as MediaWriter
        writer.output!!
        Checks.checkArgument(durationUs >= 0L || durationUs == -9223372036854775807L)
        val validSize = fileSize > 0L || fileSize == -1L
        Checks.checkState("Invalid file size = $fileSize", validSize)
        val worker = writer.worker!!
        // Started before messageHandler is read, since that field must be non-null by then.
        worker.ensureStarted()
        val messageHandler = worker.messageHandler!!
        val envelope = MessageHandler.obtainEnvelope()
        envelope.message = messageHandler.handler.obtainMessage(4, 0, 0, null)
        envelope.send()
    }

    fun reportError(error: Throwable) {
        (target as Pipeline).listener.onError(PipelineException.create(2000, error))
    }

    fun applyForceDark() {
        (target as WebSettingsBoundaryInterface).setForceDark(2)
    }

    fun applyForceDarkBehavior() {
        (target as WebSettingsBoundaryInterface).setForceDarkBehavior(1)
    }

    /**
     * finished is set first so update() sees it.
     */
    override fun onFinished() {
        val coordinator = target as TaskCoordinator
        coordinator.finished = true
        coordinator.update()
    }

    /**
     * Only kind 2 delegates to a TextSupplier in target.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> (target as TextSupplier).get()
            else -> super.toString()
        }
    }
}
