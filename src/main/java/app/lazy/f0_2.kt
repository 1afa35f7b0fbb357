/*
 * The minified name under which lowered callers reach kotlin.Unit: `app.lazy.f0_2.a` is its instance.
 */
package app.lazy

/** kotlin.Unit under its minified name. */
object f0_2 {

    /** The Unit instance. */
    @JvmField
    val a: Unit = Unit
}
