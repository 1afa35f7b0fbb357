/*
 * Groups unrelated static helpers with an abstract base class whose subclasses decode from an
 * array-backed buffer once the base has checked that buffer's layout. The file helpers open a
 * stream, a resource or a content URI and copy or memory-map it, relaxing StrictMode and adding
 * Sentry spans around disk writes when tracing is on. serializerForValue and
 * serializerForCollection call each other to choose a serializer for nested lists, sets and maps
 * from the runtime values. loadLoginSession builds its cache path from cacheFileName and
 * expandHomeDir, then reads each string value through readString. The other helpers cover billing
 * plans, IPv4/IPv6/host parsing, JSON mapping, coroutine-aware logging and tracing, and request
 * attributes.
 */
package app.net.tls

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.billing3.BillingPeriod
import app.shared.ProductDetails
import io.sentry.android.core.p0_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.p4_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses implement only decodeBuffer. The inherited g checks the buffer's layout before
 * delegating to it, so decodeBuffer can rely on that layout.
 */
abstract class AppUtils : il.l_2 {

    /**
     * Fails with a NullPointerException when inputBuffer.e is null. The condition passed to
     * te.c_2.f requires position 0, a backing array and an array offset of 0, so an implementation
     * can read buffer.array() from index 0 without adjusting for an offset.
     */
    override fun g(inputBuffer: xf.a_2): qe.l0_2? {
        val buffer = inputBuffer.e!!
        te.c_2.f(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, buffer)
    }

    /**
     * The buffer argument is the same object as inputBuffer.e, already checked by g. Call g rather
     * than this method directly so that check runs.
     */
    abstract fun decodeBuffer(inputBuffer: xf.a_2, buffer: ByteBuffer): qe.l0_2?

    companion object {

        @JvmStatic
        fun planForBasePlanId(product: ProductDetails): BillingPeriod? {
            if (product.basePlanId == BillingPeriod.YEARLY.basePlanId) { return BillingPeriod.YEARLY }
            if (product.basePlanId == BillingPeriod.MONTHLY.basePlanId) { return BillingPeriod.MONTHLY }
            return null
        }

        @JvmStatic
        fun Instant.toTimestamp(): gy.g_2 {
            // Passes the nanosecond part first and the whole seconds second. For 1.5 s after the
            // epoch this is (500000000, 1).
            return gy.j_2.j(this.nano, this.epochSecond)
        }

        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun trackNavigationEffect(navController: ah.h0_2) {
            // Both flags are constant true. They are kept in State objects only so the listener
            // below reads them through .value.
            val enableBreadcrumbs = rememberUpdatedState(true)
            val enableTracing = rememberUpdatedState(true)

            // Sentry navigation listener built from the current flags
            val navigationListener = rememberUpdatedState(
                SentryNavigationListener(enableBreadcrumbs.value, enableTracing.value)
            )

            // Reading the current lifecycle owner ties the effect to it. Moving to a different
            // owner re-keys both remember and DisposableEffect.
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val effect = remember(navController, navigationListener, lifecycle) {
                io.sentry.compose.g_2(navController, lifecycle, navigationListener, 0)
            }
            // Keyed on lifecycle and navController. When either changes, the previous effect is
            // disposed before the new one runs, so the listener is never attached twice.
            DisposableEffect(
                lifecycle,
                navController,
                effect as DisposableEffectScope.() -> DisposableEffectResult
            )
        }

        @JvmStatic
        fun errorResult(request: zm.g_2, throwable: Throwable): zm.c_2 {
            var image: lm.j_2?
            if (throwable is zm.m_2) {
                // For zm.m_2 failures, four sources are tried in order: request.q, then
                // request.w.j, then request.p, then request.w.i.
                val fallback = request.q
                val defaults = request.w
                image = fallback.invoke(request) as lm.j_2?
                if (image == null) {
                    image = defaults.j.invoke(request) as lm.j_2?
                }
                if (image == null) {
                    image = request.p.invoke(request) as lm.j_2?
                    if (image == null) {
                        image = defaults.i.invoke(request) as lm.j_2?
                    }
                }
            } else {
                // Any other throwable skips the first two sources and tries only request.p, then
                // request.w.i.
                image = request.p.invoke(request) as lm.j_2?
                if (image == null) {
                    image = request.w.i.invoke(request) as lm.j_2?
                }
            }
            return zm.c_2(image, request, throwable)
        }

        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            val a = f1.toRawBits().toLong()
            val b = f2.toRawBits().toLong()
            // The mask is needed because toLong sign-extends negative ints. -0.0f has raw bits
            // 0x80000000, which would otherwise fill the high half with ones and overwrite f1.
            return (a shl 32) or (b and 0xffffffffL)
        }

