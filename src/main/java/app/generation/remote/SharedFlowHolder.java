/*
 * Creates a mutable flow via fx.n_2.b(0, 6, null) and keeps a read-only view of it for consumers.
 */
package app.generation.remote;

import fx.f1_2;
import fx.z0_2;

public final class SharedFlowHolder {
  public final f1_2 mutableFlow;

  public final z0_2 readOnlyFlow;

  public SharedFlowHolder() {
    this.mutableFlow = fx.n_2.b(0, 6, null);
    this.readOnlyFlow = new z0_2(mutableFlow);
  }
}
