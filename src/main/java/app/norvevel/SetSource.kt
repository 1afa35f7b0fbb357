/*
 * Carries the new source image as an AppScope subclass.
 */
package app.norvevel

import app.blueprints.AppScope

data class SetSource(val source: NorvevelSource) : AppScope()
