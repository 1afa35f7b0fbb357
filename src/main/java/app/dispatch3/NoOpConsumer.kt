package app.dispatch3

import app.util3.NavScope

/**
 * Callback that accepts a NavScope and deliberately does nothing.
 */
internal object NoOpConsumer : Function1<NavScope, kotlin.Unit> {
    override fun invoke(scope: NavScope) {
    }
}
