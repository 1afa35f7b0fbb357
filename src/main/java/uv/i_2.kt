/*
 * The minified name under which lowered Java callers reach kotlin.LazyThreadSafetyMode's constants
 * (`uv.i_2.PUBLICATION`).
 */
package uv

/** kotlin.LazyThreadSafetyMode's constants under their minified name. */
object i_2 {

    @JvmField
    val SYNCHRONIZED: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED

    @JvmField
    val PUBLICATION: LazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION

    @JvmField
    val NONE: LazyThreadSafetyMode = LazyThreadSafetyMode.NONE
}
