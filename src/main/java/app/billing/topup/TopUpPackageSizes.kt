/*
 * What the top-up events read from a token package on sale: its price tier in US dollars (10, 50
 * or 200), that tier as a "$10" label, and the number of tokens it adds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.billing.topup

import app.billing3.TokenPackage165000
import app.billing3.TokenPackage35000
import app.billing3.TokenPackage5500
import app.billing3.TopUpGoods

/** The package's price tier in US dollars: 10, 50 or 200 (0 for any other package). */
internal fun TopUpGoods.sizeFor(): Int = when (this) {
    is TokenPackage5500 -> 10
    is TokenPackage35000 -> 50
    is TokenPackage165000 -> 200
    else -> 0
}

/** The price tier as the events label it, e.g. "$10" for the 5,500-token package. */
internal fun TopUpGoods.sizeSuffix(): String = "$${sizeFor()}"

/** The tokens the package adds. */
internal val TopUpGoods.count: Int
    get() = tokens
