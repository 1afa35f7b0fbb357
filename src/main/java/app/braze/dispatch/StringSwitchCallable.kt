/*
 * StringSwitchCallable is a no-argument function that passes its nullable string to one operation
 * chosen by method. Several methods only wrap the string in log text about signing, token writing
 * or Date header parsing. Method 26 builds a UriPattern and needs a non-null string. Method 28
 * splits a slash-separated path into parsed segments. Any method outside 0..28 goes to Braze.m2.
 */
package app.braze.dispatch

import app.tasks2.HttpClient
import app.core.UriPattern
import app.paths.SegmentParser
import app.versioning.StringList
import app.core.v6_2
import app.core.w6_2
import com.braze.Braze
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener
import com.braze.ui.support.UriUtils

class StringSwitchCallable(
    val input: String?,
    val method: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (method) {
        0 -> v6_2.b(input)
        1 -> w6_2.d(input)
        2 -> w6_2.b(input)
        3 -> bo.app.z0_2.n(input)
        4 -> bo.app.z0_2.d(input)
        5 -> bo.app.z0_2.s(input)
        6 -> bo.app.z0_2.p(input)
        7 -> bo.app.z0_2.h(input)
        8 -> bo.app.z0_2.b(input)
        9 -> bo.app.z0_2.j(input)
        10 -> bo.app.z0_2.l(input)
        11 -> bo.app.z0_2.f(input)
        12 -> UriAction.j(input)
        13 -> UriAction.f(input)
        14 -> UriAction.a(input)
        // String templates render a null input as the text "null", so these message branches never
        // throw on null.
        15 -> "Chunk trailer string to sign:\n$input"
        16 -> "Calculated chunk signature: $input"
        17 -> "String to sign:\n$input"
        18 -> "Calculated signature: $input"
        19 -> "Chunk string to sign:\n$input"
        20 -> "Calculated chunk signature: $input"
        21 -> BrazeActionParser.h(input)
        22 -> BrazeActionParser.d(input)
        23 -> "failed to write refreshed token back to disk at $input"
        24 -> "Service returned malformed \"Date\" header value \"$input\", skipping skew calculation"
        25 -> DefaultBannerWebViewClientListener.d(input)
        // A null input throws NullPointerException here.
        26 -> UriPattern(input!!, null, null)
        27 -> UriUtils.a(input)
        28 -> {
            // This local copy lets the compiler smart-cast the property to non-null.
            val input = input
            if (input != null) {
                val componentTypes = HttpClient('\u0000', 10)
                var start = 0
                // Empty segments from leading, doubled or trailing slashes are skipped. For
                // "/a//b/", the slash at 0 is skipped, "a" is added, the slash at 3 is skipped,
                // "b" is added, and start ends at 6, which is the length, so no tail is added.
                while (true) {
                    val endRange = input.indexOf('/', start)
                    if (endRange <= -1) {
                        break
                    }
                    if (start < endRange) {
                        componentTypes.add(SegmentParser.parse(input.substring(start, endRange)))
                    }
                    start = endRange + 1
                }
                // This adds the text after the last slash, such as "b" in "a/b".
                if (start < input.length) {
                    componentTypes.add(SegmentParser.parse(input.substring(start)))
                }
                // The backing array can be longer than the count, so StringList is given size. A
                // null array yields EMPTY.
                val items = componentTypes.elements as Array<String>?
                if (items != null) StringList(items, componentTypes.size) else StringList.EMPTY
            } else {
                StringList.EMPTY
            }
        }
        else -> Braze.m2(input)
    }
}
