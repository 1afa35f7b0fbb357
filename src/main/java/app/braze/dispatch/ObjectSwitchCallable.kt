/*
 * ObjectSwitchCallable is a no-argument function that chooses, by kind, one operation to run on
 * the stored value. Each branch first casts value to the type that branch needs, so a value of the
 * wrong type for its kind throws ClassCastException when invoked. Kinds 26 and 27 build log
 * messages from the value. Every kind outside 0..28 builds a CacheHolder whose sink is sized from
 * the device's memory class.
 */
package app.braze.dispatch

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ResolveInfo
import app.cache.FallbackSink
import app.core.CanonicalRequest
import ai.leonardo.model.ClientBuilder
import app.tasks2.HttpClient
import app.core.ImdsException
import app.credentials.dispatch.AnalyticsSink
import app.core.util.ArrayUtils
import app.credentials.dispatch.CacheHolder
import app.credentials.dispatch.Sink
import app.core.db_2
import app.core.de_2
import app.core.f4_2
import app.core.fe_2
import app.core.gb_2
import app.core.h4_2
import app.core.h5_2
import app.core.he_2
import app.core.i7_2
import app.core.j6_2
import app.core.j7_2
import app.core.ja_2
import app.core.je_2
import app.core.ka_2
import app.core.l3_2
import app.core.m6_2
import app.core.md_2
import app.core.nb_2
import app.core.p7_2
import app.core.q7_2
import app.core.qb_2
import app.core.rc_2
import app.core.rd_2
import app.core.s5_2
import app.core.ub_2
import app.core.v5_2
import app.core.vb_2
import app.core.w1
import app.core.w6_2
import app.core.wc_2
import app.core.x4_2
import app.core.z5_2
import com.braze.enums.CardKey
import com.braze.enums.DeviceKey
import com.braze.ui.actions.UriAction
import com.google.android.gms.tasks.Task
import java.io.File
import org.json.JSONArray

class ObjectSwitchCallable(
    val kind: Int,
    val value: Any?,
) : Function0<Any?> {
    /**
     * Each call runs the branch again and caches nothing, so the result's type depends on kind.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> db_2.b(value as bo.app.f_2)
        1 -> de_2.a(value as he_2)
        2 -> de_2.e(value as je_2)
        3 -> f4_2.a(value as i7_2)
        4 -> fe_2.b(value as JSONArray)
        5 -> h4_2.a(value as DeviceKey)
        6 -> h5_2.b(value as q7_2)
        7 -> h5_2.a(value as p7_2)
        8 -> j6_2.a(value as j6_2)
        9 -> ka_2.a(value as ja_2)
        10 -> l3_2.a(true, value as CardKey)
        11 -> m6_2.a(value as m6_2)
        12 -> md_2.a(value as md_2)
        13 -> bo.app.q_2.a(value as bo.app.q_2)
        14 -> rc_2.a(value as rc_2)
        15 -> rd_2.a(value as Array<File>)
        16 -> s5_2.a(value as j7_2)
        17 -> ub_2.a(value as qb_2)
        18 -> ub_2.a(value as vb_2)
        19 -> v5_2.a(value as gb_2)
        20 -> w1.a(value as w1)
        21 -> w6_2.a(value as Task<*>)
        22 -> x4_2.a(value as nb_2)
        23 -> bo.app.z0_2.b(value as wc_2)
        24 -> z5_2.a(value as Map.Entry<*, *>)
        25 -> UriAction.d(value as ResolveInfo)
        26 -> {
            val input = value as ImdsException
            "Non retryable IMDS error: statusCode=${input.statusCode}; ${input.message}"
        }
        27 -> "Canonical request:\n${(value as CanonicalRequest).body}"
        28 -> ArrayUtils.unpack(value as Pair<*, *>)
        else -> {
            // This branch is taken for any kind outside 0..28, including negative kinds, and value
            // must be a ClientBuilder whose context is an Android Context.
            val context = (value as ClientBuilder).context as Context
            // The cache gets 20% of the heap by default, or 15% on a low-RAM device.
            var percent = 0.2
            // If the lookup throws, including the `!!` on a null service, percent stays at 0.2.
            try {
                val systemService = context.getSystemService(ActivityManager::class.java)!!
                if (systemService.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            // This also rejects NaN, because every comparison with NaN is false.
            if (!(0.0 <= percent) || !(percent <= 1.0)) {
                throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
            }
            // The same store instance is passed to both the sink and the CacheHolder.
            val store = HttpClient(9, 0.toByte())
            // The fallback of 256 is used when the memory class lookup fails.
            var memoryClass = 256
            try {
                val manager = context.getSystemService(ActivityManager::class.java)!!
                // 0x100000 is set when the app asks for a large heap
                memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
            } catch (e: Exception) {
            }
            // The memory class is in megabytes, so it is scaled to bytes first. With 256 and 0.2,
            // 268435456 × 0.2 = 53687091.2, which truncates to 53687091. On a low-RAM device with
            // 128, 134217728 × 0.15 gives 20132659.
            val maxSize = (percent * (memoryClass * 1048576L)).toLong()
            // maxSize is zero or less only when the memory class read is zero or less, and then
            // FallbackSink is used instead.
            val sink: Sink = if (maxSize > 0L) AnalyticsSink(maxSize, store) else FallbackSink(11, store)
            CacheHolder(sink, store)
        }
    }
}
