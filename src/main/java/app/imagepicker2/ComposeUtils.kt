/*
 * Gathers standalone helpers that other code calls instead of inlining the same steps. They
 * release closeables and platform handles, check for null or a failed cast, combine hashes, join
 * strings, build DrmPolicy lists and create small Compose modifier and state values. The object
 * keeps no state of its own. Every helper that takes a StringBuilder mutates the builder it is
 * given, so a caller that reuses a builder sees its earlier content in later results.
 */
package app.imagepicker2

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.drm.DrmPolicy
import app.flow4.SharedFlowHolder
import app.format.ValueFormatter
import app.guidance.GuidanceModel
import app.media5.Util
import app.modifiers.ClipModifiers
import app.params.DrmWrapper
import app.params.ParamRule
import app.shared.VideoSource
import app.state.StateFactory
import app.state8.ComposerHost
import app.theme.ThemeModes
import app.ui.UiModifier
import app.ui5.SpacingSize
import app.util2.CommonUtils
import logging.ForwardingTree
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object ComposeUtils {

    /**
     * Releases a resource according to its runtime type, checked in the order of the branches; a
     * null argument matches no branch and ends in IllegalArgumentException.
     */
    fun closeQuietly(closeable : AutoCloseable?) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> {
                // The shared common pool is left running, since other code in the process
                // schedules work on it.
                if (closeable !== ForkJoinPool.commonPool()) {
                    var terminated = closeable.isTerminated
                    if (!terminated) {
                        closeable.shutdown()
                        var interrupted = false
                        // Waits in one-day slices until the executor reports termination; an
                        // interrupt does not end the wait, and only the first one escalates to
                        // shutdownNow.
                        while (!terminated) {
                            try {
                                terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    closeable.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        // Restores the interrupt flag that the loop swallowed, so callers further
                        // up can still see the interruption.
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Signals a non-null value with ClassCastException; null passes silently.
     */
    fun requireNull(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    /**
     * The prefix is appended to the caller's builder before logging, so the logged message is
     * everything the builder already held plus prefix, and the builder keeps that content
     * afterwards.
     */
    fun logErrorWithMessage(sb: StringBuilder, prefix: String, logTree: ForwardingTree, e: Exception) {
        sb.append(prefix)
        CommonUtils.logThrowableWithMessage(logTree, e, sb.toString())
    }

    fun resetAndSeek(source: VideoSource, posMs: Long) {
        source.videoConfig.reset()
        source.setCacheTtl(posMs)
    }

    /**
     * Plain Int arithmetic: the multiplication runs first and may wrap, then division truncates
     * toward zero. For example, a=7, factor=3, divisor=2 and offset=1 give 21/2=10, plus 1 is 11.
     * A divisor of 0 throws ArithmeticException.
     */
    fun scaleAndOffset(a: Int, factor: Int, divisor: Int, offset: Int) = a * factor / divisor + offset

    /**
     * Long.hashCode folds the high and low 32 bits together with xor, so a small non-negative long
     * hashes to itself. For example, x=2, a=31 and long=5 give 31*(2+5)=217.
     */
    fun hashWithLong(x: Int, a: Int, long: Long) = a * (x + long.hashCode())

    fun hashMapCombine(map: Map<*, *>, a: Int, b: Int) = b * (a + map.hashCode())

    fun hashObjectCombine(obj: GuidanceModel, a: Int, b: Int) = b * (a + obj.hashCode())

    /**
     * Only reads the class of obj and returns a new ClassCastException without throwing it; the
     * caller decides whether to throw.
     */
    fun castFailure(obj: Any): ClassCastException {
        obj.javaClass
        return ClassCastException()
    }

    fun concatWithInt(x: Int, value: String) = "$value$x"

    fun concatWithUri(x: Uri, value: String) = "$value$x"

    fun concatIntPair(prefix: String, a: Int, b: Int, separator: String) = "$prefix$a$separator$b"

    fun concat(a: String, b: String) = "$a$b"

    fun concatWithException(prefix: String, suffix: String, e: Exception) = "$prefix$e$suffix"

    fun concatFourStrings(a: String, b: String, c: String, d: String) = "$a$b$c$d"

    /**
     * Each append helper returns the whole builder content, not only the appended part. For
     * example, a builder holding "w=" with 1.5f and 'f' returns "w=1.5f".
     */
    fun appendFloatChar(sb: StringBuilder, value: Float, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendIntString(sb: StringBuilder, value: Int, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendObjectChar(sb: StringBuilder, value: Any?, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendTwoStrings(sb: StringBuilder, s1: String, s2: String): String {
        sb.append(s1)
        sb.append(s2)
        return sb.toString()
    }

    fun appendThreeStrings(sb: StringBuilder, s1: String, s2: String, s3: String): String {
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        return sb.toString()
    }

    fun appendBooleanChar(sb: StringBuilder, value: Boolean, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    /**
     * Returns the StringBuilder itself, not a String, so callers can keep appending; s1 seeds the
     * builder.
     */
    fun buildMixedString(s1: String, int1: Int, s2: String, int2: Int, s3: String) = StringBuilder(s1).append(int1).append(s2).append(int2).append(s3)

    fun buildTwoStrings(s1: String, s2: String, s3: String) = StringBuilder(s1).append(s2).append(s3)

    /**
     * Rules are added in argument order to a fresh DrmPolicy built with the same constructor
     * arguments as createListOfTwo.
     */
    fun createListOfOne(rule: ParamRule): DrmPolicy {
        val policy = DrmPolicy(12, false)
        policy.add(rule)
        return policy
    }

    fun createListOfTwo(rule: ParamRule, other: ParamRule): DrmPolicy {
        val policy = DrmPolicy(12, false)
        policy.add(rule)
        policy.add(other)
        return policy
    }

    fun appendFormattedLong(value: Long, suffix: String, sb: StringBuilder) {
        // The formatted value is upcast to Any? so the general append overload takes it; nothing
        // is returned, and the result exists only in sb.
        sb.append(ValueFormatter.format(value) as Any?)
        sb.append(suffix)
    }

    fun applyDpModifier(spacing: SpacingSize?, name: String, modifier: UiModifier): UiModifier {
        // A null spacing fails with a NullPointerException carrying name as its message; otherwise
        // the dp value is turned into a theme mode that clips modifier.
        if (spacing == null) throw NullPointerException(name)
        return ClipModifiers.clip(modifier, ThemeModes.fromDp(spacing.dp))
    }

    /**
     * The new holder is passed to composer.updateRemembered and then returned, so the caller gets
     * that same instance.
     */
    fun createAndRegister(composer: ComposerHost) = SharedFlowHolder().also { composer.updateRemembered(it) }

    fun wrapInStateHolder(policy: DrmPolicy, factory: StateFactory) = factory.create(DrmWrapper(policy))

    /**
     * Passes the five values to Util.check one at a time, in argument order.
     */
    fun checkAllInts(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        Util.check(first)
        Util.check(second)
        Util.check(third)
        Util.check(fourth)
        Util.check(fifth)
    }
}
