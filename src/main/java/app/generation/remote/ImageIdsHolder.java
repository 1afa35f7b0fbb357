/*
 * Keeps a value in stateFlow, starting from vv.w_2.a, and lets readers see it through
 * readOnlyFlow. addImageIds derives a new value from the current one and the given ids, and
 * repeats until flow.i accepts it.
 */
package app.generation.remote;

import fx.a1_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Set;

public final class ImageIdsHolder {
  public final q1_2 stateFlow;

  public final a1_2 readOnlyFlow;

  public ImageIdsHolder() {
    this.stateFlow = fx.n_2.c(vv.w_2.a);
    this.readOnlyFlow = new a1_2(stateFlow);
  }

  public final void addImageIds(List<String> imageIds) {
    q1_2 flow = stateFlow;
    Object expected;
    Object updated;
    // Retry until the merged set replaces the value that was read.
    do {
      expected = flow.getValue();
      updated = vv.g0.K((Set)expected, imageIds);
    } while (!flow.i(expected, updated));

  }
}
