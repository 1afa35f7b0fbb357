/*
 * Action reporting a delete-all click for the given execution id.
 */
package app.blueprint4

import dev.drewhamilton.poko.Poko

@Poko
internal class OnDeleteAllClicked(
  val executionId: String,
) : BlueprintAction
