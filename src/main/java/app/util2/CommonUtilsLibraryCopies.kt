// Functions moved unchanged out of CommonUtils.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.util2

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.auth.model.InvalidRequestError
import app.auth.model.SnackbarKindError
import app.editor.action.ModelAction
import app.editor.model.AddGuidance
import app.editor.model.ClearAddedElements
import app.editor.model.ClearAddedGuidances
import app.editor.model.EditAddedElements
import app.editor.model.QuasaLor
import app.editor.model.ImageGenerationStoreState
import app.editor.model.ModelManager
import app.editor.model.NormalizeSyncAllFields
import app.editor.model.RemoveGuidance
import app.editor.model.RestoreGuidance
import app.editor.model.SetAllElements
import app.editor.model.SetAllPresetModels
import app.editor.model.SetAllPresets
import app.editor.model.SetEnvironment
import app.editor.model.SetFixedSeed
import app.editor.model.SetIsEnabledFixedSeed
import app.editor.model.SetIsEnabledNegativePrompt
import app.editor.model.SetIsEnabledPhotoReal
import app.editor.model.SetIsEnabledPrivateMode
import app.editor.model.SetIsEnabledTiling
import app.editor.model.SetIsEnabledTransparency
import app.editor.model.SetNegativePrompt
import app.editor.model.SetPrompt
import app.editor.model.SetSelectedAspectRatio
import app.editor.model.SetSelectedContrastStrength
import app.editor.model.SetSelectedGenerationMode
import app.editor.model.SetSelectedImageSize
import app.editor.model.SetSelectedNumberOfImages
import app.editor.model.SetSelectedPreset
import app.editor.model.SetSelectedPresetCategory
import app.editor.model.SetSelectedPresetModel
import app.editor.model.SetSelectedPresetStyle
import app.editor.model.SetSelectedPromptEnhance
import app.editor.model.SetSelectedQualityMode
import app.editor.model.SetSubscriptionPlan
import app.editor.model.SyncGenerationOptions
import app.format.GuidanceDataHolder
import app.navigation.NavigationViewModel
import bitmaps.BitmapConfigs
import collections.ByteHashing
import com.google.crypto.tink.shaded.protobuf.b0_2
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.google.crypto.tink.shaded.protobuf.g0_2
import com.google.crypto.tink.shaded.protobuf.h0_2
import com.google.crypto.tink.shaded.protobuf.h1_2
import com.google.crypto.tink.shaded.protobuf.i_2
import com.google.crypto.tink.shaded.protobuf.l1_2
import com.google.crypto.tink.shaded.protobuf.x1
import com.google.protobuf.r0_2
import com.launchdarkly.sdk.android.a1_2
import composeeffects.ProduceStateEffect
import content.ContentSource
import corruption.ReplaceFileHandler
import decoding.ExecuteResult
import defaults.DefaultCorruptionHandler
import editorstate.AspectRatioOptions
import effect.RotationEffect
import effect.VideoEffect
import effects.EffectList
import encoding.Hex
import execution.CallContext
import app.error2.AppException
import fileproducers.FileProducer
import guidancelist.GuidanceLists
import hashing.HashAlgorithm
import heaplog.HeapLog
import http.HttpMessage
import httpbody.BytesBody
import httpcore.Body
import httpcore.EmptyBody
import image.BitmapImage
import image.ImageEvents
import image.ImageExtras
import io.sentry.SentryOptions
import io.sentry.p4_2
import io.sentry.q1_2
import json.BeginObjectToken
import json.EndObjectToken
import json.JsonDeserializer
import json.JsonName
import json.NameToken
import json.StringToken
import jsonio.TokenReader
import upload.JsonUploadWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import launching.SafeLaunchBlock
import lifecyclecollect.LifecycleCollectProducer
import logging.LogTree
import logmessages.LazyLogMessage
import media.MimeTypeUtils
import media.TrackFormat
import messages.LazyMessage
import migration.MigrationInitializer
import oidc.TokenResponse
import operation.KeyWarning
import operation.OperationCall
import platform.JvmPlatform
import platform.PlatformAccess
import plugins.PluginFactory
import prefs.PreferencesStore
import profile.ConfigSection
import profile.ConfigValue
import profile.ContinuationToken
import profile.FileLine
import profile.FileType
import profile.LineWarning
import profile.MapValue
import profile.PropertyToken
import profile.SectionToken
import profile.SectionType
import profile.StringValue
import profile.SubPropertyToken
import profile.Token
import registry.EntryState
import registry.EntryType
import registry.RegistryEntry
import request.ImageRequest
import request.OptionKeys
import request.RequestKeys
import request.RequestOptions
import responses.RequestFailure
import sdkerrors.ErrorAttributes
import sdkerrors.ServiceFailure
import serde.DeserializationException
import serde.FieldDescriptor
import serde.FieldKind
import serde.FieldTrait
import serde.Serializer
import serde.StructDescriptor
import sizing.SizePrecision
import sizing.TargetSize
import sso.SsoCacheException
import sso.SsoToken
import sso.SsoTokenException
import store.CorruptionHandler
import store.FileStorage
import store.SingleProcessStore
import support.Interop
import telemetry.Logger
import time.Timestamp
import time.TimestampFormat
import timber.log.Timber
import tracing.FileStreamInit
import tracking.TrackingState
import upload.UploadTarget
import utils.DrawableConversions
import utils.Selections
import webfeatures.ConditionalFeature
import webfeatures.Feature
import webfeatures.FeatureFlag
import webfeatures.Features
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Library code the decompiler left in CommonUtils.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object CommonUtilsLibraryCopies {
        @JvmStatic
        fun toCacheFileName(cacheKey: String): String = Hex.encode(ByteHashing.hash(HashAlgorithm(1), cacheKey.encodeToByteArray())) + ".json"


        @JvmStatic
        fun mapDigitCount(mimeType: String): Int
        {
            val trackType = MimeTypeUtils.getTrackType(mimeType)
            // MIME types whose track type is 4 are reported as 2; every other track type is
            // returned as it is.
            if (trackType == 4) return 2
            return trackType
        }


        @JvmStatic
        fun digitToChar(digit: Int): Char = when
        {
            // 0 to 25 map to 'a' to 'z', and 26 to 35 map to '0' to '9', because 26 + 22 is 48,
            // the code of '0'. For example, 27 gives '1', and 36 or more throws.
            digit < 26 -> (digit + 97).toChar()
            digit < 36 -> (digit + 22).toChar()
            else -> throw IllegalStateException(("unexpected digit: $digit").toString())
        }


        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int
        {
            // Keeps five bits, so the result is always 0 to 31; value 0x3E0 with shift 5 gives 31.
            return value shr shift and 0x1f
        }


        @JvmStatic
        fun appendCodePoint(builder: StringBuilder, index: Int, codePoint: Int): Boolean
        {
            // A code point that fits in 16 bits goes in as a single char.
            if (codePoint shr 16 == 0)
            {
                builder.insert(index, codePoint.toChar())
            }
            else
            {
                // Values from 0x110000 up, and negative values (whose ushr 16 is huge), insert
                // nothing and return false.
                if (codePoint ushr 16 >= 17) return false
                // The low surrogate is inserted first, and the high one then goes in at the same
                // index, pushing the low one after it. For 0x1F600 the pair is D83D DE00, since
                // 55232 (0xD7C0) already accounts for subtracting 0x10000.
                builder.insert(index, ((codePoint and 0x3ff) + 56320).toChar())
                builder.insert(index, ((codePoint shr 10) + 55232).toChar())
            }
            return true
        }


        @JvmStatic
        fun computeRotation(effects: EffectList, format: TrackFormat): Float
        {
            val rotation = format.rotationDegrees
            val height = format.height
            val width = format.width
            // With a 90 or 270 degree source rotation, width and height swap, so w and h are the
            // displayed size that the effects see.
            val baseTurn = rotation % 180
            var w = if (baseTurn == 0) width else height
            var h = if (baseTurn == 0) height else width
            var f1 = 0.0f
            for (i in 0 until effects.size)
            {
                // A null entry, a rotation not a multiple of 90, or any other effect that changes
                // a frame of the current size makes the result -1.
                val effect = effects[i] as VideoEffect?
                if (effect == null)
                {
                    return -1.0f
                }
                if (effect is RotationEffect)
                {
                    val degrees = effect.degrees
                    if (degrees % 90.0f != 0.0f)
                    {
                        return -1.0f
                    }
                    // Rotations add up, and after each one the displayed size swaps whenever the
                    // running total is an odd multiple of 90.
                    f1 += degrees
                    val f2 = f1 % 180.0f
                    w = if (f2 == 0.0f) width else height
                    h = if (f2 == 0.0f) height else width
                }
                else if (!effect.isNoOp(w, h))
                {
                    // Effects that are no-ops at the current size are skipped.
                    return -1.0f
                }
            }
            // The total is reduced modulo 360, so 90 plus 180 plus 180 gives 90. A negative total
            // stays negative, so -90 is returned as -90.
            val f3 = f1 % 360.0f
            return if (f3 % 90.0f == 0.0f) f3 else -1.0f
        }


        @JvmStatic
        @Throws(h0_2::class)
        fun parseMessage(message: Any, schema: h1_2<Any>, bs: ByteArray, offset: Int, limit: Int, registers: d_2): Int
        {
            // When the first byte is below 128 it is the length. Otherwise it starts a multi-byte
            // varint whose remaining bytes begin at offset + 1.
            var position = offset + 1
            var length = bs[offset].toInt()
            if (length < 0)
            {
                position = readVarint32Slow(length, bs, position, registers)
                length = registers.a
            }
            // The length must fit between position and limit. With limit 10 and position 2, a
            // length of 9 throws while 8 is accepted.
            if (length < 0 || length > limit - position)
            {
                throw h0_2.g()
            }
            val end = position + length
            schema.f(message, bs, position, end, registers)
            // The parsed message is returned through registers.c, while the return value is the
            // position just past it.
            registers.c = message
            return end
        }


        @JvmStatic
        fun parseConfigProfiles(logger: Logger, type: FileType, text: String?): Map<SectionType, Map<String, ConfigSection>>
        {
            // Null or blank text gives an empty map.
            if (text != null && !text.isBlank())
            {
                // Line numbers are 1-based so that warnings point at the line a person sees.
                val lines = text.lines().mapIndexed { index, content -> FileLine(index + 1, content) }

                val entries = lines.filter { line ->
                    if (line.content.isBlank())
                    {
                        false
                    }
                    else
                    {
                        val trimmed = line.content.trim()
                        // A line whose first non-blank character is # or ; is a comment and is
                        // dropped.
                        !trimmed.startsWith("#") && !trimmed.startsWith(";")
                    }
                }

                val classifiedEntries = buildList {
                    // Each line is classified with the latest section and property so continuation
                    // and sub-property lines know what they extend. A new section header clears
                    // the property.
                    var currentSection: SectionToken? = null
                    var currentProperty: PropertyToken? = null
                    for (line in entries)
                    {
                        val token = type.tokenOf(line, currentSection, currentProperty)
                        if (token is SectionToken)
                        {
                            currentSection = token
                            currentProperty = null
                        }
                        else if (token is PropertyToken)
                        {
                            currentProperty = token
                        }
                        add(line to token)
                    }
                }

                // Held in a ref because the deferred warning messages read the current section.
                val currentKey = Ref.ObjectRef<Token>()
                val nestedMap = buildMap<SectionToken, MutableMap<String, ConfigValue>> {
                    var currentProperty: PropertyToken? = null
                    var subProperties: MutableMap<String, String>? = null
                    for ((line, token) in classifiedEntries)
                    {
                        when (token)
                        {
                            is SectionToken ->
                            {
                                currentKey.element = token
                                // A repeated header reuses the existing map, so its properties
                                // merge into it. An invalid header is warned about and gets no
                                // map.
                                if (!containsKey(token))
                                {
                                    if (!token.isValid)
                                    {
                                        logger.warn(null, LineWarning(line, token, 0))
                                    }
                                    else
                                    {
                                        put(token, LinkedHashMap())
                                    }
                                }
                                currentProperty = null
                            }

                            is PropertyToken ->
                            {
                                val section = currentKey.element as SectionToken
                                currentProperty = token
                                val key = token.key
                                // A property with an invalid key, or one under an invalid section,
                                // is warned about and dropped.
                                if (!ConfigNames.isValid(key))
                                {
                                    logger.warn(null, LineWarning(line, token, 1))
                                }
                                else if (!section.isValid)
                                {
                                    logger.warn(null, LazyMessage(6, line, currentKey))
                                }
                                else
                                {
                                    val sectionMap = get(section)!!
                                    // A duplicate key is reported and then the later value
                                    // replaces the earlier one.
                                    if (sectionMap.containsKey(key))
                                    {
                                        logger.warn(null, KeyWarning(line, token, currentKey, 3))
                                    }
                                    if (sectionMap.containsKey(key))
                                    {
                                        logger.warn(null, LineWarning(line, token, 2))
                                    }
                                    sectionMap[key] = StringValue(token.value)
                                }
                            }

                            is ContinuationToken ->
                            {
                                val section = currentKey.element as SectionToken
                                val key = (currentProperty as PropertyToken).key
                                val sectionMap = get(section)!!
                                val existing = sectionMap[key] as StringValue
                                // A continuation line is appended after a newline, so "a" followed
                                // by a continuation "b" becomes "a\nb".
                                sectionMap[key] = StringValue(existing.value + "\n" + token.value)
                            }

                            is SubPropertyToken ->
                            {
                                val section = currentKey.element as SectionToken
                                val key = (currentProperty as PropertyToken).key
                                val subKey = token.key
                                if (!ConfigNames.isValid(subKey))
                                {
                                    logger.warn(null, LineWarning(line, token, 3))
                                }
                                else
                                {
                                    val sectionMap = get(section)!!
                                    val property = sectionMap[key]
                                    // The first sub-property turns a string property into a map,
                                    // and a non-empty value there is warned about and discarded.
                                    // Later sub-properties add to the same map.
                                    if (property is StringValue)
                                    {
                                        if (property.value.length > 0)
                                        {
                                            logger.warn(null, LineWarning(line, token, 4))
                                        }
                                        val created = LinkedHashMap<String, String>()
                                        sectionMap[key] = MapValue(created)
                                        subProperties = created
                                    }
                                    subProperties!!.put(subKey, token.value)
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }

                // A section without its prefix is dropped when the same section also appears with the prefix.
                val visibleSections = nestedMap.filter { (section, _) ->
                    when (section.hasSectionPrefix)
                    {
                        true -> true
                        false -> nestedMap.keys.none { other ->
                            other.hasSectionPrefix && other.name == section.name && other.sectionType == section.sectionType
                        }
                    }
                }

                val configSections = visibleSections.map { (section, properties) -> ConfigSection(section.name, properties, section.sectionType) }

                val result = LinkedHashMap<SectionType, Map<String, ConfigSection>>()
                // Section types appear in enum declaration order, and types with no sections are
                // left out.
                for (sectionType in SectionType.values())
                {
                    val sectionsOfType = configSections.filter { it.sectionType == sectionType }
                    val merged = buildMap<String, ConfigSection> {
                        for (configSection in sectionsOfType)
                        {
                            // Same-named sections of one type merge, and later properties win: x=1
                            // in one and x=2 in a later one leaves x=2.
                            val existing = get(configSection.name)?.properties ?: emptyMap()
                            val combined = existing + configSection.properties
                            val name = configSection.name
                            put(name, ConfigSection(name, combined, configSection.sectionType))
                        }
                    }
                    if (merged.isNotEmpty())
                    {
                        result[sectionType] = merged
                    }
                }
                return result
            }
            else
            {
                return emptyMap()
            }
        }


        @JvmStatic
        suspend fun readSsoToken(cacheKey: String, platform: PlatformAccess): SsoToken
        {
            val cacheFileName = toCacheFileName(cacheKey)
            // The home path is expanded on the directory before the hashed file name is appended.
            val paths = arrayOf(ModelAction.expandHomePath(joinCachePath(platform, "~", ".aws", "sso", "cache"), platform), cacheFileName)
            val path = joinCachePath(platform, *paths)
            // A missing file raises SsoCacheException, which is kept apart from the
            // SsoTokenException raised for bad content.
            val bytes = (platform as JvmPlatform).readFileOrNull(path)
                ?: throw SsoCacheException("Invalid or missing SSO session cache. Run `aws sso login` to initiate a new SSO session", null)
            val reader = TokenReader(bytes)
            var expiresAt: String? = null
            var accessToken: String? = null
            var refreshToken: String? = null
            var clientId: String? = null
            var clientSecret: String? = null
            var registrationExpiresAt: Timestamp? = null
            var region: String? = null
            var startUrl: String? = null
            try
            {
                val begin = reader.nextToken()
                // The top level must be a JSON object.
                if (begin.javaClass != BeginObjectToken::class.java)
                {
                    throw DeserializationException("expected ${BeginObjectToken::class}; found ${begin::class}")
                }
                while (true)
                {
                    val token = reader.nextToken()
                    if (token is EndObjectToken) break
                    if (token !is NameToken) throw IllegalStateException("expected either key or end of object")
                    // Keys may come in any order. Unknown keys are skipped together with their
                    // value, and a known key whose value is not a string fails.
                    when (token.name)
                    {
                        "clientSecret" ->
                        {
                            val value = reader.nextToken()
                            if (value.javaClass != StringToken::class.java) throw DeserializationException("expected ${StringToken::class}; found ${value::class}")
                            clientSecret = (value as StringToken).value
                        }
                        "registrationExpiresAt" ->
                        {
                            val value = reader.nextToken()
                            if (value.javaClass != StringToken::class.java) throw DeserializationException("expected ${StringToken::class}; found ${value::class}")
                            registrationExpiresAt = Timestamp.fromIso8601((value as StringToken).value)
                        }
                        "accessToken" ->
                        {
                            val value = reader.nextToken()
                            if (value.javaClass != StringToken::class.java) throw DeserializationException("expected ${StringToken::class}; found ${value::class}")
                            accessToken = (value as StringToken).value
                        }
                        "region" ->
                        {
                            val value = reader.nextToken()
                            if (value.javaClass != StringToken::class.java) throw DeserializationException("expected ${StringToken::class}; found ${value::class}")
                            region = (value as StringToken).value
                        }
                        "refreshToken" ->
                        {
                            val value = reader.nextToken()
                            if (value.javaClass != StringToken::class.java) throw DeserializationException("expected ${StringToken::class}; found ${value::class}")
                            refreshToken = (value as StringToken).value
                        }
                        "expiresAt" ->
                        {
                            val value = reader.nextToken()
                            if (value.javaClass != StringToken::class.java) throw DeserializationException("expected ${StringToken::class}; found ${value::class}")
                            expiresAt = (value as StringToken).value
                        }
                        "clientId" ->
                        {
                            val value = reader.nextToken()
                            if (value.javaClass != StringToken::class.java) throw DeserializationException("expected ${StringToken::class}; found ${value::class}")
                            clientId = (value as StringToken).value
                        }
                        "startUrl" ->
                        {
                            val value = reader.nextToken()
                            if (value.javaClass != StringToken::class.java) throw DeserializationException("expected ${StringToken::class}; found ${value::class}")
                            startUrl = (value as StringToken).value
                        }
                        else -> reader.skipNext()
                    }
                }
            }
            catch (e: Exception)
            {
                // Any failure inside the parse, including an unparseable registrationExpiresAt, is
                // reported as an invalid cached token with the cause attached.
                throw SsoTokenException("invalid cached SSO token", e, 0)
            }
            // Only accessToken and expiresAt are required; the other fields stay null when absent.
            if (accessToken == null)
            {
                throw SsoTokenException("missing `accessToken`", null, 0)
            }
            if (expiresAt == null)
            {
                throw SsoTokenException("missing `expiresAt`", null, 0)
            }
            return SsoToken(accessToken, Timestamp.fromIso8601(expiresAt), refreshToken, clientId, clientSecret, registrationExpiresAt, region, startUrl)
        }

        @JvmStatic
        fun resolveAttribute(context: Context, attribute: Int): TypedValue?
        {
            val value = TypedValue()
            // Resolution follows references, so an attribute pointing at another resource yields
            // the final value. Null means the theme does not define the attribute.
            return if (context.theme.resolveAttribute(attribute, value, true)) value else null
        }


        @JvmStatic
        fun resolveOrThrow(attribute: Int, context: Context, componentName: String): Int
        {
            // A missing attribute throws with the component and attribute names so the theme can
            // be corrected.
            val typedValue: TypedValue = resolveAttribute(context, attribute) ?: throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.resources.getResourceName(attribute)))
            return typedValue.data
        }

        @JvmStatic
        fun serializeInput(serializer: Serializer, input: SnackbarKindError)
        {
            val kind = FieldKind.STRING
            val traits: Set<FieldTrait> = arrayOf<FieldTrait>(JsonName("AnalyticsEndpointId")).toSet()
            val field = FieldDescriptor(kind, traits, 0)
            val descriptor = Interop.objectDescriptorFor(field)
            val struct = serializer.beginStruct(StructDescriptor(descriptor))
            val endpointId = input.analyticsEndpointId
            // A null endpoint id leaves the field out of the struct.
            if (endpointId != null)
            {
                struct.field(field, endpointId)
            }
            struct.endStruct()
        }


        @JvmStatic
        fun serializeToken(token: SsoToken): ByteArray?
        {
            // Field names match those read by readSsoToken, so the bytes written here can be read
            // back.
            val w = JsonUploadWriter(true)
            w.beginObject()
            w.writeName("accessToken")
            w.writeValue(token.accessToken)
            w.writeName("expiresAt")
            // Both timestamps use ISO 8601, the form readSsoToken parses.
            val format = TimestampFormat.ISO_8601
            w.writeValue(token.expiresAt.format(format))
            // Null optional fields are left out entirely instead of being written as null.
            writeOptionalString(w, "refreshToken", token.refreshToken)
            writeOptionalString(w, "clientId", token.clientId)
            writeOptionalString(w, "clientSecret", token.clientSecret)
            writeOptionalString(w, "registrationExpiresAt", token.registrationExpiresAt?.format(format))
            writeOptionalString(w, "region", token.region)
            writeOptionalString(w, "startUrl", token.startUrl)
            w.endObject()
            return w.toBytes()
        }


        @JvmStatic
        suspend fun transformBitmap(result: ExecuteResult, request: ImageRequest, options: RequestOptions, eventListener: ImageEvents): ExecuteResult
        {
            val transformations = ImageExtras.getExtra(request, RequestKeys.transformations) as List<*>
            // With no transformations the result is returned untouched.
            if (transformations.isEmpty())
            {
                return result
            }
            val image = result.image
            // A non-bitmap image is converted only when conversion to a bitmap is allowed;
            // otherwise it is returned unchanged.
            if (image !is BitmapImage && !(ImageExtras.getExtra(request, RequestKeys.allowConversionToBitmap) as Boolean))
            {
                return result
            }
            // A bitmap is reused when its config is supported, and a null config counts as
            // ARGB_8888. Anything else is redrawn at the requested size and config.
            val bitmap: Bitmap = if (image is BitmapImage && BitmapConfigs.supported.contains(image.bitmap.config ?: Bitmap.Config.ARGB_8888))
            {
                image.bitmap
            }
            else
            {
                DrawableConversions.toBitmap(
                    ImageExtras.asDrawable(image, options.context.resources), ImageExtras.getOption(options, OptionKeys.bitmapConfig) as Bitmap.Config,
                    options.size, options.scale,
                    ImageExtras.getOption(options, RequestKeys.maxBitmapSize) as TargetSize, options.precision == SizePrecision.INEXACT
                )
            }
            for (index in 0 until transformations.size)
            {
                // No transformation type is available here: a non-null entry fails its cast and a null one fails its call.
                if (transformations[index] != null)
                {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            return ExecuteResult(BitmapImage(bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
        }


        @JvmStatic
        @Throws(UnsupportedEncodingException::class, MalformedURLException::class)
        fun postMessage(url: URL, message: r0_2, target: UploadTarget): Int
        {
            val envId = target.envId
            var status = -1
            // When tracking is opted out, nothing is sent and -1 is returned, the same value as a
            // network failure.
            if (TrackingState.optedOut.get())
            {
                return -1
            }
            HeapLog.logTrace(LazyLogMessage(25, message))
            val userId = target.userId
            val identity = target.identity
            // The i parameter is added only when an identity exists, and it is URL-encoded.
            val query = if (identity != null)
            {
                "?i=" + URLEncoder.encode(identity, "UTF-8") + "&b=android_core&a=" + envId + "&u=" + userId
            }
            else
            {
                "?b=android_core&a=$envId&u=$userId"
            }
            // Resolving a query-only string against the base URL keeps its path and replaces any
            // query it had.
            val endpoint = URL(url, query)
            val headers = LinkedHashMap<String, String>()
            headers["Content-Type"] = "application/octet-stream"
            headers["Content-Encoding"] = "gzip"
            headers["X-Heap-Env-Id"] = envId
            // The body is gzipped in memory to match the Content-Encoding header. The gzip stream
            // is closed before the bytes are taken, so its trailer is included.
            val compressed = ByteArrayOutputStream().use { outStream ->
                GZIPOutputStream(outStream).use { gzipOut -> gzipOut.write(message.d()) }
                outStream.toByteArray()
            }
            try
            {
                val connection = endpoint.openConnection() as HttpURLConnection
                // Thirty-second connect and read timeouts bound a single attempt.
                connection.connectTimeout = 30000
                connection.readTimeout = 30000
                connection.instanceFollowRedirects = true
                for ((key, value) in headers)
                {
                    connection.setRequestProperty(key, value)
                }
                connection.doOutput = true
                connection.outputStream.use { out -> out.write(compressed) }
                // Reading responseCode sends the request and waits for the reply. status changes
                // only after that succeeds, so an IOException leaves -1.
                val responseCode = connection.responseCode
                connection.disconnect()
                status = responseCode
            }
            catch (e: IOException)
            {
                HeapLog.logError("Heap failed to upload message to API at $endpoint with exception.", e, 2)
                HeapLog.logWarning("A network error occurred while uploading data. Heap will try again later.")
            }
            HeapLog.logDebug("Message upload completed with response code: $status", null, null)
            return status
        }


        @JvmStatic
        fun newEntry(id: Int, type: EntryType): RegistryEntry
        {
            return RegistryEntry(id, type, EntryState())
        }


        @JvmStatic
        fun withPayload(message: HttpMessage, bs: ByteArray?): HttpMessage
        {
            // A null payload becomes an empty body; the head and headers are kept.
            val body: Body = if (bs != null) BytesBody(bs) else EmptyBody
            return HttpMessage(message.head, message.headers, body)
        }


        @JvmStatic
        fun getSectionName(section: SectionToken): String
        {
            when (section.sectionType)
            {
                SectionType.PROFILE -> return "profile"
                else ->

                    when (section.sectionType)
                    {

                        SectionType.SSO_SESSION -> return "sso-session"
                        SectionType.SERVICES ->   return "services"
                        SectionType.UNKNOWN ->    return "unknown section"
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
        }


        @JvmStatic
        fun writeOptionalString(w: JsonUploadWriter, name: String, value: String?)
        {
            if (value != null)
            {
                w.writeName(name)
                w.writeValue(value)
            }
        }


        @JvmStatic
        fun createTokenFromResponse(response: TokenResponse, token: SsoToken, clock: Timestamp.Companion): SsoToken
        {
            val accessToken = response.accessToken ?: throw IllegalStateException("missing accessToken from CreateTokenResponse")
            // The expiry is counted from now: an expiresIn of 3600 gives a token valid for one
            // hour from this call.
            val expiresAt = clock.now().plus(response.expiresIn.toDuration(DurationUnit.SECONDS))
            // The refresh token comes from the response and is not kept from the old token, so a
            // response without one leaves it null. The client registration, region and start URL
            // are carried over from the old token.
            val refreshToken = response.refreshToken
            val clientId = token.clientId
            val clientSecret = token.clientSecret
            val registrationExpiresAt = token.registrationExpiresAt
            val region = token.region
            val startUrl = token.startUrl
            return SsoToken(accessToken, expiresAt, refreshToken, clientId, clientSecret, registrationExpiresAt, region, startUrl)
        }

        @JvmStatic
        fun computeSampleSize(delta: Int, numPoints: Int, firstTime: Boolean): Int
        {
            // The first call divides delta by 700, later calls by 2.
            val scaled = if (firstTime) (delta / 700)
            else
                (delta) / 2
            // Adds delta / numPoints to the scaled delta; numPoints must not be 0.
            var w = scaled / numPoints + scaled

            var k = 0
            // Each pass divides by 35 and adds 36 to k until the value is at most 455.
            while (w > 455)
            {
                w /= 35
                k += 36
            }
            // Worked example: delta 10000, numPoints 2, firstTime false. Scaled is 5000 and w is
            // 7500. One pass gives w = 214 and k = 36, and 214 * 36 / 252 = 30, so the result is
            // 66. With delta 1000, numPoints 1, firstTime true the result is 2 * 36 / 40 = 1.
            return w * 36 / (w + 38) + k
        }


        @JvmStatic
        fun closeResource(closeable: AutoCloseable?, throwable: Throwable?)
        {
            if (closeable == null) return
            // While a failure is pending, a close error is attached to it as suppressed so it does
            // not hide the original.
            if (throwable != null)
            {
                try
                {
                    Interop.close(closeable)
                }
                catch (e: Throwable)
                {
                    throwable.addSuppressed(e)
                }
                return
            }
            if (closeable is AutoCloseable)
            {
                // Without a pending failure, a close error propagates to the caller.
                closeable.close()
            }
            else if (closeable is ExecutorService)
            {
                val service: ExecutorService = closeable
                if (service !== ForkJoinPool.commonPool())
                {
                    var terminated = service.isTerminated
                    if (!terminated)
                    {
                        service.shutdown()
                        var interrupted = false
                        while (!terminated)
                        {
                            try
                            {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                            }
                            catch (e: InterruptedException)
                            {
                                if (!interrupted)
                                {
                                    service.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted)
                        {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            else if (closeable is TypedArray)
            {
                closeable.recycle()
            }
            else if (closeable is MediaMetadataRetriever)
            {
                closeable.release()
            }
            else
            {
                if (closeable !is MediaDrm)
                {
                    throw IllegalArgumentException()
                }
                closeable.release()
            }
        }


        @JvmStatic
        @Composable
        fun <T> collectAsStateWithLifecycle(flow: StateFlow<T>): MutableState<T>
        {
            val lifecycleOwner = LocalLifecycleOwner.current
            val minActiveState = Lifecycle.State.STARTED
            // The state starts with the flow's current value, so the first composition has data
            // before collection begins.
            val initialValue = flow.value
            val lifecycle = lifecycleOwner.lifecycle
            val context = EmptyCoroutineContext
            val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
            val producer = remember(lifecycle, minActiveState, context, flow) {
                // The producer is given STARTED as its minimum lifecycle state.
                LifecycleCollectProducer(lifecycle, minActiveState, context, flow, null, 9)
            }
            val state = remember { mutableStateOf(initialValue) }
            val effect = remember(producer) { ProduceStateEffect(producer, state, null, 2) }
            // The effect keys match the remember keys, so a new flow or lifecycle restarts
            // collection.
            LaunchedEffect(*keys, block = effect)
            return state
        }


        @JvmStatic
        fun decodeUtf8(bs: ByteArray, beginIndex: Int, endIndex: Int): String
        {
            // Reversed or out-of-range bounds throw before any decoding. An empty range returns an
            // empty string.
            if (beginIndex < 0 || endIndex > bs.size || beginIndex > endIndex)
            {
                throw IndexOutOfBoundsException("size=${bs.size} beginIndex=$beginIndex endIndex=$endIndex")
            }
            // A byte yields at most one char, and a four-byte sequence yields only two, so the
            // byte count is an upper bound for the output. The unused tail is dropped by
            // concatToString.
            val chars = CharArray(endIndex - beginIndex)
            var i = 0
            var index = beginIndex
            while (index < endIndex)
            {
                // Bytes are signed, so a value of 0 or more is exactly the ASCII range.
                val b0 = bs[index].toInt()
                if (b0 >= 0)
                {
                    // Run of ASCII bytes
                    chars[i++] = b0.toChar()
                    index++
                    while (index < endIndex)
                    {
                        val next = bs[index].toInt()
                        if (next < 0)
                        {
                            break
                        }
                        index++
                        chars[i++] = next.toChar()
                    }
                }
                else if (b0 shr 5 == -2)
                {
                    // Two-byte sequence
                    if (endIndex <= index + 1)
                    {
                        // 0xC0 to 0xDF are the only signed byte values whose shr 5 is -2. With no
                        // room left for a continuation byte, one U+FFFD is written and only the
                        // lead is consumed.
                        chars[i++] = '\ufffd'
                        index += 1
                    }
                    else
                    {
                        val b1 = bs[index + 1].toInt()
                        // If the next byte is not of the form 10xxxxxx, the lead alone becomes
                        // U+FFFD, and that byte is decoded again on the next pass.
                        if ((b1 and 0xc0) != 128)
                        {
                            chars[i++] = '\ufffd'
                            index += 1
                        }
                        else
                        {
                            // Worked example: for C3 A9, b0 is -61. b0 shl 6 is 0xFFFFF0C0 and b1
                            // xor 0xF80 is 0xFFFFF029; their xor is 0xE9. The 0xF80 cancels both
                            // the sign extension and the 10 marker of the continuation byte.
                            val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                            // A result below 128 is an overlong form such as C0 80, and it becomes
                            // U+FFFD.
                            if (codePoint < 128)
                            {
                                chars[i++] = '\ufffd'
                            }
                            else
                            {
                                chars[i++] = codePoint.toChar()
                            }
                            index += 2
                        }
                    }
                }
                else if (b0 shr 4 == -2)
                {
                    // Three-byte sequence
                    if (endIndex <= index + 2)
                    {
                        // A truncated three-byte sequence gives one U+FFFD covering the lead plus
                        // one valid continuation byte if present. A trailing E2 82 therefore
                        // consumes two bytes and writes one replacement.
                        chars[i++] = '\ufffd'
                        if (endIndex <= index + 1 || (bs[index + 1].toInt() and 0xc0) != 128)
                        {
                            index += 1
                        }
                        else
                        {
                            index += 2
                        }
                    }
                    else
                    {
                        val b1 = bs[index + 1].toInt()
                        if ((b1 and 0xc0) != 128)
                        {
                            chars[i++] = '\ufffd'
                            index += 1
                        }
                        else
                        {
                            val b2 = bs[index + 2].toInt()
                            if ((b2 and 0xc0) == 128)
                            {
                                // Worked example: E2 82 AC gives 0x20AC. The constant 0xfffe1f80
                                // removes the sign bits and the continuation markers of all three
                                // bytes in one xor.
                                val codePoint = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                                // A result below 2048 is an overlong form such as E0 80 80.
                                if (codePoint < 2048)
                                {
                                    chars[i++] = '\ufffd'
                                }
                                else if (55296 <= codePoint && codePoint < 57344)
                                {
                                    // U+D800 to U+DFFF are surrogate values and cannot stand alone
                                    // in UTF-8.
                                    chars[i++] = '\ufffd'
                                }
                                else
                                {
                                    chars[i++] = codePoint.toChar()
                                }
                                index += 3
                            }
                            else
                            {
                                // The lead and its valid first continuation byte are consumed as
                                // one replacement, and the bad third byte is decoded next.
                                chars[i++] = '\ufffd'
                                index += 2
                            }
                        }
                    }
                }
                else if (b0 shr 3 == -2)
                {
                    // Four-byte sequence
                    if (endIndex <= index + 3)
                    {
                        // As with three bytes, one U+FFFD covers the lead and however many valid
                        // continuation bytes fit before endIndex.
                        chars[i++] = '\ufffd'
                        if (endIndex <= index + 1 || (bs[index + 1].toInt() and 0xc0) != 128)
                        {
                            index += 1
                        }
                        else if (endIndex <= index + 2 || (bs[index + 2].toInt() and 0xc0) != 128)
                        {
                            index += 2
                        }
                        else
                        {
                            index += 3
                        }
                    }
                    else
                    {
                        val b1 = bs[index + 1].toInt()
                        if ((b1 and 0xc0) != 128)
                        {
                            chars[i++] = '\ufffd'
                            index += 1
                        }
                        else
                        {
                            val b2 = bs[index + 2].toInt()
                            if ((b2 and 0xc0) != 128)
                            {
                                chars[i++] = '\ufffd'
                                index += 2
                            }
                            else
                            {
                                val b3 = bs[index + 3].toInt()
                                if ((b3 and 0xc0) == 128)
                                {
                                    // Worked example: F0 9F 98 80 gives 0x1F600. The constant
                                    // 0x381f80 cancels the sign bits and markers, as 0xF80 does in
                                    // the two-byte case.
                                    val codePoint = (b0 shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                                    // Values above U+10FFFF fall outside Unicode. They come from
                                    // leads F5 to F7, or from F4 followed by 90 or above.
                                    if (codePoint > 1114111)
                                    {
                                        chars[i++] = '\ufffd'
                                    }
                                    else if (55296 <= codePoint && codePoint < 57344)
                                    {
                                        chars[i++] = '\ufffd'
                                    }
                                    else if (codePoint < 65536)
                                    {
                                        // A value below 0x10000 in four bytes is overlong.
                                        chars[i++] = '\ufffd'
                                    }
                                    else if (codePoint != 65533)
                                    {
                                        // The value is split into a surrogate pair. Since 55232 is
                                        // 0xD7C0, adding it folds in the subtraction of 0x10000,
                                        // so 0x1F600 becomes D83D DE00.
                                        chars[i++] = ((codePoint ushr 10) + 55232).toChar()
                                        chars[i++] = ((codePoint and 0x3ff) + 56320).toChar()
                                    }
                                    else
                                    {
                                        chars[i++] = '\ufffd'
                                    }
                                    index += 4
                                }
                                else
                                {
                                    chars[i++] = '\ufffd'
                                    index += 3
                                }
                            }
                        }
                    }
                }
                else
                {
                    // Stray continuation bytes 0x80 to 0xBF and leads 0xF8 to 0xFF each become one
                    // U+FFFD.
                    chars[i++] = '\ufffd'
                    index++
                }
            }
            return chars.concatToString(0, i)
        }


        @JvmStatic
        fun wrapFileInputStream(inputStream: FileInputStream, file: File): FileInputStream
        {
            return if (p4_2.b().a().isTracingEnabled) // Check if tracing is enabled
            {
                val iHub: q1_2? = if (io.sentry.util.l_2.a) p4_2.b().f() else p4_2.b().b()
                val span = iHub?.j("file.read")       // Start a span for file reading
                val options: SentryOptions = p4_2.b().a()
                val tracingInputStream = FileStreamInit(file, span, inputStream, options, 14)
                io.sentry.instrumentation.file.d_2(tracingInputStream)      // Return wrapped tracing stream
            }
            else
            {
                inputStream                    // Return the original stream if tracing is disabled
            }
        }


        @JvmStatic
        fun wrapFileDescriptorStream(inputStream: FileInputStream, fileDescriptor: FileDescriptor): FileInputStream
        {
            return if (p4_2.b().a().isTracingEnabled) // Check if tracing is enabled
            {
                val iHub: q1_2? = if (io.sentry.util.l_2.a) p4_2.b().f() else p4_2.b().b()
                val span = iHub?.j("file.read")       // Start a span for file reading
                val options: SentryOptions = p4_2.b().a()
                val tracingInputStream = FileStreamInit(null, span, inputStream, options, 14)
                io.sentry.instrumentation.file.d_2(tracingInputStream, fileDescriptor)      // Return wrapped tracing stream
            }
            else
            {
                inputStream                    // Return the original stream if tracing is disabled
            }
        }


        @JvmStatic
        fun createDataStore(corruptionHandler: ReplaceFileHandler?, migrations: List<Any?>, scope: CoroutineScope, produceFile: () -> File): PreferencesStore
        {
            val handler: CorruptionHandler? = corruptionHandler
            val storage = FileStorage(FileProducer(7, produceFile))
            // A scope without a Job gets a fresh one, so the store's work always has a parent job.
            val co = if (scope.coroutineContext[Job] == null)
            {
                scope.coroutineContext.plus(Job())
            }
            else
            {
                scope.coroutineContext
            }
            val defaultHandler = DefaultCorruptionHandler(25)
            // A null handler falls back to the default corruption handler.
            val resolvedHandler = if (corruptionHandler == null) defaultHandler else handler
            val allMigrations = migrations + emptyList<Any?>()
            val initializers = listOf(MigrationInitializer(allMigrations, null, 25))
            val store = SingleProcessStore(storage, initializers, resolvedHandler, co)
            val preferences = PreferencesStore(store)
            return PreferencesStore(preferences)
        }

        @JvmStatic
        fun newDataStoreFactory(name: String, createConfiguration: () -> Any?, body: (Any?) -> Unit): PluginFactory
        {
            return PluginFactory(name, createConfiguration, body)
        }


        @JvmStatic
        @Throws(h0_2::class)
        fun decodeBytes(bs: ByteArray, offset: Int, registers: d_2): Int
        {
            val position = readVarint32(bs, offset, registers)
            val length = registers.a
            // A negative length can only come from an oversized varint and is rejected before any
            // copy.
            if (length < 0)
            {
                throw h0_2.e()
            }
            if (length > bs.size - position)
            {
                throw h0_2.g()
            }
            // An empty field shares i_2.b instead of allocating.
            if (length == 0)
            {
                registers.c = i_2.b
                return position
            }
            registers.c = i_2.c(bs, position, length)
            return position + length
        }


        @JvmStatic
        fun readIntLe(bs: ByteArray, pos: Int): Int {
            // Bytes are read little-endian, and each one is masked with 255 so sign extension
            // cannot smear into higher bytes. 01 02 00 00 gives 513. pos through pos + 3 must be
            // inside the array.
            return ((bs[pos + 3].toInt() and 255) shl 24) or ((bs[pos + 2].toInt() and 255) shl 16) or ((bs[pos + 1].toInt() and 255) shl 8) or (bs[pos].toInt() and 255)
        }


        @JvmStatic
        fun readLongLe(bs: ByteArray, pos: Int): Long {
            // Same as readIntLe over eight bytes; 01 00 00 00 00 00 00 00 gives 1L.
            return (bs[pos + 7].toLong() and 255L shl 56) or (bs[pos + 6].toLong() and 255L shl 48) or (bs[pos + 5].toLong() and 255L shl 40) or (bs[pos + 4].toLong() and 255L shl 32) or (bs[pos + 3].toLong() and 255L shl 24) or (bs[pos + 2].toLong() and 255L shl 16) or (bs[pos + 1].toLong() and 255L shl 8) or (bs[pos].toLong() and 255L)
        }


        @JvmStatic
        @Throws(h0_2::class)
        fun decodeMessageList(schema: h1_2<Any>, tag: Int, bs: ByteArray, offset: Int, limit: Int, list: f0_2<Any>, registers: d_2): Int
        {
            // The first element is read without a tag check, so offset must point just past its
            // tag.
            val message = schema.d()
            var position = parseMessage(message, schema, bs, offset, limit, registers)
            schema.b(message)
            registers.c = message
            list.add(message)
            // Reading continues while the next tag equals tag. On any other tag the loop stops,
            // and the returned position is still before that tag, so the caller reads it again.
            while (position < limit)
            {
                val next = readVarint32(bs, position, registers)
                if (tag != registers.a)
                {
                    break
                }
                val nextMessage = schema.d()
                position = parseMessage(nextMessage, schema, bs, next, limit, registers)
                schema.b(nextMessage)
                registers.c = nextMessage
                list.add(nextMessage)
            }
            return position
        }


        @JvmStatic
        @Throws(h0_2::class)
        fun decodeString(bs: ByteArray, offset: Int, registers: d_2): Int
        {
            val position = readVarint32(bs, offset, registers)
            val length = registers.a
            if (length < 0)
            {
                throw h0_2.e()
            }
            // An empty string is returned without touching the array. Otherwise the bytes are
            // decoded with the g0_2.a charset and no extra checks.
            if (length == 0)
            {
                registers.c = ""
                return position
            }
            registers.c = String(bs, position, length, g0_2.a)
            return position + length
        }


        @JvmStatic
        @Throws(h0_2::class)
        fun decodeStringRequireUtf8(bs: ByteArray, offset: Int, registers: d_2): Int
        {
            val position = readVarint32(bs, offset, registers)
            val length = registers.a
            if (length < 0)
            {
                throw h0_2.e()
            }
            if (length == 0)
            {
                registers.c = ""
                return position
            }
            registers.c = x1.a.g(bs, position, length)
            return position + length
        }


        @JvmStatic
        @Throws(h0_2::class)
        fun decodeUnknownField(tag: Int, bs: ByteArray, offset: Int, limit: Int, fields: l1_2, registers: d_2): Int
        {
            var position = offset
            // The field number is tag ushr 3, and field number 0 is rejected.
            if (tag ushr 3 == 0)
            {
                throw h0_2.a()
            }
            // The low three bits of the tag carry the wire type.
            val wireType = tag and 7
            // Wire types handled: 0 varint, 1 eight-byte fixed, 2 length-delimited, 3 group start,
            // 5 four-byte fixed. Type 4 (group end) and types 6 and 7 reach the throw.
            if (wireType != 0)
            {
                if (wireType != 1)
                {
                    if (wireType != 2)
                    {
                        if (wireType != 3)
                        {
                            if (wireType != 5)
                            {
                                throw h0_2.a()
                            }
                            fields.d(tag, readIntLe(bs, position))
                            position += 4
                            return position
                        }
                        val group = l1_2.c()
                        // The end tag keeps the field number and sets wire type 4, so tag 0x0B
                        // (field 1, group start) expects 0x0C.
                        val endTag = (tag and 7.inv()) or 4
                        var nextTag = 0
                        while (position < limit)
                        {
                            position = readVarint32(bs, position, registers)
                            nextTag = registers.a
                            if (nextTag == endTag)
                            {
                                break
                            }
                            // Nested fields are collected into the group's own set, which is
                            // stored under the start tag only after the matching end tag is found.
                            position = decodeUnknownField(nextTag, bs, position, limit, group, registers)
                        }
                        // Running out of input before the end tag, or overrunning limit, is an
                        // error.
                        if (position > limit || nextTag != endTag)
                        {
                            throw h0_2.f()
                        }
                        fields.d(tag, group)
                        return position
                    }
                    val start = readVarint32(bs, position, registers)
                    val length = registers.a
                    if (length < 0)
                    {
                        throw h0_2.e()
                    }
                    // The length is checked against the end of the array, so a length-delimited
                    // field may reach past limit.
                    if (length > bs.size - start)
                    {
                        throw h0_2.g()
                    }
                    // A zero length stores the shared i_2.b instead of copying bytes.
                    if (length == 0)
                    {
                        fields.d(tag, i_2.b)
                    }
                    else
                    {
                        fields.d(tag, i_2.c(bs, start, length))
                    }
                    return start + length
                }
                fields.d(tag, readLongLe(bs, position))
                position += 8
                return position
            }
            val end = readVarint64(bs, position, registers)
            fields.d(tag, registers.b)
            return end
        }


        @JvmStatic
        fun readVarint32Slow(firstByte: Int, bs: ByteArray, offset: Int, registers: d_2): Int {
            // Each byte carries 7 bits, lowest group first, and a set high bit means more bytes
            // follow. For AC 02, the first byte gives 0x2C, the next adds 2 shl 7 = 256, the value
            // is 300, and the returned position is two past the start.
            var result = firstByte and 0x7f
            var position = offset
            val b1 = bs[position++]
            if (b1 >= 0) {
                registers.a = result or (b1.toInt() shl 7)
                return position
            }
            result = result or ((b1.toInt() and 0x7f) shl 7)
            val b2 = bs[position++]
            if (b2 >= 0) {
                registers.a = result or (b2.toInt() shl 14)
                return position
            }
            result = result or ((b2.toInt() and 0x7f) shl 14)
            val b3 = bs[position++]
            if (b3 >= 0) {
                registers.a = result or (b3.toInt() shl 21)
                return position
            }
            result = result or ((b3.toInt() and 0x7f) shl 21)
            val b4 = bs[position++]
            if (b4 >= 0) {
                registers.a = result or (b4.toInt() shl 28)
                return position
            }
            result = result or ((b4.toInt() and 0x7f) shl 28)
            // Skip the remaining bytes of an over-long varint.
            while (bs[position++] < 0) {
            }
            // Only the low 32 bits are kept, and the remaining continuation bytes are read past,
            // so a negative int written as a ten-byte varint still decodes to the right Int.
            registers.a = result
            return position
        }


        @JvmStatic
        fun readVarint32(bs: ByteArray, i2: Int, registers: d_2): Int {
            val i: Int
            val b = bs[i2]
            // A first byte of 0 to 127 is the whole value. registers.a receives it and the next
            // position is returned.
            if (b >= 0) {
                i = i2 + 1
                registers.a = b.toInt()
                return i
            }
            return readVarint32Slow(b.toInt(), bs, i2 + 1, registers)
        }


        @JvmStatic
        fun decodeVarint32List(tag: Int, bs: ByteArray, offset: Int, limit: Int, list: f0_2<*>, registers: d_2): Int
        {
            val ints = list as b0_2
            // The first value is read without a tag check. Later values are read only while each
            // one is preceded by the same tag, and the position before a different tag is
            // returned.
            var position = readVarint32(bs, offset, registers)
            ints.b(registers.a)
            while (position < limit)
            {
                val next = readVarint32(bs, position, registers)
                if (tag != registers.a)
                {
                    break
                }
                position = readVarint32(bs, next, registers)
                ints.b(registers.a)
            }
            return position
        }


        @JvmStatic
        fun readVarint64(bs: ByteArray, i: Int, registers: d_2): Int {
            var offset = i
            // A non-negative first byte is the whole value. Otherwise 7-bit groups are or-ed in at
            // shifts 0, 7, 14 and so on until a byte with a clear high bit.
            val result = bs[offset++].toLong()
            if (result >= 0L) {
                registers.b = result
                return offset
            }
            var b2 = bs[offset++]
            var value = (result and 0x7fL) or ((b2.toInt() and 0x7f).toLong() shl 7)
            var cnt = 7
            while (b2 < 0) {
                b2 = bs[offset]
                cnt += 7
                value = value or ((b2.toInt() and 0x7f).toLong() shl cnt)
                offset++
            }
            registers.b = value
            return offset
        }


        @JvmStatic
        fun parseErrorResponse(context: CallContext, call: OperationCall, bs: ByteArray?): InvalidRequestError
        {
            var errorMessage: String? = null
            if (bs != null)
            {
                val deserializer = JsonDeserializer(bs)
                val kind = FieldKind.STRING
                val traits: Set<FieldTrait> = arrayOf<FieldTrait>(JsonName("message")).toSet()
                val structDescriptor = FieldDescriptor(kind, traits, 0)
                val compositeDecoder = Interop.deserializeStruct(Interop.objectDescriptorFor(structDescriptor), deserializer)
                while (true)
                {
                    val decodedIndex = compositeDecoder.findNextFieldIndex()
                    // Fields other than message are skipped, and the loop ends when the decoder
                    // reports no more fields. A repeated message field keeps its last value.
                    if (decodedIndex == null || decodedIndex != structDescriptor.index)
                    {
                        if (decodedIndex != null)
                        {
                            compositeDecoder.skipValue()
                            continue
                        }
                        break
                    }
                    errorMessage = compositeDecoder.deserializeString()
                }
            }
            val errorResponse = InvalidRequestError(errorMessage)
            // The error is always marked as a client-side failure, whatever the body holds.
            errorResponse.errorMetadata.attributes.put(ErrorAttributes.ERROR_TYPE, ServiceFailure.Kind.Client)
            return errorResponse
        }

        @JvmStatic
        fun parseFailureResponse(context: CallContext, call: OperationCall, bs: ByteArray?): RequestFailure
        {
            var errorMessage: String? = null
            if (bs != null)
            {
                val deserializer = JsonDeserializer(bs)
                val kind = FieldKind.STRING
                val traits: Set<FieldTrait> = arrayOf<FieldTrait>(JsonName("message")).toSet()
                val structDescriptor = FieldDescriptor(kind, traits, 0)
                val compositeDecoder = Interop.deserializeStruct(Interop.objectDescriptorFor(structDescriptor), deserializer)
                while (true)
                {
                    val decodedIndex = compositeDecoder.findNextFieldIndex()
                    // Same parsing as parseErrorResponse: only the message field is read, and a
                    // null body gives a null message.
                    if (decodedIndex == null || decodedIndex != structDescriptor.index)
                    {
                        if (decodedIndex != null)
                        {
                            compositeDecoder.skipValue()
                            continue
                        }
                        break
                    }
                    errorMessage = compositeDecoder.deserializeString()
                }
            }
            val errorResponse = RequestFailure(errorMessage)
            errorResponse.errorMetadata.attributes.put(ErrorAttributes.ERROR_TYPE, ServiceFailure.Kind.Client)
            return errorResponse
        }


        @JvmStatic
        fun joinCachePath(platform: PlatformAccess, vararg segments: String): String
        {
            val separator = JvmPlatform.filePathSeparator.value
            // Segments are joined with the file path separator; ("a", "b") gives "a/b" when the
            // separator is "/".
            return segments.joinToString(separator)
        }

        @JvmStatic
        fun isFeatureEnabled(feature: String): Boolean
        {
            val first: Feature = Features.first
            val allFeatures: Collection<FeatureFlag> = Collections.unmodifiableSet(ConditionalFeature.allFeatures)
            val matchingFlags = HashSet<FeatureFlag>()
            for (flag in allFeatures)
            {
                if ((flag as ConditionalFeature).publicName == feature) matchingFlags.add(flag)
            }

            // A name that matches no known feature throws instead of returning false.
            if (matchingFlags.isEmpty())
            {
                throw RuntimeException("Unknown feature $feature")
            }

            // Several flags may share one public name. The feature counts as enabled if any of
            // them is supported by the framework or by the WebView.
            for (flag in matchingFlags)
            {
                val conditional = flag as ConditionalFeature
                if (conditional.isSupportedByFramework() || conditional.isSupportedByWebView()) return true
            }
            return false
        }


}
