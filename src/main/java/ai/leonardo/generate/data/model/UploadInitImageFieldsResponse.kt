/*
 * Holds the upload form fields a service returns as JSON and turns them back into a name-to-value
 * map. Both directions use the same wire names.
 */
package ai.leonardo.generate.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is a non-null String with no default, so decoding fails if any of the ten keys is
 * missing or null.
 */
@Serializable
data class UploadInitImageFieldsResponse(
    @SerialName(Names.CONTENT_TYPE) val contentType: String,
    @SerialName(Names.BUCKET) val bucket: String,
    @SerialName(Names.X_AMZ_ALGORITHM) val xAmzAlgorithm: String,
    @SerialName(Names.X_AMZ_CREDENTIAL) val xAmzCredential: String,
    @SerialName(Names.X_AMZ_DATE) val xAmzDate: String,
    @SerialName(Names.X_AMZ_SECURITY_TOKEN) val xAmzSecurityToken: String,
    @SerialName(Names.KEY) val key: String,
    @SerialName(Names.POLICY) val policy: String,
    @SerialName(Names.X_AMZ_SIGNATURE) val xAmzSignature: String,
    @SerialName(Names.X_AMZ_UPLOAD_TYPE) val xAmzUploadType: String
) {
    /**
     * The serial names and asMap share these constants, so renaming one changes both the JSON key
     * that is read and the map key that is produced.
     */
    object Names {
        const val CONTENT_TYPE = "Content-Type"
        const val BUCKET = "bucket"
        const val X_AMZ_ALGORITHM = "X-Amz-Algorithm"
        const val X_AMZ_CREDENTIAL = "X-Amz-Credential"
        const val X_AMZ_DATE = "X-Amz-Date"
        const val X_AMZ_SECURITY_TOKEN = "X-Amz-Security-Token"
        const val KEY = "key"
        const val POLICY = "Policy"
        const val X_AMZ_SIGNATURE = "X-Amz-Signature"
        const val X_AMZ_UPLOAD_TYPE = "x-amz-meta-upload_type"
    }

    /**
     * Returns the ten fields keyed by their exact wire names, and mapOf keeps this insertion order
     * when iterated.
     */
    fun asMap() = mapOf(
        Names.CONTENT_TYPE to contentType,
        Names.BUCKET to bucket,
        Names.X_AMZ_ALGORITHM to xAmzAlgorithm,
        Names.X_AMZ_CREDENTIAL to xAmzCredential,
        Names.X_AMZ_DATE to xAmzDate,
        Names.X_AMZ_SECURITY_TOKEN to xAmzSecurityToken,
        Names.KEY to key,
        Names.POLICY to policy,
        Names.X_AMZ_SIGNATURE to xAmzSignature,
        Names.X_AMZ_UPLOAD_TYPE to xAmzUploadType
    )
}
