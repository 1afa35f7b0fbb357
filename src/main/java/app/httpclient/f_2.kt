/*
 * Provides the attribute key that validateDefault uses to mark checked calls, and the object it
 * sends messages through.
 */
package app.httpclient

import kotlin.reflect.typeOf

object f_2 {
    /** Marks a call whose response has already been validated. */
    @JvmField
    val a: uw.a_2<Unit> = uw.a_2(
        "ValidateMark",
        zw.a_2(
            Unit::class,
            // the type is left out when it cannot be resolved
            try {
                typeOf<Unit>()
            } catch (e: Throwable) {
                null
            }
        )
    )

    /**
     * Built from the Ktor DefaultResponseValidation plugin name.
     */
    @JvmField
    val b: n00.b_2 = n00.d_2.c().a().d("io.ktor.client.plugins.DefaultResponseValidation")
}
