/*
 * Pairs an execution id with its status, with value equality written by hand in the way a data
 * class would generate it.
 */
package app.blueprint

import app.generation3.ParcelableSubject

class BlueprintExecutionStatus(
  val executionId: String,
  val status: ParcelableSubject,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlueprintExecutionStatus) return false

    if (executionId != other.executionId) return false
    if (status != other.status) return false

    return true
  }

  /**
   * Hashes the same two fields that equals compares, so equal objects always produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = executionId.hashCode()
    result = 31 * result + status.hashCode()
    return result
  }

  override fun toString(): String {
    return "BlueprintExecutionStatus(executionId=$executionId, status=$status)"
  }
}
