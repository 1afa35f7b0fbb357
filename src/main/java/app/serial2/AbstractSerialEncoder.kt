@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Holds an encoder base class and a set of unrelated static helpers. Each typed element write
 * calls encodeElement, which subclasses implement, and then a per-type writer. Those writers pass
 * the value to encodeValue by default, and encodeValue throws, so a subclass accepts only the
 * types whose writers it overrides. The companion helpers share no state. They cover attribute-map
 * utilities, a matching pair that writes and reads response metadata as line-based text, selection
 * slicing, packed-long unpacking, HMAC, token-shortage rules, image transformations and a settings
 * reducer.
 */
package app.serial2

import actions.SettingsAction
import al.i_2
import android.content.Context
import android.graphics.Bitmap
import android.view.DragEvent
import app.text.q_2
import app.text.s_2
import catalog.SubscriptionPlan
import com.launchdarkly.sdk.android.z0_2
import config.OmniConfig
import app.codec.g_2
import app.codec.w0_2
import effects.ItemLocked
import effects.ItemUnavailable
import effects.OptionUnavailable
import effects.SettingsEffect
import app.navigation2.c1_2
import fn.h_2
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import jc.x_2
import k00.a0_2
import k00.e0_2
import k00.g0_2
import k00.i0_2
import k00.r_2
import kotlin.coroutines.Continuation
import app.serial.b_2
import app.serial.d_2
import app.identity2.c3_2
import lz.g1_2
import app.util4.l_2
import omni.OmniConfigResolver
import omni.OmniState
import oy.f0_2
import oy.m0_2
import app.dispatch5.n_2
import sorting.f_2
import settings.ChangeMode
import settings.ItemAvailability
import settings.Refresh
import settings.SelectItem
import settings.SelectOption
import settings.SetDetail
import settings.SetEnabled
import settings.SetExtra
import settings.SetSelection
import settings.SettingsState
import state.SettingsStore
import tokens.FreeLargeShortage
import tokens.FreeShortage
import tokens.PaidShortage
import app.presets.TokenBalance
import tokens.TokenShortage
import ea.*
import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl

/**
 * Encoder that rejects every value it is not taught to write; subclasses decide what happens
 * before each element through [encodeElement].
 */
abstract class AbstractSerialEncoder : l_2, d_2, b_2 {

    /**
     * Every element method follows the same order: encodeElement runs first so the subclass can
     * act before the value, and then the per-type writer runs, which throws unless a subclass
     * overrides it.
     */
    open fun encodeBooleanElement(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        l(value)
    }

    open fun encodeDoubleElement(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        d(value)
    }

    /**
     * The element's own descriptor, taken from descriptor.h(index), goes to q, which is abstract,
     * so each subclass decides which encoder writes the inline value.
     */
    open fun encodeInlineElement(descriptor: g1_2, index: Int): d_2 {
        encodeElement(descriptor, index)
        return q(descriptor.h(index))
    }

    /**
     * The parameters come in a different order here (index, value, descriptor), but the calls
     * match the other element methods.
     */
    open fun encodeIntElement(index: Int, value: Int, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
        encodeElement(descriptor, index)
        o(value)
    }

    open fun encodeLongElement(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        h(value)
    }

    open fun <T> encodeSerializableElement(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, serializer: hz.a_2<T>, value: T) {
        encodeElement(descriptor, index)
        f(serializer, value)
    }

    open fun encodeStringElement(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        r(value)
    }

