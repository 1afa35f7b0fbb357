/*
 * Carries the norvevel mode to switch to, as an AppScope subclass.
 */
package app.norvevel

import app.blueprints.AppScope

data class SetMode(val mode: NorvevelMode) : AppScope()
