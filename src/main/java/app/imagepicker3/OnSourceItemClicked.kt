/*
 * Event carrying the clicked source and the entry point it came from.
 */
package app.imagepicker3

import app.fenvelia.EntryPoint

public data class OnSourceItemClicked(
  public val item: ImageSource,
  public val entryPoint: EntryPoint,
) : ImageEvent
