/*
 * Action reporting that deletion was confirmed for the given execution id.
 */
package app.blueprint4

import dev.drewhamilton.poko.Poko

@Poko
internal class OnDeleteConfirmed(
  val executionId: String,
) : BlueprintAction
