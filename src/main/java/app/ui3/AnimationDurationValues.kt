@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * AnimationDurations' fields read back from Kotlin as the kotlin.time.Duration values they hold:
 * on the JVM a Duration is a long, so Kotlin would otherwise read the raw long (which is not a
 * count of milliseconds).
 */
package app.ui3

import kotlin.time.Duration

/** The shared animation durations of [AnimationDurations], as Durations. */
object AnimationDurationValues {
    /** 200 milliseconds. */
    val shortDuration: Duration get() = Duration(AnimationDurations.shortDuration)

    /** 300 milliseconds. */
    val longDuration: Duration get() = Duration(AnimationDurations.longDuration)
}
