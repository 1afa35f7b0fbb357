/*
 * Action reporting that the blueprint execution with the given id was shown.
 */
package app.blueprint4

import dev.drewhamilton.poko.Poko

@Poko
internal class OnBlueprintExecutionShown(
  val executionId: String,
) : BlueprintAction
