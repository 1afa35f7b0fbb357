/*
 * Carries the arguments of one GraphQL input object; only initImageType and preprocessorId are
 * required.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Fields left as Optional.Absent are omitted from the request, while Optional.Present(null) sends
 * an explicit null.
 */
data class AlrirenInput(
  val influence: Optional<Double?> = Optional.Absent,
  val initImageId: Optional<String?> = Optional.Absent,
  val initImageType: InitImageType,
  val preprocessorId: Int,
  val reposeInitImageAkUUID: Optional<String?> = Optional.Absent,
  val strengthType: Optional<StrengthType?> = Optional.Absent,
  val weight: Optional<Double?> = Optional.Absent,
)
