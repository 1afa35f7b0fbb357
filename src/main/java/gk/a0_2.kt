/*
 * The minified name under which lowered Java callers reach kotlin.LazyKt: `gk.a0_2.w(mode,
 * initializer)` is lazy(mode, initializer), and `gk.a0_2.x(initializer)` is lazy(initializer).
 */
package gk

/** kotlin.LazyKt under its minified name. */
object a0_2 {

    /** lazy(mode, initializer), typed so that callers may read it as app.lazy.i_2. */
    @JvmStatic
    fun w(mode: LazyThreadSafetyMode, initializer: () -> Any?): app.lazy.i_2 = LazyValue(lazy(mode, initializer))

    /** lazy(initializer) (synchronized). */
    @JvmStatic
    fun x(initializer: () -> Any?): Lazy<Any?> = LazyValue(lazy(initializer))

    /** A kotlin.Lazy seen under either of its minified Java names. */
    private class LazyValue(lazy: Lazy<Any?>) : app.lazy.i_2, Lazy<Any?> by lazy
}
