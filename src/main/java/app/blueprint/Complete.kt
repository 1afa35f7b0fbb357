/*
 * An ExecutionState variant that carries one execution group as its payload.
 */
package app.blueprint

data class Complete(
  val execution: BlueprintExecutionGroup,
) : ExecutionState
