/*
 * Standalone helpers that share no state. They filter guidance options, compose a lazy list from
 * remembered state, count groups, and keep a hash table in which each key holds either one value
 * or a MultiAdapter of several. They also parse JSON credentials, error messages and video
 * entries, map failures to keystore error codes, and pack float or int pairs into one Long. Other
 * helpers walk view-tree tags and reset a GenerationRequest by feeding reducer actions through
 * ThrowableUtils.applyImageParams. insertEntry, removeEntry and removeValueEverywhere must agree
 * on the one-value-or-MultiAdapter layout, and both service error parsers read their message
 * through parseMessageField.
 */
package app.support

import ai.leonardo.leonardo.R
import android.content.Context
import android.content.pm.PackageManager
import android.view.DragEvent
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import arrangement.HorizontalArrangement
import arrangement.Padding
import arrangement.VerticalArrangement
import attestation.KeyInvalidatedException
import app.attestation.KeystoreAttestationException
import autherrors.AuthServiceException
import base.Checks
import base.Timestamp
import clienterrors.ClientServiceException
import com.launchdarkly.sdk.LDValue
import credentials.Credentials
import credentials.CredentialsError
import app.task.WrappedException
import credentialsapi.CredentialsResponse
import dragdrop.DropEvent
import effects.Overscroll
import errormeta.ServiceErrorKind
import smithy.errors.ServiceErrorMetadata
import execution.CallContext
import failures.FailureKind
import app.fieldconfig.GuidancesFieldConfiguration
import gestures.FlingHandler
import gestures.ScrollAxis
import hashing.HashTable
import app.sso2.MultiAdapter
import ints.IntListView
import java.io.IOException
import java.net.SocketTimeoutException
import java.security.KeyStoreException
import java.security.ProviderException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import json.JsonArray
import json.JsonSchema
import json.JsonString
import json.ObjectSchema
import jsonserde.JsonKey
import jsonserde.JsonReader
import keystore.KeystoreErrorCode
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import lazylayout.LayoutFunctions
import lazylayout.Placements
import lazylist.BeyondBoundsState
import lazylist.ItemScope
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListMeasurePolicy
import lazylist.ListSemanticState
import lazylist.ListState
import lifecycleawait.StartedObserver
import loader.LoaderBuilder
import loaderextensions.DefaultExtension
import loaderextensions.FallbackExtension
import loaderextensions.RegistryExtension
import locals.Locals
import network.NetworkClient
import network.NetworkEndpoint
import operation.OperationCall
import operation.OperationOptions
import operation.OperationSettings
import operation.OperationSettingsBuilder
import converters.ResponseConverter
import params.AddedGuidance
import params.GuidanceSelection
import app.fieldconfig.DaldaZaConfig
import app.format.MediumSizeCategory
import paramvalues.ParameterValue
import paramvalues.ParameterValues
import parsing.ParameterParsers
import reducer.ReducerState
import app.attestation2.DeviceKeyRejectedException
import remote.RemoteCallException
import request.DimensionPresets
import request.FinishSetup
import request.GenerationRequest
import request.ImageFeatures
import request.NonZeroFeatureRequest
import request.Recalculate
import request.SetContrast
import request.SetCount
import request.SetDimensions
import request.SetMode
import request.SetNegativePromptEnabled
import request.SetPending
import request.SetPhotoreal
import app.editor.model.SetPrompt
import request.SetPromptEnhance
import request.SetQuality
import request.SetSize
import request.SetTiling
import request.SetTransparency
import request.ThrowableUtils
import request.TruncatedException
import app.dimensions.DimensionsResolver
import rules.ParamRules
import serde.DeserializationException
import serde.FieldKind
import serde.JsonRule
import serde.JsonRuleSet
import serdesupport.SerdeSupport
import service.ServiceRequest
import text.StringUtils2
import ui.EmptyModifier
import ui.HorizontalAlign
import ui.LayoutModifier
import ui.VerticalAlign
import app.blueprint3.DefaultVideoUrls
import app.lifecycle4.SavedStateOwner

/**
 * Offers each visible, enabled guidance that still has room below its maxCount, labelled with the
 * configured label when present. A null maxCount counts as 0, so that guidance is never offered.
 * For example, with maxCount 2 and two added guidances of that id, the count check 2 < 2 fails and
 * it is dropped. Items whose id has no match in allGuidances are silently skipped by mapNotNullTo.
 */
