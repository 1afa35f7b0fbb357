/*
 * The minified name under which lowered Java callers hold a kotlin.Lazy made by gk.a0_2.x
 * (`public static final gx.s_2 x = gk.a0_2.x(initializer)`, read with getValue()). Callers lowered
 * against another library version read `gx.s_2.a` as the shared empty list
 * (kotlin.collections.EmptyList.INSTANCE), e.g. as the restored entries passed when a navigation
 * entry is added to the back stack; the companion serves that name too.
 */
package gx

/** kotlin.Lazy under its minified name: the lazies that gk.a0_2.x makes implement it. */
interface s_2 : Lazy<Any?> {

    /** The other version's static member read as `gx.s_2.a`. */
    companion object {

        /** The shared empty list. */
        @JvmField
        val a: List<Nothing> = emptyList()
    }
}
