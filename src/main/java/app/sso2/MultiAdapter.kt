/*
 * Gathers several unrelated adapter roles in one class, where the integer kind picks a branch in
 * the methods that switch on it. Kind 15 builds retry settings and any other kind builds backoff
 * client config. Kind 14 builds a GET credentials request and any other kind builds a JSON POST
 * token request. Kind 1 resolves portal hosts and any other kind resolves OIDC hosts. A JSON
 * adapter pair reads and writes a three-key metadata object, and companion helpers cover packed
 * ranges, keyframes, query strings, hashing, preset parsing and upsell banners.
 */
package app.sso2

import android.os.SystemClock
import app.gartetix.ui.UpsellBannerUIState
import app.crypto.ObjectHelper
import app.editor.action.FastPreset
import app.editor.action.Future
import app.editor.action.OptionItem
import app.editor.action.QualityPreset
import app.format.AutoQualityOption
import app.format.CustomPreset
import app.format.FastMode
import app.format.FutureEntry
import app.format.GenerationMode
import app.format.OffQualityOption
import app.format.OnQualityOption
import app.format.QualityMode
import app.format.QualityOptionBase
import app.format.UltraQuality
import app.generation.model.NorvevelMetadataPayload
import app.model4.SnackbarKind
import app.model4.UpsellFreeUser
import app.model4.UpsellKind
import app.model4.UpsellPaidNonUltimate
import app.model4.UpsellUltimate
import app.presentation.callbacks.AdaptedFunction
import app.ui3.MultipleStrings
import app.ui3.Resource
import app.ui3.Text
import app.ui3.UiText
import app.util4.MediaUtils
import backoff.ClientConfig
import backoff.ClientConfigBuilder
import backoff.ClientConfigImpl
import body.ByteArrayBody
import app.blueprint3.CommonUtils
import descriptors.DrmPolicy
import encoding.EncodingCodec
import endpoint.EndpointException
import endpoint.EndpointProvider
import endpoint.ResolvedEndpoint
import execution.RequestBuilderContext
import fields.ParamLocation
import fields.ParamRule
import filter.HttpMethod
import graphics.IconTint
import graphics.Keyframes
import graphics.Range2
import graphql.Adapter
import graphql.AnyAdapter
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import http.HttpRequest
import json.JsonReader
import json.JsonWriter
import logging.LoggerProvider
import logging.ObjectLogger
import oidcinput.TokenInput
import oidcparams.OidcInput
import oidcpartitions.OidcPartitionDefaults
import request.RequestFactory
import retry.ProviderRef
import retry.Settings2Builder
import retrysettings.Settings2
import sdkconfig.ConfigProvider
import sdkconfig.RegionResolver
import serialization.ParamName
import signing.SigningOption
import ssoinput.CredentialsInput
import ssoparams.PortalEndpointInput
import ssopartitions.PartitionDefaults
import time.interop.toTimestamp
import time.units.Clock
import time.units.Timestamp
import timing.TimeSource
import url.DeserializerCache
import url.Endpoint
import url.SerializerCache
import java.time.Instant
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * kind is set at construction and never changes; buildConfig, buildRequest and resolveEndpoint
 * read it to pick a branch, and the other members ignore it.
 */
