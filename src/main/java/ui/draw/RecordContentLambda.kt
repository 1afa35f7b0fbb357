/*
 * Wraps a scope as a one-argument draw callback that records content through RecordWriter, and the
 * layer argument only selects kind 1.
 */
package ui.draw

import tb.j0_2

public class RecordContentLambda private constructor(public val kind: Int, public val scope: j0_2) : Function1<cb.d_2, Unit> {
    public constructor(scope: j0_2) : this(0, scope)

    public constructor(scope: j0_2, layer: db.c_2) : this(1, scope)

    // Both kinds record the same content
    public override fun invoke(drawScope: cb.d_2) {
        RecordWriter.write(scope)
    }
}
