/*
 * Small stateless helpers in three groups. Several mark a GraphQL scalar's type as required and
 * return a fresh FieldBuilder. Others join values into a string, or append them to a caller's
 * StringBuilder and return the builder's whole contents. A few write to a parcel or open and close
 * a group on a Composer.
 */
package app.blueprint

import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Float8_comparison_exp
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Int_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid
import android.os.Parcel
import android.os.Parcelable
import java.lang.Object as m0_2
import androidx.recyclerview.widget.RecyclerView
import app.blueprint.helpers.CachedProvider
import app.blueprint.helpers.CachedProviders
import app.blueprint.helpers.InputChecks
import androidx.compose.runtime.Composer
import app.blueprint.helpers.Diagnostics
import app.blueprint.helpers.DisplayItem
import app.blueprint.helpers.FieldTypes
import app.blueprint.helpers.KeySource
import app.blueprint.helpers.TextValue
import app.blueprint.helpers.NameChecks
import app.blueprint.helpers.CheckedResult
import app.blueprint.helpers.GroupResult
import app.blueprint.helpers.PairedResult
import app.blueprint.helpers.ScopeEntry
import app.blueprint.helpers.ScopeMap
import app.blueprint.helpers.FieldBuilder
import app.blueprint.helpers.OptionalValue
import app.blueprint.helpers.ComponentProvider
import app.blueprint.helpers.StateComponent
import app.blueprint.helpers.TextResources
import app.blueprint.helpers.ValueHolder
import app.blueprint.helpers.EntryKey
import app.blueprint.helpers.PairedValue
import app.blueprint.helpers.A
import app.blueprint.helpers.closeGroup
import app.blueprint.helpers.openGroup

/**
 * Shared helpers for string building, parcel writing and GraphQL field building.
 */
object BlueprintHelpers {

    /**
     * Passes the UUID scalar's type to FieldTypes.markRequired, then returns a new FieldBuilder;
     * the type is not handed to the builder, so the two are linked only by that side effect.
     */
    @JvmStatic
    fun createUuidType(companion: Uuid.Companion): FieldBuilder {
        FieldTypes.markRequired(companion.type)
        return FieldBuilder()
    }

    /**
     * Nothing is appended to a builder: prefix and index are joined into one string, so "row" and
     * 3 give "row3", and it is sent to Diagnostics.report as the second argument after suffix.
     */
    @JvmStatic
    fun appendIndexedAndSend(prefix: String, index: Int, suffix: String) {

        Diagnostics.report(suffix, "$prefix$index")
    }

    /**
     * Appends include1, separator1, include2 and suffix in that order, so true, ", ", false and
     * ")" add "true, false)"; the text stays in the caller's builder.
     */
    @JvmStatic
    fun appendBooleanPair(
        builder: StringBuilder,
        include1: Boolean, separator1: String, include2: Boolean, suffix: String
    ) {
        builder.append(include1)
            .append(separator1)
            .append(include2)
            .append(suffix)

    }

     /**
      * The string scalar's type is marked required before value goes through NameChecks.check;
      * value itself is not stored in the returned builder.
      */
    @JvmStatic
     fun createStringTypeWithValue(companion: GraphQLString.Companion, value: String): FieldBuilder {
        FieldTypes.markRequired(companion.type)
        val builder = FieldBuilder()
        NameChecks.check(value)
        return builder
    }

