/*
 * Animates one animator from the pages list toward a DurationHolder built from cacheKey, using
 * ContentBuilder's duration and easing passed to PurchaseFactory.build.
 */
package app.generation.ui

import app.purchase.FloatAnimator
import app.purchase.DurationHolder
import app.purchase.PurchaseFactory
import app.generation4.ContentBuilder
import time.units.Clock2
import kotlinx.coroutines.CoroutineScope

class LoadPageCoroutine(private val pages: List<FloatAnimator>, private val index: Int, private val cacheKey: Long) {
    suspend fun CoroutineScope.loadPage() {
        // index must lie within pages, or this lookup throws.
        val page = pages[index]
        val uri = DurationHolder(cacheKey)
        val options = PurchaseFactory.build(Clock2.toMillis(ContentBuilder.duration).toInt(), 2, ContentBuilder.easing)
        page.animateTo(uri, options)
    }
}
