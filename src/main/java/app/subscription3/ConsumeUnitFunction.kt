package app.subscription3

import androidx.navigation.NavOptionsBuilder

/**
 * Block that leaves its [NavOptionsBuilder] unchanged.
 */
internal object ConsumeUnitFunction : (NavOptionsBuilder) -> Unit {
    /**
     * Deliberately empty, so invoking it never touches the scope.
     */
    override fun invoke(navScope: NavOptionsBuilder) {
    }
}
