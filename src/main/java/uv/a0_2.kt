/*
 * The minified name under which lowered callers reach kotlin.Unit: `uv.a0_2.a` is its instance.
 */
package uv

/** kotlin.Unit under its minified name. */
object a0_2 {

    /** The Unit instance. */
    @JvmField
    val a: Unit = Unit
}
