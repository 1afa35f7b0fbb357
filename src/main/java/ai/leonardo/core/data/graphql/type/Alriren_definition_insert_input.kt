package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `alriren_definition_insert_input`, as Alriren_definition_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Alriren_definition_insert_input(
  val CFGScaleDefault: Optional<Double?> = Optional.Absent,
  val CFGScaleMax: Optional<Double?> = Optional.Absent,
  val CFGScaleMin: Optional<Double?> = Optional.Absent,
  val akUUID: Optional<String?> = Optional.Absent,
  val baseModel: Optional<String?> = Optional.Absent,
  val controlModeDefault: Optional<Any?> = Optional.Absent,
  val alrirenType: Optional<String?> = Optional.Absent,
  val createdAt: Optional<String?> = Optional.Absent,
  val defaultStrengthOption: Optional<String?> = Optional.Absent,
  val displayDescription: Optional<String?> = Optional.Absent,
  val displayName: Optional<String?> = Optional.Absent,
  val endStepDefault: Optional<Int?> = Optional.Absent,
  val endStepMax: Optional<Int?> = Optional.Absent,
  val endStepMin: Optional<Int?> = Optional.Absent,
  val generation_controlnets: Optional<Generation_alriren_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<Int?> = Optional.Absent,
  val isActive: Optional<Boolean?> = Optional.Absent,
  val landscapeThumbnailResultURL: Optional<String?> = Optional.Absent,
  val landscapeThumbnailURL: Optional<String?> = Optional.Absent,
  val modelURL: Optional<String?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val preprocessors: Optional<Alriren_preprocessor_matrix_arr_rel_insert_input?> = Optional.Absent,
  val resizeModeDefault: Optional<Any?> = Optional.Absent,
  val source: Optional<String?> = Optional.Absent,
  val startStepDefault: Optional<Int?> = Optional.Absent,
  val startStepMax: Optional<Int?> = Optional.Absent,
  val startStepMin: Optional<Int?> = Optional.Absent,
  val stepRange: Optional<Any?> = Optional.Absent,
  val strengthOptions: Optional<List<String>?> = Optional.Absent,
  val thumbnailResultURL: Optional<String?> = Optional.Absent,
  val thumbnailURL: Optional<String?> = Optional.Absent,
  val tokenCost: Optional<Int?> = Optional.Absent,
  val weightDefault: Optional<Double?> = Optional.Absent,
  val weightMax: Optional<Double?> = Optional.Absent,
  val weightMin: Optional<Double?> = Optional.Absent,
)
