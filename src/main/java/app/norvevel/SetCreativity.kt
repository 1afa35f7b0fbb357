/*
 * Carries a new creativity value, typed as CreativityLevel, as an AppScope subclass.
 */
package app.norvevel

import app.blueprints.AppScope

data class SetCreativity(
    val creativity: CreativityLevel
) : AppScope()
