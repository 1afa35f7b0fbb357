/*
 * Implements thirteen callback interfaces in one class and uses the integer kind fixed at
 * construction to choose the behaviour of each method that has several branches. The methods that
 * switch on kind each end in an else branch, so any unmatched kind still gets a result. Several
 * overrides ignore kind entirely and act as no-ops or pass values through. The only state is kind
 * itself. The caller must pair a kind with the interface it calls through, because apply and
 * invoke cast their arguments and throw ClassCastException when the type does not match.
 */
package app.runnable.dispatch

import android.database.Cursor
import app.animation.FloatTransform
import app.callback.Action
import app.collect.ImmutableSequence
import app.color.DoubleOperator
import app.color.TransferFunctions
import app.media.common.IterationFinishedEvent
import app.media.common.ListenerEvent
import app.media.common.TimeOffsetAdjuster
import app.media.common.TrackFormat
import app.media.extractor.ReleasableResource
import app.media.extractor.ReleasableResourceFactory
import app.media.extractor.container.ContainerExtractor
import app.media.extractor.sample.SampleExtractor
import app.media.extractor.stream.ChunkExtractor
import app.media.extractor.stream.ElementaryStreamExtractor
import app.media.extractor.stream.FrameExtractor
import app.media.extractor.stream.MultiplexExtractor
import app.media.extractor.stream.PacketExtractor
import app.media.reader.ReaderFactory
import app.media.text.TextDefaults
import app.media.track.FormatHolder
import app.monitoring.IgnoredErrors
import app.network.error.RequestException
import app.network.reason.CancelledKind
import app.network.reason.NestedKind
import app.network.reason.NetworkKind
import app.network.reason.TimeoutKind
import app.player.FlagSet
import app.player.PlaybackUpdate
import app.player.PlayerEvents
import app.player.PlayerListener
import app.player.engine.EngineConfig
import app.player.engine.PlayerError
import app.player.session.PlaybackUpdateObserver
import app.transport.store.StoreFunction
import com.launchdarkly.sdk.android.w_2
import io.sentry.a5_2
import io.sentry.d0_2
import io.sentry.i3_2
import io.sentry.j4_2
import io.sentry.q1_2
import io.sentry.t5_2
import io.sentry.x3_2
import kotlin.jvm.internal.y_2

/**
 * kind is read by apply, b, createAll, applyAsDouble and invoke(listener), and no other method
 * reads it.
 */
