/*
 * Rebuilds values from a saved form and runs a few small callbacks, with the constructor's kind
 * choosing which branch runs. Saved composite values arrive as positional lists, and some entries
 * are passed to other decoders' `b` callbacks before this branch uses them. A false or null entry
 * marks an absent optional value. The Map.Entry formatting branch is the fallback for any kind not
 * listed.
 */
package app.codec

import java.util.Locale

/**
 * Restores saved values and runs small callbacks; [kind] selects which one.
 */
class ValueDecoder(val kind: Int) : (Any?) -> Any? {

    /**
     * The input's shape depends on kind. A wrong shape fails with ClassCastException, and a
     * required entry that is null fails at `!!` with NullPointerException.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            2 -> {
                // A saved false stands for the absent value, so the fixed constant is used and no
                // list is read.
                if (input == false) {
                    za.a_2(9205357640488583168L)
                } else {
                    val list = input as List<*>
                    val x = (list[0] as Float?)!!
                    // Masking y keeps sign extension out of x's half. For example, -1.0f has raw
                    // bits 0xBF800000, which toLong widens to 0xFFFFFFFFBF800000 and would
                    // overwrite x without the mask. With x = 1.0f and y = 0f the result is
                    // 0x3F80000000000000.
                    val y = (list[1] as Float?)!!
                    // Both floats packed into one long, x in the high half.
                    za.a_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
                }
            }
            4 -> {
                val languageTag = input as String
                val locale = Locale.forLanguageTag(languageTag)
                // forLanguageTag does not throw on bad input and yields an undetermined locale
                // instead, so this check only warns and still builds the object. For example,
                // "en_US" triggers the warning and "en-US" does not. A literal input of "und" also
                // triggers it.
                if (locale.toLanguageTag() =="und") {
                    System.err.println("The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. " + "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
                }
                lc.a_2(locale)
            }
            6 -> {
                // Each of the three entries is restored by its own decoder and then unwrapped
                // through `.a`. None of them may be null.
                val list = input as List<*>
                pc.i_2(
                    list[0]?.let { ec.n0_2.B.b.invoke(it) as pc.f_2 }!!.a,
                    list[1]?.let { ec.n0_2.C.b.invoke(it) as pc.h_2 }!!.a,
                    list[2]?.let { ec.n0_2.D.b.invoke(it) as pc.g_2 }!!.a
                )
            }
            12 -> {
                ec.z0_2((input as String?)!!)
            }
            13 -> {
                // Entries 3, 4, 5 and 8 are optional, so false or null passes null. Entries 0, 1,
                // 2 and 7 are required. Entry 6 is decoded like an optional entry, but the `!!`
                // before `.a` makes a missing value throw.
                val list = input as List<*>
                ec.b0_2(
                    list[0]?.let { ec.n0_2.q.b.invoke(it) as androidx.compose.ui.text.style.TextAlign }!!.value,
                    list[1]?.let { ec.n0_2.r.b.invoke(it) as pc.m_2 }!!.a,
                    list[2]?.let { ec.n0_2.v.b.invoke(it) as qc.o_2 }!!.a,
                    list[3].let { if (it == false || it == null) null else (ec.n0_2.l.b as (Any?) -> Any?).invoke(it) as pc.q_2 },
                    list[4].let { if (it == false || it == null) null else (ec.s_2.b.b as (Any?) -> Any?).invoke(it) as ec.e0_2 },
                    list[5].let { if (it == false || it == null) null else (ec.n0_2.A.b as (Any?) -> Any?).invoke(it) as pc.i_2 },
                    list[6].let { if (it == false || it == null) null else (ec.s_2.d.b as (Any?) -> Any?).invoke(it) as pc.e_2 }!!.a,
                    list[7]?.let { ec.n0_2.s.b.invoke(it) as pc.d_2 }!!.a,
                    list[8].let { if (it == false || it == null) null else (ec.s_2.e.b as (Any?) -> Any?).invoke(it) as pc.s_2 }
                )
            }
            17 -> pc.e_2(input as Int)
            18 -> {
                val list = input as List<*>
                pc.s_2(
                    list[0].let { if (it == false || it == null) null else (ec.s_2.f.b as (Any?) -> Any?).invoke(it) as pc.r_2 }!!.a,
                    (list[1] as Boolean?)!!
                )
            }
            // Ignores its input and returns Unit.
            22 -> Unit
            // Mutates the object passed in rather than building a new one, and returns Unit.
            23 -> {
                (input as gh.h0_2).b = true
                Unit
            }
            26 -> {
                val list = input as List<*>
                // The two Ints are passed in saved order. A null entry fails the non-null Int
                // cast.
                f9.v_2(list[0] as Int, list[1] as Int)
            }

            3 -> {
                val list = input as List<*>
                // The list is presized to the input length because exactly one locale is added per
                // element.
                val locales = ArrayList<lc.a_2>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val locale = if (item == false || item == null) {
                        null
                    } else {
                        (ec.n0_2.z.b as (Any?) -> Any?).invoke(item) as lc.a_2
                    }
                    // An element that is false or null becomes null here, so `!!` throws and the
                    // whole list fails.
                    locales.add(locale!!)
                }
                lc.b_2(locales)
            }
            7 -> {
                // The companion call `pc.f_2.a` receives the same size before the constructor
                // does.
                val size = input as Float
                pc.f_2.a(size)
                pc.f_2(size)
            }
            8 -> pc.h_2(input as Int)

            10 -> pc.g_2(input as Int)

            14 -> {
                val list = input as List<*>
                // One decoder is fetched once and reused for both entries 1 and 7.
                val restoreTextUnit = ec.n0_2.v.b
                // Fourteen entries are read. The sixth argument is always null whatever was saved,
                // and the last argument is a fixed value. Entries 0 and 11 use the default
                // Color.Unspecified when false, and otherwise make the Color of their Int.
                ec.o0_2(
                    list[0]?.let { if (it == false) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(it as Int) }!!.value,
                    list[1]?.let { restoreTextUnit.invoke(it) as qc.o_2 }!!.a,
                    list[2].let { if (it == false || it == null) null else (ec.n0_2.m.b as (Any?) -> Any?).invoke(it) as ic.s_2 },
                    list[3].let { if (it == false || it == null) null else (ec.n0_2.t.b as (Any?) -> Any?).invoke(it) as ic.o_2 },
                    list[4].let { if (it == false || it == null) null else (ec.n0_2.u.b as (Any?) -> Any?).invoke(it) as ic.p_2 },
                    null,
                    list[6] as String?,
                    list[7]?.let { restoreTextUnit.invoke(it) as qc.o_2 }!!.a,
                    list[8].let { if (it == false || it == null) null else (ec.n0_2.n.b as (Any?) -> Any?).invoke(it) as pc.a_2 },
                    list[9].let { if (it == false || it == null) null else (ec.n0_2.k.b as (Any?) -> Any?).invoke(it) as pc.p_2 },
                    list[10].let { if (it == false || it == null) null else (ec.n0_2.y.b as (Any?) -> Any?).invoke(it) as lc.b_2 },
                    list[11]?.let { if (it == false) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(it as Int) }!!.value,
                    list[12].let { if (it == false || it == null) null else (ec.n0_2.j.b as (Any?) -> Any?).invoke(it) as androidx.compose.ui.text.style.TextDecoration },
                    list[13].let { if (it == false || it == null) null else (ec.n0_2.o.b as (Any?) -> Any?).invoke(it) as ab.u0 },
                    49184
                )
            }
            15 -> {
                val list = input as List<*>
                // Entry 0 must be a non-null Boolean. The value it holds is passed as the second
                // constructor argument.
                val enabled  = list[0] as Boolean

                ec.e0_2(
                    list[1].let { if (it == false || it == null) null else (ec.s_2.c.b as (Any?) -> Any?).invoke(it) as ec.p_2 }!!.a,
                    enabled
                )
            }

            16 -> ec.p_2(input as Int)

            19 -> pc.r_2(input as Int)

            // Ignores its input and builds the result from fixed values only.
            21 -> f9.b_2(`in`.a_2.a(f9.q_2.b))

            0 -> {
                // False stands for the default `qc.o_2.c`. Otherwise the list holds a Float and an
                // encoded unit, and only the unit's `.a` reaches `qj.x_2.J`.
                if (input == false) {
                    qc.o_2(qc.o_2.c)
                } else {
                    val list = input as List<*>
                    val value = (list[0] as Float?)!!
                    val unit = list[1]?.let { ec.n0_2.w.b.invoke(it) as qc.p_2 }!!
                    qc.o_2(qj.x_2.J(value, unit.a))
                }
            }

            // Prints a log line with the attestation token hidden.
            24 -> {
                val message = input as String
                // The prefix match ignores case, so "x-leo-attest-token: abc" is also hidden. The
                // whole line is replaced, not just the token, and any other line prints unchanged.
                val sanitized = if (message.startsWith(prefix =  "X-Leo-Attest-Token:", ignoreCase =  true)) "X-Leo-Attest-Token: [redacted]"  else message
                println(sanitized)
            }

            25 -> {
                (input as gh.h0_2).b = true
                Unit
            }

            9 -> {
                // The layout is [type, payload, start, end, tag]. The type decides which decoder
                // restores the payload. The String type instead takes the payload as plain text.
                val list = input as List<*>
                val type = (list[0] as ec.k_2?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                when (type) {
                    ec.k_2.Paragraph -> {
                        val item = list[1]
                        // The payload decoders for every typed case except String see only
                        // non-false, non-null items. An absent payload therefore fails at
                        // `annotation!!`.
                        val annotation = if (item != false && item != null) (ec.n0_2.g.b as (Any?) -> Any?).invoke(item) as ec.b0_2 else null
                        ec.e_2(start, end, annotation!!, tag)
                    }
                    ec.k_2.Span -> {
                        val item = list[1]
                        val annotation = if (item != false && item != null) (ec.n0_2.h.b as (Any?) -> Any?).invoke(item) as ec.o0_2 else null
                        ec.e_2(start, end, annotation!!, tag)
                    }
                    ec.k_2.VerbatimTts -> {
                        val item = list[1]
                        val annotation = if (item != false && item != null) (ec.n0_2.c.b as (Any?) -> Any?).invoke(item) as ec.a1_2 else null
                        ec.e_2(start, end, annotation!!, tag)
                    }
                    ec.k_2.Url -> {
                        val item = list[1]
                        val annotation = if (item != false && item != null) (ec.n0_2.d.b as (Any?) -> Any?).invoke(item) as ec.z0_2 else null
                        ec.e_2(start, end, annotation!!, tag)
                    }
                    ec.k_2.Link -> {
                        val item = list[1]
                        val annotation = if (item != false && item != null) (ec.n0_2.e.b as (Any?) -> Any?).invoke(item) as ec.u_2 else null
                        ec.e_2(start, end, annotation!!, tag)
                    }
                    ec.k_2.Clickable -> {
                        val item = list[1]
                        val annotation = if (item != false && item != null) (ec.n0_2.f.b as (Any?) -> Any?).invoke(item) as ec.t_2 else null
                        ec.e_2(start, end, annotation!!, tag)
                    }
                    ec.k_2.String -> {
                        val text = (list[1] as String?)!!
                        ec.e_2(start, end, ec.q0_2(text), tag)
                    }
                }
            }
            11 -> {
                ec.a1_2((input as String?)!!)
            }
            20 -> {
                val scope = input as e9.i_2
                // Hands the scope and `ui.LazyRowItems.itemContent` to `e9.i_2.s`, then discards
                // that call's result and returns Unit.
                e9.i_2.s(20, scope, ui.LazyRowItems.itemContent)
                Unit
            }
            5 -> {
                // Entry 0 is a required string. Entry 1 is optional, and false or null gives null.
                val list = input as List<*>

                ec.t_2(
                    (list[0] as String?)!!,
                    list[1].let { if (it != false && it != null) (ec.n0_2.i.b as (Any?) -> Any?).invoke(it) as ec.u0 else null }
                )
            }
            1 -> {
                // Only 0 and 1 select their own constants. Any other input, null included, gives
                // the 0L value.
                when (input) {
                    0 -> qc.p_2(0x200000000L)
                    1 -> qc.p_2(0x100000000L)
                    else -> qc.p_2(0L)
                }
            }
            // Returns the same object for every input.
            27 -> {
                emptyList<Nothing>()
            }
            28 -> {
                -1
            }
            else -> {
                // Formats an entry as an indented "key = value" line, with the key text taken from
                // `.a` of the key. For example, a key whose `.a` is "size" and a value of 3 give "
                // size = 3".
                val entry = input as Map.Entry<*, *>

                val indent = "  "
                val string = entry.value.let {
                    // Byte arrays go through `gx.m_2.y0` with a ", " separator, while every other
                    // value uses string templating, so a null value prints as "null".
                    if (it is ByteArray) gx.m_2.y0(it, ", ", null, 56)
                    else "$it"
                }
                indent + (entry.key as fe.d_2).a + " = " + string
            }
        }
    }
}
