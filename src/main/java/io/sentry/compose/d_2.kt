/*
 * A Modifier node whose k0 passes e_2.a and its nullable String field o to the receiver's a.
 */
package io.sentry.compose

import mb.g2_2
import androidx.compose.ui.Modifier
import ub.c0_2

class d_2 : Modifier.Node(), g2_2 {
    @JvmField
    var o: String? = null

    override fun H0(): Boolean = false

    override fun f(): Boolean = true

    override fun c0_2.k0() {
        this.a(e_2.a, this@d_2.o)
    }

    override fun y(): Boolean = false
}
