/*
 * Navigation command for the top-up screen, carrying its source; equality, hash and text all
 * depend on the source alone, so two commands with the same source count as equal.
 */
package app.generator

import routes.TopUpSource

class OpenTopUp(val source: TopUpSource) : NorvevelNavigation() {
    override fun execute(navController: gh.d0_2) {
        org.slf4j.helpers.k_2.u(navController, source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTopUp) return false
        return source == other.source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun toString(): String = "OpenTopUp(source=$source)"
}
