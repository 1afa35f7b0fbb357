/*
 * Holds the values for inserting one row into the "api_keys" table through a GraphQL mutation,
 * with nested relation inputs for linked rows such as generations, custom models and the owning
 * user. Every field defaults to Apollo's Absent, so a caller sets only the columns it wants sent
 * and the rest are left out of the input. The class overrides toString, equals and hashCode by
 * hand, and equals and hashCode walk the same eighteen fields in the same order.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Input type for inserting data into table "api_keys"
 */
data class Api_keys_insert_input(
  val createdAt: Optional<String?> = Absent,
  val custom_models: Optional<Custom_models_arr_rel_insert_input?> = Absent,
  val deletedAt: Optional<String?> = Absent,
  val generated_image_variation_generics: Optional<Generated_image_variation_generic_arr_rel_insert_input?> = Absent,
  val generations: Optional<Generations_arr_rel_insert_input?> = Absent,
  val gpt_prompts: Optional<Gpt_prompts_arr_rel_insert_input?> = Absent,
  val id: Optional<String?> = Absent,
  val isDeleted: Optional<Boolean?> = Absent,
  val key: Optional<String?> = Absent,
  val lastUsed: Optional<String?> = Absent,
  val model_asset_texture_generations: Optional<Model_asset_texture_generations_arr_rel_insert_input?> = Absent,
  val name: Optional<String?> = Absent,
  val serviceType: Optional<Any?> = Absent,
  val type: Optional<Any?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
  val webhookCallbackApiKey: Optional<String?> =
      Absent,
  val webhookCallbackUrl: Optional<String?> = Absent,
) {
  /**
   * Returns a string listing every field of the input type.
   */
  override fun toString(): String = "Api_keys_insert_input(" +
      "createdAt=$createdAt, " +
      "custom_models=$custom_models, " +
      "deletedAt=$deletedAt, " +
      "generated_image_variation_generics=$generated_image_variation_generics, " +
      "generations=$generations, " +
      "gpt_prompts=$gpt_prompts, " +
      "id=$id, " +
      "isDeleted=$isDeleted, " +
      "key=$key, " +
      "lastUsed=$lastUsed, " +
      "model_asset_texture_generations=$model_asset_texture_generations, " +
      "name=$name, " +
      "serviceType=$serviceType, " +
      "type=$type, " +
      "user=$user, " +
      "userId=$userId, " +
      "webhookCallbackApiKey=$webhookCallbackApiKey, " +
      "webhookCallbackUrl=$webhookCallbackUrl" +
      ")"

  /**
   * Checks if the input type is equal to another object determined by comparison of every field in the types.
   */
  override fun equals(other: Any?): Boolean {
    // The identity check returns true at once, so comparing an instance with itself skips all the
    // field checks.
    if (this === other) return true
    // The type check also smart-casts other so its fields can be read below, and a null or foreign
    // object yields false.
    if (other !is Api_keys_insert_input) return false
    // The Optional wrappers are compared, not only their contents, so a field left Absent is not
    // equal to one explicitly set to Present(null).
    if (this.createdAt != other.createdAt) return false
    if (this.custom_models != other.custom_models) return false
    if (this.deletedAt != other.deletedAt) return false
    if (this.generated_image_variation_generics != other.generated_image_variation_generics) return false
    if (this.generations != other.generations) return false
    if (this.gpt_prompts != other.gpt_prompts) return false
    if (this.id != other.id) return false
    if (this.isDeleted != other.isDeleted) return false
    if (this.key != other.key) return false
    if (this.lastUsed != other.lastUsed) return false
    if (this.model_asset_texture_generations != other.model_asset_texture_generations) return false
    if (this.name != other.name) return false
    // serviceType and type are typed Any?, so their equality depends on the wrapped value's own
    // equals.
    if (this.serviceType != other.serviceType) return false
    if (this.type != other.type) return false
    if (this.user != other.user) return false
    if (this.userId != other.userId) return false
    if (this.webhookCallbackApiKey != other.webhookCallbackApiKey) return false
    if (this.webhookCallbackUrl != other.webhookCallbackUrl) return false
    // This is reached only when all eighteen fields matched.
    return true
  }

  /**
   * Calculates a hash value for this input type based on all of its fields.
   */
  override fun hashCode(): Int {
    // The hash is seeded with the first field's hash, and each step below multiplies by 31 and
    // adds the next field. For example, hashes 5 and 7 for the first two fields give 31*5+7=162.
    var _h = createdAt.hashCode()
    _h = 31 * _h + custom_models.hashCode()
    _h = 31 * _h + deletedAt.hashCode()
    _h = 31 * _h + generated_image_variation_generics.hashCode()
    _h = 31 * _h + generations.hashCode()
    _h = 31 * _h + gpt_prompts.hashCode()
    _h = 31 * _h + id.hashCode()
    _h = 31 * _h + isDeleted.hashCode()
    _h = 31 * _h + key.hashCode()
    _h = 31 * _h + lastUsed.hashCode()
    _h = 31 * _h + model_asset_texture_generations.hashCode()
    _h = 31 * _h + name.hashCode()
    _h = 31 * _h + serviceType.hashCode()
    _h = 31 * _h + type.hashCode()
    _h = 31 * _h + user.hashCode()
    _h = 31 * _h + userId.hashCode()
    _h = 31 * _h + webhookCallbackApiKey.hashCode()
    _h = 31 * _h + webhookCallbackUrl.hashCode()
    // Int overflow during the loop wraps silently. The result stays consistent with equals because
    // both use the same fields.
    return _h
  }
}
