/*
 * Builds a request from the operation, wraps a d0_2 task over the client in a flow, and then
 * passes it to n_2.f with Int.MAX_VALUE.
 */
package apollo.flow

import app.coroutines2.i1_2
import app.coroutines2.p0_2
import fx.e_2
import fx.i_2
import fx.n_2
import yv.h_2

class OperationFlow(
  @JvmField val apolloClient: ApolloClient,
  operation: gm.d0_2,
) {
  @JvmField val transportBuilder = gm.d_2(operation)

  fun toFlow(): i_2 {
    val apolloRequest = transportBuilder.b()
    val task = ak.d0_2(apolloClient, apolloRequest, null, 25)
    val flow = e_2(task, h_2.a, -2, ex.a_2.SUSPEND)
    val context = p0_2.b
    // A context holding an i1_2.a element is rejected before any flow is returned.
    if (context.get(i1_2.a) != null) {
      throw IllegalArgumentException(("Flow context cannot contain job in it. Had " + context).toString())
    }
    // The flow is only moved to the context when it is not the empty one.
    val moved = if (!context.equals(h_2.a)) gx.c_2.b(flow, context, 0, null, 6) else flow
    return n_2.f(moved, Int.MAX_VALUE)
  }
}