fun GuidancesFieldConfiguration.filterGuidances(
    addedGuidances: List<AddedGuidance>,
    allGuidances: List<DaldaZaConfig>
): ArrayList<GuidanceSelection> =
    items
        .filter { guidance -> !guidance.hidden && !guidance.disabled }
        .filter { guidance -> (guidance.maxCount ?: 0) > 0 }
        // Keep only guidances that have not yet been added up to their limit.
        .filter { guidance ->
            addedGuidances.count { it.type().id == guidance.id } < (guidance.maxCount ?: 0)
        }
        .mapNotNullTo(ArrayList()) { guidance ->
            allGuidances.firstOrNull { it.id == guidance.id }?.let { type ->
                GuidanceSelection(type.copy(label = guidance.label ?: type.label))
            }
        }

@Composable
fun RenderCompositeContent(
    modifier: LayoutModifier,
    state: ListState,
    contentPadding: Padding,
    isVertical: Boolean,
    flingBehavior: FlingHandler,
    userScrollEnabled: Boolean,
    overscroll: Overscroll,
    horizontalAlignment: HorizontalAlign? = null,
    verticalArrangement: VerticalArrangement? = null,
    verticalAlignment: VerticalAlign? = null,
    horizontalArrangement: HorizontalArrangement? = null,
    content: (Any?) -> Unit
) {
    // Holding the lambda in updated state lets the derived ListContent pick up a new content
    // lambda without rebuilding the remembered item provider.
    val latestContent = rememberUpdatedState(content)
    // The provider is rebuilt only when the state object changes. Callers receive the getter of
    // the derived state, so each read yields the current ListItemProvider.
    val itemProvider = remember(state) {
        val itemScope = ItemScope()
        // Both size limits start at Int.MAX_VALUE, so items are unbounded until the scope's states
        // are changed.
        itemScope.maxWidthState = mutableIntStateOf(Int.MAX_VALUE)
        itemScope.maxHeightState = mutableIntStateOf(Int.MAX_VALUE)
        // Referential equality makes a new ListContent appear whenever the content lambda instance
        // changes, even if an equal lambda is passed.
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            ListContent(latestContent.value)
        }
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            ListItemProvider(state, intervalContentState.value, itemScope)
        }
        itemProviderState::value
    }
    val semanticState = remember(state, isVertical) { ListSemanticState(state, isVertical) }
    val coroutineScope = rememberCoroutineScope()
    val graphics = Locals.graphics.current
    // While scroll capture is active the placement is null; otherwise the default placements are
    // used.
    val placement = if (!Locals.scrollCapture.current) Placements.DEFAULT else null
    // Every input the policy reads is a key, so a change to any of them creates a new
    // ListMeasurePolicy. The literal false and 0 keys never change.
    val measurePolicy = remember(
        state,
        contentPadding,
        false,
        isVertical,
        0,
        horizontalAlignment,
        verticalAlignment,
        horizontalArrangement,
        verticalArrangement,
        graphics,
        placement
    ) {
        ListMeasurePolicy(
            state,
            isVertical,
            contentPadding,
            itemProvider,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            graphics,
            placement,
            horizontalAlignment,
            verticalAlignment
        )
    }
    val orientation = if (isVertical) ScrollAxis.Vertical else ScrollAxis.Horizontal
    // Beyond-bounds layout is attached only while the user may scroll; otherwise the chain gets
    // the empty modifier.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state, 0) { BeyondBoundsState(state) }
        LayoutFunctions.beyondBounds(beyondBoundsState, state.beyondBoundsInfo, orientation)
    } else {
        EmptyModifier
    }
    // The modifier chain applies the caller's modifier, then the state's measure and placement
    // modifiers, semantics, beyond-bounds handling and the item animator, in that order, before
    // the scroll-related wrapper.
    LayoutFunctions.layout(
        itemProvider,
        androidx.compose.foundation.b_2.i(
            LayoutFunctions.semantics(
                modifier.then(state.measureModifier).then(state.placementModifier),
                itemProvider,
                semanticState,
                orientation,
                userScrollEnabled
            ).then(beyondBoundsModifier).then(state.itemAnimator.modifier),
            state,
            orientation,
            overscroll,
            userScrollEnabled,
            flingBehavior,
            state.interactionSource,
            null
        ),
        state.prefetchState,
        measurePolicy
    )
}

/**
 * Counts elements per key in first-seen key order. For example, keys a, b, a give {a=2, b=1}.
 */