class MultiAdapter(@JvmField val kind: Int) : ButtonColors, EndpointProvider, TimeSource, LoggerProvider,
   JsonAdapter, Clock, ConfigProvider, RequestFactory, Adapter {


   /**
    * Uses the wall clock, so the result shifts if the system time is changed, unlike time below.
    */
   override fun now2(): Timestamp {
      val base = Instant.now()
      return base.toTimestamp()
   }



   /**
    * Both lifecycle callbacks do nothing, because no per-flow state is held that would need
    * updating or releasing.
    */
   override fun onUpdate(flow: FlowHolder) {

   }

   override fun onStop() {

   }

   /**
    * Each branch creates a builder, runs the caller's block on it and then freezes it, so values
    * the block sets override anything set earlier.
    */
   override fun buildConfig(block: AdaptedFunction): Any {
      when (kind) {
         15 -> {
            val builder: Settings2Builder = Settings2Builder()
            block.invoke(builder)
            val settings: Settings2 = Settings2(builder)
            return ProviderRef(settings)
         }

         else -> {
            val builder: ClientConfigBuilder = ClientConfigBuilder()
            // These defaults are applied before the block runs, so the block may replace any of
            // them; the kind 15 branch gives its builder no defaults at all.
            builder.initialDelay = 10.toDuration(DurationUnit.MILLISECONDS)
            builder.scaleFactor = 1.5
            builder.jitter = 1.0
            builder.maxBackoff = 20.toDuration(DurationUnit.SECONDS)
            block.invoke(builder)
            val config: ClientConfigImpl = ClientConfigImpl(builder)
            return ClientConfig(config)
         }
      }
   }


   /**
    * The name argument is never read; every call returns the same static field.
    */
   override fun getLogger(name: String): ObjectLogger {
      return org.slf4j.helpers.b_2.a
   }

   /**
    * A non-object JSON value falls back to an empty map, so all three fields come out null and
    * nothing throws. Each key is kept only if its runtime type matches. For example, if the reader
    * yields an Int for similarity 3 and a number for norvevelStyle, the result has similarity 3
    * and a null style.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      val any: Any? = AnyAdapter.fromJson(reader, customScalarAdapters)
      var map: Map<*, *>? = if (any is Map<*, *>) any else null
      if (map == null) {
         map = emptyMap<Any?, Any?>()
      }

      val similarityValue = map["similarity"]
      val similarity = if (similarityValue is Int) similarityValue else null
      val value = map["norvevelStyle"]
      val string = if (value is String) value else null
      val detailContrastValue = map["detailContrast"]
      val detailContrast = if (detailContrastValue is Int) detailContrastValue else null
      // The constructor takes similarity, detailContrast and then the style, which is not the
      // order the keys are read in above.
      return NorvevelMetadataPayload(similarity, detailContrast, string)
   }

   /**
    * Elapsed realtime counts milliseconds since boot, including deep sleep. It only moves forward
    * and ignores wall-clock changes, so it suits measuring intervals but not timestamps.
    */
   override val time: Long
      get() {
         return SystemClock.elapsedRealtime()
      }

   /**
    * input is cast to the type its branch expects, so passing the other branch's input type throws
    * ClassCastException. Neither branch reads context.
    */
   override fun buildRequest(input: Any?, context: RequestBuilderContext): HttpRequest {
      when (kind) {
         14 -> {
            val credentials: CredentialsInput = input as CredentialsInput
            val request: HttpRequest = HttpRequest()
            request.method = HttpMethod.GET
            val urlBuilder = request.url
            urlBuilder.path.o("/federation/credentials")
            val queryParameters = urlBuilder.parameters
            val encoding = EncodingCodec.Query
            // encoding is fixed to Query, so the else branch is the one taken, and parameters
            // added below go through the query codec's conversion functions.
            val decoded = if (encoding == EncodingCodec.Default) {
               queryParameters.decodedParameters
            } else {
               MediaUtils.decodedView(
                  queryParameters, SerializerCache, encoding::encodableFromDecoded,
                  DeserializerCache, encoding::encodableFromDecoded
               )
            }

            // Each query parameter is added only when its value is non-null, so a null account or
            // role is left out instead of being sent empty.
            val accountId = credentials.accountId
            if (accountId != null) {
               decoded.add("account_id", accountId)
            }

            val roleName = credentials.roleName
            if (roleName != null) {
               decoded.add("role_name", roleName)
            }

            // The bearer token travels in a header rather than the query, and no header is added
            // when it is null.
            val accessToken = credentials.accessToken
            if (accessToken != null) {
               request.headers.appendValue(accessToken, "x-amz-sso_bearer_token")
            }

            return request
         }

         else -> {
            // This branch sends a POST to /token with a JSON body assembled by the serializer
            // below.
            val tokenInput: TokenInput = input as TokenInput
            val request: HttpRequest = HttpRequest()
            request.method = HttpMethod.POST
            val serializer = ObjectHelper.serializerForPath(request.url.path, "/token")
            // The string fields share the STRING location; location is reassigned to LIST just
            // before scope, so only scope is described as a list.
            var location: ParamLocation = ParamLocation.STRING
            val clientIdField: ParamRule = ParamRule(location, setOf(ParamName("clientId")), 0)
            val clientSecretField: ParamRule = ParamRule(location, setOf(ParamName("clientSecret")), 0)
            val codeField: ParamRule = ParamRule(location, setOf(ParamName("code")), 0)
            val codeVerifierField: ParamRule = ParamRule(location, setOf(ParamName("codeVerifier")), 0)
            val deviceCodeField: ParamRule = ParamRule(location, setOf(ParamName("deviceCode")), 0)
            val grantTypeField: ParamRule = ParamRule(location, setOf(ParamName("grantType")), 0)
            val redirectUriField: ParamRule = ParamRule(location, setOf(ParamName("redirectUri")), 0)
            val refreshTokenField: ParamRule = ParamRule(location, setOf(ParamName("refreshToken")), 0)
            location = ParamLocation.LIST
            val scopeField: ParamRule = ParamRule(location, setOf(ParamName("scope")), 0)
            val descriptor: DrmPolicy = DrmPolicy(12, false)
            descriptor.field(clientIdField)
            descriptor.field(clientSecretField)
            descriptor.field(codeField)
            descriptor.field(codeVerifierField)
            descriptor.field(deviceCodeField)
            descriptor.field(grantTypeField)
            descriptor.field(redirectUriField)
            descriptor.field(refreshTokenField)
            descriptor.field(scopeField)
            val writer = serializer.writer
            // beginObject and endObject bracket the body, and only non-null values are emitted.
            // For example, a refresh request with a client id, grant type and refresh token but no
            // secret yields an object with three keys.
            writer.beginObject()
            val clientId: String? = tokenInput.clientId
            if (clientId != null) {
               serializer.field(clientIdField, clientId)
            }

            val clientSecret: String? = tokenInput.clientSecret
            if (clientSecret != null) {
               serializer.field(clientSecretField, clientSecret)
            }

            val grantType: String? = tokenInput.grantType
            if (grantType != null) {
               serializer.field(grantTypeField, grantType)
            }

            val refreshToken: String? = tokenInput.refreshToken
            if (refreshToken != null) {
               serializer.field(refreshTokenField, refreshToken)
            }

            serializer.endObject()
            // The bytes are taken only after endObject has closed the object, and the content type
            // is set to JSON to match the body.
            val body: ByteArray = writer.toBytes()
            request.body = ByteArrayBody(body)
            request.headers.setContentType("application/json")
            return request
         }
      }
   }

   /**
    * Both arguments are ignored; each call returns a new NewHandler.
    */
   override fun createHandler(mediaType: Int, includeHeaders: Int): JsonHandler {
      return NewHandler()
   }

   /**
    * Kind 1 resolves portal hosts from PartitionDefaults, and any other kind resolves OIDC hosts
    * from OidcPartitionDefaults, using the same rules. A caller-supplied endpoint takes priority
    * over region but cannot be combined with FIPS or dual-stack. Without one, the region must map
    * to a known partition.
    */
   override suspend fun resolveEndpoint(input: Any?): Any {
      when (kind) {
         1 -> {
            val params: PortalEndpointInput = input as PortalEndpointInput
            val endpoint: String? = params.endpoint
            val useDualStack: Boolean? = params.useDualStack
            val useFips: Boolean? = params.useFips
            val region: String? = params.region
            // When there is no custom endpoint, a null region and a region that resolves to no
            // partition both end at the Missing Region exception.
            if (endpoint == null) {
               if (region != null) {
                  val partition = RegionResolver.resolvePartition(region, PartitionDefaults.partitions)
                  if (partition != null) {
                     val dnsSuffix: String = partition.dnsSuffix
                     val dualStackDnsSuffix: String = partition.dualStackDnsSuffix
                     val supportsDualStack: Boolean? = partition.supportsDualStack
                     val supportsFips: Boolean? = partition.supportsFips
                     // The combined case has to be tested first. If the FIPS-only test came first,
                     // a request for both would get a host without dual-stack.
                     if (useFips == true && useDualStack == true) {
                        // The partition support flags are nullable, and null counts as unsupported
                        // because only true passes this check.
                        if (true != supportsFips || true != supportsDualStack) {
                           throw EndpointException("FIPS and DualStack are enabled, but this partition does not support one or both")
                        }
                        // The host is assembled from the region and the partition's dual-stack
                        // suffix; for example, region r with suffix s gives portal.sso-fips.r.s.
                        return ResolvedEndpoint(Endpoint.parse("https://portal.sso-fips." + region + '.' + dualStackDnsSuffix))
                     }
                     if (useFips == true) {
                        if (supportsFips != true) {
                           throw EndpointException("FIPS is enabled but this partition does not support FIPS")
                        }

                        // One partition name is special-cased: with FIPS it gets the plain portal
                        // host on a fixed domain instead of the fips host built from its suffix.
                        return if (partition.name == "aws-us-gov")
                           ResolvedEndpoint(Endpoint.parse("https://portal.sso." + region + ".amazonaws.com"))
                        else
                           ResolvedEndpoint(Endpoint.parse("https://portal.sso-fips." + region + '.' + dnsSuffix))
                     }
                     if (useDualStack == true) {
                        if (true != supportsDualStack) {
                           throw EndpointException("DualStack is enabled but this partition does not support DualStack")
                        }

                        return ResolvedEndpoint(Endpoint.parse("https://portal.sso." + region + '.' + dualStackDnsSuffix))
                     }
                     // This is reached when neither flag is true, whether the flags are false or
                     // null.
                     return ResolvedEndpoint(Endpoint.parse("https://portal.sso." + region + '.' + dnsSuffix))
                  }
               }
               throw EndpointException("Invalid Configuration: Missing Region")
            }
            // These checks run only when a custom endpoint is given; flags that are false or null
            // let it through.
            if (useFips == true) {
               throw EndpointException("Invalid Configuration: FIPS and custom endpoint are not supported")
            }
            if (useDualStack == true) {
               throw EndpointException("Invalid Configuration: Dualstack and custom endpoint are not supported")
            }
            val url = Endpoint.parse(endpoint)
            val attributes = CommonUtils.mutableAttributes()
            // Only custom-endpoint results carry the customEndpoint attribute; results derived
            // from a partition are built without attributes.
            attributes.set(SigningOption.customEndpoint, true)
            return ResolvedEndpoint(url, attributes)
         }
         else -> {
            // This branch repeats the portal rules with the oidc host prefix and the OIDC
            // partition table. Because the code is duplicated, a rule changed in one branch is not
            // picked up by the other.
            val params: OidcInput = input as OidcInput
            val endpoint: String? = params.endpoint
            val useDualStack: Boolean? = params.useDualStack
            val useFips: Boolean? = params.useFips
            val region: String? = params.region
            if (endpoint == null) {
               if (region != null) {
                  val partition = RegionResolver.resolvePartition(region, OidcPartitionDefaults.partitions)
                  if (partition != null) {
                     val dnsSuffix: String = partition.dnsSuffix
                     val dualStackDnsSuffix: String = partition.dualStackDnsSuffix
                     val supportsDualStack: Boolean? = partition.supportsDualStack
                     val supportsFips: Boolean? = partition.supportsFips
                     if (useFips == true && useDualStack == true) {
                        if (true != supportsFips || true != supportsDualStack) {
                           throw EndpointException("FIPS and DualStack are enabled, but this partition does not support one or both")
                        }
                        return ResolvedEndpoint(Endpoint.parse("https://oidc-fips." + region + '.' + dualStackDnsSuffix))
                     }
                     if (useFips == true) {
                        if (supportsFips != true) {
                           throw EndpointException("FIPS is enabled but this partition does not support FIPS")
                        }

                        return if (partition.name == "aws-us-gov")
                           ResolvedEndpoint(Endpoint.parse("https://oidc." + region + ".amazonaws.com"))
                        else
                           ResolvedEndpoint(Endpoint.parse("https://oidc-fips." + region + '.' + dnsSuffix))
                     }
                     if (useDualStack == true) {
                        if (true != supportsDualStack) {
                           throw EndpointException("DualStack is enabled but this partition does not support DualStack")
                        }

                        return ResolvedEndpoint(Endpoint.parse("https://oidc." + region + '.' + dualStackDnsSuffix))
                     }
                     return ResolvedEndpoint(Endpoint.parse("https://oidc." + region + '.' + dnsSuffix))
                  }
               }
               throw EndpointException("Invalid Configuration: Missing Region")
            }
            if (useFips == true) {
               throw EndpointException("Invalid Configuration: FIPS and custom endpoint are not supported")
            }
            if (useDualStack == true) {
               throw EndpointException("Invalid Configuration: Dualstack and custom endpoint are not supported")
            }
            val url = Endpoint.parse(endpoint)
            val attributes = CommonUtils.mutableAttributes()
            attributes.set(SigningOption.customEndpoint, true)
            return ResolvedEndpoint(url, attributes)
         }
      }
   }

   /**
    * Writes only non-null fields, in the order similarity, style, detailContrast. A payload with
    * all fields null produces an empty object, which fromJson reads back as all nulls.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
      // A value that is not an NorvevelMetadataPayload throws ClassCastException.
      val payload: NorvevelMetadataPayload = value as NorvevelMetadataPayload
      writer.beginObject()
      val similarity: Int? = payload.similarity
      if (similarity != null) {
         writer.name("similarity").value(similarity)
      }

      val norvevelStyle: String? = payload.norvevelStyle
      if (norvevelStyle != null) {
         writer.name("norvevelStyle").value(norvevelStyle)
      }

      val detailContrast: Int? = payload.detailContrast
      if (detailContrast != null) {
         writer.name("detailContrast").value(detailContrast)
      }

      writer.endObject()
   }

   companion object {
      // Points are packed with x in the high 32 bits and y in the low 32 bits.
      @JvmStatic
      fun defaultRange(keys: List<IconTint>): Range2 {
         // Both values start as the point (0, 0), and the end sets y to positive infinity, giving
         // (0, +inf). The low half is masked to 32 bits so that sign extension from toLong cannot
         // spill into the x half.
         val start = (0.0F.toRawBits().toLong() shl 32) or (0.0F.toRawBits().toLong() and 0xffffffffL)
         val end = (0.0F.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
         return Range2(keys, null, start, end)
      }

      @JvmStatic
      fun defaultRangeInverted(keys: List<IconTint>): Range2 {
         val start = (0.0F.toRawBits().toLong() shl 32) or (0.0F.toRawBits().toLong() and 0xffffffffL)
         val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0F.toRawBits().toLong() and 0xffffffffL)
         return Range2(keys, null, start, end)
      }

      @JvmStatic
      fun buildKeyframes(stops: Array<Pair<Float, IconTint>>, center: Long, radius: Float): Keyframes {
         // Splits the pairs into parallel lists of tints and positions in their original order, so
         // index i in each list refers to the same stop. An empty array gives two empty lists.
         val items = ArrayList<IconTint>(stops.size)
         for (stop in stops) {
            items.add(stop.second)
         }

         val positions = ArrayList<Float>(stops.size)
         for (stop in stops) {
            positions.add(stop.first)
         }

         return Keyframes(items, positions, center, radius)
      }

      @JvmStatic
      fun joinQuery(parameters: Sequence<Pair<String, String>>, forceQuestionMark: Boolean): String {
         // The sequence is iterated twice, once to test for emptiness and once to join, so it must
         // allow repeated iteration. A "?" is used when forced or when at least one pair exists.
         // For example, [("a","1"), ("b","")] with false gives "?a=1&b", and an empty sequence
         // with true gives "?".
         val prefix = if (!forceQuestionMark) (if (!parameters.iterator().hasNext()) "" else "?") else "?"
         return parameters.joinToString("&", prefix) { (key, value) ->
            if (value.length == 0) key else "$key=$value"
         }
      }

      @JvmStatic
      fun caseInsensitiveHash(text: String): Int {
         // Uses the same multiply-by-31 polynomial as String.hashCode but over lowercased
         // characters, so "AB" and "ab" both give 97*31+98 = 3105. Int overflow wraps silently,
         // and an empty string gives 0.
         var hash = 0
         for (index in 0 until text.length) {
            hash = hash * 31 + Character.toLowerCase(text[index]).code
         }
         return hash
      }

      @JvmStatic
      fun parseQualityPreset(v: Int, value: String, label: String, enabled: Boolean): GenerationMode {
         // Uses Locale.ROOT so that matching does not change with the device locale. Only the
         // three known names map to fixed modes; v and enabled matter only for the CustomPreset
         // fallback, whose name is the uppercased value.
         val upper: String = value.uppercase(Locale.ROOT)
         if (upper == "FAST") {
            return FastMode
         }

         if (upper == "QUALITY") {
            return QualityMode
         }

         if (upper == "ULTRA") {
            return UltraQuality
         }

         val name: String = value.uppercase(Locale.ROOT)
         var title: String = label
         // An empty label is derived by lowercasing the value, title-casing the first character
         // and then trimming. Because the trim comes last, " fast" gives the title "fast" in
         // lowercase: it fails the FAST match and has its space, not the f, title-cased.
         if (label.length == 0) {
            var lower: String = value.lowercase(Locale.ROOT)
            if (lower.length > 0) {
               val titleChar: Char = Character.toTitleCase(lower[0])
               val rest: String = lower.substring(1)
               lower = "" + titleChar + rest
            }

            title = lower.trim()
         }

         return CustomPreset(v, name, title, enabled)
      }

      @JvmStatic
      fun parseToggle(value: String, v: Int, label: String, description: String): QualityOptionBase {
         val upper: String = value.uppercase(Locale.ROOT)
         if (upper == "AUTO") {
            return AutoQualityOption
         }

         if (upper == "ON") {
            return OnQualityOption
         }

         if (upper == "OFF") {
            return OffQualityOption
         }

         val name: String = value.uppercase(Locale.ROOT)
         var title: String = label
         if (label.length == 0) {
            var lower: String = value.lowercase(Locale.ROOT)
            if (lower.length > 0) {
               val titleChar: Char = Character.toTitleCase(lower[0])
               val rest: String = lower.substring(1)
               lower = "" + titleChar + rest
            }

            title = lower.trim()
         }

         return FutureEntry(name, v, title, description)
      }

      @JvmStatic
      fun parseResolution(value: String): OptionItem {
         val upper: String = value.uppercase(Locale.ROOT)
         // Each preset has three accepted spellings. Anything else becomes Future, and because
         // `label` is always empty its title is always derived from `value`.
         if (upper != "RESOLUTION_480" && upper != "FAST" && upper != "480P") {
            val quality: OptionItem = QualityPreset
            if (upper == "RESOLUTION_720" || upper == "QUALITY" || upper == "720P") {
               return quality
            } else {
               // For example, "1080p" gives a Future with name "1080P" and title "1080p": the
               // leading '1' is unchanged by title-casing, and the rest stays lowercase.
               val name: String = value.uppercase(Locale.ROOT)
               val label: String = ""
               var title: String = ""
               if (label.length == 0) {
                  var lower: String = value.lowercase(Locale.ROOT)
                  if (lower.length > 0) {
                     val titleChar: Char = Character.toTitleCase(lower[0])
                     val rest: String = lower.substring(1)
                     lower = "" + titleChar + rest
                  }

                  title = lower.trim()
               }

               return Future(name, title)
            }
         } else {
            // Any of the three 480 spellings, matched after uppercasing, returns FastPreset.
            return FastPreset
         }
      }

      @JvmStatic
      fun String.toggleDefault(): QualityOptionBase {
         // Passes Int.MAX_VALUE for v and empty strings for label and description, so unknown
         // values get a title derived from the string and an empty description.
         return parseToggle(this, Int.MAX_VALUE, "", "")
      }

      @JvmStatic
      fun UpsellKind?.upsellFor(
         showGenericUpsell: Boolean,
         selectedModelName: String,
         isDismissible: Boolean
      ): UpsellBannerUIState? {
         // A null receiver or any kind not listed returns null. isDismissible is used only for the
         // paid non-ultimate and ultimate banners; the SnackbarKind and free-user banners always
         // pass false. showGenericUpsell and selectedModelName affect only SnackbarKind.
         if (this == SnackbarKind) {
            // The generic variant uses fixed strings and the diamond icon. The other variant joins
            // a preset title resource and the model name with a space, repeats the model name as
            // the second text, and uses the video icon.
            return if (showGenericUpsell) UpsellBannerUIState(
               Resource(ai.leonardo.leonardo.R.string.generate_upsell_title, listOf()),
               Resource(ai.leonardo.leonardo.R.string.general_get_paid, listOf()),
               false,
               true,
               true,
               ai.leonardo.leonardo.R.drawable.ic_diamond_02)
            else UpsellBannerUIState(
               MultipleStrings(
                  listOf<UiText>(
                     Resource(ai.leonardo.leonardo.R.string.video_gen_upsell_preset_title, listOf()),
                     Text(selectedModelName)),
                  " "),
               Text(selectedModelName),
               false,
               true,
               true,
               ai.leonardo.leonardo.R.drawable.ic_video_01)
         } else if (this == UpsellFreeUser) {
            // The free and paid non-ultimate banners share the highlighted body string and differ
            // only in their body text and dismissibility.
            return UpsellBannerUIState(
               Resource(ai.leonardo.leonardo.R.string.upsell_banner_free_user_low_tokens_body, listOf()),
               Resource(ai.leonardo.leonardo.R.string.upsell_banner_all_body_highlighted, listOf()),
               false,
               true)
         } else if (this == UpsellPaidNonUltimate) {
            return UpsellBannerUIState(
               Resource(ai.leonardo.leonardo.R.string.upsell_banner_paid_non_ultimate_low_tokens_body, listOf()),
               Resource(ai.leonardo.leonardo.R.string.upsell_banner_all_body_highlighted, listOf()),
               isDismissible,
               true)
         } else {
            // The ultimate banner is the only one built with false as its fourth argument; the
            // other banners pass true.
            return if (this == UpsellUltimate) UpsellBannerUIState(
               Resource(ai.leonardo.leonardo.R.string.upsell_banner_ultimate_low_tokens_body, listOf()),
               Resource(ai.leonardo.leonardo.R.string.upsell_banner_all_body_highlighted, listOf()),
               isDismissible,
               false) else null
         }
      }
   }
}
