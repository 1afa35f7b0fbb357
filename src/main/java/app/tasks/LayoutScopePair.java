/*
 * Immutable holder pairing a SessionSettings value with a Job, both fixed at construction.
 */
package app.tasks;

import kotlinx.coroutines.Job;
import app.settings.SessionSettings;

public final class LayoutScopePair {
   public final SessionSettings layout;
   public final Job job;

   public LayoutScopePair(SessionSettings layout, Job job) {
      this.layout = layout;
      this.job = job;
   }
}
