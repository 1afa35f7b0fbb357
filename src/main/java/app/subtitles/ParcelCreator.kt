/*
 * Rebuilds many parcelable types from a Parcel. The integer v, chosen at construction, decides
 * which type createFromParcel reads and which typed array newArray returns. Cases 0 to 2 walk
 * numbered fields until an end position, keep defaults for fields that are absent, and hand
 * unknown field numbers to P. The other cases read values in a fixed order with no field numbers,
 * so each read must stay in the same order as its writer. The companion's writeToParcel writes the
 * field numbers that case 2 reads back.
 */
package app.subtitles

import ai.leonardo.graphql.StrengthType

import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.api.Scope

import app.element.edit.EditElementState
import elementedit.SliderData
import guidance.Content
import guidance.NoneOption
import guidance.SliderData as GuidanceSliderData
import app.guidance3.Segment
import app.guidance3.Slider
import app.tokens.ui.UiText
import elements.ui.ElementItem
import elements.ui.Loading
import elements.Content as ElementsContent
import app.editor.OneToOneRatio
import app.editor.SixteenToNineRatio
import app.editor.ThreeToTwoRatio
import app.editor.TwoToThreeRatio
import app.editor.DynamicOption
import app.editor.MoreOption
import app.editor.CinemaPreset
import app.editor.DesktopPreset
import app.editor.FacebookPreset
import app.editor.InstagramPreset
import app.editor.MobilePreset
import app.editor.SquarePreset
import app.editor.TvPreset
import app.editor.TikTokPreset
import app.editor.TwitterXPreset
import app.editor.WidePreset
import app.editor.AvailableState

