/*
 * Event telling the view model a pick finished for an entry point.
 */
package app.imagepicker3

import app.fenvelia.EntryPoint

public data class OnPickCompleted(
  public val entryPoint: EntryPoint,
) : ImageEvent