@Suppress("UNCHECKED_CAST")
fun <T, K> countGroups(grouping: Grouping<T, K>): Map<K, Int> {
    // During counting the values are mutable IntRef holders, so an increment needs no map
    // lookup-and-replace per element. The final loop then swaps the holders for plain Ints.
    val counts = LinkedHashMap<K, Any?>()
    val iterator = grouping.sourceIterator()
    while (iterator.hasNext()) {
        val key = grouping.keyOf(iterator.next())
        var counter = counts[key]
        // A fresh counter is created only for a key that is truly absent, which keeps a key mapped
        // to a null value from being treated as new.
        if (counter == null && !counts.containsKey(key)) {
            counter = Ref.IntRef()
        }
        counter as Ref.IntRef
        counter.element++
        counts[key] = counter
    }
    // Replace the counters by their final values in place.
    for (entry in counts.entries) {
        entry.setValue((entry.value as Ref.IntRef).element)
    }
    // The cast is unchecked but holds, because every value was replaced by an Int in the loop
    // above.
    return counts as Map<K, Int>
}

fun newRequest(
    client: NetworkClient,
    endpoint: NetworkEndpoint,
    name: String? = null,
    converter: ResponseConverter? = null
): ServiceRequest = ServiceRequest(client, endpoint, name, converter)

/**
 * Stores value under key. A second distinct value for the same key turns the entry into a
 * MultiAdapter holding both, and further values are appended to it.
 */
fun insertEntry(map: HashTable, key: Any?, value: Any?) {
  // A non-negative index is the key's existing slot. A negative one is the bitwise complement of
  // the free slot to fill.
  val i = map.findInsertIndex(key)
  val existing: Any?
  if (i < 0) existing = null else existing = map.values[i]
  var insertedValue = value
  // The existing value is reused when it equals the new one, so an equal duplicate never creates a
  // MultiAdapter.
  if (existing != null) {
    /* A second value is being added for the same key.  Create a MultiAdapter. */
    if (existing is MultiAdapter) {
        val adapter = existing
        adapter.add(value)
        insertedValue = adapter
    } else if (existing != value) {
        /* Create a MultiAdapter as the intermediary. */
        val multiAdapter = MultiAdapter()
        multiAdapter.add(existing)
        multiAdapter.add(value)
        insertedValue = multiAdapter
    } else {
        insertedValue = existing
    }
  }
  if (i < 0) {
    // A negative index encodes the free slot to insert into.
    val idx = i.inv()
    map.keys[idx] = key
    map.values[idx] = insertedValue
  } else {
    map.values[i] = insertedValue
  }
}

/**
 * Without a configure block the shared default settings are used; otherwise a fresh builder is
 * configured and wrapped.
 */
fun buildOptions(configure: ((OperationSettingsBuilder) -> Unit)?): OperationOptions {
    if (configure != null) {
        val builder = OperationSettingsBuilder()
        configure(builder)
        return OperationOptions(OperationSettings(builder))
    }
    return OperationOptions(OperationSettings.DEFAULT)
}

/**
 * Yields the string items of a JSON array in order, dropping non-string items. Any non-array
 * input, including null, gives an empty list.
 */
fun parseStringList(element: JsonSchema?): List<String> = when (element) {
    is JsonArray -> element.mapNotNull { item ->
        (item as? JsonString)?.takeIf { it.isString() }?.content()
    }
    else -> emptyList()
}

/**
 * Each array item must be an object with string videoUrl and thumbnailUrl fields. An item missing
 * either is dropped rather than failing the whole list.
 */
fun parseVideoItems(element: JsonSchema?): List<DefaultVideoUrls> = when (element) {
    is JsonArray -> element.mapNotNull { item ->
        val obj = item as? ObjectSchema ?: return@mapNotNull null
        val videoUrl = (obj.get("videoUrl") as? JsonString)?.content() ?: return@mapNotNull null
        val thumbnailUrl = (obj.get("thumbnailUrl") as? JsonString)?.content() ?: return@mapNotNull null
        DefaultVideoUrls(videoUrl, thumbnailUrl)
    }
    else -> emptyList()
}

/**
 * Narrows to Int only when the value fits. For example, 2147483648 becomes -2147483648 after
 * toInt, the round trip differs, and the check rejects it with the value in the message.
 */
fun Long.checkedToInt(): Int {
  val intValue = this.toInt()
  Checks.checkArgument(intValue.toLong() == this, "Out of range: %s", this)
  return intValue
}

fun createMap(): HashTable {
    return HashTable()
}

/**
 * Registers RegistryExtension, which is given the component list itself, ahead of DefaultExtension
 * and FallbackExtension, so they are added in that order.
 */