        @JvmStatic
        fun toChars(codePoint: Int): CharArray {
            return if (codePoint < 0 || codePoint.toLong() >= 65536L) {
                if (codePoint.toLong() in 65536L..1114111L) {
                    // Example for U+1F600: offset 0xF600. The high char is 0xD800 + (0xF600 >>> 10
                    // = 0x3D) = 0xD83D. The low char is 0xDC00 + (0xF600 & 0x3FF = 0x200) =
                    // 0xDE00.
                    val offset = codePoint - 65536
                    charArrayOf(
                        '\ud800' + (offset ushr 10 and 1023),
                        '\udc00' + (offset and 1023)
                    )
                } else {
                    throw IllegalArgumentException("invalid codepoint $codePoint")
                }
            } else {
                charArrayOf(codePoint.toChar())
            }
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, resourceId: Int): Boolean {
            var input: InputStream? = null
            try {
                input = resources.openRawResource(resourceId)

                val success = copyStreamToFile(file, input)
                return success
            } finally {
                try {
                    input?.close()
                } catch (e: IOException) {
                    // closing failures are ignored
                }
            }
        }

        @JvmStatic
        fun copyStreamToFile(file: File, input: InputStream): Boolean {
            // Disk writes are allowed for this thread only during the copy. The previous policy is
            // restored in finally.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            var s = false
            try {
                val fileOutputStream = FileOutputStream(file, false)
                // With Sentry tracing enabled, writes go through a wrapper stream tied to a
                // "file.write" child span. The parent span comes from one of two hub calls,
                // selected by io.sentry.util.l_2.a. With tracing off, the plain stream is used.
                val stream: FileOutputStream = if (p4_2.b().a().isTracingEnabled) {
                    val parentSpan = if (io.sentry.util.l_2.a) p4_2.b().f() else p4_2.b().b()
                    val span = parentSpan?.j("file.write")
                    val options = p4_2.b().a()
                    io.sentry.instrumentation.file.e_2(
                        be.w_2(file, span, fileOutputStream, options, 15)
                    )
                } else {
                    fileOutputStream
                }
                output = stream
                val buffer = ByteArray(1024)
                var length: Int
                // Copies in 1024-byte chunks until read returns -1. Only the bytes read in each
                // pass are written, so a short final chunk does not write stale buffer contents.
                while (input.read(buffer).also { length = it } != -1) {
                    stream.write(buffer, 0, length)
                }
                s = true
            } catch (e: IOException) {
                p0_2.c("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            } finally {
                try {
                    output?.close()
                } catch (e: IOException) {
                    // closing failures are ignored
                }
                // Restored after close so that any write performed while closing the stream also
                // runs under the relaxed policy.
                StrictMode.setThreadPolicy(oldPolicy)
            }
            return s
        }

        @JvmStatic
        fun createCacheManager(context: Context): bc.k_2 {
            val loader = bc.a_2(context, 0)
            val androidVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bc.u_2.a.a(context)
            } else 0
            return bc.k_2(loader, bc.b_2(androidVersion))
        }

