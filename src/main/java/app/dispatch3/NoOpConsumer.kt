package app.dispatch3

import androidx.navigation.NavOptionsBuilder

/**
 * Callback that accepts a NavOptionsBuilder and deliberately does nothing.
 */
internal object NoOpConsumer : Function1<NavOptionsBuilder, kotlin.Unit> {
    override fun invoke(scope: NavOptionsBuilder) {
    }
}