fun createBuilder(context: Context): LoaderBuilder {
    val builder = LoaderBuilder(context)
    val defaults = builder.defaults
    val components = defaults.components
    components.add(RegistryExtension(components))
    val registry = defaults.components
    registry.add(DefaultExtension())
    registry.add(FallbackExtension())
    return builder
}

/**
 * Maps a failure to a keystore error code, checking the types in the order written, so a
 * SocketTimeoutException yields TimedOut before the general IOException branch.
 */
fun Throwable.toErrorCode(): KeystoreErrorCode =
  when (this) {
    is RemoteCallException -> {
        val cause = cause
        // A remote call failure reports NetworkError for network reasons. A non-IO cause is mapped
        // recursively, and any other case, including an IO cause or no cause, becomes
        // ServerUnavailable.
        if (reason == FailureKind.NETWORK) {
            KeystoreErrorCode.NetworkError
        } else if (cause != null && cause !is IOException) {
            cause.toErrorCode()
        } else {
            KeystoreErrorCode.ServerUnavailable
        }
    }
    is KeystoreAttestationException -> KeystoreErrorCode.AttestationUnsupported
    is KeyInvalidatedException -> KeystoreErrorCode.KeyInvalidated
    is DeviceKeyRejectedException -> KeystoreErrorCode.KeyRegistrationRejected
    is KeyStoreException -> KeystoreErrorCode.KeystoreUnavailable
    is ProviderException -> KeystoreErrorCode.ProviderError
    is SocketTimeoutException -> KeystoreErrorCode.TimedOut
    is IOException -> KeystoreErrorCode.NetworkError
    else -> KeystoreErrorCode.InternalError
  }

/**
 * Reads a credentials response in a single pass over its fields. A missing or case-insensitive
 * "success" code yields Credentials; any other code yields CredentialsError with that code and the
 * optional message.
 */
fun parseCredentials(reader: JsonReader): CredentialsResponse {
  val codeField = JsonRule(FieldKind.STRING, setOf(JsonKey("Code")), 0)
  val accessKeyIdField = JsonRule(FieldKind.STRING, setOf(JsonKey("AccessKeyId")), 0)
  val secretAccessKeyField = JsonRule(FieldKind.STRING, setOf(JsonKey("SecretAccessKey")), 0)
  val tokenField = JsonRule(FieldKind.STRING, setOf(JsonKey("Token")), 0)
  val expirationField = JsonRule(FieldKind.TIMESTAMP, setOf(JsonKey("Expiration")), 0)
  val accountIdField = JsonRule(FieldKind.STRING, setOf(JsonKey("AccountId")), 0)
  val messageField = JsonRule(FieldKind.STRING, setOf(JsonKey("Message")), 0)
  // The rule set must contain every field rule before deserializeStruct, since the returned field
  // indexes are matched against these rules.
  val set = ParamRules(12, false)
  set.add(codeField)
  set.add(accessKeyIdField)
  set.add(secretAccessKeyField)
  set.add(tokenField)
  set.add(expirationField)
  set.add(accountIdField)
  set.add(messageField)
  val paramSet = JsonRuleSet(set)

  var code: String? = null
  var accessKeyId: String? = null
  var message: String? = null
  var secretAccessKey: String? = null
  var token: String? = null
  var accountId: String? = null
  var expiration: Timestamp? = null
  try {
    val p = reader.deserializeStruct(paramSet)
    while (true) {
      // Unknown fields are skipped, and a field seen twice keeps its last value. A null index ends
      // the struct.
      when (p.nextFieldIndex()) {
        codeField.index -> code = p.readString()
        accessKeyIdField.index -> accessKeyId = p.readString()
        secretAccessKeyField.index -> secretAccessKey = p.readString()
        tokenField.index -> token = p.readString()
        // Expiration arrives as a string and is parsed into a Timestamp here, so a malformed value
        // fails inside Timestamp.parse.
        expirationField.index -> expiration = Timestamp.parse(p.readString())
        accountIdField.index -> accountId = p.readString()
        messageField.index -> message = p.readString()
        null -> break
        else -> p.skipValue()
      }
    }
  } catch (e: DeserializationException) {
    // Any deserialization failure is rethrown as WrappedException with the original as cause.
    throw WrappedException("invalid JSON credentials response", e)
  }

  // A missing code is treated like a successful response.
  val exists =
    when (code?.lowercase()) {
      "success", null -> {
        // On success the access key id, secret, token and expiration are required, each raising
        // its own WrappedException when absent. Account id may stay null.
        val accessKeyId = accessKeyId ?: throw WrappedException("missing field `AccessKeyId`", 0)
        val secretAccessKey = secretAccessKey ?: throw WrappedException("missing field `SecretAccessKey`", 0)
        val token = token ?: throw WrappedException("missing field `Token`", 0)
        val expiration = expiration ?: throw WrappedException("missing field `Expiration`", 0)
        Credentials(accessKeyId, secretAccessKey, token, expiration, accountId)
      }
      else -> CredentialsError(code, message)
    }
  return exists

}

