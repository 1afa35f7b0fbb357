/*
 * Bundles several unrelated handlers behind one class whose integer kind picks the branch taken in
 * deserialize and build. deserialize turns an HTTP call and its payload into either a
 * role-credentials response or a token response. On a non-success status it instead parses the
 * restJson1 error, builds the matching modeled exception, attaches response metadata and throws.
 * resolveEndpoint derives a Cognito Identity endpoint from either a custom endpoint or a region's
 * partition, together with the FIPS and dual-stack flags. The remaining members are a wall clock,
 * no-op context-map hooks, a rethrowing failure handler, a suspending retry loop, and companion
 * helpers for path joining, power-of-two rounding, preset lookup, line paths and JSON string
 * quoting.
 */
package app.dispatch5

import android.graphics.Path
import body.BufferedBodies
import builders.DescriptorBuilder
import calls.HttpCall
import cognito.CognitoIdentityEndpointParameters
import config.ClientConfig
import context.ContextAdapter
import descriptors.StructDescriptors
import endpointattrs.EndpointAttributeKeys
import endpoints.Endpoint
import endpoints.EndpointProvider
import endpoints.EndpointProviderException
import errorfields.ErrorFieldsBuilder
import errorinfo.ErrorInfoBuilder
import errorpairs.ErrorPairBuilder
import errors.attachErrorMetadata
import errortypes.ErrorMetadataKeys
import errortypes.ServiceErrorInfo
import escaping.JsonEscapes
import execution.ExecutionContext
import factories.mutableAttributes
import factory.OptionsFactory
import failure.FailureException
import failure.FailureHandler
import holders.ValueHolder
import http.HttpHandler
import http.isSuccess
import http.partitionFor
import java.util.Locale
import json.JsonDeserializer
import json.JsonName
import kotlin.random.Random
import kotlinx.coroutines.delay
import app.logging.LogContext
import operation.OperationHandler
import options.Options
import options.OptionsBuilder
import options.OptionsSpec
import options.PlainOptions
import options.PlainOptionsBuilder
import partitiondata.DefaultPartitions
import presets.CustomLevel
import presets.CustomQuality
import presets.CustomSize
import presets.HighLevel
import presets.HighQuality
import presets.LargeSize
import presets.LevelOption
import presets.LowLevel
import presets.LowQuality
import presets.MediumLevel
import presets.MediumQuality
import presets.MediumSize
import presets.QualityOption
import presets.SizeOption
import presets.SmallSize
import reasons.ReasonErrorBuilder
import requestoptions.RequestConfig
import requestoptions.RequestConfigBuilder
import requestoptions.RequestConfigSpec
import restjson.RestJsonErrorParser
import serde.FieldDescriptor
import serde.FieldKind
import sink.TextSink
import specs.PresetSpec
import sso.GetRoleCredentialsResponse
import sso.ResourceNotFoundException
import sso.RoleCredentials
import sso.RoleCredentialsBuilder
import sso.SsoException
import sso.TooManyRequestsException
import sso.UnauthorizedException
import ssooidc.AccessDeniedException
import ssooidc.AuthorizationPendingException
import ssooidc.CreateTokenResponse
import ssooidc.ExpiredTokenException
import ssooidc.InternalServerException
import ssooidc.InvalidClientException
import ssooidc.InvalidGrantException
import ssooidc.InvalidScopeException
import ssooidc.KmsAccessDeniedReason
import ssooidc.KmsDisabledReason
import ssooidc.KmsInvalidKeyUsageReason
import ssooidc.KmsInvalidStateReason
import ssooidc.KmsNotFoundReason
import ssooidc.SlowDownException
import ssooidc.SsoOidcException
import ssooidc.UnauthorizedClientException
import ssooidc.UnknownAccessDeniedReason
import ssooidc.UnknownInvalidRequestReason
import ssooidc.UnsupportedGrantTypeException
import time.units.Clock
import time.Timestamp
import time.timestampOf
import timing.TimeSource
import url.PathSegmentEncoder
import url.Url
import sso.InvalidRequestException as SsoInvalidRequestException
import ssooidc.InvalidRequestException as OidcInvalidRequestException

/**
 * Multi-purpose implementation; [kind] selects which behaviour the shared members take.
 */
