/*
 * Each time it is invoked, it records the scope given at construction and ignores its own
 * argument.
 */
package drawing

import mb.l0_2
import va.d_2
import wa.c_2

class RecordDrawAction(private val scope: l0_2) : (d_2) -> Any {
    constructor(scope: l0_2, layer: c_2) : this(scope)

    override fun invoke(drawScope: d_2): Any { CustomResolution.record(scope); return Unit }
}
