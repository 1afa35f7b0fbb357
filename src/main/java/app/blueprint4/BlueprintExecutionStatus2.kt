/*
 * Pairs an execution id with its status value.
 */
package app.blueprint4

import app.generation5.LazyLabelItem

data class BlueprintExecutionStatus(val executionId: String, val status: LazyLabelItem, )
