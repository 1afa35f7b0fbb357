/*
 * Small lambdas of the feed and root UI merged into one class; kind 2 is the dark-mode rule of the
 * root UI's system bar styles.
 */
package feed

import android.content.res.Resources

/** The lambda of [kind]; kind 2 reports the bars as dark (the app's UI is dark), so bar icons are light. */
class FeedLambda(val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = when (kind) {
        2 -> true
        else -> throw IllegalStateException("FeedLambda kind $kind")
    }
}