        @JvmStatic
        fun parseErrorDetails(context: rl.a_2, call: fl.l_2, payload: ByteArray?): fk.p2_2 {
            val builder = cj.e_2(1)
            if (payload != null) {
                val deserializer = xl.d_2(payload)
                val kind = vl.m_2.j
                val messageDescriptor = vl.j_2(kind, setOf<vl.d_2>(xl.h_2("message")), 0)
                val reasonCodeDescriptor = vl.j_2(kind, setOf<vl.d_2>(xl.h_2("reasonCode")), 0)
                val fields = l4.j_2.x(l4.j_2.u(messageDescriptor, reasonCodeDescriptor), deserializer)
                // Loops field by field. A matching index stores the value, any other non-null
                // index is passed over with fields.f(), and a null index ends the object.
                while (true) {
                    val index = fields.v()
                    when {
                        index == messageDescriptor.b -> builder.b = fields.p()
                        index == reasonCodeDescriptor.b -> builder.c = fields.p()
                        index != null -> fields.f()
                        else -> break
                    }
                }
            }
            return fk.p2_2(builder)
        }

        @JvmStatic
        fun serializerForCollection(collection: Collection<*>, module: of.b0_2): iz.a_2<*> {
            val elements = collection.filterNotNull()
            val serializers = elements.map { serializerForValue(it, module) }
            // Serializers are treated as the same when descriptor.i() is equal. Two distinct
            // values, for example a list mixing strings and ints, throw IllegalStateException with
            // both values in the message.
            val distinctSerializers = serializers.distinctBy { it.descriptor.i() }

            if (distinctSerializers.size > 1) {
                val errorMessage = "Serializing collections of different element types is not yet supported. Selected serializers: "
                val message = errorMessage + distinctSerializers.map { it.descriptor.i() }
                throw IllegalStateException(message)
            }

            // An empty collection, or one holding only nulls, falls back to mz.r1_2.a.
            val preferredSerializer: iz.a_2<*> = distinctSerializers.singleOrNull() ?: mz.r1_2.a

            // The wrapping happens only when descriptor.b() is false and the collection contains
            // at least one null.
            if (!preferredSerializer.descriptor.b() && !collection.isEmpty()) {
                for (elem in collection) {
                    if (elem == null) {
                        return xx.b_2.y(preferredSerializer)
                    }
                }
            }

            return preferredSerializer
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun <T : Any> mapJsonArray(
            array: JSONArray?,
            transform: (JSONObject) -> T?
        ): List<T> {
            // A null array gives an empty list. Every element must be a JSONObject, or
            // getJSONObject throws JSONException. Order is preserved and elements for which
            // transform returns null are left out.
            if (array == null) {
                return emptyList()
            }
            val result = mutableListOf<T>()
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)
                transform(jsonObject)?.let { result.add(it) }
            }
            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun <T> mapJsonObject(
            jsonObject: JSONObject?,
            transform: (JSONObject, String) -> T
        ): List<T> {
            // A null object gives an empty list. Every value must itself be a JSONObject. The
            // result follows the order of keys(). Unlike mapJsonArray, null results from transform
            // are kept.
            if (jsonObject == null) {
                return emptyList()
            }
            val result = mutableListOf<T>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                result.add(transform(jsonObject.getJSONObject(key), key))
            }
            return result
        }

        @JvmStatic
        fun checkMutuallyExclusive(
            s: String?,
            i: Int,
            options: sr.k1_2<*>,
            offset: Int
        ) {
            if (s == null || i == 1) return

            var hasPresent = false
            var hasMissing = false

            for (option in options) {
                val entry = option as yg.g0_2
                val value = if (offset == 1) {
                    entry.a
                } else {
                    entry.b
                }
                if (value == null) {
                    if (hasMissing) return
                    hasPresent = true
                } else {
                    if (hasPresent) return
                    hasMissing = true
                }
            }
        }

        @JvmStatic
        fun cacheFileName(cacheKey: String): String {
            val bs = cacheKey.trim().encodeToByteArray()
            return hm.f_2.a(hx.e0_2.x(yk.a_2(0), bs)) + ".json"
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val dir = context.cacheDir ?: return null

            // Putting the process and thread ids in the name keeps concurrent callers from
            // competing for the same names. For pid 1234 and tid 5678 the first candidate is
            // ".font1234-5678-0".
            val prefix = ".font${Process.myPid()}-${Process.myTid()}-"
            // Try up to 100 numbered names
            val attempts = 100
            for (i in 0 until attempts) {
                val f = File(dir, "$prefix$i")
                try {
                    // createNewFile creates the file only if it does not exist yet, so a name
                    // already taken by another file moves on to the next number instead of reusing
                    // it.
                    val created = f.createNewFile()
                    if (created) return f
                } catch (e: IOException) {
                    continue
                }
            }
            return null
        }

        @JvmStatic
        fun serializerForValue(value: Any?, module: of.b0_2): iz.a_2<*> {
            if (value == null) {
                return xx.b_2.y(mz.r1_2.a)
            }
            if (value is List<*>) {
                // The recursion through serializerForCollection handles nesting. For
                // listOf(listOf(1)), the inner list resolves first and the outer mz.d_2 wraps that
                // result.
                return mz.d_2(serializerForCollection(value, module), 0)
            }
            if (value is Array<*>) {
                val first = value.firstOrNull()
                if (first != null) {
                    return serializerForValue(first, module)
                }
                return mz.d_2(mz.r1_2.a, 0)
            }
            if (value is Set<*>) {
                return mz.d_2(serializerForCollection(value, module), 2)
            }
            if (value is Map<*, *>) {
                val keySerializer = serializerForCollection(value.keys, module)
                val valueSerializer = serializerForCollection(value.values, module)
                return mz.f0_2(keySerializer, valueSerializer, 1)
            }
            return org.slf4j.helpers.k_2.t0(value::class)
        }

        /**
         * Runs the platform call inside a trace span, marking the span when the call fails.
         */
        @JvmStatic
        suspend fun traceSuspendCall(platform: jm.o_2): Any? {
            // Builds the call context from the coroutine context, then runs the platform call
            // under it. The span is always fm.f_2.b.
            im.q_2.C(coroutineContext).d()
            hx.e0_2.v(coroutineContext)
            val span: fm.e_2 = fm.f_2.b
            try {
                // With a trace context whose current entry has a non-null b(), a fresh bm.f_2
                // wrapping bm.a_2.a is used. Otherwise an existing bm.f_2 in the coroutine context
                // is reused, or nothing is added.
                val traceContext = coroutineContext[am.h_2.b] as am.h_2?
                val logContext: bm.d_2? = if (traceContext != null) {
                    val current = traceContext.a
                    if (current != null && current.b() != null) bm.a_2.a else null
                } else {
                    null
                }
                val element: CoroutineContext = if (logContext != null) {
                    bm.f_2(logContext)
                } else {
                    (coroutineContext[bm.f_2.b] as bm.f_2?) ?: EmptyCoroutineContext
                }
                val callContext = fm.h_2(span).plus(element).plus(EmptyCoroutineContext)
                return py.f0_2.L(callContext, a4.g0_2(span, null, platform, 23))
            } catch (e: Exception) {
                // java.util.concurrent.CancellationException is also the type behind coroutine
                // cancellation, so a cancelled coroutine takes this branch and is marked
                // "cancelled" instead of ERROR. Both branches rethrow the original exception.
                if (e is CancellationException) {
                    android.support.v4.media.session.b_2.z(span, "cancelled", true)
                } else {
                    span.h(fm.d_2.ERROR)
                    android.support.v4.media.session.b_2.v(span, e)
                }
                throw e
            }
        }

        @JvmStatic
        fun logWithContext(
            context: CoroutineContext,
            level: cm.b_2,
            name: String?,
            throwable: Throwable?,
            message: () -> String
        ) {
            val logger = im.q_2.C(context).c().a(name)
            if (!logger.h(level)) return
            // Attributes come from the cm.j_2 element of the context, or are empty when it is
            // absent. Each key is cast to String, so a non-string key throws ClassCastException.
            val attributesElement = context[cm.j_2.b] as cm.j_2?
            val attributes: Map<*, *> = attributesElement?.a ?: emptyMap<Any?, Any?>()
            val span = a.a_2.I(context)
            if (span != null) {
                (span as fm.e_2).a
            }
            // The throwable is set only when non-null. The message and every attribute are passed
            // as (value, key). e() is called last, after all of them are set.
            val event = logger.o(level)
            if (throwable != null) event.f(throwable)
            event.i(message)
            for (entry in attributes.entries) {
                val key = entry.key as String
                event.g(entry.value, key)
            }
            event.e()
        }

        @JvmStatic
        fun createLogger(context: CoroutineContext, name: String): fw.c_2 {
            return fw.c_2(context, im.q_2.C(context).c().a(name), name)
        }

        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? =
            try {
                val descriptor = context.contentResolver.openFileDescriptor(uri, "r", null)
                descriptor?.use {
                    val fileDescriptor = it.fileDescriptor
                    val input = gk.a_2.j(FileInputStream(fileDescriptor), fileDescriptor)
                    input.use { stream ->
                        val channel = stream.channel
                        val len = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, len)
                    }
                }
            } catch (_: IOException) {
                null
            }

        @JvmStatic
        fun expandHomeDir(path: String, platform: jm.o_2): String {
            if (!path.trim().startsWith('~')) {
                return path
            }
            val provider = platform as jm.t_2
            val osKind = provider.c().a

            val userHome = when (osKind) {
                // On Windows or an unknown OS the home directory is taken from HOME, then
                // USERPROFILE, then HOMEDRIVE joined with HOMEPATH (only if both are set), then
                // the user.home system property. Other systems try HOME, then user.home. If none
                // is available, error() throws IllegalStateException.
                jm.l_2.Unknown, jm.l_2.Windows -> provider.b("HOME") ?: provider.b("USERPROFILE") ?: run {
                    val homeDrive = provider.b("HOMEDRIVE")
                    val homePath = provider.b("HOMEPATH")
                    if (homeDrive != null && homePath != null) {
                        "$homeDrive$homePath"
                    } else {
                        System.getProperty("user.home")
                    }
                }

                else -> provider.b("HOME") ?: System.getProperty("user.home")
            } ?: error("Unable to determine user home directory")

            return userHome + path.substring(1)
        }

        @JvmStatic
        fun padKey(bs: ByteArray): ByteArray {
            val addressSize = 32
            if (bs.size > addressSize) {
                throw IllegalStateException("Unexpected byte array of size ${bs.size}; expected $addressSize bytes or less")
            }
            return ByteArray(addressSize - bs.size) + bs
        }

        /**
         * Parses [host] as an IPv4 or IPv6 address, falling back to a validated host name.
         */
        @JvmStatic
        fun parseHostAddress(host: String): pl.d_2 {
            // gk.h_2.M is tried first. Only when it returns null is the text parsed as IPv6, with
            // an optional "%zone" suffix.
            val address: gk.a_2? = gk.h_2.M(host) ?: run ipv6@{
                val parts = host.split('%')
                // More than one '%' gives null. With exactly one, the zone after it must be
                // non-empty.
                if (parts.size > 2) {
                    return@ipv6 null
                }
                if (parts.size == 2) {
                    val zone = parts[1]
                    if (zone.isEmpty() || zone.contains('%')) {
                        return@ipv6 null
                    }
                }
                val zone = if (parts.size == 2) parts[1] else null
                // More than one "::" gives null. Without "::", the groups are simply the
                // colon-separated parts.
                val halves = parts[0].split("::")
                val groups: List<String>? = if (halves.size <= 2) {
                    if (halves.size == 1) {
                        halves[0].split(":")
                    } else {
                        val head: List<String> =
                            if (halves[0] == "") emptyList() else halves[0].split(':')
                        val tail: List<String> =
                            if (halves[1] == "") emptyList() else halves[1].split(':')
                        // If head and tail already hold 8 groups, the "::" would stand for no
                        // groups, so the input gives null.
                        if (tail.size + head.size != 8) {
                            val last = tail.lastOrNull()
                            // an embedded IPv4 tail takes the place of one group
                            val missing = (if (last != null && last.contains('.')) 7 else 8) - head.size - tail.size
                            buildList {
                                addAll(head)
                                for (n in 0 until missing) {
                                    add("0")
                                }
                                addAll(tail)
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
                // Fewer than 7 groups gives null. Each of the first six groups must then pass
                // gk.h_2.C.
                if (groups == null || groups.size < 7) {
                    return@ipv6 null
                }
                for (index in 0 until 6) {
                    if (!gk.h_2.C(groups[index])) {
                        return@ipv6 null
                    }
                }
                // Seven groups are accepted only as 0:0:0:0:0:ffff followed by an IPv4 part. Bytes
                // 10 and 11 become 0xFF and the four IPv4 octets fill bytes 12 to 15. Any zone is
                // dropped in this case.
                if (groups.size == 7) {
                    // IPv4-mapped IPv6 address (::ffff:a.b.c.d)
                    val prefix = groups.subList(0, 6).map { it.toUShort(16) }
                    if (prefix != listOf<UShort>(0u, 0u, 0u, 0u, 0u, 0xFFFFu)) {
                        return@ipv6 null
                    }
                    val ipv4 = gk.h_2.M(groups[6]) ?: return@ipv6 null
                    val bytes = ByteArray(16)
                    bytes[10] = -1
                    bytes[11] = -1
                    val octets = ipv4.a
                    bytes[12] = octets[0]
                    bytes[13] = octets[1]
                    bytes[14] = octets[2]
                    bytes[15] = octets[3]
                    return@ipv6 pl.j_2(bytes, null)
                }
                // The plain IPv6 form needs exactly 8 groups, with groups 6 and 7 also passing
                // gk.h_2.C. All eight are read as hex.
                if (groups.size != 8 || !gk.h_2.C(groups[6]) || !gk.h_2.C(groups[7])) {
                    return@ipv6 null
                }
                val values = groups.map { it.toUShort(16) }
                pl.j_2(
                    values[0], values[1], values[2], values[3],
                    values[4], values[5], values[6], values[7], zone
                )
            }

            if (address != null) {
                return pl.c_2(address)
            }

            // The host-name fallback requires every dot-separated label to be 1 to 63 chars long,
            // start with a letter or digit, and contain only letters, digits or '-' after that. An
            // empty host, or a trailing dot as in "a.com.", produces an empty label and throws
            // IllegalArgumentException.
            val domainNames = host.split('.')
            if (domainNames.isNotEmpty()) {
                for (s in domainNames) {
                    val length = s.length
                    var isValid = length in 1..63 && Character.isLetterOrDigit(s[0])
                    if (isValid) {
                        val remaining = s.drop(1)
                        for (c in remaining) {
                            if (!Character.isLetterOrDigit(c) && c != '-') {
                                isValid = false
                                break
                            }
                        }
                    }
                    if (!isValid) {
                        throw IllegalArgumentException("$host is not a valid inet host")
                    }
                }
            }
            return pl.b_2(host)
        }

        /**
         * Reads and validates the cached login session stored for [session].
         */
        @JvmStatic
        suspend fun loadLoginSession(
            session: String,
            platform: jm.o_2,
            cacheDirectory: String
        ): ei.b0_2 {
            // Looks up the file named by cacheFileName(session) inside cacheDirectory, after '~'
            // expansion. If no bytes come back, ei.t0 is thrown, before any parsing.
            val fileName = cacheFileName(session)
            val path = gk.a_2.z(platform, expandHomeDir(cacheDirectory, platform), fileName)
            val bs = (platform as jm.t_2).d(path) as ByteArray?
                ?: throw ei.t0(
                    "Invalid or missing login session cache. Run `aws login` to initiate a new session",
                    null
                )
            val q = te.q_2(bs)
            var hasAccessToken = false
            var expiresAt: String? = null
            var accessKeyId: String? = null
            var secretAccessKey: String? = null
            var sessionToken: String? = null
            var accountId: String? = null
            var tokenType: String? = null
            var refreshToken: String? = null
            var idToken: String? = null
            var clientId: String? = null
            var dpopKey: String? = null
            // Any exception while reading tokens, including the IllegalStateExceptions thrown
            // below, is wrapped in ei.v_2 "invalid cached login token". If a key appears twice,
            // its later value overwrites the earlier one.
            try {
                // The document must open with a token whose class is exactly xl.k_2. Each loop
                // pass then expects either an xl.p_2 key or an xl.o_2 token, which ends the
                // object.
                val e = q.s()
                if (e.javaClass != xl.k_2::class.java) {
                    throw vl.a_2("expected " + xl.k_2::class + "; found " + e::class)
                }
                while (true) {
                    val k3 = q.s()
                    if (k3 is xl.o_2) {
                        break
                    }
                    if (k3 !is xl.p_2) {
                        throw IllegalStateException("expected either key or end of object")
                    }
                    when (k3.g) {
                        "accessToken" -> {
                            val k4 = q.s()
                            if (k4.javaClass != xl.k_2::class.java) {
                                throw vl.a_2("expected " + xl.k_2::class + "; found " + k4::class)
                            }
                            while (true) {
                                val k6 = q.s()
                                if (k6 is xl.o_2) {
                                    break
                                }
                                if (k6 !is xl.p_2) {
                                    throw IllegalStateException("expected key or end of object in accessToken")
                                }
                                when (k6.g) {
                                    "secretAccessKey" -> {
                                        secretAccessKey = readString(q)
                                    }

                                    "accountId" -> {
                                        accountId = readString(q)
                                    }

                                    "accessKeyId" -> {
                                        accessKeyId = readString(q)
                                    }

                                    "sessionToken" -> {
                                        sessionToken = readString(q)
                                    }

                                    "expiresAt" -> {
                                        expiresAt = readString(q)
                                    }

                                    else -> app.auth.flow.E()
                                }
                            }
                            hasAccessToken = true
                        }

                        "refreshToken" -> {
                            refreshToken = readString(q)
                        }

                        "tokenType" -> {
                            tokenType = readString(q)
                        }

                        "clientId" -> {
                            clientId = readString(q)
                        }

                        "idToken" -> {
                            idToken = readString(q)
                        }

                        "dpopKey" -> {
                            dpopKey = readString(q)
                        }

                        else -> {
                            app.auth.flow.E()
                        }
                    }
                }
            } catch (e: Exception) {
                throw ei.v_2("invalid cached login token", e)
            }
            // Checks run in the order shown and the first missing field is reported. tokenType and
            // idToken may stay null.
            if (!hasAccessToken) {
                throw ei.v_2("missing `accessToken`", null)
            }
            if (accessKeyId == null) {
                throw ei.v_2("missing `accessKeyId`", null)
            }
            if (secretAccessKey == null) {
                throw ei.v_2("missing `secretAccessKey`", null)
            }
            if (sessionToken == null) {
                throw ei.v_2("missing `sessionToken`", null)
            }
            if (accountId == null) {
                throw ei.v_2("missing `accountId`", null)
            }
            if (expiresAt == null) {
                throw ei.v_2("missing `expiresAt`", null)
            }
            // expiresAt is parsed here, outside the try, so a malformed timestamp fails with
            // whatever im.a_2.c throws rather than the wrapped error. It also fails before a
            // missing clientId, refreshToken or dpopKey would be reported.
            val expiration = im.a_2.c(expiresAt)
            if (clientId == null) {
                throw ei.v_2("missing `clientId`", null)
            }
            if (refreshToken == null) {
                throw ei.v_2("missing `refreshToken`", null)
            }
            if (dpopKey == null) {
                throw ei.v_2("missing `dpopKey`", null)
            }
            return ei.b0_2(
                accessKeyId, secretAccessKey, sessionToken, accountId, tokenType,
                expiration, refreshToken, idToken, clientId, dpopKey
            )
        }

        // The next token's class must be exactly xl.s_2, so a subclass of it is rejected too.
        // Otherwise vl.a_2 is thrown, which loadLoginSession wraps.
        private fun readString(q: te.q_2): String {
            val token = q.s()
            if (token.javaClass != xl.s_2::class.java) {
                throw vl.a_2("expected " + xl.s_2::class + "; found " + token::class)
            }
            return (token as xl.s_2).g
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializerForTypeInfo(module: of.b0_2, typeInfo: ax.a_2): iz.a_2<*> {
            val kclass = typeInfo.a
            val type: KType? = typeInfo.b
            if (type != null) {
                var serializer: iz.a_2<*>? = null
                if (type.arguments.isNotEmpty()) {
                    val found = org.slf4j.helpers.k_2.w0(module, type)
                    if (found == null) {
                        // argument types that have no serializer in the module
                        val missing: List<KType>? = try {
                            val list = ArrayList<KType>()
                            for (projection in type.arguments) {
                                val argumentType = projection.type
                                if (argumentType == null || org.slf4j.helpers.k_2.w0(module, argumentType) != null) {
                                    continue
                                }
                                list.add(argumentType)
                            }
                            list
                        } catch (e: Exception) {
                            null
                        }
                        // Only a non-empty list of unresolved arguments throws iz.h_2 naming them.
                        // Otherwise the code falls through to the class-based lookup.
                        if (missing != null && missing.isNotEmpty()) {
                            val joined = missing.joinToString(transform = t9.t_2(5) as (KType) -> CharSequence)
                            val (plural, verb) = if (missing.size == 1) Pair("", "") else Pair("", "are")
                            throw iz.h_2(
                                StringBuilder("Serializer for type argument").append(plural)
                                    .append(' ').append(joined).append(' ').append(verb).append(" not found for '")
                                    .append((kclass as kotlin.jvm.internal.e_2).d()).append("'. Ensure that the listed type")
                                    .append(plural).append(' ').append(verb).append(" marked as '@Serializable'.")
                                    .toString()
                            )
                        }
                    } else {
                        serializer = found
                    }
                }
                if (serializer != null) {
                    return serializer
                }
            }
            val serializer = org.slf4j.helpers.k_2.t0(kclass)
            return if (type != null && type.isMarkedNullable) xx.b_2.y(serializer) else serializer
        }

        @JvmStatic
        fun applyRequestHeaders(context: ci.b_2, response: kl.a_2, metadata: mk.d_2?) {
            val execution = context.b
            val firstAttributes = execution.a
            val attributes = execution.a

            v.v_2.E(firstAttributes, hk.g_2.e, metadata?.a)
            v.v_2.E(attributes, hk.g_2.f, metadata?.b)
            v.v_2.E(
                attributes, hk.g_2.i,
                response.b.get("x-amz-request-id")
            )
            attributes.a(hk.g_2.h, response)
        }
    }
}