class ResponseDispatcher(@JvmField val kind: Int) : OperationHandler, ContextAdapter, Clock, HttpHandler, OptionsFactory,
    LogContext, FailureHandler, EndpointProvider<CognitoIdentityEndpointParameters>, TimeSource {

    /**
     * Fixes kind at 5 and never reads config. With kind 5, deserialize takes the token branch and
     * build takes its default branch.
     */
    constructor(config: ClientConfig) : this(5)

    /**
     * Fixes kind at 9. Like 5, this matches neither 13 in deserialize nor 14 or 16 in build, so
     * both methods take their default branches.
     */
    constructor() : this(9)

    /**
     * Deserializes a response: kind 13 reads role credentials, any other kind reads a token response.
     * Non-success responses are turned into the matching modeled exception and thrown.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Any {
        // Only 13 selects the role-credentials reader. Every other kind, including the 5 and 9 set
        // by the secondary constructors, reads a token response instead.
        when (kind) {
            13 -> {
                val response = call.response
                // Any status that isSuccess rejects ends this branch with a thrown exception, so
                // only successful responses reach the credentials reader further down.
                if (!isSuccess(response.status)) {
                    // Pairs the payload bytes with the response, so the metadata attached to
                    // whichever exception is thrown is built from a response that carries the
                    // body.
                    val bufferedResponse = BufferedBodies.withBody(response, payload)
                    // errorCall is used only when parsing the error body fails. The modeled
                    // exceptions below receive bufferedResponse directly.
                    val errorCall = HttpCall.withResponse(call, bufferedResponse)
                    val details = try {
                        // Extracts the error code and message from the headers and payload. The
                        // payload may be null here and is passed through as it is.
                        RestJsonErrorParser.parse(response.headers, payload)
                    } catch (e: Exception) {
                        // If the error body can't be parsed, the parser's exception becomes the
                        // cause of a generic SsoException. Null details are attached because no
                        // code or message is available.
                        val error = SsoException("Failed to parse response as 'restJson1' error", e)
                        attachErrorMetadata(error, errorCall.response, null)
                        throw error
                    }
                    // Four error codes get modeled exceptions. Any other code falls out of this
                    // when to the generic SsoException thrown after it.
                    when (details.code) {
                        "UnauthorizedException" -> {
                            // message stays null when the payload is null or has no message
                            // member, and the exception is thrown either way.
                            var message: String? = null
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                // Builds a one-member descriptor, so only the JSON key message is
                                // read and every other member of the error object is skipped.
                                val messageField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("message")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOf(messageField), deserializer)
                                // nextFieldIndex returns null at the end of the object, which ends
                                // the loop. Members the descriptor doesn't declare are passed over
                                // with skipValue, so reading continues past them.
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == messageField.index -> message = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            val error = UnauthorizedException(message)
                            // The four modeled errors are tagged as client errors. The generic
                            // SsoException thrown for unknown codes gets no error type.
                            error.errorMetadata.attributes.set(ErrorMetadataKeys.ERROR_TYPE, ServiceErrorInfo.ErrorType.Client)
                            // Attaches the buffered response and the parsed code and message to
                            // the exception's metadata before it propagates.
                            attachErrorMetadata(error, bufferedResponse, details)
                            throw error
                        }
                        "InvalidRequestException" -> {
                            // Same message-only read as UnauthorizedException. Only the exception
                            // class differs.
                            var message: String? = null
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val messageField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("message")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOf(messageField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == messageField.index -> message = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            // This is the sso InvalidRequestException, imported under an alias
                            // because the ssooidc package has a class of the same name.
                            val error = SsoInvalidRequestException(message)
                            error.errorMetadata.attributes.set(ErrorMetadataKeys.ERROR_TYPE, ServiceErrorInfo.ErrorType.Client)
                            attachErrorMetadata(error, bufferedResponse, details)
                            throw error
                        }
                        "TooManyRequestsException" -> {
                            // Same message-only read as the cases above, yielding the sso
                            // TooManyRequestsException.
                            var message: String? = null
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val messageField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("message")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOf(messageField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == messageField.index -> message = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            val error = TooManyRequestsException(message)
                            error.errorMetadata.attributes.set(ErrorMetadataKeys.ERROR_TYPE, ServiceErrorInfo.ErrorType.Client)
                            attachErrorMetadata(error, bufferedResponse, details)
                            throw error
                        }
                        "ResourceNotFoundException" -> {
                            // Same message-only read, yielding ResourceNotFoundException.
                            var message: String? = null
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val messageField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("message")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOf(messageField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == messageField.index -> message = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            val error = ResourceNotFoundException(message)
                            error.errorMetadata.attributes.set(ErrorMetadataKeys.ERROR_TYPE, ServiceErrorInfo.ErrorType.Client)
                            attachErrorMetadata(error, bufferedResponse, details)
                            throw error
                        }
                    }
                    // Reached only for codes not matched above. The parsed message is kept, but
                    // unlike the modeled cases no client error type is set.
                    val error = SsoException(details.message)
                    attachErrorMetadata(error, bufferedResponse, details)
                    throw error
                }
                // The holder's value is assigned only once a roleCredentials object has been read
                // to its end. A null payload, or one without that member, still yields a response.
                val builder = ValueHolder(20, false)
                if (payload != null) {
                    val deserializer = JsonDeserializer(payload)
                    // The outer object declares only roleCredentials. Any other top-level member
                    // is skipped.
                    val roleCredentialsField = FieldDescriptor(FieldKind.STRUCT, setOf(JsonName("roleCredentials")), 0)
                    val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOf(roleCredentialsField), deserializer)
                    while (true) {
                        val index = fields.nextFieldIndex()
                        when {
                            index == roleCredentialsField.index -> {
                                // The nested object is read through the same deserializer, so its
                                // members are consumed in place before the outer loop asks for the
                                // next top-level member.
                                val credentials = RoleCredentialsBuilder()
                                val accessKeyIdField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("accessKeyId")), 0)
                                // expiration is read as a long number. accessKeyId,
                                // secretAccessKey and sessionToken are read as strings.
                                val expirationField = FieldDescriptor(FieldKind.LONG, setOf(JsonName("expiration")), 0)
                                val secretAccessKeyField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("secretAccessKey")), 0)
                                val sessionTokenField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("sessionToken")), 0)
                                val descriptor = DescriptorBuilder(12, false)
                                descriptor.addField(accessKeyIdField)
                                descriptor.addField(expirationField)
                                descriptor.addField(secretAccessKeyField)
                                descriptor.addField(sessionTokenField)
                                val credentialFields = StructDescriptors.deserializeStruct(descriptor, deserializer)
                                while (true) {
                                    // A null index marks the end of the nested object. At that
                                    // point the accumulated builder is turned into RoleCredentials
                                    // and stored, and the inner loop exits back to the outer one.
                                    val fieldIndex = credentialFields.nextFieldIndex()
                                    when {
                                        fieldIndex == accessKeyIdField.index -> credentials.accessKeyId = credentialFields.readString()
                                        fieldIndex == expirationField.index -> credentials.expiration = credentialFields.readLong()
                                        fieldIndex == secretAccessKeyField.index -> credentials.secretAccessKey = credentialFields.readString()
                                        fieldIndex == sessionTokenField.index -> credentials.sessionToken = credentialFields.readString()
                                        fieldIndex != null -> credentialFields.skipValue()
                                        else -> {
                                            // Reached only at the nested object's end. Members
                                            // missing from it stay at whatever the builder starts
                                            // with.
                                            builder.value = RoleCredentials(credentials)
                                            break
                                        }
                                    }
                                }
                            }
                            // Unrecognized top-level members are skipped whole, including any
                            // nested objects inside them.
                            index != null -> fields.skipValue()
                            else -> break
                        }
                    }
                }
                // Built even when the payload was null, in which case the holder's value was never
                // assigned.
                return GetRoleCredentialsResponse(builder)
            }
            else -> {
                // Error handling in the token branch mirrors the role-credentials branch. Here,
                // though, failures are wrapped in SsoOidcException, and the error bodies carry
                // error and error_description members instead of message.
                val response = call.response
                if (!isSuccess(response.status)) {
                    val bufferedResponse = BufferedBodies.withBody(response, payload)
                    val errorCall = HttpCall.withResponse(call, bufferedResponse)
                    val details = try {
                        RestJsonErrorParser.parse(response.headers, payload)
                    } catch (e: Exception) {
                        // A body that can't be parsed becomes the cause of a generic
                        // SsoOidcException with null details.
                        val error = SsoOidcException("Failed to parse response as 'restJson1' error", e)
                        attachErrorMetadata(error, errorCall.response, null)
                        throw error
                    }
                    // Each known code produces its exception as the value of this when, so
                    // metadata is attached and the exception thrown in one place below. Unknown
                    // codes become a plain SsoOidcException carrying the parsed message.
                    val error: SsoOidcException = when (details.code) {
                        "AuthorizationPendingException" -> {
                            // Every modeled OIDC error reads error and error_description. Only the
                            // builder type and the exception class differ from code to code.
                            val builder = ErrorFieldsBuilder(4)
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                // descriptorOfPair builds a two-member descriptor. Members other
                                // than these two are skipped by the loop.
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            AuthorizationPendingException(builder)
                        }
                        "InvalidClientException" -> {
                            // Same two-member read as AuthorizationPendingException, yielding
                            // InvalidClientException.
                            val builder = ErrorFieldsBuilder(5)
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            InvalidClientException(builder)
                        }
                        "ExpiredTokenException" -> {
                            // ExpiredTokenException uses ErrorPairBuilder rather than
                            // ErrorFieldsBuilder, but reads the same two members.
                            val builder = ErrorPairBuilder()
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            ExpiredTokenException(builder)
                        }
                        "SlowDownException" -> {
                            // Same two-member read, yielding SlowDownException.
                            val builder = ErrorFieldsBuilder(6)
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            SlowDownException(builder)
                        }
                        "AccessDeniedException" -> {
                            // AccessDeniedException also reads a reason member. That is why it
                            // builds a three-member descriptor by hand instead of calling
                            // descriptorOfPair.
                            val builder = ReasonErrorBuilder(12, false)
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                // reason is declared with the enum kind, but it is read as a
                                // string and then mapped to a reason object.
                                val reasonField = FieldDescriptor(FieldKind.ENUM, setOf(JsonName("reason")), 0)
                                val descriptor = DescriptorBuilder(12, false)
                                descriptor.addField(errorField)
                                descriptor.addField(descriptionField)
                                descriptor.addField(reasonField)
                                val fields = StructDescriptors.deserializeStruct(descriptor, deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index == reasonField.index -> {
                                            val value = fields.readString()
                                            // Exactly one value maps to KmsAccessDeniedReason. The
                                            // comparison is case-sensitive, and any other string
                                            // is kept verbatim in UnknownAccessDeniedReason.
                                            builder.reason = if (value == "KMS_AccessDeniedException") KmsAccessDeniedReason
                                            else UnknownAccessDeniedReason(value)
                                        }
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            AccessDeniedException(builder)
                        }
                        "UnauthorizedClientException" -> {
                            // Same two-member read, yielding UnauthorizedClientException.
                            val builder = ErrorPairBuilder()
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            UnauthorizedClientException(builder)
                        }
                        "InternalServerException" -> {
                            // InternalServerException, InvalidScopeException and
                            // UnsupportedGrantTypeException each build through ErrorInfoBuilder
                            // from the same two members.
                            val builder = ErrorInfoBuilder()
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            InternalServerException(builder)
                        }
                        "InvalidScopeException" -> {
                            val builder = ErrorInfoBuilder()
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            InvalidScopeException(builder)
                        }
                        "InvalidRequestException" -> {
                            // Like AccessDeniedException, this case reads a reason member, but
                            // maps it across four KMS values instead of one.
                            val builder = ReasonErrorBuilder(13, false)
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val reasonField = FieldDescriptor(FieldKind.ENUM, setOf(JsonName("reason")), 0)
                                val descriptor = DescriptorBuilder(12, false)
                                descriptor.addField(errorField)
                                descriptor.addField(descriptionField)
                                descriptor.addField(reasonField)
                                val fields = StructDescriptors.deserializeStruct(descriptor, deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index == reasonField.index -> {
                                            val value = fields.readString()
                                            // Example: the reason KMS_DisabledException gives
                                            // KmsDisabledReason, while an unlisted value such as
                                            // KMS_Other is wrapped with its text in
                                            // UnknownInvalidRequestReason.
                                            builder.reason = when (value) {
                                                "KMS_NotFoundException" -> KmsNotFoundReason
                                                "KMS_InvalidKeyUsageException" -> KmsInvalidKeyUsageReason
                                                "KMS_DisabledException" -> KmsDisabledReason
                                                "KMS_InvalidStateException" -> KmsInvalidStateReason
                                                else -> UnknownInvalidRequestReason(value)
                                            }
                                        }
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            // This is the ssooidc InvalidRequestException alias, not the sso one
                            // thrown in the role-credentials branch.
                            OidcInvalidRequestException(builder)
                        }
                        "InvalidGrantException" -> {
                            // Same two-member read, yielding InvalidGrantException.
                            val builder = ErrorPairBuilder()
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            InvalidGrantException(builder)
                        }
                        "UnsupportedGrantTypeException" -> {
                            val builder = ErrorInfoBuilder()
                            if (payload != null) {
                                val deserializer = JsonDeserializer(payload)
                                val errorField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error")), 0)
                                val descriptionField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("error_description")), 0)
                                val fields = StructDescriptors.deserializeStruct(StructDescriptors.descriptorOfPair(errorField, descriptionField), deserializer)
                                while (true) {
                                    val index = fields.nextFieldIndex()
                                    when {
                                        index == errorField.index -> builder.error = fields.readString()
                                        index == descriptionField.index -> builder.errorDescription = fields.readString()
                                        index != null -> fields.skipValue()
                                        else -> break
                                    }
                                }
                            }
                            UnsupportedGrantTypeException(builder)
                        }
                        else -> SsoOidcException(details.message)
                    }
                    // Unlike the role-credentials branch, no error type attribute is set here
                    // before metadata is attached.
                    attachErrorMetadata(error, bufferedResponse, details)
                    throw error
                }
                val builder = androidx.recyclerview.widget.e_2()
                // With a null payload this block is skipped, and CreateTokenResponse is built from
                // the builder exactly as constructed.
                if (payload != null) {
                    val deserializer = JsonDeserializer(payload)
                    val accessTokenField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("accessToken")), 0)
                    // expiresIn is the only numeric member and is read as an int. The other four
                    // members are strings.
                    val expiresInField = FieldDescriptor(FieldKind.INTEGER, setOf(JsonName("expiresIn")), 0)
                    val idTokenField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("idToken")), 0)
                    val refreshTokenField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("refreshToken")), 0)
                    val tokenTypeField = FieldDescriptor(FieldKind.STRING, setOf(JsonName("tokenType")), 0)
                    val descriptor = DescriptorBuilder(12, false)
                    descriptor.addField(accessTokenField)
                    descriptor.addField(expiresInField)
                    descriptor.addField(idTokenField)
                    descriptor.addField(refreshTokenField)
                    descriptor.addField(tokenTypeField)
                    val fields = StructDescriptors.deserializeStruct(descriptor, deserializer)
                    // Members outside the five-member descriptor are skipped, and a null index
                    // ends the object.
                    while (true) {
                        val index = fields.nextFieldIndex()
                        when {
                            index == accessTokenField.index -> builder.c = fields.readString()
                            index == expiresInField.index -> builder.b = fields.readInt()
                            index == idTokenField.index -> builder.d = fields.readString()
                            index == refreshTokenField.index -> builder.e = fields.readString()
                            index == tokenTypeField.index -> builder.f = fields.readString()
                            index != null -> fields.skipValue()
                            else -> break
                        }
                    }
                }
                return CreateTokenResponse(builder)
            }
        }
    }

    override fun now(): Timestamp {
        val millis = System.currentTimeMillis()
        // Splits wall-clock milliseconds into whole seconds and a nanosecond remainder. floorDiv
        // and floorMod keep the remainder non-negative before the epoch: -1 ms gives seconds -1
        // and nanos 999000000, while 1500 ms gives seconds 1 and nanos 500000000.
        val seconds = Math.floorDiv(millis, 1000L)
        val nanos = (Math.floorMod(millis, 1000L) * 1000000).toInt()
        // Clamp to the representable range
        if (seconds < -31557014167219200L) {
            return Timestamp.MIN
        }
        if (seconds > 31556889864403199L) {
            return Timestamp.MAX
        }
        // timestampOf takes the nanoseconds first and the seconds second.
        return timestampOf(nanos, seconds)
    }

    /**
     * Hands a fresh builder, chosen by kind, to block and wraps the outcome. The caller gets back
     * an Any and must cast it to the type its kind produces.
     */
    override fun build(block: (Any) -> Unit): Any {
        when (kind) {
            // Kinds 14 and 16 build their spec from the same builder that block configured, so
            // whatever block sets ends up in the returned object.
            14 -> {
                val builder = RequestConfigBuilder()
                block(builder)
                val spec = RequestConfigSpec(builder)
                return RequestConfig(spec)
            }
            16 -> {
                val builder = OptionsBuilder()
                block(builder)
                val spec = OptionsSpec(builder)
                return Options(spec)
            }
            else -> {
                // Every kind other than 14 and 16 lands here. block receives a fresh
                // PlainOptionsBuilder, but the returned PlainOptions is built from PresetSpec(18)
                // alone, so settings made by block do not reach it.
                block(PlainOptionsBuilder())
                val spec = PresetSpec(18)
                return PlainOptions(spec)
            }
        }
    }

    /**
     * No context map is kept. Reads return null, and the clear, setContextMap and put hooks do
     * nothing, so values written through them are not retained.
     */
    override fun getContextMap(): Map<*, *>? {
        return null
    }

    override fun clear() {}

    override fun setContextMap(map: Map<*, *>?) {}

    /**
     * Performs no recovery. The failure reaches the caller unchanged, and the declared return
     * value is never produced.
     */
    override fun handle(error: FailureException): Any {
        throw error
    }

    /**
     * Returns raw wall-clock milliseconds, the same source that now() splits into seconds and
     * nanos.
     */
    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Runs [block] and retries it up to three more times while [shouldRetry] holds,
     * waiting 100 ms first and then a jittered, doubling backoff capped at 5 s.
     */
    suspend fun <T> retryWithBackoff(block: suspend () -> T, shouldRetry: (T) -> Boolean): T {
        // attempt counts retries, not calls. block therefore runs at most four times: once up
        // front and once for each of three retries.
        var attempt = 0
        // backoff starts at 1000 ms, but the first wait ignores it and uses a flat 100 ms.
        var backoff = 1000L
        var result = block()
        // shouldRetry is checked on every result. After the third retry the last result is
        // returned even if it still asks for a retry.
        while (shouldRetry(result) && attempt < 3) {
            val wait = if (attempt == 0) {
                100L
            } else {
                // Jitter is drawn from [-backoff/2, backoff/2) and added to backoff. The first
                // wait is 100 ms and backoff becomes 2000; the second falls in [1000, 3000) and
                // backoff becomes 4000; the third falls in [2000, 6000). The 5000 cap limits
                // backoff, not the jittered wait.
                Random.nextLong(-backoff / 2, backoff / 2) + backoff
            }
            // delay suspends without blocking the thread, and it throws CancellationException if
            // the coroutine is cancelled during the wait.
            delay(wait)
            attempt++
            backoff = Math.min(backoff * 2, 5000L)
            result = block()
        }
        return result
    }

    /**
     * Ignores both the key and the value, so nothing is stored.
     */
    override fun put(key: String, value: String) {}

    /**
     * Resolves in a fixed precedence: a custom endpoint first, then a region looked up in the
     * default partitions. Having neither ends in an exception.
     */
    override suspend fun resolveEndpoint(params: CognitoIdentityEndpointParameters): Endpoint {
        val endpoint = params.endpoint
        val useDualStack = params.useDualStack
        val useFips = params.useFips
        val region = params.region
        // A custom endpoint bypasses region and partition entirely, but it can't be combined with
        // FIPS or dual-stack. The flags are compared with == true, so null counts as off.
        if (endpoint != null) {
            if (useFips == true) {
                throw EndpointProviderException("Invalid Configuration: FIPS and custom endpoint are not supported")
            }
            if (useDualStack == true) {
                throw EndpointProviderException("Invalid Configuration: Dualstack and custom endpoint are not supported")
            }
            // The custom string is parsed as given and tagged with IS_CUSTOM_ENDPOINT, an
            // attribute the region-based results below never set.
            val url = Url.parse(endpoint)
            val attributes = mutableAttributes()
            attributes.set(EndpointAttributeKeys.IS_CUSTOM_ENDPOINT, true)
            return Endpoint(url, attributes)
        }
        if (region != null) {
            // If no partition matches the region, control falls through to the Missing Region
            // exception even though a region was supplied.
            val partition = partitionFor(region, DefaultPartitions.ALL)
            if (partition != null) {
                val dnsSuffix = partition.dnsSuffix
                val dualStackDnsSuffix = partition.dualStackDnsSuffix
                val supportsDualStack = partition.supportsDualStack
                val supportsFips = partition.supportsFips
                // With both flags on, the partition must support both features. Four US regions
                // then get fixed FIPS hosts under the standard domain, and every other region gets
                // a FIPS host under the dual-stack suffix.
                if (useFips == true && useDualStack == true) {
                    if (supportsFips != true || supportsDualStack != true) {
                        throw EndpointProviderException("FIPS and DualStack are enabled, but this partition does not support one or both")
                    }
                    if (region == "us-east-1") {
                        return Endpoint(Url.parse("https://cognito-identity-fips.us-east-1.amazonaws.com"))
                    }
                    if (region == "us-east-2") {
                        return Endpoint(Url.parse("https://cognito-identity-fips.us-east-2.amazonaws.com"))
                    }
                    if (region == "us-west-1") {
                        return Endpoint(Url.parse("https://cognito-identity-fips.us-west-1.amazonaws.com"))
                    }
                    if (region == "us-west-2") {
                        return Endpoint(Url.parse("https://cognito-identity-fips.us-west-2.amazonaws.com"))
                    }
                    // Example: region eu-west-1 with both flags, in a partition supporting both,
                    // gives the host cognito-identity-fips.eu-west-1 followed by that partition's
                    // dual-stack suffix.
                    return Endpoint(Url.parse("https://cognito-identity-fips.$region.$dualStackDnsSuffix"))
                }
                // FIPS alone needs only FIPS support, and the host uses the partition's ordinary
                // DNS suffix.
                if (useFips == true) {
                    if (supportsFips != true) {
                        throw EndpointProviderException("FIPS is enabled but this partition does not support FIPS")
                    }
                    return Endpoint(Url.parse("https://cognito-identity-fips.$region.$dnsSuffix"))
                }
                if (useDualStack == true) {
                    if (supportsDualStack != true) {
                        throw EndpointProviderException("DualStack is enabled but this partition does not support DualStack")
                    }
                    // In the partition named aws, dual-stack yields the regular standard-domain
                    // host for the region rather than one built from the dual-stack suffix. Other
                    // partitions use their dual-stack suffix.
                    if ("aws" == partition.name) {
                        return Endpoint(Url.parse("https://cognito-identity." + region + ".amazonaws.com"))
                    }
                    return Endpoint(Url.parse("https://cognito-identity.$region.$dualStackDnsSuffix"))
                }
                // With neither flag set, the host is built from the region and the DNS suffix:
                // region r and suffix s give cognito-identity.r.s.
                return Endpoint(Url.parse("https://cognito-identity.$region.$dnsSuffix"))
            }
        }
        throw EndpointProviderException("Invalid Configuration: Missing Region")
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ResponseDispatcher? = null

        @JvmStatic
        fun joinPath(segments: List<String>, trailingSlash: Boolean): String {
            // Adds a leading slash only when there are segments, and a trailing one when
            // trailingSlash is set, encoding each segment with PathSegmentEncoder. For segments a
            // and b, if the encoder leaves them unchanged, trailingSlash true gives /a/b/. An
            // empty list gives / with trailingSlash and an empty string without.
            return segments.joinToString(
                "/",
                if (segments.isEmpty()) "" else "/",
                if (trailingSlash) "/" else "",
                transform = PathSegmentEncoder
            )
        }

        /**
         * Rounds up to the next power of two, never below 4.
         */
        @JvmStatic
        fun roundUpToPowerOfTwo(value: Int): Int {
            // Subtracting 1 first keeps exact powers of two unchanged. 8 becomes 7, smears to 7
            // and returns 8; 5 becomes 4, smears to 7 and also returns 8.
            var n = value - 1
            // The five shifts copy the highest set bit into every lower position, which turns n
            // into a run of ones.
            n = n or (n ushr 1)
            n = n or (n ushr 2)
            n = n or (n ushr 4)
            n = n or (n ushr 8)
            n = n or (n ushr 16)
            // Catches small and non-positive results. For example, 0 gives n = -1, which the
            // smearing leaves at -1, so 4 is returned.
            if (n < 4) {
                return 4
            }
            // Inputs above 2^30 smear to Int.MAX_VALUE, so adding 1 wraps the result to
            // Int.MIN_VALUE.
            return n + 1
        }

        @JvmStatic
        fun qualityOf(value: String, rank: Int, label: String, description: String): QualityOption {
            // Matching ignores case and uses Locale.ROOT, so the default locale can't change the
            // comparison. The three known names return shared presets, and rank, label and
            // description are ignored for them.
            val upper = value.uppercase(Locale.ROOT)
            if (upper == "LOW") {
                return LowQuality
            }
            if (upper == "MEDIUM") {
                return MediumQuality
            }
            if (upper == "HIGH") {
                return HighQuality
            }
            // A custom entry keeps the upper-cased value as its name. Value ultra with an empty
            // label gives name ULTRA and label Ultra. With a leading space the label is ultra,
            // because the space is the character capitalized and trim runs afterwards.
            val name = value.uppercase(Locale.ROOT)
            var displayLabel = label
            // Only an empty label triggers the fallback. A label made of spaces is kept as given.
            if (displayLabel.length == 0) {
                // Fall back to the value in title case
                displayLabel = value.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }.trim()
            }
            return CustomQuality(name, rank, displayLabel, description)
        }

        @JvmStatic
        fun sizeOf(value: String, label: String): SizeOption {
            // Uses the same matching as qualityOf, but the known set is SMALL, MEDIUM and LARGE. A
            // custom size keeps only its upper-cased name and display label.
            val upper = value.uppercase(Locale.ROOT)
            if (upper == "SMALL") {
                return SmallSize
            }
            if (upper == "MEDIUM") {
                return MediumSize
            }
            if (upper == "LARGE") {
                return LargeSize
            }
            val name = value.uppercase(Locale.ROOT)
            var displayLabel = label
            // As in qualityOf, only an empty label is replaced by the title-cased value.
            if (displayLabel.length == 0) {
                // Fall back to the value in title case
                displayLabel = value.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }.trim()
            }
            return CustomSize(name, displayLabel)
        }

        @JvmStatic
        fun levelOf(rank: Int, value: String, label: String, selected: Boolean): LevelOption {
            // Shares the LOW, MEDIUM and HIGH names with qualityOf but returns level presets. rank
            // and selected reach only CustomLevel.
            val upper = value.uppercase(Locale.ROOT)
            if (upper == "LOW") {
                return LowLevel
            }
            if (upper == "MEDIUM") {
                return MediumLevel
            }
            if (upper == "HIGH") {
                return HighLevel
            }
            val name = value.uppercase(Locale.ROOT)
            var displayLabel = label
            // As above, a non-empty label, even a blank one, is used unchanged.
            if (displayLabel.length == 0) {
                // Fall back to the value in title case
                displayLabel = value.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }.trim()
            }
            return CustomLevel(rank, name, displayLabel, selected)
        }

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // Each call allocates a new Android Path holding a single straight segment from the
            // start point to the end point.
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Writes [value] as a quoted JSON string, escaping control characters and U+2028/U+2029.
         */
        @JvmStatic
        fun writeQuoted(sink: TextSink, value: String) {
            // Escapes are looked up only for chars below U+0080. A null table entry means the char
            // is copied unchanged.
            val replacements = JsonEscapes.REPLACEMENT_CHARS
            // The same byte is written at both ends to open and close the quoted string.
            sink.writeByte(34)
            val length = value.length
            // last marks the start of the pending run of unescaped chars. That run is flushed in
            // one writeSubstring call instead of char by char.
            var last = 0
            for (index in 0 until length) {
                val c = value[index]
                val replacement: String
                if (c < '\u0080') {
                    replacement = replacements[c.code] ?: continue
                } else if (c == '\u2028') {
                    replacement = "\\u2028"
                } else {
                    // Non-ASCII chars other than U+2028 and U+2029 pass through unescaped. Only
                    // those two line separators are escaped.
                    if (c != '\u2029') {
                        continue
                    }
                    replacement = "\\u2029"
                }
                // Example: for a, b, U+2028, c, the match at index 2 flushes ab from 0 to 2,
                // writes the escape and moves last to 3. The tail c is flushed after the loop.
                if (last < index) {
                    sink.writeSubstring(last, value, index)
                }
                sink.writeString(replacement)
                last = index + 1
            }
            // Writes any remaining unescaped tail. For an empty value, nothing is written between
            // the two quote bytes.
            if (last < length) {
                sink.writeSubstring(last, value, length)
            }
            sink.writeByte(34)
        }
    }
}