/**
 * An IntListView is copied straight from its backing range. Other collections are unboxed one by
 * one, and a null element throws through the non-null assertion.
 */
fun Collection<Int>.toIntArray(): IntArray {
    if (this is IntListView) {
        return Arrays.copyOfRange(array, start, end)
    }
    val boxed = (this as Collection<Any?>).toTypedArray()
    val length = boxed.size
    val result = IntArray(length)
    for (i in 0 until length) {
        result[i] = (boxed[i]!! as Number).toInt()
    }
    return result
}

/**
 * An empty call returns the shared empty list; otherwise the values are wrapped as an IntListView
 * over the whole array.
 */
fun intListOf(vararg values: Int): List<Int> {
    if (values.isEmpty()) {
        return Collections.emptyList()
    }
    return IntListView(0, values.size, values)
}

fun View.setSavedStateRegistryOwner(
    savedStateRegistryOwner: SavedStateOwner?
){
    // Passing null clears the tag, so findSavedStateRegistryOwner then looks further up the tree.
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
}

/**
 * Reads the first four bytes as a big-endian Int and ignores any further bytes. For example, 01 02
 * 03 04 gives 0x01020304 = 16909060. The first byte needs no mask because its sign extension is
 * shifted out by shl 24.
 */
fun ByteArray.readIntBigEndian(): Int {
    require(this.size >= 4) {
        StringUtils2.format("array too small: %s < %s", this.size, 4)
    }
    return (this[0].toInt() shl 24) or
            ((this[1].toInt() and 0xFF) shl 16) or
            ((this[2].toInt() and 0xFF) shl 8) or
            (this[3].toInt() and 0xFF)
}

/**
 * Returns the nearest owner tagged on this view or an ancestor. The walk uses findDisjointParent,
 * so it can cross into a tagged disjoint parent, and it stops at the first parent that is not a
 * View.
 */
fun View.findSavedStateRegistryOwner(): SavedStateOwner? {
    var visitedView: View? = this
    while (visitedView != null) {
        val field = visitedView.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        if (field != null) {
            return field
        }
        val parentEvent = visitedView.findDisjointParent()
        visitedView = if (parentEvent is View) parentEvent else null
    }
    return null
}

/**
 * Returns the view's parent, or the disjoint parent stored in its tag when it has none.
 */
fun View.findDisjointParent(): ViewParent? {
    var cachedParent = parent
    if (cachedParent == null) {
        val parentField = getTag(R.id.view_tree_disjoint_parent)
        if (parentField is ViewParent) {
            cachedParent = parentField
        } else {
            return null
        }
    }
    return cachedParent
}

/**
 * The drag position, with x in the upper and y in the lower 32 bits.
 */
val DropEvent.ProviderInsecureException: Long
  get() {
    // The cast assumes the wrapped native event is a platform DragEvent.
    val event = nativeEvent as DragEvent
    val x = event.x
    val y = event.y
    // y is masked to its low 32 bits because toLong sign-extends, and negative float bits would
    // otherwise overwrite x in the upper half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
  }

/**
 * @param context Application context.
 * @param permission The permission to check.
 * @return True if the permission is granted to this process.
 */
