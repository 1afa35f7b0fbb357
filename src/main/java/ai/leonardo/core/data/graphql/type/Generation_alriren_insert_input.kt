package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generation_alriren_insert_input`, as Generation_alriren_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generation_alriren_insert_input(
  val CFGScaleApplied: Optional<Double?> = Optional.Absent,
  val allowPreview: Optional<Boolean?> = Optional.Absent,
  val canvaAssetId: Optional<String?> = Optional.Absent,
  val controlMode: Optional<Any?> = Optional.Absent,
  val alrirenId: Optional<Int?> = Optional.Absent,
  val alrirenOrder: Optional<Int?> = Optional.Absent,
  val alrirenPreprocessorMatrixId: Optional<Int?> = Optional.Absent,
  val alrirenType: Optional<String?> = Optional.Absent,
  val alriren_definition: Optional<Alriren_definition_obj_rel_insert_input?> = Optional.Absent,
  val alriren_preprocessor_matrix: Optional<Alriren_preprocessor_matrix_obj_rel_insert_input?> = Optional.Absent,
  val createdAt: Optional<String?> = Optional.Absent,
  val endControlStep: Optional<Int?> = Optional.Absent,
  val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Optional.Absent,
  val generation: Optional<Generations_obj_rel_insert_input?> = Optional.Absent,
  val generationId: Optional<String?> = Optional.Absent,
  val id: Optional<Double?> = Optional.Absent,
  val imageGuidanceStrengthType: Optional<String?> = Optional.Absent,
  val influence: Optional<Double?> = Optional.Absent,
  val initGeneratedImageId: Optional<String?> = Optional.Absent,
  val initImageId: Optional<String?> = Optional.Absent,
  val init_image: Optional<Init_images_obj_rel_insert_input?> = Optional.Absent,
  val loopBack: Optional<Boolean?> = Optional.Absent,
  val lowVRAM: Optional<Boolean?> = Optional.Absent,
  val pixelPerfect: Optional<Boolean?> = Optional.Absent,
  val preprocessorsUsed: Optional<String?> = Optional.Absent,
  val reposeInitImageId: Optional<Double?> = Optional.Absent,
  val repose_init_image: Optional<Repose_init_images_obj_rel_insert_input?> = Optional.Absent,
  val resizeMode: Optional<Any?> = Optional.Absent,
  val startControlStep: Optional<Int?> = Optional.Absent,
  val uploadedMediaId: Optional<String?> = Optional.Absent,
  val uploaded_media: Optional<Uploaded_media_obj_rel_insert_input?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
  val weightApplied: Optional<Double?> = Optional.Absent,
)
