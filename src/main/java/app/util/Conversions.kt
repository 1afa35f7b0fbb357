/*
 * The conversion helper NavGraphConfigurator kind 3 calls on an entry's value. The call site
 * shows no conversion beyond handing the value back, so that is what it does.
 */
package app.util

/** Value conversions reached through this object's name. */
object Conversions {
    /** Returns [value] as it is (the only use passes an Entry's value through). */
    @JvmStatic
    fun convert(value: Any?): Any? = value
}