// One creator for several parcelable types, selected by v.
class ParcelCreator(val v: Int) : Parcelable.Creator<Any> {
    /**
     * Any v outside 0..28, negative values included, falls to the else branch; for example v = 29
     * or v = -1 reads one int and returns AvailableState.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (v) {
            0 -> {
                val end = u.x_2.T(parcel)
                var b: Bundle? = null
                var bArr: Array<oo.c_2>? = null
                var i = 0
                var config: c_2? = null
                // Fields are matched by number, so they may arrive in any order; a field missing
                // from the parcel leaves its local at the value set above, and a number seen twice
                // keeps the later value.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The field number is the low 16 bits of the header, which toChar keeps; for
                    // example a header of 0x00080003 gives 3, so the branch that sets i runs.
                    when (header.toChar().toInt()) {
                        1 -> b = u.x_2.n(parcel, header)
                        2 -> bArr = u.x_2.r(parcel, header, oo.c_2.CREATOR) as Array<oo.c_2>?
                        3 -> i = u.x_2.I(parcel, header)
                        4 -> config = u.x_2.p(parcel, header, c_2.CREATOR) as c_2?
                        else -> u.x_2.P(parcel, header)
                    }
                }
                u.x_2.u(parcel, end)
                // The result's fields are assigned one by one after construction rather than
                // passed to a constructor.
                val result = a0_2()
                result.a = b
                result.b = bArr
                result.c = i
                result.d = config
                return result
            }
            1 -> {
                val end = u.x_2.T(parcel)
                var recordingJob: i_2? = null
                var z = false
                var z2 = false
                var iArr: IntArray? = null
                var i2 = 0
                var iArr2: IntArray? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().toInt()) {

                        1 -> recordingJob =
                            u.x_2.p(parcel, header, i_2.CREATOR) as i_2?
                        2 -> z = u.x_2.G(parcel, header)
                        3 -> z2 = u.x_2.G(parcel, header)
                        4 -> {
                            // A size of 0 gives a null array, not an empty one.
                            val size = u.x_2.L(parcel, header)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                iArr = null
                            } else {
                                iArr = parcel.createIntArray()
                                // Jumping to dataPosition + size puts the next header right after
                                // this field, whatever createIntArray consumed; for example size
                                // 12 at position 100 resumes reading at 112.
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        5 -> i2 = u.x_2.I(parcel, header)
                        6 -> {
                            val size = u.x_2.L(parcel, header)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                iArr2 = null
                            } else {
                                iArr2 = parcel.createIntArray()
                                // Same skip as field 4, applied to the second int array.
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        else -> u.x_2.P(parcel, header)
                    }
                }
                u.x_2.u(parcel, end)
                // Constructor arguments follow field order 1 to 6.
                return c_2(recordingJob, z, z2, iArr, i2, iArr2)
            }
            2 -> {
                val end = u.x_2.T(parcel)
                // Defaults for absent fields are an empty Bundle, d_2.o for the Scope array, and
                // d_2.p for both oo.c_2 arrays; sArr3 starts as the very same array object as
                // sArr2.
                var bundle: Bundle? = Bundle()
                var sArr: Array<Scope>? = d_2.o
                var account: Account? = null
                var sArr2: Array<oo.c_2>? = d_2.p
                var sArr3: Array<oo.c_2>? = sArr2
                var obj: String? = null
                var z3: Boolean = false
                var i3: Int = 0
                var i4: Int = 0
                var i5: Int = 0
                var z4: Boolean = false
                var obj2: String? = null
                var iBinder: IBinder? = null
                var i6: Int = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // There is no branch for field 9, so a field 9 header goes to P; writeToParcel
                    // below never writes field 9.
                    when (header.toChar().toInt()) {
                        // The locals are named out of field order: field 1 goes to i6, the first
                        // constructor argument, so follow the field numbers rather than the names.
                        1 -> i6 = u.x_2.I(parcel, header)
                        2 -> i4 = u.x_2.I(parcel, header)
                        3 -> i5 = u.x_2.I(parcel, header)
                        4 -> obj2 = u.x_2.q(parcel, header)
                        5 -> iBinder = u.x_2.H(parcel, header)
                        6 -> sArr = u.x_2.r(parcel, header, Scope.CREATOR) as Array<Scope>?
                        7 -> bundle = u.x_2.n(parcel, header)
                        8 -> account = u.x_2.p(parcel, header, Account.CREATOR) as Account?
                        10 -> sArr2 = u.x_2.r(parcel, header, oo.c_2.CREATOR) as Array<oo.c_2>?
                        11 -> sArr3 = u.x_2.r(parcel, header, oo.c_2.CREATOR) as Array<oo.c_2>?
                        12 -> z3 = u.x_2.G(parcel, header)
                        13 -> i3 = u.x_2.I(parcel, header)
                        14 -> z4 = u.x_2.G(parcel, header)
                        15 -> obj = u.x_2.q(parcel, header)
                        else -> u.x_2.P(parcel, header)
                    }
                }
                u.x_2.u(parcel, end)
                // Arguments are passed in field order 1 to 8 and 10 to 15, the same order in which
                // writeToParcel writes feature.a to feature.n, so adding or moving a field means
                // changing both.
                return d_2(
                    i6, i4, i5, obj2, iBinder, sArr, bundle, account,
                    sArr2, sArr3, z3, i3, z4, obj
                )
            }
            // Positional reads: two strings, a serialized UiText, an int flag where 0 means no
            // SliderData, an int read as a boolean, then a parcelable; reordering any read shifts
            // every value after it.
            3 -> return EditElementState(
                parcel.readString(), parcel.readString(),
                parcel.readSerializable() as UiText,
                (if (parcel.readInt() == 0) null else SliderData.CREATOR.createFromParcel(parcel)),
                parcel.readInt() != 0,
                parcel.readParcelable(EditElementState::class.java.getClassLoader())
            ) as Any
            4 -> {
                // The int is read third but passed last, so the parcel order is float, float, int,
                // float, while the constructor takes three floats and then the int.
                val readFloat = parcel.readFloat()
                val readFloat1 = parcel.readFloat()
                val readInt = parcel.readInt()
                val readFloat2 = parcel.readFloat()
                return SliderData(
                    readFloat,
                    readFloat1,
                    readFloat2,
                    readInt
                ) as Any
            }
            // Twelve positional reads; the nullable SliderData and the nullable Double each sit
            // behind an int flag where 0 means null and skips the value, and each boolean is an
            // int compared with 0.
            5 -> return Content(
                parcel.readParcelable(Content::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as UiText,
                parcel.readSerializable() as UiText,
                (if (parcel.readInt() == 0) null else GuidanceSliderData.CREATOR.createFromParcel(
                    parcel
                )),
                parcel.readString(),
                parcel.readParcelable(Content::class.java.classLoader),
                parcel.readSerializable() as Pair,
                parcel.readString(),
                (if (parcel.readInt() == 0) null else parcel.readDouble()) as Double?,
                parcel.readInt() != 0
            ) as Any
            6 -> {
                // The int is read only to move past it; its value is ignored and the shared
                // NoneOption object is returned.
                parcel.readInt()
                return NoneOption as Any
            }
            7 -> {
                // count strings follow, each the name of a StrengthType; valueOf throws for a name
                // that is not a constant, and the String cast fails on a null string.
                val count = parcel.readInt()
                // A name repeated in the parcel is stored once, so count 3 with names A, A, B
                // yields a set of two, kept in first-seen order.
                val linkedHashSet = LinkedHashSet<StrengthType>(count)
                for (i7 in 0 until count) {
                    linkedHashSet.add(StrengthType.valueOf(parcel.readString() as String))
                }
                // After the set, one more name is read for the second argument.
                return Segment(
                    linkedHashSet,
                    StrengthType.valueOf(parcel.readString() as String)
                ) as Any
            }
            // The SliderData is read inline by its CREATOR with no null flag, unlike cases 3 and
            // 5.
            8 -> return Slider(
                GuidanceSliderData.CREATOR.createFromParcel(
                    parcel
                )
            ) as Any
            9 -> {
                // Same read order as case 4: the int comes third in the parcel but is passed last.
                val readFloat = parcel.readFloat()
                val readFloat1 = parcel.readFloat()
                val readInt = parcel.readInt()
                val readFloat2 = parcel.readFloat()
                return GuidanceSliderData(
                    readFloat,
                    readFloat1,
                    readFloat2,
                    readInt
                ) as Any
            }
            10 -> {
                // count items follow, each read inline by the ElementItem CREATOR; an item equal
                // to one already added is dropped by the set, so the result can hold fewer than
                // count.
                val count = parcel.readInt()
                val linkedHashSet2 = LinkedHashSet<ElementItem>(count)
                var i8 = 0
                while (i8 < count) {
                    linkedHashSet2.add(ElementItem.CREATOR.createFromParcel(parcel))
                    i8++
                }
                // The parcelable and the two int-coded booleans come after all the items.
                return ElementsContent(
                    linkedHashSet2,
                    parcel.readParcelable(ElementsContent::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                ) as Any
            }
            11 -> return ElementItem(
                parcel.readParcelable(ElementItem::class.java.classLoader),
                parcel.readInt() != 0
            ) as Any
            // The wrapped content is read inline by its CREATOR, with no null flag.
            12 -> return Loading(ElementsContent.CREATOR.createFromParcel(parcel)) as Any
            13 -> {
                // Cases 13 to 28 and the else branch each read and discard one int, then return a
                // shared singleton.
                parcel.readInt()
                return OneToOneRatio as Any
            }
            14 -> {
                parcel.readInt()
                return SixteenToNineRatio as Any
            }
            15 -> {
                parcel.readInt()
                return ThreeToTwoRatio as Any
            }
            16 -> {
                parcel.readInt()
                return TwoToThreeRatio as Any
            }
            // Reads two strings, two doubles, an int-coded boolean and a string, in that order.
            17 -> return DynamicOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()
            ) as Any
            // The two ints follow the two doubles and are passed in the order read.
            18 -> return MoreOption(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            ) as Any
            19 -> {
                parcel.readInt()
                return CinemaPreset as Any
            }
            20 -> {
                parcel.readInt()
                return DesktopPreset as Any
            }
            21 -> {
                parcel.readInt()
                return FacebookPreset as Any
            }
            22 -> {
                parcel.readInt()
                return InstagramPreset as Any
            }
            23 -> {
                parcel.readInt()
                return MobilePreset as Any
            }
            24 -> {
                parcel.readInt()
                return SquarePreset as Any
            }
            25 -> {
                parcel.readInt()
                return TvPreset as Any
            }
            26 -> {
                parcel.readInt()
                return TikTokPreset as Any
            }
            27 -> {
                parcel.readInt()
                return TwitterXPreset as Any
            }
            28 -> {
                parcel.readInt()
                return WidePreset as Any
            }
            else -> {
                parcel.readInt()
                return AvailableState as Any
            }

        }
    }

    /**
     * Returns an array of i nulls whose element type is chosen by v, with the same fallback to
     * AvailableState as createFromParcel; i = 0 gives an empty array.
     */
    override fun newArray(i: Int): Array<Any?> {
        // The cast to Array<Any?> succeeds because JVM arrays are covariant, but storing an object
        // of another type in the result throws ArrayStoreException.
        return when (v) {
            0 -> arrayOfNulls<a0_2?>(i)
            1 -> arrayOfNulls<c_2?>(i)
            2 -> arrayOfNulls<d_2?>(i)
            3 -> arrayOfNulls<EditElementState?>(i)
            4 -> arrayOfNulls<SliderData?>(i)
            5 -> arrayOfNulls<Content?>(i)
            6 -> arrayOfNulls<NoneOption?>(i)
            7 -> arrayOfNulls<Segment?>(i)
            8 -> arrayOfNulls<Slider?>(i)
            9 -> arrayOfNulls<GuidanceSliderData?>(i)
            10 -> arrayOfNulls<ElementsContent?>(i)
            11 -> arrayOfNulls<ElementItem?>(i)
            12 -> arrayOfNulls<Loading?>(i)
            13 -> arrayOfNulls<OneToOneRatio?>(i)
            14 -> arrayOfNulls<SixteenToNineRatio?>(i)
            15 -> arrayOfNulls<ThreeToTwoRatio?>(i)
            16 -> arrayOfNulls<TwoToThreeRatio?>(i)
            17 -> arrayOfNulls<DynamicOption?>(i)
            18 -> arrayOfNulls<MoreOption?>(i)
            19 -> arrayOfNulls<CinemaPreset?>(i)
            20 -> arrayOfNulls<DesktopPreset?>(i)
            21 -> arrayOfNulls<FacebookPreset?>(i)
            22 -> arrayOfNulls<InstagramPreset?>(i)
            23 -> arrayOfNulls<MobilePreset?>(i)
            24 -> arrayOfNulls<SquarePreset?>(i)
            25 -> arrayOfNulls<TvPreset?>(i)
            26 -> arrayOfNulls<TikTokPreset?>(i)
            27 -> arrayOfNulls<TwitterXPreset?>(i)
            28 -> arrayOfNulls<WidePreset?>(i)
            else -> arrayOfNulls<AvailableState?>(i)
        } as Array<Any?>
    }
    /**
     * writeToParcel is the writing side of case 2 of createFromParcel.
     */
    companion object {
        @JvmStatic
        fun writeToParcel(feature: d_2, parcel: Parcel, i: Int) {
            // Opens the object header that is closed by the final U call.
            val beginObjectHeader = ws.d_2.T(parcel, 20293)
            // Each int field is written as an S call with its field number and 4, then the value
            // through writeInt; fields 1 to 3 carry feature.a to feature.c.
            val i2 = feature.a
            ws.d_2.S(parcel, 1, 4)
            parcel.writeInt(i2)
            val i3 = feature.b
            ws.d_2.S(parcel, 2, 4)
            parcel.writeInt(i3)
            val i4 = feature.c
            ws.d_2.S(parcel, 3, 4)
            parcel.writeInt(i4)
            // Fields 4 to 8 use P, M, Q, K and O with their field numbers; i is passed on to each
            // Q and O call.
            ws.d_2.P(parcel, 4, feature.d)
            ws.d_2.M(parcel, 5, feature.e)
            ws.d_2.Q(parcel, 6, feature.f, i)
            ws.d_2.K(parcel, 7, feature.g)
            ws.d_2.O(parcel, 8, feature.h, i)
            // Field 9 is skipped: fields 8 and 10 are written back to back, matching the missing
            // field 9 branch in case 2.
            ws.d_2.Q(parcel, 10, feature.i, i)
            ws.d_2.Q(parcel, 11, feature.j, i)
            val z = feature.k
            ws.d_2.S(parcel, 12, 4)
            // Booleans are written as 1 or 0; case 2 assigns fields 12 and 14 through G.
            parcel.writeInt(if (z)1 else 0)
            val i5 = feature.l
            ws.d_2.S(parcel, 13, 4)
            parcel.writeInt(i5)
            val z2 = feature.m
            ws.d_2.S(parcel, 14, 4)
            parcel.writeInt(if (z2)1 else 0)
            // Field 15 carries feature.n and is the last field before U closes the header from T.
            ws.d_2.P(parcel, 15, feature.n)
            ws.d_2.U(parcel, beginObjectHeader)
        }
    }
}
