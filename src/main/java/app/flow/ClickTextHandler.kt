/*
 * Compares each clicked string with expectedUrl and reports the result through callback, in a form
 * chosen by kind.
 */
package app.flow

import app.generation4.ImageVisibilityChanged
import app.subscription3.BillingPeriod
import app.subscription3.PlanPeriodSelected

class ClickTextHandler(
    private val kind: Int,
    private val expectedUrl: String,
    private val callback: (Any?) -> Unit
) : kotlin.jvm.functions.Function1<String, Unit> {

    /**
     * The two-argument constructor fixes kind at 1, so the callback receives an
     * ImageVisibilityChanged on every click.
     */
    constructor(expectedUrl: String, callback: (Any?) -> Unit) : this(1, expectedUrl, callback)

    override fun invoke(url: String) {
        when (kind) {
            // Kind 0 calls back only on a match, while the other kinds call back on every click.
            // For example, kind 2 reports YEARLY on a match and MONTHLY otherwise.
            0 -> if (url == expectedUrl) callback(ExternalLink())
            1 -> callback(ImageVisibilityChanged(url == expectedUrl))
            else -> callback(PlanPeriodSelected(if (url == expectedUrl) BillingPeriod.YEARLY else BillingPeriod.MONTHLY))
        }
    }
}
