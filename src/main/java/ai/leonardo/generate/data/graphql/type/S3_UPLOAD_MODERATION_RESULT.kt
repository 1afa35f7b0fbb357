/*
 * The companion holds one CustomType, built once, under type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class S3_UPLOAD_MODERATION_RESULT {
  companion object {
    val type: CustomType = CustomType()
  }
}
