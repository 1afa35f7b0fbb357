/*
 * Turns false or an Int color into an ab.x_2 value.
 */
package app.codec

import ab.g

object IntToLongMapper : Function1<Any?, Any?> {
    // Maps false to the default color and any Int to its color value.
    override fun invoke(p: Any?): Any? {
        if (p == false) {
            return ab.x_2.g
        }
        return ab.x_2(ab.f0_2.c(p as Int))
    }
}
