/*
 * Holds stateless companion helpers that share no state, so they can be called in any order. Most
 * turn a generated GraphQL input adapter, or an aspect-ratio setting, into an AttestationHolder
 * through one FilterBuilder chain: build the filter, wrap it, then convert it with toHolder. The
 * rest join strings for logging, add integer sizes, round a scaled sum or slice text. A few create
 * an exception or an encoder for the caller to use.
 */
package app.graphql

import ai.leonardo.core.data.graphql.type.adapter.Bigint_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Boolean_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Float8_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Int_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.String_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Teams_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Teams_obj_rel_insert_input_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Timestamp_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Users_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Users_obj_rel_insert_input_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Uuid_comparison_exp_InputAdapter
import app.json.JsonStreamEncoder
import app.media3.ErrorCode
import attestation.AttestationHolder
import com.amplifyframework.logging.Logger
import com.google.crypto.tink.shaded.protobuf.n_2
import com.google.protobuf.s_2
import graphqlcore.AdapterContext
import graphqlcore.BasicAspectRatioSetting
import graphqlcore.FilterBuilder
import graphqlcore.ResponseValue
import markup.ElementType
import org.xml.sax.Attributes
import presets.PresetAspectRatioSetting

abstract class GraphqlHelpers {
  companion object {
    /**
     * The logged text is prefix followed by suffix, and tag is passed separately as the first
     * argument.
     */
    fun sendMessage(prefix: String, suffix: String, tag: String) {
      ErrorCode.logMessage(tag, prefix + suffix)
    }

    /**
     * Joining the parts first sends all three out as one verbose entry.
     */
    fun logVerboseConcat3(first: String, second: String, third: String, logger: Logger) {
      logger.verbose(first + second + third)
    }

    /**
     * The result is s_2.w(value) plus the other three arguments, and it wraps around like any Int
     * sum if the total goes past the Int range.
     */
    fun sumTagSizes(value: Int, first: Int, second: Int, third: Int): Int {
      return s_2.w(value) + first + second + third
    }

    /**
     * Runs the same chain as toRootFilterExpression, so the two give the same result for the same
     * setting.
     */
    fun toFilterExpression(setting: BasicAspectRatioSetting): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.toRootFilter(setting)))

    /**
     * Rounding comes after the sum is scaled. (1.2 + 1.3) × 2 = 5.0 gives 5, and (0.25 + 0) × 2 =
     * 0.5 rounds half up to 1.
     */
    fun roundScaled(first: Float, second: Float, scale: Float): Int {
      return Math.round((first + second) * scale)
    }

    /**
     * Adds first and second to n_2.E(value); the four-argument variant below uses n_2.F instead.
     */
    fun sumVarintSizes(value: Int, first: Int, second: Int): Int {
      return n_2.E(value) + first + second
    }

    fun sumVarintSizesPlus(value: Int, first: Int, second: Int, third: Int): Int {
      return n_2.F(value) + first + second + third
    }

    /**
     * Looks up the attribute's local name at index as an ElementType and returns that constant's
     * ordinal.
     */
    fun elementTypeOrdinal(attributes: Attributes, index: Int): Int =
      ElementType.fromString(attributes.getLocalName(index)).ordinal

    /**
     * The key goes to client.h before a new JsonStreamEncoder is built, and the encoder is created
     * with no link to the client.
     */
    fun createEventBuilder(client: com.launchdarkly.sdk.android.s_2, key: String): JsonStreamEncoder {
      client.h(key)
      return JsonStreamEncoder()
    }

    /**
     * Only message is used, and the exception is returned rather than thrown, so the caller has to
     * throw it.
     */
    fun illegalStateFor(
      reader: PresetAspectRatioSetting,
      readerName: String,
      context: AdapterContext,
      contextName: String,
      message: String,
    ): IllegalStateException {
      return IllegalStateException(message)
    }

    /**
     * The end index is base + offset and is exclusive: text "abcdef" with startIndex 1, base 2 and
     * offset 2 gives "bcd". An end past the length or before startIndex throws
     * StringIndexOutOfBoundsException.
     */
    fun substringOf(base: Int, offset: Int, startIndex: Int, text: String, valueName: String): String {
      return text.substring(startIndex, base + offset)
    }

    /**
     * The !! makes a null from readString throw NullPointerException instead of returning null.
     */
    fun requireNonNullString(
      reader: PresetAspectRatioSetting,
      readerName: String,
      context: AdapterContext,
      contextName: String,
    ): String {
      return reader.readString()!!
    }

    /**
     * A null value shows up as the text "null" after prefix.
     */
    fun concatWithObject(value: Any?, prefix: String): String = prefix + value

    /**
     * The number sits between the two strings: ("id=", ";", 42) gives "id=42;".
     */
    fun concatWithLong(prefix: String, suffix: String, value: Long): String = prefix + value + suffix

    fun concatWithExpression(prefix: String, value: ResponseValue): String = prefix + value

    /**
     * Each adapter-based builder passes flag straight to fromAdapter, then wraps and converts the
     * result. The builders differ only in the adapter type they accept.
     */
    fun bigintComparison(adapter: Bigint_comparison_exp_InputAdapter, flag: Boolean): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    /**
     * Fixes the flag to false, so it matches booleanComparisonWithFlag(adapter, false).
     */
    fun booleanComparison(adapter: Boolean_comparison_exp_InputAdapter): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, false)))

    fun booleanComparisonWithFlag(
      adapter: Boolean_comparison_exp_InputAdapter,
      flag: Boolean,
    ): AttestationHolder = FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun float8Comparison(adapter: Float8_comparison_exp_InputAdapter, flag: Boolean): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun generatedImagesFilter(adapter: Generated_images_bool_exp_InputAdapter, flag: Boolean):
        AttestationHolder = FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun intComparison(adapter: Int_comparison_exp_InputAdapter, flag: Boolean): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun stringComparison(adapter: String_comparison_exp_InputAdapter, flag: Boolean): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun teamsFilter(adapter: Teams_bool_exp_InputAdapter, flag: Boolean): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun teamsInsertRelation(adapter: Teams_obj_rel_insert_input_InputAdapter, flag: Boolean):
        AttestationHolder = FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun timestampComparison(adapter: Timestamp_comparison_exp_InputAdapter, flag: Boolean):
        AttestationHolder = FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun usersFilter(adapter: Users_bool_exp_InputAdapter, flag: Boolean): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun usersInsertRelation(adapter: Users_obj_rel_insert_input_InputAdapter, flag: Boolean):
        AttestationHolder = FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun uuidComparison(adapter: Uuid_comparison_exp_InputAdapter, flag: Boolean): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.fromAdapter(adapter, flag)))

    fun toRootFilterExpression(setting: BasicAspectRatioSetting): AttestationHolder =
      FilterBuilder.toHolder(FilterBuilder.wrap(FilterBuilder.toRootFilter(setting)))

    /**
     * Two-part form of logVerboseConcat3.
     */
    fun logVerboseConcat2(first: String, second: String, logger: Logger) {
      logger.verbose(first + second)
    }
  }
}
