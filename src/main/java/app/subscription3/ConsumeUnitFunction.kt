package app.subscription3

import app.util3.NavScope

/**
 * Block that leaves its [NavScope] unchanged.
 */
internal object ConsumeUnitFunction : (NavScope) -> Unit {
    /**
     * Deliberately empty, so invoking it never touches the scope.
     */
    override fun invoke(navScope: NavScope) {
    }
}
