/*
 * A DependencyViolation whose guidance and violatingType both return the same Guidance instance.
 */
package app.guidance2

data class Missing(
  override val violatingType: Guidance
) : DependencyViolation() {
  override val guidance: Guidance = violatingType
}
