/*
 * Packs a name and target into a no-argument function; invoke() passes both to one of three
 * lookups picked by kind.
 */
package app.braze.util

import app.core.bd_2
import app.core.rd_2
import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.x_2

class DeferredLookup(val name: String, val target: x_2) : Function0<Any?> {
    /**
     * Only this constructor sets kind; the primary one leaves it at 0.
     */
    constructor(
        target: x_2,
        name: String,
        kind: Int,
    ) : this(name, target) {
        this.kind = kind
    }

    // Selects which lookup invoke() performs.
    var kind = 0
        private set

    override fun invoke(): Any? =
        when (kind) {
            0 -> ReflectionUtils.e(name, target)
            1 -> bd_2.a(target, name)
            else -> rd_2.a(target, name)
        }
}
