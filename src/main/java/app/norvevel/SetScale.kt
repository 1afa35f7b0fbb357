/*
 * Carries the scale factor the user chose, as an AppScope subclass.
 */
package app.norvevel

import app.blueprints.AppScope

/** Sets the store's scale factor (2, 4 or 8). */
data class SetScale(val scale: Int) : AppScope()
