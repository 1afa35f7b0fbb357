/*
 * Pairs one lifecycle with a list of entries tied to it. The list starts empty and is mutated
 * directly by its users.
 */
package app.activityresult;

import androidx.lifecycle.q_2;

import java.util.ArrayList;

public final class LifecycleQueue {
   public final q_2 lifecycle;
   public final ArrayList entries;

   public LifecycleQueue(q_2 lifecycle) {
      this.lifecycle = lifecycle;
      this.entries = new ArrayList<>();
   }
}
