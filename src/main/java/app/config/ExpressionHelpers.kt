package app.config

import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Float8_comparison_exp
import ai.leonardo.core.data.graphql.type.Int_comparison_exp
import ai.leonardo.core.data.graphql.type.adapter.Boolean_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.String_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Timestamp_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Users_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Uuid_comparison_exp_InputAdapter

import android.os.Bundle

import androidx.fragment.app.l0_2
import androidx.recyclerview.widget.RecyclerView

import app.di.AppComponent
import app.di.SwitchingProvider

import kotlin.jvm.internal.Intrinsics

fun createProvider(component: AppComponent, id: Int) =
    xt.b_2.a(SwitchingProvider(component, id, 1))

fun requireNonNullValue(
    reader: vn.f_2?,
    readerName: String,
    customScalarAdapters: rn.m_2?,
    adaptersName: String,
): String {
    // Both checks throw with the given parameter names before the reader is read; a null value
    // then throws at the second assertion.
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
    val v = reader!!.v()
    return v!!
}

/**
 * The Boolean goes between the strings, after part1 and before value1: ("a=", ";", true) gives
 * "a=true;".
 */
fun concatBoolean(part1: String, value1: String, part2: Boolean): String =
    part1 + part2 + value1

fun scaleAndOffset(baseCoord: Int, scaleDiv: Int, scaleMul: Int, offset: Int): Int {
    // Integer division runs before the multiply and truncates: base 250, div 100, mul 40, offset 8
    // gives 2*40+8 = 88. A zero divisor throws.
    return baseCoord / scaleDiv * scaleMul + offset
}

fun booleanFilter(adapter: Boolean_comparison_exp_InputAdapter, allowNull: Boolean) =
    rn.c_2.e(rn.c_2.b(rn.c_2.c(adapter, allowNull)))

fun getByKey(c: xy.c_2<*>, savedStateFlow: kx.g_2): kx.e_2? =
    savedStateFlow.get(v2.d_2(c))

fun createWrapper(value: String?, valueName: String, text: String): q2.j1_2 {
    Intrinsics.checkNotNullParameter(value, valueName)
    return q2.j1_2(text)
}

fun unexpectedElementError(iterator: Iterator<*>): ClassCastException {
    // Advances the iterator by one element; an exhausted iterator or a null element throws here
    // instead of returning the exception.
    iterator.next()!!
    return ClassCastException()
}

fun sizeOf(list: ArrayList<*>): Int {
    LinkedHashSet<Any?>()
    return list.size
}

fun configureAndCreate(g0: x9.g0_2, key: Int, insertIfMissing: Boolean): gx.l_2 {
    app.blueprint.ui.X(key)
    g0.p(insertIfMissing)
    return gx.l_2()
}

fun timestampFilter(adapter: Timestamp_comparison_exp_InputAdapter, allowNull: Boolean) =
    rn.c_2.e(rn.c_2.b(rn.c_2.c(adapter, allowNull)))

fun stringFilter(adapter: String_comparison_exp_InputAdapter, allowNull: Boolean) =
    rn.c_2.e(rn.c_2.b(rn.c_2.c(adapter, allowNull)))

fun hasBundleKey(
    bundle: Bundle?,
    bundleName: String,
    value: String?,
    valueName: String,
    key: String,
): Boolean {
    // Both arguments must be non-null even though only the bundle is read.
    Intrinsics.checkNotNullParameter(bundle, bundleName)
    Intrinsics.checkNotNullParameter(value, valueName)
    return bundle!!.containsKey(key)
}

fun newBuilder(initialTag: String): StringBuilder {
    val sb = StringBuilder()
    sb.append(initialTag)
    return sb
}

fun createFromName(className: String): gx.g_2 {
    jb.a_2.d(className)
    return gx.g_2()
}

fun resolveAndApply(g0: x9.g0_2, key: Int, objectKey: Int, content: x9.k_2, insertIfMissing: Boolean): String {
    app.blueprint.ui.X(key)
    val originalKey = ey.k_2.K(content, objectKey)
    g0.p(insertIfMissing)
    return originalKey
}

fun appendBooleanExp(
    container: StringBuilder,
    part1: rn.e0_2<*>,
    part2: String,
    part3: Boolean_comparison_exp,
    part4: String,
): String {
    // The builder is not cleared, so the returned string includes anything it held before.
    container.append(part1)
    container.append(part2)
    container.append(part3)
    container.append(part4)
    return container.toString()
}

/**
 * Returns everything the builder already held as well, not just this value.
 */
fun appendBoolean(container: StringBuilder, value: Boolean, separator: String): String {
    container.append(value)
    container.append(separator)
    return container.toString()
}

fun illegalState(
    reader: vn.f_2?,
    readerName: String,
    customScalarAdapters: rn.m_2?,
    adaptersName: String,
    message: String,
): IllegalStateException {
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
    return IllegalStateException(message)
}

fun concatFragment(part1: String, fragment: l0_2, part2: String): String =
    part1 + fragment.toString() + part2

fun concatLong(part1: String, value: Long): String =
    part1 + value.toString()

/**
 * Boolean hashes are 1231 for true and 1237 for false: hash 0, seed 31, true gives 38161. Overflow
 * wraps.
 */
fun combineHash(hash: Int, seed: Int, isHash : Boolean): Int {
    return (hash + isHash.hashCode()) * seed
}

fun appendFloatExp(
    container: StringBuilder,
    part1: rn.e0_2<*>,
    part2: String,
    part3: Float8_comparison_exp,
    part4: String,
): String {
    container.append(part1)
    container.append(part2)
    container.append(part3)
    container.append(part4)
    return container.toString()
}

fun uuidFilter(adapter: Uuid_comparison_exp_InputAdapter, allowNull: Boolean) =
    rn.c_2.e(rn.c_2.b(rn.c_2.c(adapter, allowNull)))

fun toPredicate(adapter: rn.b_2<*>) =
    rn.c_2.e(rn.c_2.b(rn.c_2.a(adapter)))

fun appendViewText(c: RecyclerView, body: StringBuilder): String {
    body.append(keystore.B())
    return body.toString()
}

fun usersFilter(adapter: Users_bool_exp_InputAdapter, allowNull: Boolean) =
    rn.c_2.e(rn.c_2.b(rn.c_2.c(adapter, allowNull)))

fun appendIntExp(
    container: StringBuilder,
    part1: rn.e0_2<*>,
    part2: String,
    part3: Int_comparison_exp,
    part4: String,
): String {
    container.append(part1)
    container.append(part2)
    container.append(part3)
    container.append(part4)
    return container.toString()
}

fun concatListAndValue(part1: String, part2: List<*>, part3: String, part4: rn.e0_2<*>, part5: String): String =
    part1 + part2.toString() + part3 + part4 + part5

/**
 * The list sits between the strings: ("[", "]", listOf(1)) gives "[[1]]".
 */
fun concatWithList(part1: String, value: String, list: List<*>): String =
    part1 + list + value