    /**
     * Integer division runs before the multiplication, so the remainder is lost: value 7, height
     * 2, width 10, x 3 gives 7/2=3, 3*10=30, plus 3 is 33. A height of 0 throws
     * ArithmeticException.
     */
    @JvmStatic
    fun computeScaledIndex(value: Int, height: Int, width: Int, x: Int): Int {
        return (value / height * width) + x
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so baseHash 0, multiplier 31 and true
     * give 1231*31 = 38161; large results wrap around Int without error.
     */
    @JvmStatic
    fun hashWithBoolean(baseHash: Int, multiplier: Int, flag: Boolean): Int {
        return (baseHash + flag.hashCode()) * multiplier
    }

    /**
     * Reads one object at the parcel's current position with creator and adds it to list even when
     * it is null. Returns index plus increment so a caller's loop can advance its counter.
     */
    @JvmStatic
    fun addParcelableToList(creator: Parcelable.Creator<*>, parcel: Parcel,
                            list: ArrayList<Any?>, index: Int, increment: Int): Int {
        val item = creator.createFromParcel(parcel)
        list.add(item)
        return index + increment

    }

    @JvmStatic
    fun createCheckedResult(value: String): CheckedResult {
        InputChecks.verify(value)
        return CheckedResult()
    }

    @JvmStatic
    fun createGroupResult(recorder: Composer, key: Int, flag: Boolean): GroupResult {
        recorder.openGroup(key)
        recorder.closeGroup(flag)
        return GroupResult()
    }

    @JvmStatic
    fun createWrappedPair(
        first: ValueHolder,
        item: DisplayItem,
        second: ValueHolder
    ): PairedResult = PairedResult(second, PairedValue(first, item))

    /**
     * Consumes one element: an empty iterator makes next() throw NoSuchElementException, and a
     * null element fails the !! with NullPointerException. Otherwise the new ClassCastException is
     * returned, not thrown.
     */
    @JvmStatic
    fun throwCast(iterator: Iterator<*>): ClassCastException {
        iterator.next()!!.javaClass
        return ClassCastException()
    }

    @JvmStatic
    fun describeView(view: RecyclerView, builder: StringBuilder): String {
        return builder.append(view.A()).toString()
    }


    /**
     * The text is loaded between openGroup and closeGroup, so the resource lookup happens inside
     * the keyed group; enabled only reaches closeGroup and does not change the returned text.
     */
    @JvmStatic
    fun formatValueWithFlag(recorder: Composer, key: Int, resourceId: Int, scope: Composer, enabled: Boolean): String {
        recorder.openGroup(key)
        val text = TextResources.load(scope, resourceId)
        recorder.closeGroup(enabled)
        return text
    }

    @JvmStatic
    fun appendValue(left: String, value: m0_2?, right: String) : String {
        return "$left$value$right"
    }

    @JvmStatic
    fun appendLong(left: String, value: Long): String = "$left$value"

    /**
     * Returns the builder's whole contents, not just the new part: an empty builder with 5 and ';'
     * gives "5;", while a builder already holding "x" gives "x5;".
     */
    @JvmStatic
    fun appendLongAndChar(sb: StringBuilder, value: Long, char: Char): String {
        sb
            .append(value)
            .append(char)
        return sb.toString()
    }

    /**
     * right is placed last even though it is passed second, and values uses List.toString, so "(",
     * ")" and listOf(1, 2) give "([1, 2])".
     */
    @JvmStatic
    fun joinList(left: String, right: String, values: List<*>): String {
        return "$left$values$right"
    }

    @JvmStatic
    fun appendBoolean(left: String, text: String, value: Boolean): String {
        return "$left$value$text"
    }

    /**
     * A null optional or value is appended as "null". As with the other builder helpers, the
     * returned string includes whatever the builder already held.
     */
    @JvmStatic
    fun appendFloatComparison(
        sb: StringBuilder, optional: OptionalValue?, first: String,
        value: Float8_comparison_exp?, second: String
    ): String {
        sb
            .append(optional)
            .append(first)
            .append(value)
            .append(second)

        return sb.toString()
    }

    @JvmStatic
    fun joinAllParts(
        left: String, listA: List<*>, middle: String,
        optional: OptionalValue?, right: String
    ): String {
        return "$left$listA$middle$optional$right"
    }

    @JvmStatic
    fun appendIntComparison(
        sb: StringBuilder, optional: OptionalValue?, first: String,
        value: Int_comparison_exp?, second: String
    ): String {
        sb
            .append(optional)
            .append(first)
            .append(value)
            .append(second)

        return sb.toString()
    }

    /**
     * Only the size is written here. The caller must then write every element from the returned
     * iterator, so a reader sees the count followed by exactly that many items.
     */
    @JvmStatic
    fun <T> writeListSizeAndIterate(list: List<T>, dest: Parcel): Iterator<T> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun lookupResult(source: KeySource, context: ScopeMap): ScopeEntry {
        return context.get(EntryKey(source))
    }

    @JvmStatic
    fun appendBooleanAndText(
        sb: StringBuilder, value: Boolean,
        text: String,
    ): String {
        sb.append(value)
        sb.append(text)
        return sb.toString()

    }

    @JvmStatic
    fun createCheckedNamed(
        value: String, name: String,
        content: String
    ): TextValue {
        return TextValue(content)
    }

    @JvmStatic
    fun buildWrapped(component: StateComponent, index: Int): CachedProvider {
        return CachedProviders.cached(ComponentProvider(component, index, 1))
    }

    @JvmStatic
    fun createIntType(companion: GraphQLInt.Companion): FieldBuilder {
        FieldTypes.markRequired(companion.type)
        return FieldBuilder()
    }

    @JvmStatic
    fun createEmptyStringType(companion: GraphQLString.Companion): FieldBuilder {
        FieldTypes.markRequired(companion.type)
        return FieldBuilder()
    }

    @JvmStatic
    fun createCheckedStringType(companion: GraphQLString.Companion, message: String): FieldBuilder {
        FieldTypes.markRequired(companion.type)
        NameChecks.check(message)
        return FieldBuilder()
    }

    @JvmStatic
    fun appendBooleanComparison(sb: StringBuilder, optional: OptionalValue?,
                                first: String, value: Boolean_comparison_exp?,
                                second: String): String {
        sb
            .append(optional)
            .append(first)
            .append(value)
            .append(second)

        return sb.toString()
    }

}