    /**
     * Every default primitive writer ends here, so a subclass that overrides none of them rejects
     * every value with hz.h_2, and the message names both the value's class and the encoder's
     * class.
     */
    open fun encodeValue(value: Any) {
        throw hz.h_2("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * Does nothing, so ending a structure needs no work unless a subclass overrides it.
     */
    override fun a(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
    }

    /**
     * Returns the same encoder, so nested structures are written through this instance and its
     * encodeElement hook.
     */
    override fun c(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): b_2 = this

    override fun d(value: Double) {
        encodeValue(value)
    }

    override fun e(value: Byte) {
        encodeValue(value)
    }

    /**
     * Only the enum's index reaches encodeValue, as a boxed Int, and the descriptor is ignored.
     */
    override fun g(enumDescriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int) {
        encodeValue(index)
    }

    override fun h(value: Long) {
        encodeValue(value)
    }

    /**
     * Nullable elements also go through encodeElement first. When the serializer's descriptor
     * reports b() as true, the value goes to f unchanged, null included. Otherwise a null value
     * calls j, and a non-null value goes to f.
     */
    override fun <T : Any> i(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, serializer: hz.a_2<T>, value: T?) {
        encodeElement(descriptor, index)
        if (serializer.descriptor.b()) {
            f(serializer, value)
            return
        }
        if (value == null) {
            j()
            return
        }
        f(serializer, value)
    }

    override fun k(value: Short) {
        encodeValue(value)
    }

    override fun l(value: Boolean) {
        encodeValue(value)
    }

    override fun m(value: Float) {
        encodeValue(value)
    }

    override fun n(value: Char) {
        encodeValue(value)
    }

    override fun o(value: Int) {
        encodeValue(value)
    }

    override fun r(value: String) {
        encodeValue(value)
    }

    open fun encodeBooleanElementOrder() = Unit

    abstract fun encodeElement(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int)

    abstract override fun q(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): d_2

    companion object {

        /**
         * Turns a missing key into an IllegalStateException naming the key, instead of returning
         * null as d does.
         */
        @JvmStatic
        fun <T : Any> al.b_2.getOrThrow(key: al.a_2<T>): T =
            this.d(key) ?: throw IllegalStateException("No instance for $key")

        @JvmStatic
        fun resolveOmniConfig(resolver: OmniConfigResolver, state: OmniState): OmniConfig? {
            // A missing handler gives a null config. The reported message always states whether
            // the handler and the config were present, and it shows "null" for the model when
            // state.model is null.
            val handler = resolver.handler
            val config = handler?.w(state)
            io.sentry.config.a_2.s(
                "Omni MM handler present: " + (resolver.handler != null) + ", config returned: " + (config != null) +
                    ", model: " + state.model?.id,
            )
            return config
        }

        @JvmStatic
        fun mainAxisViewportSize(layoutInfo: i9.t_2): Int =
            (if (layoutInfo.e == y8.r1_2.Vertical) layoutInfo.g() and 0xffffffffL else layoutInfo.g() shr 32).toInt()

        @JvmStatic
        fun dragPosition(event: ns.c_2): Long {
            // The cast throws ClassCastException if event.b is not a DragEvent.
            val dragEvent = event.b as DragEvent
            val x = dragEvent.x
            val y = dragEvent.y
            // The raw float bits of x fill the high 32 bits and those of y fill the low 32. The
            // mask on y keeps sign extension from overwriting x when y's bits have the top bit
            // set.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun selectedText(value: x_2): g_2 {
            // The slice runs from w0_2.f to w0_2.e of the packed selection range, and the text's
            // subSequence must accept both as bounds.
            val selection = value.b
            return value.a.subSequence(w0_2.f(selection), w0_2.e(selection))
        }

        @JvmStatic
        fun textAfterSelection(value: x_2, maxChars: Int): g_2 {
            val text = value.a
            val selection = value.b
            val end = w0_2.e(selection)
            val limit = end + maxChars
            // an overflowing sum falls back to the text length
            return text.subSequence(
                end,
                Math.min(if (((maxChars xor limit) and (end xor limit)) < 0) text.b.length else limit, text.b.length),
            )
        }

        @JvmStatic
        fun textBeforeSelection(value: x_2, maxChars: Int): g_2 {
            val selection = value.b
            // Mirrors textAfterSelection but counts back from the selection start, and the max
            // keeps the lower bound at 0 or above.
            val start = w0_2.f(selection)
            val limit = start - maxChars
            // an overflowing difference falls back to the text start
            return value.a.subSequence(
                Math.max(0, if (((start xor limit) and (maxChars xor start)) < 0) 0 else limit),
                w0_2.f(selection),
            )
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            io.sentry.util.b_2.A(context, "The application context is required.")
            // Android's checkPermission returns 0 (PERMISSION_GRANTED) when the given pid and uid
            // hold the permission, so any other result gives false.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0
        }

        /** HMAC over a 64-byte block hash. */
        @JvmStatic
        fun hmac(key: ByteArray, message: ByteArray, hashSupplier: () -> el.a_2): ByteArray {
            var blockKey = key
            val hashFunction = hashSupplier()
            // Keys longer than the 64-byte block are hashed first. This check runs before the
            // padding step, so the shorter digest is then zero-filled to 64 bytes by copyOf as
            // well.
            if (blockKey.size > 64) {
                blockKey = lq.a_2.V(hashFunction, blockKey)
            }
            if (blockKey.size < 64) {
                blockKey = blockKey.copyOf(64)
            }
            val innerPad = ByteArray(blockKey.size)
            // Each block-key byte is XORed with the standard HMAC inner pad 0x36 and outer pad
            // 0x5c. Both pads are 64 bytes because blockKey is always 64 by this point.
            for (index in blockKey.indices) {
                innerPad[index] = (blockKey[index].toInt() xor 0x36).toByte()
            }
            val outerPad = ByteArray(blockKey.size)
            for (index in blockKey.indices) {
                outerPad[index] = (blockKey[index].toInt() xor 0x5c).toByte()
            }
            // The inner digest hashes the inner pad followed by the message. The outer digest then
            // hashes the outer pad followed by that inner digest, using the same hash object.
            hashFunction.b(innerPad, 0, innerPad.size)
            hashFunction.b(message, 0, message.size)
            val innerHash = hashFunction.a()
            hashFunction.b(outerPad, 0, outerPad.size)
            hashFunction.b(innerHash, 0, innerHash.size)
            return hashFunction.a()
        }

        /** Returns null when the balance covers [cost], otherwise the kind of shortage for [plan]. */
        @JvmStatic
        fun tokenShortage(cost: Int, tokens: TokenBalance, plan: SubscriptionPlan): TokenShortage? {
            // Subscription tokens count unless the plan is Free with no active subscription. For
            // example, balance 20, purchased 30 and subscription 100 on an inactive Free plan give
            // 50, so a cost of 60 yields FreeShortage and a cost of 200 (over 150) yields
            // FreeLargeShortage.
            val available = tokens.balance + tokens.purchased +
                (if (plan == SubscriptionPlan.Free && !tokens.subscriptionActive) 0 else tokens.subscriptionTokens)
            if (available >= cost) {
                return null
            }
            return when (plan) {
                SubscriptionPlan.Free -> if (cost > 150) FreeLargeShortage else FreeShortage
                else -> PaidShortage(plan == SubscriptionPlan.Pro)
            }
        }

        /** True when the byte is not a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean = b > -65

        @JvmStatic
        fun canUseRelaxedQueue(
            onlyWhenShortOfTokens: Boolean,
            plan: SubscriptionPlan,
            relaxedQueueEnabled: Boolean,
            isImage: Boolean,
            cost: Int,
            tokens: TokenBalance,
        ): Boolean =
            (if (isImage) plan.canUseImageRelaxedQueue else plan.canUseVideoRelaxedQueue) && relaxedQueueEnabled &&
                (
                    !onlyWhenShortOfTokens ||
                        tokens.balance + tokens.purchased +
                        (if (plan == SubscriptionPlan.Free && !tokens.subscriptionActive) 0 else tokens.subscriptionTokens) < cost
                    )

        @JvmStatic
        fun al.l_2.merge(other: al.b_2) {
            // Every key from other is written into this and overwrites existing entries.
            // getOrThrow throws if other lists a key it cannot return.
            for (key in other.b()) {
                @Suppress("UNCHECKED_CAST")
                val anyKey = key as al.a_2<Any>
                this.a(anyKey, other.getOrThrow(anyKey))
            }
        }

        @JvmStatic
        fun emptyMutableAttributes(): al.c_2 = al.c_2(i_2.a)

        @JvmStatic
        fun <T : Any> al.l_2.setIfAbsent(key: al.a_2<T>, value: T) {
            // An existing value is never replaced. The key is written only when c(key) reports it
            // absent.
            if (!this.c(key)) {
                this.a(key, value)
            }
        }

        @JvmStatic
        fun <T : Any> xl.a_2.setIfAbsentAndNotNull(key: al.a_2<T>, value: T?) {
            // A null value is skipped, and a non-null one still goes through setIfAbsent, so an
            // existing entry is kept.
            if (value != null) {
                setIfAbsent(key, value)
            }
        }

        @JvmStatic
        fun readResponseMetadata(source: a0_2): s_2 {
            // Reads the format that writeResponseMetadata writes, one value per line, each with no
            // length limit. The code, both timestamps and the count must parse as numbers, or
            // toInt/toLong throws.
            val code = source.L(Long.MAX_VALUE).toInt()
            val requestMillis = source.L(Long.MAX_VALUE).toLong()
            val responseMillis = source.L(Long.MAX_VALUE).toLong()
            val headers = LinkedHashMap<String, MutableList<String>>()
            val headerCount = source.L(Long.MAX_VALUE).toInt()
            for (index in 0 until headerCount) {
                val line = source.L(Long.MAX_VALUE)
                // A header line without a colon fails with IllegalArgumentException from require,
                // leaving the rest of the source unread.
                val colon = line.indexOf(':')
                require(colon != -1) { "Unexpected header: $line" }
                // Names are trimmed and lowercased with Locale.ROOT so that repeated names in any
                // case collect into one list in first-seen order. Values are kept exactly as
                // written, including any leading space.
                val name = line.substring(0, colon).trim().lowercase(Locale.ROOT)
                val value = line.substring(colon + 1)
                headers.getOrPut(name) { ArrayList() }.add(value)
            }
            return s_2(code, requestMillis, responseMillis, q_2(gx.z_2.d0(headers)), null, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFully(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            // The loop ends only when read returns a negative count. A read of 0 chars writes
            // nothing and tries again.
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun rememberListState(composer: Composer): h9.x_2 {
            val inputs = arrayOf<Any>()
            val saver = h9.x_2.x
            val composerImpl = composer as ComposerImpl
            // A stored initializer is reused unless the composer reports a change or the slot
            // still holds Composer.Empty. In either of those cases a new c1_2 is created and stored
            // through h0 before the saver-backed call uses it.
            val changed = composerImpl.changed(0) or composerImpl.changed(0)
            var init = composerImpl.rememberedValue()
            if (changed || init == Composer.Empty) {
                init = c1_2(26)
                composerImpl.updateRememberedValue(init)
            }
            @Suppress("UNCHECKED_CAST")
            return n_2.d(inputs, saver, init as () -> h9.x_2, composer, 0) as h9.x_2
        }

        @JvmStatic
        fun <T : Any> al.c_2.setIfNotNull(key: al.a_2<T>, value: T?) {
            if (value != null) {
                this.a(key, value)
            }
        }

        @JvmStatic
        fun InputStream.source(): r_2 = r_2(this, i0_2())

        @JvmStatic
        suspend fun awaitValues(pending: fl.d_2): fl.i_2 {
            val builder = fl.c_2(1)
            // Produces one builder entry per deferred, under its key. Keys are taken in the map's
            // iteration order, and m0 is called on each deferred in turn.
            for ((key, deferreds) in pending.c) {
                for (deferred in deferreds) {
                    builder.c(deferred.m0(), key)
                }
            }
            return fl.i_2(builder.b)
        }

        @JvmStatic
        fun al.b_2.toMutableAttributes(): al.c_2 = al.c_2(this)

        @JvmStatic
        suspend fun applyTransformations(
            result: xm.a_2,
            request: fn.g_2,
            options: fn.n_2,
            eventListener: f_2,
        ): xm.a_2 {
            // The transformation list comes from the request. An empty list returns the result
            // untouched before any bitmap is produced.
            val transformations = rm.n_2.d(request, h_2.a) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.a
            // A result that is not a bitmap passes through unchanged unless the request's h_2.d
            // flag is true.
            if (image !is rm.a_2 && !(rm.n_2.d(request, h_2.d) as Boolean)) {
                return result
            }
            // A bitmap is reused as-is only when its config is in ln.l_2.a, and a null config
            // counts as ARGB_8888. Anything else is redrawn by z0_2.h with the options' size,
            // scale and config.
            val bitmap = if (image is rm.a_2 && (image.a.config ?: Bitmap.Config.ARGB_8888) in ln.l_2.a) {
                image.a
            } else {
                z0_2.h(
                    rm.n_2.b(image, options.a.resources),
                    rm.n_2.e(options, fn.i_2.b) as Bitmap.Config,
                    options.b,
                    options.c,
                    rm.n_2.e(options, h_2.b) as gn.h_2,
                    options.d == gn.d_2.INEXACT,
                )
            }
            for (transformation in transformations) {
                // no transformation type is kept, so any element fails here
                if (transformation != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            return xm.a_2(rm.a_2(bitmap), result.b, result.c, result.d)
        }

        /** Applies [action] to the store's state, or returns the effect that rejects it. */
        @JvmStatic
        fun SettingsStore.dispatch(action: SettingsAction): SettingsEffect? {
            // Availability checks use the normalized form of the current state, but the changes
            // are applied to the raw state, and only the normalized result is stored.
            val normalizer = this.normalizer
            val state = this.state
            val current = normalizer.normalize(state)
            val result: Pair<SettingsState, SettingsEffect?> = run {
                val updated = when (action) {
                    is ChangeMode -> SettingsState(
                        mode = action.mode,
                        extra = state.extra,
                        extraEnabled = state.extraEnabled,
                        detail = state.detail,
                    )
                    is SelectOption -> {
                        if (!current.availableOptions.contains(action.option)) {
                            return@run Pair(state, OptionUnavailable)
                        }
                        state.copy(option = action.option)
                    }
                    is SelectItem -> {
                        val item = current.items.firstOrNull { it.id == action.itemId }
                        // A missing item counts as unavailable, and a locked item gets its own
                        // effect. Only AVAILABLE changes the selection.
                        when (item?.availability) {
                            ItemAvailability.AVAILABLE -> state.copy(itemId = action.itemId)
                            ItemAvailability.LOCKED -> return@run Pair(state, ItemLocked)
                            ItemAvailability.UNAVAILABLE, null -> return@run Pair(state, ItemUnavailable)
                        }
                    }
                    is SetEnabled -> state.copy(enabled = action.enabled)
                    is SetSelection -> state.copy(selection = action.selection)
                    is SetExtra -> state.copy(extra = action.extra, extraEnabled = action.extraEnabled)
                    is SetDetail -> state.copy(detail = action.detail)
                    // Refresh changes nothing itself, but the state still passes through
                    // normalize, which can update the stored state.
                    Refresh -> state
                }
                Pair(normalizer.normalize(updated), null)
            }
            val effect = result.second
            // A rejection returns its effect and leaves the store's state exactly as it was.
            if (effect != null) {
                return effect
            }
            this.state = result.first
            return null
        }

        @JvmStatic
        suspend fun withDispatcher(context: oy.x_2, block: Function2<*, *, *><*, *, *>): Any? =
            try {
                // The block runs in the given context combined with m1.b_2.a. Any Exception is
                // passed through m1.b_2.d, and whatever that returns is thrown.
                f0_2.L(m1.b_2.a.plus(context), block)
            } catch (e: Exception) {
                throw m1.b_2.d(e)
            }

        @JvmStatic
        suspend fun withDispatcher(block: Function2<*, *, *><*, *, *>): Any? =
            try {
                f0_2.L(m1.b_2.a, block)
            } catch (e: Exception) {
                throw m1.b_2.d(e)
            }

        @JvmStatic
        fun writeResponseMetadata(response: s_2, sink: k00.z_2) {
            // Each number goes on its own newline-terminated line in the order that
            // readResponseMetadata reads them: code, request time, response time, then the value
            // count.
            sink.e0(response.a.toLong())
            sink.writeByte(10)
            sink.e0(response.b)
            sink.writeByte(10)
            sink.e0(response.c)
            sink.writeByte(10)
            val headers = response.d.a.entries
            // The count is the total number of values, not names, because each value gets its own
            // name:value line. For example, two "set-cookie" values write two lines, and the
            // reader merges them back under that name.
            var valueCount = 0
            for (entry in headers) {
                valueCount += entry.value.size
            }
            sink.e0(valueCount.toLong())
            sink.writeByte(10)
            for (entry in headers) {
                for (value in entry.value) {
                    sink.R(entry.key)
                    sink.R(":")
                    sink.R(value)
                    sink.writeByte(10)
                }
            }
        }

        @JvmStatic
        fun e0_2.buffer(): k00.z_2 = k00.z_2(this)

        @JvmStatic
        fun g0_2.buffer(): a0_2 = a0_2(this)

        @JvmStatic
        fun tokenShortageUnlessRelaxed(
            plan: SubscriptionPlan,
            relaxedQueueEnabled: Boolean,
            isImage: Boolean,
            cost: Int,
            tokens: TokenBalance,
        ): TokenShortage? {
            // When the plan allows the relaxed queue for this media kind and the queue is enabled,
            // no shortage is reported whatever the balance.
            if ((if (isImage) plan.canUseImageRelaxedQueue else plan.canUseVideoRelaxedQueue) && relaxedQueueEnabled) {
                return null
            }
            return tokenShortage(cost, tokens, plan)
        }

        @JvmStatic
        fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
            // A null handler gives null instead of a proxy. Otherwise the proxy implements only
            // type and is defined in this class's loader.
            if (handler == null) {
                return null
            }
            return type.cast(
                Proxy.newProxyInstance(AbstractSerialEncoder::class.java.classLoader, arrayOf<Class<*>>(type), handler),
            )
        }

        /** Reads the "message" field of an error payload into a client-side service exception. */
        @JvmStatic
        fun parseServiceError(context: xl.a_2, call: ll.j_2, payload: ByteArray?): c3_2 {
            var message: String? = null
            if (payload != null) {
                val deserializer = dm.c_2(payload)
                // The field descriptor lists only "message", so any other field index is skipped
                // with f, and a null index ends the loop.
                val kind = bm.m_2.l
                val messageField = bm.j_2(kind, setOf<bm.d_2>(dm.i_2("message")), 0)
                val fieldReader = l2.a_2.b(s3.b_2.h(messageField), deserializer)
                while (true) {
                    val fieldIndex = fieldReader.x()
                    if (fieldIndex == null || fieldIndex != messageField.b) {
                        if (fieldIndex != null) {
                            fieldReader.f()
                            continue
                        }
                        break
                    }
                    // If "message" occurs more than once, the last value wins. A null payload or a
                    // missing field leaves the message null.
                    message = fieldReader.r()
                }
            }
            val exception = c3_2(message)
            // Every exception built here is tagged with the Client value under nk.g_2.g.
            exception.b.a.a(nk.g_2.g, nk.h_2.a_2.Client)
            return exception
        }

        @JvmStatic
        fun resumeWithFailure(continuation: Continuation<Any?>, exception: Throwable) {
            // An m0_2 is unwrapped to its a before use. After resuming the continuation with that
            // failure, the method always throws the same cause, so the caller never returns
            // normally.
            val cause = if (exception is m0_2) exception.a else exception
            continuation.resumeWith(Result.failure(cause))
            throw cause
        }
    }
}
