package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generation_alriren_bool_exp`, as Generation_alriren_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generation_alriren_bool_exp(
  val CFGScaleApplied: Optional<Float8_comparison_exp?> = Optional.Absent,
  val _and: Optional<List<Generation_alriren_bool_exp>?> = Optional.Absent,
  val _not: Optional<Generation_alriren_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Generation_alriren_bool_exp>?> = Optional.Absent,
  val allowPreview: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val canvaAssetId: Optional<String_comparison_exp?> = Optional.Absent,
  val controlMode: Optional<ALRIREN_CONTROLMODE_TYPE_comparison_exp?> = Optional.Absent,
  val alrirenId: Optional<Int_comparison_exp?> = Optional.Absent,
  val alrirenOrder: Optional<Int_comparison_exp?> = Optional.Absent,
  val alrirenPreprocessorMatrixId: Optional<Int_comparison_exp?> = Optional.Absent,
  val alrirenType: Optional<ALRIREN_TYPE_comparison_exp?> = Optional.Absent,
  val alriren_definition: Optional<Alriren_definition_bool_exp?> = Optional.Absent,
  val alriren_preprocessor_matrix: Optional<Alriren_preprocessor_matrix_bool_exp?> = Optional.Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val endControlStep: Optional<Int_comparison_exp?> = Optional.Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Optional.Absent,
  val generation: Optional<Generations_bool_exp?> = Optional.Absent,
  val generationId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val imageGuidanceStrengthType: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp?> = Optional.Absent,
  val influence: Optional<Float8_comparison_exp?> = Optional.Absent,
  val initGeneratedImageId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val initImageId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val init_image: Optional<Init_images_bool_exp?> = Optional.Absent,
  val loopBack: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val lowVRAM: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val pixelPerfect: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val preprocessorsUsed: Optional<String_comparison_exp?> = Optional.Absent,
  val reposeInitImageId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val repose_init_image: Optional<Repose_init_images_bool_exp?> = Optional.Absent,
  val resizeMode: Optional<ALRIREN_RESIZEMODE_TYPE_comparison_exp?> = Optional.Absent,
  val startControlStep: Optional<Int_comparison_exp?> = Optional.Absent,
  val uploadedMediaId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val uploaded_media: Optional<Uploaded_media_bool_exp?> = Optional.Absent,
  val url: Optional<String_comparison_exp?> = Optional.Absent,
  val weightApplied: Optional<Float8_comparison_exp?> = Optional.Absent,
)
