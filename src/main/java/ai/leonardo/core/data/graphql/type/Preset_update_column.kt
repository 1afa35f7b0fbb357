/*
 * Enumerates the preset columns a GraphQL upsert may overwrite, pairing each constant with the
 * schema's exact column string. The companion's type repeats those strings without UNKNOWN__, and
 * safeValueOf turns a server string back into a constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Preset_update_column(val rawValue: String) {
  akUUID("akUUID"),
  badges("badges"),
  brandMappingImgURL("brandMappingImgURL"),
  createdAt("createdAt"),
  creatorUserId("creatorUserId"),
  description("description"),
  id("id"),
  isFeatured("isFeatured"),
  isPremium("isPremium"),
  isPublic("isPublic"),
  modelId("modelId"),
  /**
   * The constant has a trailing underscore but its rawValue is the plain schema name, so send
   * rawValue to the server, not the enum name.
   */
  name_("name"),
  ownerType("ownerType"),
  payload("payload"),
  presetType("presetType"),
  sortOrder("sortOrder"),
  teamId("teamId"),
  thumbnailURL("thumbnailURL"),
  /** Constant for unknown enum values */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2 = q_2(
      "preset_update_column",
      listOf(
        "akUUID",
        "badges",
        "brandMappingImgURL",
        "createdAt",
        "creatorUserId",
        "description",
        "id",
        "isFeatured",
        "isPremium",
        "isPublic",
        "modelId",
        "name",
        "ownerType",
        "payload",
        "presetType",
        "sortOrder",
        "teamId",
        "thumbnailURL",
      ),
    )

    /** All values except UNKNOWN__ */
    val knownEntries: List<Preset_update_column>
      get() = listOf(
        akUUID,
        badges,
        brandMappingImgURL,
        createdAt,
        creatorUserId,
        description,
        id,
        isFeatured,
        isPremium,
        isPublic,
        modelId,
        name_,
        ownerType,
        payload,
        presetType,
        sortOrder,
        teamId,
        thumbnailURL,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Preset_update_column> = knownEntries.toTypedArray()

    /**
     * Scans every entry by rawValue, so "name" yields name_, while an unlisted or differently
     * cased string such as "Name" falls back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Preset_update_column = Preset_update_column.entries.firstOrNull { it.rawValue == rawValue } ?: Preset_update_column.UNKNOWN__
  }
}