class ServiceDispatcher(val kind: Int) : ReleasableResourceFactory, w_2, a5_2, FloatTransform, DoubleOperator,
    StoreFunction, PlaybackUpdateObserver, Action, ListenerEvent, IterationFinishedEvent, q1_2, i3_2,
    io.sentry.util.d_2 {

    /**
     * Every EngineConfig gives kind 24, which matches no explicit branch, so each method that
     * switches on kind takes its default path.
     */
    constructor(config: EngineConfig) : this(24)

    /**
     * Ignores the update.
     */
    override fun onPlaybackUpdate(update: PlaybackUpdate) {
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            // Kind 18 treats the value as a Cursor and reports whether it has at least one row.
            // Any other kind wraps a TrackFormat, so the argument type must suit the kind.
            18 -> return (value as Cursor).count > 0
            else -> return FormatHolder(value as TrackFormat)
        }
    }

    override fun b(): Any {
        when (kind) {
            // Kind 28 returns a new x3_2, and every other kind builds a random identifier instead.
            28 -> return x3_2()
            else -> {
                // Random 64-bit id written out as 16 characters.
                val random = io.sentry.util.i_2.a()
                val bytes = ByteArray(8)
                random.b(bytes)
                // Keeps the low four bits of byte 6 and forces its high four bits to 4, so those
                // bits of the id are fixed rather than random.
                bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
                var id = 0L
                // Folds the eight bytes into one Long, most significant byte first. The 0xff mask
                // stops negative bytes from sign-extending: byte -1 adds 0xff, not a run of set
                // high bits.
                for (index in 0 until 8) {
                    id = (id shl 8) or (bytes[index].toLong() and 0xffL)
                }
                val chars = CharArray(16)
                io.sentry.util.l_2.a(chars, id)
                return String(chars)
            }
        }
    }

    override fun c(session: t5_2) {
    }

    /**
     * Ignores kind and hands the listener a PlayerEvents built from the flags.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        (listener as PlayerListener).onEvents(PlayerEvents(flags))
    }

    override fun createAll(): Array<ReleasableResource> {
        when (kind) {
            // Each call returns a one-element array holding a new extractor, so callers never
            // share an instance. Kinds above 6, and negative kinds, give a SampleExtractor.
            0 -> return arrayOf<ReleasableResource>(StreamExtractor())
            1 -> return arrayOf<ReleasableResource>(ContainerExtractor())
            2 -> return arrayOf<ReleasableResource>(PacketExtractor())
            3 -> return arrayOf<ReleasableResource>(FrameExtractor())
            4 -> return arrayOf<ReleasableResource>(ChunkExtractor())
            5 -> return arrayOf<ReleasableResource>(ElementaryStreamExtractor())
            6 -> {
                // Kind 6 builds a MultiplexExtractor from a new TimeOffsetAdjuster starting at 0,
                // a new ReaderFactory and the shared TextDefaults parser factory.
                val timestampAdjuster = TimeOffsetAdjuster(0L)
                val readerFactory = ReaderFactory(8, ImmutableSequence.DEFAULT)
                val parserFactory = TextDefaults.PARSER_FACTORY
                return arrayOf<ReleasableResource>(MultiplexExtractor(1, parserFactory, timestampAdjuster, readerFactory))
            }
            else -> return arrayOf<ReleasableResource>(SampleExtractor())
        }
    }

    /**
     * Returns the input unchanged for every kind.
     */
    override fun transform(value: Float): Float {
        return value
    }

    /**
     * Returns null for every kind.
     */
    override fun h(): Any? {
        return null
    }

    override fun applyAsDouble(value: Double): Double {
        when (kind) {
            11 -> {
                // Kind 11 works on the magnitude and restores the sign with copySign. Below the
                // threshold it scales linearly, and above it it uses the power curve. Example:
                // -0.002 gives 0.002 / 0.07739938 ≈ 0.02584, and the result is -0.02584.
                val magnitude = if (value < 0.0) -value else value
                return Math.copySign(
                    if (magnitude >= 0.0031308049535603718) {
                        (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    } else {
                        magnitude / 0.07739938080495357
                    },
                    value,
                )
            }
            12 -> {
                // Kind 12 is the inverse-shaped curve, also symmetric in sign. Example: -0.5 is
                // above 0.04045, so (0.9478673 × 0.5 + 0.0521327)^2.4 = 0.5260664^2.4 ≈ 0.2140,
                // and the result is -0.2140.
                val magnitude = if (value < 0.0) -value else value
                return Math.copySign(
                    if (magnitude >= 0.04045) {
                        Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    } else {
                        magnitude * 0.07739938080495357
                    },
                    value,
                )
            }
            // Kinds 13 to 16 pass the value to TransferFunctions with fixed parameter sets. Any
            // other kind returns the input unchanged.
            13 -> return TransferFunctions.encode(TransferFunctions.CURVE_PARAMS, value)
            14 -> return TransferFunctions.decode(TransferFunctions.CURVE_PARAMS, value)
            15 -> return TransferFunctions.encodeScaled(TransferFunctions.SCALED_CURVE_PARAMS, value)
            16 -> return TransferFunctions.decodeScaled(TransferFunctions.SCALED_CURVE_PARAMS, value)
            else -> return value
        }
    }

    /**
     * Does nothing.
     */
    override fun invoke() {
    }

    // Drops events for ignored error classes and for request errors of the listed kinds.
    override fun j(event: j4_2, hint: d0_2): j4_2? {
        val error = event.a()
        var drop = true
        run check@{
            // A null error skips both ignore lists and then finds no RequestException, so the
            // event is kept.
            if (error != null) {
                // Checks the error's class, then its direct cause's class, against the ignored
                // set. A match leaves drop true, so the event is discarded.
                val ignoredClasses = IgnoredErrors.classes
                if (ignoredClasses.contains(y_2.a(error.javaClass))) {
                    return@check
                }
                val cause = error.cause
                if (ignoredClasses.contains(if (cause != null) y_2.a(cause.javaClass) else null)) {
                    return@check
                }
                // The same two checks are repeated by class name through e() on the class wrapper,
                // which catches classes listed only by name.
                val ignoredNames = IgnoredErrors.classNames
                if (ignoredNames.contains(y_2.a(error.javaClass).e())) {
                    return@check
                }
                val nestedCause = error.cause
                if (ignoredNames.contains(if (nestedCause != null) y_2.a(nestedCause.javaClass).e() else null)) {
                    return@check
                }
            }
            // Only the error itself or its direct cause is examined for a RequestException, and
            // deeper causes are not.
            var requestError: RequestException? = if (error is RequestException) error else null
            if (requestError == null) {
                val cause = if (error != null) error.cause else null
                requestError = if (cause is RequestException) cause else null
                if (requestError == null) {
                    // Without a request error the event is kept.
                    drop = false
                    return@check
                }
            }
            val reason = requestError.reason
            // Cancelled and timeout reasons leave drop true. A NestedKind whose inner reason is
            // NetworkKind also drops the event, and any other reason keeps it.
            if (reason != CancelledKind && reason != TimeoutKind) {
                drop = if (reason is NestedKind) reason.inner is NetworkKind else false
            }
        }
        // Returning null discards the event. Otherwise the same instance passes through unchanged.
        if (drop) {
            return null
        }
        return event
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as PlayerListener
        when (kind) {
            // Kind 23 reports a release timeout to the listener as a PlayerError, and every other
            // kind calls onSignal.
            23 -> {
                val timeout = androidx.fragment.app.a0_2("Player release timed out.")
                playerListener.onPlayerError(PlayerError(2, timeout, 1003))
            }
            else -> playerListener.onSignal()
        }
    }
}
