/*
 * A strength setting picked from a list of options, with an optional default.
 */
package app.config.fields

import app.blueprint2.ParcelFieldReader

data class EnumStrength(val options: ArrayList<Any?>, val defaultValue: String?) : ParcelFieldReader()
