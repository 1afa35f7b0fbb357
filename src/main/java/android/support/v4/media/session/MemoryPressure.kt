/*
 * Reads how much of the device's memory is in use and grades it, for the video player pool that
 * releases idle players as memory runs short.
 */
package android.support.v4.media.session

import android.app.ActivityManager
import android.content.Context
import app.player.Severity as MemoryPressure
import kotlin.math.roundToInt

/**
 * The memory pressure from ActivityManager's memory info: CRITICAL when the system reports low
 * memory, else HIGH above 85 % used, MODERATE above 70 %, NORMAL below; null without an
 * ActivityManager.
 */
fun getMemoryPressure(context: Context): MemoryPressure? {
    // Returns null when the service is not an ActivityManager.
    val manager = context.getSystemService("activity") as? ActivityManager ?: return null
    val memoryInfo = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(memoryInfo)
    // Used share of memory. Example: 1 GB available out of 4 GB gives 75, which maps to MODERATE.
    val percentage = ((1.0 - memoryInfo.availMem.toDouble() / memoryInfo.totalMem) * 100).roundToInt()
    return when {
        // The system low-memory flag takes precedence over the percentage.
        memoryInfo.lowMemory -> MemoryPressure.CRITICAL
        percentage > 85 -> MemoryPressure.HIGH
        percentage > 70 -> MemoryPressure.MODERATE
        else -> MemoryPressure.NORMAL
    }
}
