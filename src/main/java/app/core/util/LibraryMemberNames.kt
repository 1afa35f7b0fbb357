/*
 * The address parsing steps that MiscUtils.kt's merged library helpers call: smithy's IPv4 parsing,
 * internal to its library, and the IPv6 group check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalApi::class)

package app.core.util

import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.net.IpV4Addr
import aws.smithy.kotlin.runtime.net.parseIpv4OrNull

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
