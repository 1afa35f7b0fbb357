/*
 * Carries a new creativity value, typed as ColorScheme, as an AppScope subclass.
 */
package app.norvevel

import app.blueprints.AppScope

data class SetCreativity(
    val creativity: ColorScheme
) : AppScope()