fun requestLocationPermission(context: Context, permission: String): Boolean {
    // A null context fails at once with the given message, before the permission lookup.
    io.sentry.util.Objects.requireNonNull(context, "The application context is required.")
    // Checks the permission for this process's own pid and uid, and only reports whether it is
    // already granted.
    return context.checkPermission(
        permission,
        android.os.Process.myPid(),
        android.os.Process.myUid()
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Percent-encodes the UTF-8 bytes of the string, keeping only letters, digits and - . _ ~ as they
 * are. For example, "a b" becomes "a%20b" and "é" becomes "%C3%A9".
 */
fun String.percentEncode(): String {
    val builder = StringBuilder()
    for (b in encodeToByteArray()) {
        val code = b.toInt() and 0xff
        if (code in 'a'.code..'z'.code ||
            code in 'A'.code..'Z'.code ||
            code in '0'.code..'9'.code ||
            code == '-'.code ||
            code == '.'.code ||
            code == '_'.code ||
            code == '~'.code
        ) {
            builder.append(code.toChar())
        } else {
            val encoded = code.toString(16).uppercase(Locale.ROOT)
            // Bytes below 16 produce one hex digit, so a zero is prepended. For example, a newline
            // becomes %0A.
            val padded = if (encoded.length == 1) "0${encoded}" else encoded
            builder.append("%${padded}")
        }
    }
    return builder.toString()
}

/**
 * Covers the seven Unicode punctuation categories. For example, '-' is dash punctuation and
 * counts, while '$' is a currency symbol and does not.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

/**
 * Replaces the model, resume key and base model with the first available one when the
 * current selection is no longer valid. Returns null when no replacement exists.
 */
fun GenerationRequest.normalizeParams(): GenerationRequest? {
    var request = this
    // The base model and resume key lists and their selections are read from the original request,
    // before any model replacement is applied below.
    val styleSelectionList = request.baseModels
    val oldBaseModel = request.baseModel
    val resumeKeySelectionList = request.resumeKeys
    val oldResumeKey = request.resumeKey
    val oldFeatureRequest = request.model
    // The model is kept only when it is still listed and not reported unavailable; otherwise the
    // first model is applied through the reducer.
    val keepModel = oldFeatureRequest != null &&
        request.models.any { it.id == oldFeatureRequest.id } &&
        !request.isUnavailable(oldFeatureRequest)
    if (!keepModel) {
        val firstModel = request.firstModel() ?: return null
        request = ThrowableUtils.applyImageParams(request, NonZeroFeatureRequest(firstModel)).result as GenerationRequest
    }

    // A null resume key or base model is left as is. A selection that is no longer listed is
    // replaced by the first entry, and an empty list makes the whole result null.
    if (oldResumeKey != null && resumeKeySelectionList.none { it.id == oldResumeKey.id }) {
        val selectedResumeKey = resumeKeySelectionList.firstOrNull() ?: return null
        request = ThrowableUtils.applyImageParams(request, TruncatedException(selectedResumeKey)).result as GenerationRequest
    }
    if (oldBaseModel != null && styleSelectionList.none { it.id == oldBaseModel.id }) {
        val selectedBaseModel = styleSelectionList.firstOrNull() ?: return null
        request = ThrowableUtils.applyImageParams(request, ImageFeatures(selectedBaseModel)).result as GenerationRequest
    }
    return request
}

/**
 * Fills the request's parameters from the resolved defaults of its model.
 * Returns null when a model has to be selected but none is available.
 */
@Suppress("UNCHECKED_CAST")
fun GenerationRequest.applyParameterDefaults(selectModel: Boolean): GenerationRequest? {
    // Each step passes the previous request through ThrowableUtils.applyImageParams with one
    // action, so the order of the actions below is the order in which they are applied.
    var current: ReducerState = this
    val reducer = ThrowableUtils
    if (selectModel) {
        // When a model must be selected, the first model is applied and the prompt is then reset
        // to an empty string.
        val model = firstModel() ?: return null
        current = reducer.applyImageParams(
            reducer.applyImageParams(this, NonZeroFeatureRequest(model)).result as GenerationRequest,
            SetPrompt("")
        ).result
    }
    val request = current as GenerationRequest
    val resolver = reducer.resolverFor(request)
    // Without a resolver, parameter defaults are skipped and only the three closing actions run.
    if (resolver != null) {
        val resolved = resolver.resolve(request)
        val values = resolved.values as LinkedHashMap<String, ParameterValue?>
        // Absent defaults fall back to "AUTO" for prompt enhance, "MEDIUM" for contrast, empty
        // strings for mode, quality and negative prompt, and false for the three flags.
        val promptEnhance = values["prompt_enhance"]?.let { ParameterValues.asString(it) } ?: "AUTO"
        val withPromptEnhance = reducer.applyImageParams(
            request,
            SetPromptEnhance(ParameterParsers.parsePromptEnhance(promptEnhance, Int.MAX_VALUE, "", ""))
        ).result as GenerationRequest
        val contrast = values["contrast"]?.let { ParameterValues.asString(it) } ?: "MEDIUM"
        val withContrast = reducer.applyImageParams(
            withPromptEnhance,
            SetContrast(valueparsing.ValueParsers.parseContrast(contrast, Int.MAX_VALUE, "", ""))
        ).result as GenerationRequest
        val negativePrompt = values["negative_prompt"]?.let { ParameterValues.asString(it) } ?: ""
        val withNegativePrompt = reducer.applyImageParams(
            withContrast,
            SetNegativePromptEnabled(negativePrompt.length > 0)
        ).result as GenerationRequest
        val mode = values["mode"]?.let { ParameterValues.asString(it) } ?: ""
        val withMode = reducer.applyImageParams(
            withNegativePrompt,
            SetMode(ParameterParsers.parseMode(Int.MAX_VALUE, mode, "", true))
        ).result as GenerationRequest
        val quality = values["quality"]?.let { ParameterValues.asString(it) } ?: ""
        val withQuality = reducer.applyImageParams(
            withMode,
            SetQuality(valueparsing.ValueParsers.parseQuality(Int.MAX_VALUE, quality, "", true))
        ).result as GenerationRequest
        val photoreal = values["photoreal"]?.let { ParameterValues.asBoolean(it) } ?: false
        val withPhotoreal = reducer.applyImageParams(withQuality, SetPhotoreal(photoreal)).result as GenerationRequest
        val transparency = values["transparency"]?.let { ParameterValues.asBoolean(it) } ?: false
        val withTransparency =
            reducer.applyImageParams(withPhotoreal, SetTransparency(transparency)).result as GenerationRequest
        val tiling = values["tiling"]?.let { ParameterValues.asBoolean(it) } ?: false
        val withTiling = reducer.applyImageParams(withTransparency, SetTiling(tiling)).result as GenerationRequest
        val count = resolved.count()
        val withCount = reducer.applyImageParams(withTiling, SetCount(count)).result as GenerationRequest
        val dimensionOptions = withCount.settings.dimensionOptions
        val customOptions = dimensionOptions.customOptions()
        // Preset and custom dimension options are resolved against the model's default dimensions,
        // with the other criteria left null.
        val resolution = DimensionsResolver.resolve(
            dimensionOptions.presetOptions() + customOptions,
            null,
            null,
            null,
            null,
            resolved.defaults().dimensions
        )
        var updated: ReducerState
        // A resolution sets its dimensions and, if it has one, its size. Without a resolution, the
        // size comes from the resolved size name, or MediumSizeCategory when none is given, and
        // the default dimension preset is applied.
        if (resolution != null) {
            updated = reducer.applyImageParams(withCount, SetDimensions(resolution.dimensions())).result
            val size = resolution.size()
            if (size != null) {
                updated = reducer.applyImageParams(updated as GenerationRequest, SetSize(size)).result
            }
        } else {
            val sizeName = resolved.sizeName
            val size = if (sizeName != null) {
                valueparsing.ValueParsers.parseSize(sizeName, "")
            } else {
                MediumSizeCategory
            }
            val withSize = reducer.applyImageParams(withCount, SetSize(size)).result as GenerationRequest
            updated = reducer.applyImageParams(withSize, SetDimensions(DimensionPresets.DEFAULT)).result
        }
        current = updated
    }
    // Pending is cleared, setup finished and the request recalculated, in that order, whether or
    // not defaults were applied.
    return reducer.applyImageParams(
        reducer.applyImageParams(
            reducer.applyImageParams(current as GenerationRequest, SetPending(false)).result as GenerationRequest,
            FinishSetup
        ).result as GenerationRequest,
        Recalculate
    ).result as GenerationRequest
}

/**
 * Types without a matching branch become their toString text. For example, a Short is not an Int
 * here, so 3.toShort() becomes the string "3".
 */
fun toLDValue(item: Any) = when (item) {
  is Boolean -> LDValue.of(item)
  is Int -> LDValue.of(item)
  is Float -> LDValue.of(item)
  is Double -> LDValue.of(item)
  is String -> LDValue.of(item)
  is Long -> LDValue.of(item)
  else -> LDValue.of(item.toString())
}

fun parseClientError(
    context: CallContext,
    call: OperationCall,
    body: ByteArray?
): ClientServiceException {
    // A null body gives a null message. The error is always tagged with the Client error type.
    val message = body?.parseMessageField()
    val clientErr = ClientServiceException(message)
    clientErr.metadata.attributes.set(
        ServiceErrorMetadata.ERROR_TYPE, ServiceErrorKind.ErrorMetadataType.Client
    )
    return clientErr
}

/**
 * Clamps rather than rounds: 3000000000 gives Int.MAX_VALUE and -3000000000 gives Int.MIN_VALUE,
 * while values in range convert exactly.
 */
fun Long.roundToIntClamped(): Int {
    return when {
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> toInt()
    }
}

/** Suspends until the lifecycle has reached at least [Lifecycle.State.STARTED]. */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    // The lifecycle must be a LifecycleRegistry, or the cast throws. An already started lifecycle
    // returns at once without adding an observer.
    if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    var observer: LifecycleObserver? = null
    // The finally block removes the observer whether the wait resumes, fails or is cancelled, so
    // no observer stays registered after the call.
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startedObserver = StartedObserver(continuation)
            observer = startedObserver
            lifecycle.addObserver(startedObserver)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Same handling as parseClientError, but the result is an AuthServiceException tagged with the
 * Client error type.
 */
fun parseAuthError(context: CallContext, call: OperationCall, bytes: ByteArray?): AuthServiceException {
    val message = bytes?.parseMessageField()
    val error = AuthServiceException(message)
    error.metadata.attributes.set(ServiceErrorMetadata.ERROR_TYPE, ServiceErrorKind.ErrorMetadataType.Client)
    return error
}

/** Converts both packed float halves to ints by truncation. */
fun Long.floorFloatPair(): Long {
    // Float.toInt truncates toward zero and maps NaN to 0. For example, (2.7, -1.5) becomes (2,
    // -1).
    val xFloor = Float.fromBits(this.shr(32).toInt()).toInt()
    val yFloor = Float.fromBits(this.and(0xffffffff).toInt()).toInt()
    return xFloor.toLong().shl(32) or yFloor.toLong().and(0xffffffff)
}

/** Converts both packed int halves to floats. */
fun Long.intPairToFloatPair(): Long {
    // Ints above 2^24 in magnitude may not be exact as floats. The y bits are masked so the sign
    // does not spill into x.
    val xBits = this.shr(32).toInt().toFloat().toRawBits().toLong()
    val yBits = this.and(0xffffffff).toInt().toFloat().toRawBits().toLong()
    return xBits.shl(32) or yBits.and(0xffffffff)
}

/**
 * roundToInt rounds half up and throws on NaN. For example, (2.5, -2.5) becomes (3, -2).
 */
fun Long.roundFloatPair(): Long {
    val xRounded = Float.fromBits(this.shr(32).toInt()).roundToInt()
    val yRounded = Float.fromBits(this.and(0xffffffff).toInt()).roundToInt()
    return xRounded.toLong().shl(32) or yRounded.toLong().and(0xffffffff)
}

/**
 * Extracts the lowercase "message" string from a JSON object body, skipping every other field. The
 * last occurrence wins, and the result is null when the field is absent.
 */
private fun ByteArray.parseMessageField(): String? {
    var message: String? = null
    val reader = JsonReader(this)
    val messageField = JsonRule(FieldKind.STRING, setOf(JsonKey("message")), 0)
    val parser = SerdeSupport.fieldIterator(SerdeSupport.descriptorOf(messageField), reader)
    while(true) {
        when(parser.nextFieldIndex()) {
            messageField.index -> {
                message = parser.readString()
            }
            null -> break
            else -> {
                parser.skipValue()
            }
        }
    }
    return message
}

/**
 * Mirrors insertEntry. A MultiAdapter loses one value and its key is dropped once the adapter is
 * empty. A single value is removed only when it equals the argument. Returns whether anything was
 * removed.
 */
fun removeEntry(map: HashTable, key: Any?, value: Any?): Boolean {
    val current = map.get(key) ?: return false
    if (current is MultiAdapter) {
        val removed = current.remove(value)
        if (removed && current.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    if (current == value) {
        map.remove(key)
        return true
    }
    return false
}

/** Removes [value] from every entry, dropping entries that end up empty. */
fun removeValueEverywhere(map: HashTable, value: Any?) {
    val metadata = map.metadata
    // Each metadata Long covers eight slots, one byte each. The last word is not scanned as a
    // group of its own.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // Skip metadata groups that hold no occupied slot.
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Every group scans 8 slots except the one at lastIndex, where (i -
                // lastIndex).inv() is -1 and ushr 31 gives 1, so only 7 slots are read.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // Only slots whose low control byte is below 128 are examined. The word is
                    // shifted right by 8 after each slot to expose the next byte.
                    if ((slot and 0xffL) < 128L) {
                        val index = (i shl 3) + j
                        val current = map.values[index]
                        val shouldRemove = if (current is MultiAdapter) {
                            current.remove(value)
                            current.isEmpty()
                        } else {
                            // Unlike removeEntry, a single value is matched by identity, not
                            // equals.
                            current === value
                        }
                        if (shouldRemove) {
                            map.removeValueAt(index)
                        }
                    }
                    slot = slot shr 8
                }
                // A short group is the final one, so the scan ends there.
                if (count != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}
