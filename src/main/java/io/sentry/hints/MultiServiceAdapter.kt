/*
 * Implements several unrelated service interfaces in one class and picks the behaviour for each
 * call from the `kind` value set at construction. The class serializes and deserializes HTTP
 * requests and responses for credential services. It resolves STS endpoints from the region, a
 * custom endpoint and the FIPS, dual-stack and global-endpoint flags. It also builds event and
 * data-source components with matching diagnostic descriptions, and answers media codec, typeface
 * and styled-text queries. The companion object adds standalone helpers: state and option
 * builders, protocol-name encoding, view-model provider creation, typeface creation, and a pass
 * that rebuilds editor model sections from section configuration.
 */
package io.sentry.hints

import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import awsauth.AwsSupport
import buffers.ByteSink
import builders.StructBuilder
import bytes.Buffer
import calls.HttpCall
import cognito.GetCredentialsRequest
import cognito.GetIdRequest
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.android.a1_2
import com.launchdarkly.sdk.android.c0_2
import com.launchdarkly.sdk.android.o0_2
import com.launchdarkly.sdk.android.r0_2
import common.Lists
import common.StructListWriter
import components.ClientInfo
import components.Configurer
import components.DataSource
import components.DiagnosticSource
import content.ByteArrayContent
import core.AuthSchemes
import credentials.CredentialsResponse
import credentials.ErrorResponse
import editor.EditorState
import errors.CredentialsProviderException
import smithy.errors.ErrorMetadata
import events.EventProcessor
import events.EventsSettings
import events.HttpSettings
import execution.ExecutionContext
import factories.DefaultFactory
import fieldwriters.IntFieldWriter
import fonts.DefaultTypefaces
import fonts.GenericFamily
import fonts.NamedTypefaces
import fonts.Weight
import formurl.FormUrlSerialName
import formurl.FormUrlSerializer
import formurl.QueryLiteral
import http.HttpMethod
import http.HttpStatusCode
import http.StatusCategory
import indexing.Indexes
import java.net.URI
import java.util.Objects
import java.util.concurrent.Executors
import json.JsonParsing
import jsonserde.JsonReader
import jsonserde.JsonSerialName
import ai.leonardo.generated.ImageReference
import logs.Log
import markup.StyledText
import media.Entry
import media.EntryHandler
import modelconfig.DurationSection
import modelconfig.EffectSection
import modelconfig.GuidanceSection
import modelconfig.LayoutSection
import modelconfig.ModelSection
import modelconfig.ModelSections
import modelconfig.MotionSection
import modelconfig.PromptSection
import modelconfig.ReferenceSection
import modelconfig.Section
import modelconfig.SectionConfigSource
import modelconfig.StyleSection
import partitions.DefaultPartitions
import presets.ModePreset
import presets.OptionPreset
import protocols.Protocol
import remoteconfig.ConfigValues
import remoteconfig.SectionConfig
import requests.HttpRequestBuilder
import resolution.AuthAttributes
import resolution.Endpoint
import resolution.EndpointException
import resolution.EndpointResolver
import schema.FieldDescriptor
import schema.FieldTrait
import schema.ObjectDescriptor
import schema.SerialKind
import sections.DurationState
import sections.ModelState
import app.fieldconfig.OptionItem
import sections.PresetState
import sections.PromptState
import sections.ReferenceGuide
import sections.ReferenceState
import sections.StyleState
import serde.Functions
import serde.HttpDeserializer
import serde.HttpSerializer
import signing.SigningAttributes
import storage.PersistentStore
import strings.Helpers
import structs.FormUrlStruct
import stsendpoints.EndpointParameters
import stsmodel.AssumeRoleRequest
import stsmodel.AssumeRoleWithWebIdentityRequest
import support.CodecList
import support.EmptyExtras
import text.SequenceMatcher
import threads.NamedThreadFactory
import urlparts.UrlParts
import urls.Url
import urls.UrlParser
import util.Styles
import webidentity.InputListWriter

/**
 * One instance serves many interfaces at once. `kind` is its only state and steers just three
 * methods: serialize (3, 4, 23 or anything else), describeConfiguration and build (16 or anything
 * else). The other overrides ignore `kind`. serialize casts its input without checking, so the
 * instance must be constructed with the kind that matches the request type it will receive; a
 * mismatch throws ClassCastException.
 */
