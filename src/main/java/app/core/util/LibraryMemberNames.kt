/*
 * The library members that MiscUtils.kt's merged library helpers call by shorter names: media3's
 * subtitle reads and smithy's address parsing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalApi::class)

package app.core.util

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.net.IpV4Addr
import aws.smithy.kotlin.runtime.net.parseIpv4OrNull

/** Index of the first event at or after [timeUs] ([Subtitle.getNextEventTimeIndex]); -1 when none. */
fun Subtitle.nextEventTimeIndex(timeUs: Long): Int = getNextEventTimeIndex(timeUs)

/** The number of event times ([Subtitle.getEventTimeCount]). */
fun Subtitle.eventTimeCount(): Int = getEventTimeCount()

/** The event time at [index] ([Subtitle.getEventTime]). */
fun Subtitle.eventTime(index: Int): Long = getEventTime(index)

/** The cues shown at [timeUs] ([Subtitle.getCues]). */
fun Subtitle.cues(timeUs: Long): List<Cue> = getCues(timeUs)

/** The four bytes of this IPv4 address ([IpV4Addr.octets]). */
val IpV4Addr.bytes: ByteArray
    get() = octets

/** The address parsing steps of an inet host: IPv4 addresses and IPv6 groups. */
object Ipv4Parser {

    /** The IPv4 address that [text] writes in dotted form, or null when it is not one. */
    @JvmStatic
    fun parseIpv4(text: String): IpV4Addr? = text.parseIpv4OrNull()

    /** Whether [text] is one group of an IPv6 address: one to four hexadecimal digits. */
    @JvmStatic
    fun isIpv6Group(text: String): Boolean =
        text.length in 1..4 && text.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
}
