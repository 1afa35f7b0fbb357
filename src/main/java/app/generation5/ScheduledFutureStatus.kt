package app.generation5

import kotlinx.parcelize.Parcelize

/** Future scheduler option, named by [futureScheduler]. */
@Parcelize
data class ScheduledFutureStatus(
  val futureScheduler: String?,
) : SharedSpec() {
  /**
   * Prints Future(futureScheduler=null) when no scheduler is given.
   */
  override fun toString(): String = "Future(futureScheduler=$futureScheduler)"
}