class MultiServiceAdapter(val kind: Int) : EndpointResolver<Any>, HttpSerializer<Any>, CodecList, DefaultTypefaces,
    NamedTypefaces, Configurer<Any>, DiagnosticSource, c0_2, HttpDeserializer<Any>, EntryHandler, SequenceMatcher {

    /**
     * Tries a weight-specific variant of the family name first and falls back to the bare family
     * name when the platform does not know the variant. Both attempts go through createTypeface
     * with the same weight and style.
     */
    override fun createNamed(family: GenericFamily, weight: Weight, style: Int): Typeface {
        var name = family.name
        // The weight is bucketed by hundreds to choose a font-name suffix.
        val bucket = weight.value / 100
        // Worked mapping: weight 100 gives bucket 1 and the suffix -thin. Weight 300 gives bucket
        // 3 and -light. Weight 500 gives -medium, and 900 gives bucket 9 and -black. Bucket 4, and
        // any bucket not matched by these branches, adds no suffix.
        if (bucket >= 0 && bucket < 2) {
            name = name + "-thin"
        } else if (2 <= bucket && bucket < 4) {
            name = name + "-light"
        } else if (bucket != 4) {
            if (bucket == 5) {
                name = name + "-medium"
            } else if ((6 > bucket || bucket >= 8) && 8 <= bucket && bucket < 11) {
                name = name + "-black"
            }
        }
        var typeface: Typeface? = null
        // The name always starts with the family name, so it is empty only when the family name is
        // empty and no suffix was added. In that case the lookup is skipped and the fallback below
        // runs.
        if (name.length != 0) {
            val candidate = createTypeface(name, weight, style)
            // Typeface.create returns a default face for a family it does not know. A result equal
            // to the style-matched default, or to the unnamed default, is therefore treated as a
            // miss and discarded.
            if (candidate != Typeface.create(Typeface.DEFAULT, Styles.typefaceStyle(style, weight)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        // On a miss, the lookup retries with the unsuffixed family name and the same weight and
        // style.
        if (typeface == null) {
            return createTypeface(family.name, weight, style)
        }
        return typeface
    }

    /**
     * Passes a null name, so createTypeface returns the platform default for the style and weight.
     * Style 0 with normal weight returns Typeface.DEFAULT itself.
     */
    override fun createDefault(style: Int, weight: Weight): Typeface = createTypeface(null, weight, style)

    /**
     * Builds a POST request whose body format depends on `kind`. Kinds 3 and 4 write JSON typed
     * application/x-amz-json-1.1; kind 23 and every other value write form-URL-encoded bodies.
     * Each branch casts the input to the request type it expects. Optional members that are null
     * are left out of the body rather than written as empty values.
     */
    override fun serialize(input: Any, context: ExecutionContext): HttpRequestBuilder = when (kind) {
        3 -> {
            val request = input as GetCredentialsRequest
            val logins = request.logins
            val builder = HttpRequestBuilder()
            builder.method(HttpMethod.POST)
            val serializer = Helpers.jsonSerializer(builder.url.path, "/")
            val stringKind = SerialKind.STRING
            val roleArnField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(JsonSerialName("CustomRoleArn")).toSet(), 0)
            val identityIdField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(JsonSerialName("IdentityId")).toSet(), 0)
            val loginsField = FieldDescriptor(SerialKind.MAP, arrayOf<FieldTrait>(JsonSerialName("Logins")).toSet(), 0)
            val fields = ArrayList<FieldDescriptor>()
            // Descriptor indexes follow insertion order. The first comes from Indexes.next on the
            // empty list; each later one takes the list size just before it is added, giving
            // positions 1 and 2.
            roleArnField.index = Indexes.next(fields)
            fields.add(roleArnField)
            identityIdField.index = fields.size
            fields.add(identityIdField)
            loginsField.index = fields.size
            fields.add(loginsField)
            val writer = serializer.writer
            writer.beginObject()
            val identityId = request.identityId
            // IdentityId is written only when present; a null id leaves the key out of the JSON
            // object.
            if (identityId != null) {
                serializer.field(identityIdField, identityId)
            }
            // Logins is written as a nested JSON object with one entry per map entry, in the map's
            // iteration order. An empty map still yields an empty object, while a null map omits
            // the key.
            if (logins != null) {
                writer.writeName(descriptors.Descriptors.serialName(loginsField))
                writer.beginObject()
                for (entry in logins.entries) {
                    serializer.entry(entry.key, entry.value)
                }
                writer.endObject()
            }
            // The struct is closed before the writer's bytes are taken as the request body.
            serializer.endStruct()
            val bytes = writer.bytes()
            builder.body = ByteArrayContent(bytes)
            builder.headers.setContentType("application/x-amz-json-1.1")
            builder
        }
        // Same shape as kind 3 but for GetIdRequest: IdentityPoolId takes the place of IdentityId,
        // and Logins is written the same way.
        4 -> {
            val request = input as GetIdRequest
            val logins = request.logins
            val builder = HttpRequestBuilder()
            builder.method(HttpMethod.POST)
            val serializer = Helpers.jsonSerializer(builder.url.path, "/")
            val stringKind = SerialKind.STRING
            val accountIdField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(JsonSerialName("AccountId")).toSet(), 0)
            val poolIdField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(JsonSerialName("IdentityPoolId")).toSet(), 0)
            val loginsField = FieldDescriptor(SerialKind.MAP, arrayOf<FieldTrait>(JsonSerialName("Logins")).toSet(), 0)
            val fields = ArrayList<FieldDescriptor>()
            accountIdField.index = Indexes.next(fields)
            fields.add(accountIdField)
            poolIdField.index = fields.size
            fields.add(poolIdField)
            loginsField.index = fields.size
            fields.add(loginsField)
            val writer = serializer.writer
            writer.beginObject()
            val identityPoolId = request.identityPoolId
            if (identityPoolId != null) {
                serializer.field(poolIdField, identityPoolId)
            }
            if (logins != null) {
                writer.writeName(descriptors.Descriptors.serialName(loginsField))
                writer.beginObject()
                for (entry in logins.entries) {
                    serializer.entry(entry.key, entry.value)
                }
                writer.endObject()
            }
            serializer.endStruct()
            val bytes = writer.bytes()
            builder.body = ByteArrayContent(bytes)
            builder.headers.setContentType("application/x-amz-json-1.1")
            builder
        }
        // AssumeRole is sent form-URL-encoded. The struct descriptor carries the request's serial
        // name plus the Action and Version query literals, and each non-null member is then
        // appended to the sink.
        23 -> {
            val request = input as AssumeRoleRequest
            val builder = HttpRequestBuilder()
            builder.method(HttpMethod.POST)
            val path = builder.url.path
            path.o("/")
            val sink = ByteSink()
            val serializer = FormUrlSerializer(sink, "")
            val durationField = FieldDescriptor(SerialKind.INTEGER, arrayOf<FieldTrait>(FormUrlSerialName("DurationSeconds")).toSet(), 0)
            val stringKind = SerialKind.STRING
            val externalIdField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("ExternalId")).toSet(), 0)
            val policyField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("Policy")).toSet(), 0)
            val listKind = SerialKind.LIST
            val policyArnsField = FieldDescriptor(listKind, arrayOf<FieldTrait>(FormUrlSerialName("PolicyArns")).toSet(), 0)
            val providedContextsField = FieldDescriptor(listKind, arrayOf<FieldTrait>(FormUrlSerialName("ProvidedContexts")).toSet(), 0)
            val roleArnField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("RoleArn")).toSet(), 0)
            val sessionNameField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("RoleSessionName")).toSet(), 0)
            val serialNumberField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("SerialNumber")).toSet(), 0)
            val sourceIdentityField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("SourceIdentity")).toSet(), 0)
            val tagsField = FieldDescriptor(listKind, arrayOf<FieldTrait>(FormUrlSerialName("Tags")).toSet(), 0)
            val tokenCodeField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("TokenCode")).toSet(), 0)
            val transitiveKeysField = FieldDescriptor(listKind, arrayOf<FieldTrait>(FormUrlSerialName("TransitiveTagKeys")).toSet(), 0)
            // All twelve field descriptors are registered here, in this order, before beginStruct
            // receives the finished descriptor.
            val descriptorBuilder = StructBuilder(12, false)
            // traits is cast to a mutable LinkedHashSet so the three class-level traits can be
            // added. The cast throws if the builder holds a different set type.
            val traits = descriptorBuilder.traits as LinkedHashSet<Any>
            traits.add(FormUrlSerialName("AssumeRoleRequest"))
            traits.add(QueryLiteral("Action", "AssumeRole"))
            traits.add(QueryLiteral("Version", "2011-06-15"))
            descriptorBuilder.field(durationField)
            descriptorBuilder.field(externalIdField)
            descriptorBuilder.field(policyField)
            descriptorBuilder.field(policyArnsField)
            descriptorBuilder.field(providedContextsField)
            descriptorBuilder.field(roleArnField)
            descriptorBuilder.field(sessionNameField)
            descriptorBuilder.field(serialNumberField)
            descriptorBuilder.field(sourceIdentityField)
            descriptorBuilder.field(tagsField)
            descriptorBuilder.field(tokenCodeField)
            descriptorBuilder.field(transitiveKeysField)
            val struct = serializer.beginStruct(ObjectDescriptor(descriptorBuilder))
            val duration = request.durationSeconds
            // DurationSeconds is written only when the request sets it.
            if (duration != null) {
                val seconds = duration.toInt()
                val formStruct = struct as FormUrlStruct
                formStruct.writeField(durationField, IntFieldWriter(formStruct, seconds, 10))
            }
            val externalId = request.externalId
            if (externalId != null) {
                (struct as FormUrlStruct).writeString(externalIdField, externalId)
            }
            // PolicyArns and Tags are written through a StructListWriter built from the whole
            // request, not from the list itself. Here the list is only checked for null.
            if (request.policyArns != null) {
                val listWriter = StructListWriter(request, 1)
                (struct as FormUrlStruct).writeList(policyArnsField, listWriter)
            }
            val roleArn = request.roleArn
            if (roleArn != null) {
                (struct as FormUrlStruct).writeString(roleArnField, roleArn)
            }
            val sessionName = request.roleSessionName
            if (sessionName != null) {
                (struct as FormUrlStruct).writeString(sessionNameField, sessionName)
            }
            if (request.tags != null) {
                val listWriter = StructListWriter(request, 0)
                (struct as FormUrlStruct).writeList(tagsField, listWriter)
            }
            // The sink holds the accumulated form body. readBytes takes it as the request payload,
            // which is then typed application/x-www-form-urlencoded.
            val bytes = sink.readBytes()
            builder.body = ByteArrayContent(bytes)
            builder.headers.setContentType("application/x-www-form-urlencoded")
            builder
        }
        else -> {
            // Every kind other than 3, 4 and 23 lands here and is treated as an
            // AssumeRoleWithWebIdentityRequest; any other input type throws ClassCastException at
            // this cast.
            val request = input as AssumeRoleWithWebIdentityRequest
            val builder = HttpRequestBuilder()
            builder.method(HttpMethod.POST)
            val path = builder.url.path
            path.o("/")
            val sink = ByteSink()
            val serializer = FormUrlSerializer(sink, "")
            val durationField = FieldDescriptor(SerialKind.INTEGER, arrayOf<FieldTrait>(FormUrlSerialName("DurationSeconds")).toSet(), 0)
            val stringKind = SerialKind.STRING
            val policyField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("Policy")).toSet(), 0)
            val listKind = SerialKind.LIST
            val policyArnsField = FieldDescriptor(listKind, arrayOf<FieldTrait>(FormUrlSerialName("PolicyArns")).toSet(), 0)
            val providerIdField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("ProviderId")).toSet(), 0)
            val roleArnField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("RoleArn")).toSet(), 0)
            val sessionNameField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("RoleSessionName")).toSet(), 0)
            val tokenField = FieldDescriptor(stringKind, arrayOf<FieldTrait>(FormUrlSerialName("WebIdentityToken")).toSet(), 0)
            // Seven field descriptors are registered in this order, with the
            // AssumeRoleWithWebIdentity action and the same Version literal as the AssumeRole
            // branch.
            val descriptorBuilder = StructBuilder(12, false)
            val traits = descriptorBuilder.traits as LinkedHashSet<Any>
            traits.add(FormUrlSerialName("AssumeRoleWithWebIdentityRequest"))
            traits.add(QueryLiteral("Action", "AssumeRoleWithWebIdentity"))
            traits.add(QueryLiteral("Version", "2011-06-15"))
            descriptorBuilder.field(durationField)
            descriptorBuilder.field(policyField)
            descriptorBuilder.field(policyArnsField)
            descriptorBuilder.field(providerIdField)
            descriptorBuilder.field(roleArnField)
            descriptorBuilder.field(sessionNameField)
            descriptorBuilder.field(tokenField)
            val struct = serializer.beginStruct(ObjectDescriptor(descriptorBuilder))
            val duration = request.durationSeconds
            if (duration != null) {
                val seconds = duration.toInt()
                val formStruct = struct as FormUrlStruct
                formStruct.writeField(durationField, IntFieldWriter(formStruct, seconds, 10))
            }
            // In this branch PolicyArns goes through InputListWriter rather than StructListWriter,
            // and it is again given the whole request.
            if (request.policyArns != null) {
                val listWriter = InputListWriter(2, request)
                (struct as FormUrlStruct).writeList(policyArnsField, listWriter)
            }
            val roleArn = request.roleArn
            if (roleArn != null) {
                (struct as FormUrlStruct).writeString(roleArnField, roleArn)
            }
            val sessionName = request.roleSessionName
            if (sessionName != null) {
                (struct as FormUrlStruct).writeString(sessionNameField, sessionName)
            }
            // WebIdentityToken is written last, after RoleArn and RoleSessionName, following the
            // registration order.
            val token = request.webIdentityToken
            if (token != null) {
                (struct as FormUrlStruct).writeString(tokenField, token)
            }
            val bytes = sink.readBytes()
            builder.body = ByteArrayContent(bytes)
            builder.headers.setContentType("application/x-www-form-urlencoded")
            builder
        }
    }

    /**
     * Returns an LDValue object that describes configuration for diagnostics. Kind 16 reports
     * event settings; any other kind reports data-source settings. The numbers match those build
     * uses: 900000 ms (15 minutes) for diagnostics and 30000 ms for flushing events. The
     * background polling interval is 3600000 ms (one hour).
     */
    override fun describeConfiguration(): LDValue = when (kind) {
        16 -> {
            val n_ = com.launchdarkly.sdk.n_2()
            n_.f("allAttributesPrivate", false)
            n_.b(900000, "diagnosticRecordingIntervalMillis")
            n_.b(100, "eventsCapacity")
            n_.b(900000, "diagnosticRecordingIntervalMillis")
            n_.b(30000, "eventsFlushIntervalMillis")
            n_.a()
        }
        else -> {
            val n_ = com.launchdarkly.sdk.n_2()
            n_.f("streamingDisabled", false)
            n_.b(3600000, "backgroundPollingIntervalMillis")
            n_.b(1000, "reconnectTimeMillis")
            n_.a()
        }
    }

    /**
     * Does nothing for any entry or flag. accept below rejects every entry.
     */
    override fun update(entry: Entry, flag: Boolean) {
    }

    /**
     * Delegates straight to the platform codec list, so valid indexes run from 0 to
     * getCodecCount() - 1.
     */
    override fun getCodecInfoAt(i1: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(i1)

    override fun getCodecCount(): Int =
        MediaCodecList.getCodecCount()

    /**
     * Returns the context it receives, unchanged.
     */
    override fun v(context: LDContext): LDContext {
        return context
    }

    /**
     * Never reports a feature as required, for any codec or capability set.
     */
    override fun isFeatureRequired(s1: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    override fun accept(entry: Entry): Boolean {
        return false
    }

    /**
     * Always reports false.
     */
    override fun secureDecodersExplicit(): Boolean =
        false

    /**
     * Only the secure-playback feature for the video/avc MIME type is reported as supported; every
     * other pair, including nulls, gives false. Example: ("secure-playback", "video/avc") is true,
     * but ("secure-playback", "video/hevc") is false.
     */
    override fun isFeatureSupported(s1: String?, s3: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean =
        "secure-playback" == s1 && "video/avc" == s3

    /**
     * Creates a component from the client information. Kind 16 gives an events component wrapping
     * an EventProcessor. Any other kind gives a DataSource that polls when clientInfo reports
     * background and streams otherwise. The result is returned as Any, so callers cast it to the
     * type expected for the kind.
     */
    override fun build(clientInfo: ClientInfo): Any {
        when (kind) {
            16 -> {
                val diagnosticStore = com.launchdarkly.sdk.android.k_2.b(clientInfo).m
                val logger = clientInfo.logger
                val httpSettings = HttpSettings(o0_2.c(clientInfo), logger)
                // eventsUri is cast to java.net.URI, so the service endpoints must hold that type
                // here or the cast throws.
                val eventsUri = clientInfo.serviceEndpoints.eventsUri as URI
                val inBackground = clientInfo.inBackground
                // The settings use the same 900000 and 30000 values that describeConfiguration
                // reports for kind 16.
                val settings = EventsSettings(900000, diagnosticStore, httpSettings, eventsUri, 30000, inBackground)
                // Each call creates its own single-thread scheduled executor, so every built
                // processor runs its scheduled work on one thread of its own.
                val processor = EventProcessor(
                    settings,
                    Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(2)),
                    logger,
                )
                return com.launchdarkly.sdk.android.l_2(0, processor)
            }
            else -> {
                val inBackground = clientInfo.inBackground
                val updateSink = clientInfo.updateSink
                val dataSource: DataSource
                // Background clients poll and foreground clients stream. The polling branch
                // computes an initial delay, so an update stored recently for the same context is
                // not fetched again at once.
                if (inBackground) {
                    val pollingConfig = androidx.recyclerview.widget.f1_2(2)
                    // Both interval fields are set to 3600000 ms, so the interval chosen below is
                    // one hour whichever mode applies.
                    pollingConfig.b = 3600000
                    pollingConfig.c = 3600000
                    val impl = com.launchdarkly.sdk.android.k_2.b(clientInfo)
                    val context = impl.g
                    val sink = impl.d
                    val background = impl.i
                    // The connection mode is chosen from impl.i, not from inBackground, and is
                    // passed to the sink before the data source is built.
                    val mode = if (background) {
                        ConnectionInformation.ConnectionMode.BACKGROUND_POLLING
                    } else {
                        ConnectionInformation.ConnectionMode.POLLING
                    }
                    (sink.b as com.launchdarkly.sdk.android.s_2).d(mode)
                    val interval = if (background) pollingConfig.b else pollingConfig.c
                    val store = impl.q
                    com.launchdarkly.sdk.android.k_2.c(store)
                    val hashedKey = o0_2.d(context.d())
                    val hashedContext = o0_2.d(com.launchdarkly.sdk.json.b_2.a.g(context))
                    val persistent = store.b as PersistentStore
                    // The stored timestamp is used only if the value saved under the context's
                    // derived key equals the derived form of the current context. A changed
                    // context leaves lastUpdated null.
                    val sameContext = Objects.equals(
                        persistent.getValue(store.a as String, PersistentStore.keyFor(persistent, hashedKey)),
                        hashedContext,
                    )
                    // Last update time of the stored context, if it is the current one.
                    var lastUpdated: Long? = null
                    if (sameContext) {
                        // Takes the time of the first stored entry whose key matches, and stops
                        // searching there.
                        for (item in store.b().a) {
                            val stored = item as com.launchdarkly.sdk.android.v_2
                            if (stored.a.equals(hashedKey)) {
                                lastUpdated = stored.b
                                break
                            }
                        }
                    }
                    // With no usable timestamp, `since` is 0, elapsed becomes the whole epoch
                    // time, and the delay clamps to 0, so polling starts at once. Example: an
                    // interval of 3600000 with an update 600000 ms ago gives an initial delay of
                    // 3000000 ms. An update 4000000 ms ago gives max(-400000, 0) = 0.
                    val since = lastUpdated ?: 0L
                    val elapsed = System.currentTimeMillis() - since
                    val intervalMillis = interval.toLong()
                    val initialDelay = Math.max(intervalMillis - elapsed, 0L)
                    val fetcher = impl.p
                    com.launchdarkly.sdk.android.k_2.c(fetcher)
                    // The polling source receives the computed initial delay and the full
                    // interval, so only the first poll waits for the remainder of the interval.
                    dataSource = r0_2(impl.g, impl.d, initialDelay, intervalMillis, impl.n, fetcher, clientInfo.logger) as DataSource
                } else {
                    // In the foreground, the streaming mode is passed to the update sink before
                    // the streaming source is created with the client's context.
                    val mode = ConnectionInformation.ConnectionMode.STREAMING
                    (updateSink.b as com.launchdarkly.sdk.android.s_2).d(mode)
                    val impl = com.launchdarkly.sdk.android.k_2.b(clientInfo)
                    val context = clientInfo.context
                    dataSource = com.launchdarkly.sdk.android.b1_2(clientInfo, context, updateSink, impl.n)
                }
                return dataSource
            }
        }
    }

    /**
     * True only for StyledText instances; any other CharSequence, including a plain String, gives
     * false.
     */
    override fun matches(sequence: CharSequence): Boolean = sequence is StyledText

    /**
     * Turns a credential HTTP response into credentials. A non-success status becomes a
     * CredentialsProviderException carrying throttling and retryable flags. A success with no
     * body, or with a body of an unexpected shape, also throws. A valid body yields credentials
     * tagged with the provider name EcsContainer.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, bs: ByteArray?): Any {
        val response = call.response
        val status = response.status
        if (!Functions.isSuccess(status)) {
            // The error body is parsed only when Content-Type equals application/json exactly. A
            // header value with parameters, such as a charset, does not match, and the message
            // then falls back to the status.
            val isJson = "application/json" == response.headers.get("Content-Type")
            var error: ErrorResponse? = null
            if (isJson && bs != null) {
                val parsed = JsonParsing.parse(JsonReader(bs))
                // A parse result of any other type is ignored, and the message falls back to HTTP
                // plus the status.
                if (parsed is ErrorResponse) {
                    error = parsed
                }
            }
            // Example: an ErrorResponse with code Throttled and message Slow down yields the text
            // "code=Throttled; message=Slow down".
            val detail = if (error != null) {
                "code=" + error.code + "; message=" + error.message
            } else {
                "HTTP $status"
            }
            val exception = CredentialsProviderException(
                Helpers.concat(
                    "Error retrieving credentials from container service: ",
                    detail,
                ), 0,
            )
            val metadata = exception.metadata
            // Throttling is set from the status alone and is true only for 429. It is then read
            // back to derive RETRYABLE: 429 is retryable, every 5xx is retryable, and other
            // failures such as 403 or 404 are not.
            metadata.attributes.set(ErrorMetadata.THROTTLING, status == HttpStatusCode.TOO_MANY_REQUESTS)
            val attributes = metadata.attributes
            val throttling = attributes.getOrNull(ErrorMetadata.THROTTLING) as Boolean?
            attributes.set(
                ErrorMetadata.RETRYABLE,
                (throttling ?: false) || Functions.category(status) == StatusCategory.SERVER_ERROR,
            )
            throw exception
        }
        // A success status with no payload cannot yield credentials, so it throws instead of
        // returning empty values.
        if (bs == null) {
            throw CredentialsProviderException("HTTP credentials response did not contain a payload", 0)
        }
        val parsed = JsonParsing.parse(JsonReader(bs))
        // A payload that parses as an ErrorResponse, or as any other type, still fails here even
        // though the status was a success.
        if (parsed !is CredentialsResponse) {
            throw CredentialsProviderException(
                "HTTP credentials response was not of expected format",
                0,
            )
        }
        // The parsed access key, secret, session token, expiration and account id are passed with
        // the fixed provider name EcsContainer.
        return AwsSupport.credentials(
            parsed.accessKeyId,
            parsed.secretAccessKey,
            parsed.sessionToken,
            parsed.expiration,
            "EcsContainer",
            parsed.accountId,
        )
    }

    /**
     * Resolves the STS endpoint by checking rules in a fixed order: legacy global routing first,
     * then a custom endpoint, then region-based hosts. The first rule that matches returns at
     * once, and anything left unresolved throws.
     */
    override suspend fun resolveEndpoint(params: Any): Endpoint {
        val parameters = params as EndpointParameters
        val region = parameters.region
        val endpoint = parameters.endpoint
        val useDualStack = parameters.useDualStack
        val useFips = parameters.useFips
        val partitions = DefaultPartitions.LIST
        val partition = Functions.partitionFor(region, partitions)
        val parser = Url.PARSER
        // The global-endpoint rule applies only when the partition is known, useGlobalEndpoint is
        // true, there is no custom endpoint and a region is given. FIPS and dual-stack must both
        // be explicitly false, so a null flag skips this block and falls through to the regional
        // rules.
        if (partition != null && parameters.useGlobalEndpoint == true && endpoint == null && region != null) {
            if (useFips == false && useDualStack == false) {
                // Legacy regions are served by the global endpoint, signed for us-east-1.
                when (region) {
                    "ap-northeast-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "ap-south-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "ap-southeast-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "ap-southeast-2" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "aws-global" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "ca-central-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "eu-central-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "eu-north-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "eu-west-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "eu-west-2" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "eu-west-3" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "sa-east-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "us-east-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "us-east-2" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "us-west-1" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                    "us-west-2" -> {
                        val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                        val attributes = AwsSupport.attributes()
                        val schemesKey = AuthAttributes.SCHEMES
                        val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                        attributes.set(schemesKey, schemes)
                        return Endpoint(url, attributes)
                    }
                }
                val url = UrlParser.parse(parser, "https://sts." + region + "." + partition.dnsSuffix)
                val attributes = AwsSupport.attributes()
                val schemesKey = AuthAttributes.SCHEMES
                val schemes = Lists.single(AuthSchemes.sigV4(17, region))
                attributes.set(schemesKey, schemes)
                return Endpoint(url, attributes)
            }
        }
        // A custom endpoint throws when FIPS or dual-stack is true. Otherwise it is used as given,
        // with only the CUSTOM_ENDPOINT attribute set and no auth-scheme list; no region is needed
        // on this path.
        if (endpoint != null) {
            if (useFips == true) {
                throw EndpointException("Invalid Configuration: FIPS and custom endpoint are not supported")
            }
            if (useDualStack == true) {
                throw EndpointException("Invalid Configuration: Dualstack and custom endpoint are not supported")
            }
            val url = UrlParser.parse(parser, endpoint)
            val attributes = AwsSupport.attributes()
            attributes.set(SigningAttributes.CUSTOM_ENDPOINT, true)
            return Endpoint(url, attributes)
        }
        if (region != null) {
            // The partition is looked up again for the region. An unknown region falls through to
            // the Missing Region error even though a region was given.
            val regionPartition = Functions.partitionFor(region, partitions)
            if (regionPartition != null) {
                val dnsSuffix = regionPartition.dnsSuffix
                val dualStackDnsSuffix = regionPartition.dualStackDnsSuffix
                val supportsDualStack = regionPartition.supportsDualStack
                val supportsFips = regionPartition.supportsFips
                // Flags are checked from most to least specific: both together, then FIPS alone,
                // then dual-stack alone, then the aws-global case, then the plain regional host. A
                // partition support flag that is null counts as unsupported.
                if (useFips == true && useDualStack == true) {
                    if (supportsFips != true || supportsDualStack != true) {
                        throw EndpointException("FIPS and DualStack are enabled, but this partition does not support one or both")
                    }
                    return Endpoint(UrlParts.join("https://sts-fips.", region, '.', dualStackDnsSuffix, parser))
                }
                if (useFips == true) {
                    if (supportsFips != true) {
                        throw EndpointException("FIPS is enabled but this partition does not support FIPS")
                    }
                    // In aws-us-gov, a FIPS request resolves to the plain sts host under
                    // amazonaws.com rather than to an sts-fips host.
                    if (regionPartition.name == "aws-us-gov") {
                        return Endpoint(UrlParser.parse(parser, "https://sts." + region + ".amazonaws.com"))
                    }
                    return Endpoint(UrlParts.join("https://sts-fips.", region, '.', dnsSuffix, parser))
                }
                if (useDualStack == true) {
                    if (supportsDualStack != true) {
                        throw EndpointException("DualStack is enabled but this partition does not support DualStack")
                    }
                    return Endpoint(UrlParts.join("https://sts.", region, '.', dualStackDnsSuffix, parser))
                }
                // aws-global without the global flag still maps to the global host signed for
                // us-east-1, the same result as the legacy block above.
                if (region == "aws-global") {
                    val url = UrlParser.parse(parser, "https://sts.amazonaws.com")
                    val attributes = AwsSupport.attributes()
                    val schemesKey = AuthAttributes.SCHEMES
                    val schemes = Lists.single(AuthSchemes.sigV4(17, "us-east-1"))
                    attributes.set(schemesKey, schemes)
                    return Endpoint(url, attributes)
                }
                return Endpoint(UrlParts.join("https://sts.", region, '.', dnsSuffix, parser))
            }
        }
        // Reached when the region is null or its partition is unknown.
        throw EndpointException("Invalid Configuration: Missing Region")
    }

    companion object {
        @JvmStatic
        fun buildAuthConfig(adapter: MultiServiceAdapter, preset: OptionPreset): PresetState {
            return PresetState(
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                PresetState.DEFAULT_OPTIONS,
                null,
                preset.id,
                2
            )
        }

        @JvmStatic
        fun buildDefaultConfig(adapter: MultiServiceAdapter, mode: ModePreset): StyleState {
            return StyleState(
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                StyleState.DEFAULT_OPTIONS,
                null,
                mode.id,
                510
            )
        }

        @JvmStatic
        fun buildEventConfig(adapter: MultiServiceAdapter, preset: OptionPreset): OptionItem {
            return OptionItem(
                preset.id,
                preset.title,
                preset.subtitle,
                null,
                preset.order,
                false,
                false,
                false,
                null,
                512
            )
        }

        @JvmStatic
        fun buildEventConfigFromPatch(adapter: MultiServiceAdapter, mode: ModePreset): OptionItem {
            return OptionItem(
                mode.id,
                mode.title,
                null,
                null,
                mode.order,
                false,
                false,
                false,
                null,
                1004
            )
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val kept = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    kept.add(protocol)
                }
            }
            val names = ArrayList<String>(kept.size)
            for (protocol in kept) {
                names.add(protocol.toString())
            }
            return names
        }

        // Length-prefixed protocol names, as used for ALPN.
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Each name is written as a single length byte followed by its UTF-8 text, so a
            // two-character ASCII name takes three bytes. The buffer is then drained in one
            // readByteArray of its full size.
            val buffer = Buffer()
            for (name in toProtocolNames(protocols)) {
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        /**
         * When bit 2 of i1 is set, the given factory is replaced by the owner's default factory,
         * or by DefaultFactory.INSTANCE if the owner has none. Creation extras come from the owner
         * whenever it offers them, otherwise EmptyExtras. Example: i1 of 2 or 6 replaces the
         * factory, while i1 of 1 keeps it.
         */
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            i1: Int,
        ): ViewModelProvider {
            var chosenFactory = factory
            if (i1 and 2 != 0) {
                chosenFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultFactory.INSTANCE
                }
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            return ViewModelProvider(owner.viewModelStore, chosenFactory, extras)
        }

        /**
         * Resolves a typeface from an optional family name, a weight and a style value. A
         * non-empty name goes through Typeface.create with the combined style; no name gives the
         * platform default for that style.
         */
        @JvmStatic
        fun createTypeface(s1: String?, weight: Weight, i1: Int): Typeface {
            // Only style 0 with Weight.NORMAL and no name takes this shortcut. For example, style
            // 0 with a bold weight still goes through Styles.typefaceStyle.
            if (i1 == 0 && weight == Weight.NORMAL && (s1 == null || s1.length == 0)) {
                return Typeface.DEFAULT
            }
            val style = Styles.typefaceStyle(i1, weight)
            if (s1 != null && s1.length != 0) {
                return Typeface.create(s1, style)
            }
            return Typeface.defaultFromStyle(style)
        }

        /**
         * Rebuilds an editor's model sections from section configuration. For each section in
         * Section.ALL it checks whether the source enables it, then reads the section's config and
         * maps texts, options, limits and values into the matching state. Sections that are not
         * enabled reset to their disabled or default state. The result keeps the current extra
         * value and sets its last flag to false.
         */
        @JvmStatic
        fun applyConfigChanges(state: EditorState, source: SectionConfigSource): ModelSections {
            val current = state.sections
            // The enabled set is read once and reused for every section, including the guidance
            // check inside the reference case.
            val enabled = source.enabledSections(state)
            var prompt = current.prompt
            var style = current.style
            var duration = current.duration
            var model = current.model
            var reference = current.reference
            // Iterates Section.ALL.value. A section object not named below throws
            // NoWhenBranchMatchedException, so every section listed there needs a case here.
            for (section in Section.ALL.value) {
                when (section) {
                    PromptSection.INSTANCE -> {
                        if (!enabled.contains(PromptSection.INSTANCE)) {
                            prompt = PromptState.DISABLED
                        } else {
                            val config = source.configFor(PromptSection.INSTANCE, state)
                            // A prompt config marked disabled yields the same PromptState.DISABLED
                            // as a section that is not enabled.
                            prompt = if (config.disabled) {
                                PromptState.DISABLED
                            } else {
                                // The default prompt falls back to the editor's current prompt
                                // when the config gives no default string.
                                val texts = config.texts
                                val limits = config.limits
                                PromptState(
                                    texts.title,
                                    texts.description,
                                    texts.subtitle,
                                    config.disabled,
                                    config.required,
                                    texts.highlighted,
                                    texts.tooltip,
                                    texts.iconUrl,
                                    ConfigValues.asString(config.value),
                                    ConfigValues.asString(config.defaultValue) ?: state.prompt,
                                    limits.maxLength,
                                    limits.placeholder,
                                    limits.hint,
                                    1
                                )
                            }
                        }
                    }
                    StyleSection.INSTANCE -> {
                        if (!enabled.contains(StyleSection.INSTANCE)) {
                            style = StyleState.DISABLED
                        } else {
                            val config = source.configFor(StyleSection.INSTANCE, state)
                            val disabled = config.disabled
                            if (disabled) {
                                style = StyleState.DISABLED
                            } else {
                                val texts = config.texts
                                // Options become OptionItems in the map's iteration order, each
                                // keeping its key as the item id.
                                val options = config.options.map { (id, option) ->
                                    OptionItem(
                                        id,
                                        option.title,
                                        option.subtitle,
                                        option.iconUrl,
                                        option.order,
                                        option.isNew,
                                        option.isPro,
                                        option.isHidden,
                                        option.badge,
                                        512
                                    )
                                }
                                // The default style id falls back to the id of the editor's
                                // current style.
                                style = StyleState(
                                    texts.title,
                                    texts.description,
                                    texts.subtitle,
                                    disabled,
                                    config.required,
                                    texts.highlighted,
                                    texts.tooltip,
                                    texts.iconUrl,
                                    options,
                                    ConfigValues.asString(config.value),
                                    ConfigValues.asString(config.defaultValue) ?: state.style.id,
                                    1
                                )
                            }
                        }
                    }
                    DurationSection.INSTANCE -> {
                        if (!enabled.contains(DurationSection.INSTANCE)) {
                            duration = DurationState.DISABLED
                        } else {
                            val config = source.configFor(DurationSection.INSTANCE, state)
                            val limits = config.limits
                            if (config.disabled) {
                                duration = DurationState.DISABLED
                            } else {
                                // Missing limits default to 1, so a config without min and max
                                // gives a single option with id 1. Example: min 5 and max 8 give
                                // ids 5, 6, 7 and 8 with orders 1 to 4. A min above the max gives
                                // no options.
                                val first = limits.min?.toInt() ?: 1
                                val last = limits.max?.toInt() ?: 1
                                // Configured options are matched to the generated values by id
                                // string. A value with no configured option, or with an empty
                                // title, shows its id as the title.
                                val optionsById = config.options.associate { (id, option) -> id to option }
                                val items = ArrayList<OptionItem>()
                                for (value in first..last) {
                                    val id = value.toString()
                                    val option = optionsById[id]
                                    items.add(
                                        OptionItem(
                                            id,
                                            option?.title?.takeIf { it.isNotEmpty() } ?: id,
                                            option?.subtitle,
                                            option?.iconUrl,
                                            value - first + 1,
                                            option?.isNew ?: false,
                                            option?.isPro ?: false,
                                            option?.isHidden ?: false,
                                            option?.badge,
                                            512
                                        )
                                    )
                                }
                                val texts = config.texts
                                // The editor's current duration is the fallback default when the
                                // config has none.
                                duration = DurationState(
                                    texts.title,
                                    texts.description,
                                    texts.subtitle,
                                    config.disabled,
                                    config.required,
                                    texts.highlighted,
                                    texts.tooltip,
                                    texts.iconUrl,
                                    first.toLong(),
                                    last.toLong(),
                                    limits.unit,
                                    items,
                                    ConfigValues.asLong(config.value),
                                    ConfigValues.asLong(config.defaultValue) ?: state.duration,
                                    1
                                )
                            }
                        }
                    }
                    ModelSection.INSTANCE -> {
                        if (!enabled.contains(ModelSection.INSTANCE)) {
                            // A model section that is not enabled still takes its width and height
                            // from the source's dimensions, applied on top of ModelState.DEFAULT.
                            val dimensions = source.dimensions(state)
                            // Both dimension components are cast to Number and truncated with
                            // toInt, so a fractional size loses its fraction.
                            val width = (dimensions.first as Number).toInt()
                            val height = (dimensions.second as Number).toInt()
                            model = ModelState.withValues(ModelState.DEFAULT, null, null, null, width, height, 237567)
                        } else {
                            val config = source.configFor(ModelSection.INSTANCE, state)
                            val models = config.options.map { (id, option) -> a1_2.J(option, id) }
                            val modelList = a1_2.N(models)
                            val dimensions = source.dimensions(state)
                            val width = (dimensions.first as Number).toInt()
                            val height = (dimensions.second as Number).toInt()
                            val texts = config.texts
                            // The remote value at /request/model is looked up with the state's
                            // request context. The last ModelState flag is false only when that
                            // value exists and counts as true; it is true otherwise, including
                            // when the value is missing.
                            val requestModel = source.remote.lookup("/request/model", source.requestContext(state), null).value
                            model = ModelState(
                                texts.title,
                                texts.description,
                                texts.subtitle,
                                config.disabled,
                                config.required,
                                texts.highlighted,
                                texts.tooltip,
                                texts.iconUrl,
                                modelList,
                                null,
                                null,
                                null,
                                width,
                                height,
                                null,
                                null,
                                !(requestModel != null && ConfigValues.isTrue(requestModel)),
                                105473
                            )
                        }
                    }
                    ReferenceSection.INSTANCE -> {
                        if (!enabled.contains(ReferenceSection.INSTANCE)) {
                            // A reference section that is not enabled resets to
                            // ReferenceState.DEFAULT with null texts.
                            reference = ReferenceState.withTexts(ReferenceState.DEFAULT, null, null, null, 1023)
                        } else {
                            val config = source.configFor(ReferenceSection.INSTANCE, state)
                            val texts = config.texts
                            if (config.disabled) {
                                // A disabled config keeps the default state but shows the config's
                                // title, description and subtitle.
                                reference = ReferenceState.withTexts(
                                    ReferenceState.DEFAULT,
                                    texts.title,
                                    texts.description,
                                    texts.subtitle,
                                    1009
                                )
                            } else {
                                val imageKind = ImageReference.INSTANCE
                                // Fallback guide, used when guidance is not enabled or its config
                                // cannot be read.
                                val defaultGuide = ReferenceGuide(
                                    imageKind, "image_reference", true, false, false, null,
                                    null, null, null, null, null, null, 8184
                                )
                                val guides = if (!enabled.contains(GuidanceSection.INSTANCE)) {
                                    Lists.single(defaultGuide)
                                } else {
                                    // A failure to read the guidance config is logged and replaced
                                    // by the default guide, so an exception there never stops the
                                    // reference section from being built.
                                    val guidanceConfig: SectionConfig? = try {
                                        source.configFor(GuidanceSection.INSTANCE, state)
                                    } catch (e: Exception) {
                                        Log.warn("Failed to get config for omni image_reference guidance: " + e.message)
                                        null
                                    }
                                    if (guidanceConfig == null) {
                                        Lists.single(defaultGuide)
                                    } else {
                                        val guidanceTexts = guidanceConfig.texts
                                        val guidanceLimits = guidanceConfig.limits
                                        // The guide takes its flags, texts and weight bounds from
                                        // the guidance config, and keeps the image_reference name
                                        // and kind of the default guide.
                                        Lists.single(
                                            ReferenceGuide(
                                                imageKind,
                                                "image_reference",
                                                guidanceConfig.disabled,
                                                guidanceConfig.required,
                                                guidanceTexts.highlighted,
                                                guidanceTexts.title,
                                                guidanceTexts.description,
                                                guidanceTexts.subtitle,
                                                null,
                                                guidanceLimits.minWeight,
                                                guidanceLimits.maxWeight,
                                                null,
                                                6400
                                            )
                                        )
                                    }
                                }
                                reference = ReferenceState(
                                    texts.title,
                                    texts.description,
                                    texts.subtitle,
                                    config.disabled,
                                    config.required,
                                    texts.highlighted,
                                    texts.tooltip,
                                    texts.iconUrl,
                                    guides,
                                    1
                                )
                            }
                        }
                    }
                    // These sections are not rebuilt here and contribute nothing to the result;
                    // guidance only feeds the reference guides above.
                    LayoutSection.INSTANCE,
                    EffectSection.INSTANCE,
                    GuidanceSection.INSTANCE,
                    MotionSection.INSTANCE -> { }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Only the five rebuilt sections can change; extra is carried over unchanged from the
            // current sections.
            return ModelSections(prompt, style, duration, model, reference, current.extra, false)
        }
    }
}
