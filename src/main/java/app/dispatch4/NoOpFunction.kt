package app.dispatch4

import app.util3.NavScope

/**
 * A shared, stateless function that ignores the scope it is given.
 */
object NoOpFunction : (NavScope) -> Unit {
    override fun invoke(scope: NavScope) {}
}
