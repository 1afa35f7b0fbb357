package ai.leonardo.core.data.graphql.type

import em.Optional

/**
 * Callers must set initImageType and preprocessorId; every other field defaults to
 * Optional.Absent.
 */
data class AlrirenInput(
  val influence: Optional<Any?> = Optional.Absent,
  val initImageId: Optional<Any?> = Optional.Absent,
  val initImageType: InitImageType,
  val preprocessorId: Int,
  val reposeInitImageAkUUID: Optional<Any?> = Optional.Absent,
  val strengthType: Optional<Any?> = Optional.Absent,
  val weight: Optional<Any?> = Optional.Absent,
)
