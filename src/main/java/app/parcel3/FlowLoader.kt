/*
 * Rebuilds objects from a Parcel for one of thirty result types, chosen by the kind given at
 * construction, and makes typed empty arrays for the same kinds. Most kinds read their fields in a
 * fixed sequence, so each read must match the writer's order exactly. Nullable values are preceded
 * by an int that is zero for null, and collections by an int element count. A few kinds hand the
 * parcel to a constructor or another CREATOR that does its own reading. Kinds 5, 6, 20, 21, 27, 28
 * and the default branch instead loop over id-tagged fields up to an end position, so fields may
 * come in any order and absent ones keep their starting values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.parcel3

import android.accounts.Account
import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import app.gartetix.ui.Available
import app.gartetix.ui.GarteTixContentUiState
import app.gartetix.ui.GarteTixSettingsUiState
import app.gartetix.ui.DeleteDialogState
import app.gartetix.ui.DisputePrompt
import app.gartetix.ui.FreeMaximumReached
import app.gartetix.ui.GenerationErrorState
import app.gartetix.ui.GenerationInfoSheetState
import app.gartetix.ui.IDisplayParcelable
import app.gartetix.ui.GuidanceRequirementsBannerState
import app.gartetix.ui.InfoBannerState
import app.gartetix.ui.MaximumReached
import app.gartetix.ui.NegativePromptFieldState
import app.gartetix.ui.NotAvailable
import app.gartetix.ui.UpsellBannerUIState
import app.connection.ClientSettings
import app.connection.ConnectionHint
import app.connection.ServiceEndpoint
import app.coroutines2.DeleteUploadDialogState
import app.coroutines2.ImageInUseDialogState
import app.generation5.ParcelableAction
import app.generation5.UpsellDialogState
import app.guidance.menu.FenveLiaHostState
import app.imagegen.OnboardingState
import kotlin.Pair
import app.model4.AssetRef
import app.model4.PresetCategoryDomain
import app.model4.PresetDomain
import app.model4.StyleDomain
import app.navigation5.LoadingState
import app.navigation5.ProfileUiState
import app.parcel4.AccountHolder
import app.parcel4.ListHolder
import app.parcel4.TransferStats
import app.payment.UserDetails
import app.resolution.AttemptRecord
import app.resolution.ResolutionDetail
import app.ui3.TokenInfoState
import app.ui3.UiText
import app.ui5.FieldState
import app.ui5.SnackbarState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import app.parcel3.SafeParcelReads as k_2
import java.io.Serializable
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Each instance serves one kind for its whole life. Kind values 0 to 28 pick named types, and
 * every other value, negative ones included, falls to the AccountHolder branch in both methods.
 */
class FlowLoader(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * For the sequential kinds each read advances the parcel position, so the order of arguments
     * below is also the order on the wire.
     */
    override fun createFromParcel(p: Parcel): Any = when (kind) {
        // The wrapped item is read with no leading presence int, so the writer must always have
        // written a non-null item here.
        0 -> DisplayItemData(SelectionDisplayItem.CREATOR.createFromParcel(p))
        1 -> {
            // The plain int comes first on the wire but is the second constructor argument. For
            // example, ints 7, 1, 3 give HeaderItem(3, 7), and ints 7, 0 give HeaderItem(null, 7).
            val value = p.readInt()
            HeaderItem(if (p.readInt() == 0) null else p.readInt(), value)
        }
        // These constructors take the parcel and do their own reading, so the field order for
        // kinds 2 to 4 is set in those classes.
        2 -> ClientSettings(p)
        3 -> ConnectionHint(p)
        4 -> ServiceEndpoint(p)
        5 -> {
            // Reads fields by their header id until the end of the block is reached
            val end = k_2.F0(p)
            // Each local starts at the value the object gets when its id never appears in the
            // block, so intent, text and optionalInt stay null and the two ints stay 0.
            var firstInt = 0
            var secondInt = 0
            var intent: PendingIntent? = null
            var text: String? = null
            var optionalInt: Int? = null
            // The parcel position advances with every read inside the loop, so the loop ends once
            // the reads reach end.
            while (p.dataPosition() < end) {
                val headerId = p.readInt()
                // toChar keeps only the low 16 bits of the header, so those bits pick the field
                // while the full header int is passed on; a header of 0x00040003 selects case 3.
                // Ids other than 1 to 5 go to the else branch instead of failing the when.
                when (headerId.toChar()) {
                    '\u0001' -> firstInt = k_2.p0(p, headerId)
                    '\u0002' -> secondInt = k_2.p0(p, headerId)
                    '\u0003' -> intent = k_2.J(p, headerId, PendingIntent.CREATOR)
                    '\u0004' -> text = k_2.K(p, headerId)
                    '\u0005' -> optionalInt = k_2.q0(p, headerId)
                    else -> k_2.B0(p, headerId)
                }
            }
            k_2.X(p, end)
            // The constructor order matches ids 1 to 5.
            ResolutionDetail(firstInt, secondInt, intent, text, optionalInt)
        }
        6 -> {
            val end = k_2.F0(p)
            var number = 0
            var text: String? = null
            // longValue starts at -1 and flag at false, so a block that lacks id 3 or id 4 yields
            // those values.
            var longValue = -1L
            var flag = false
            while (p.dataPosition() < end) {
                val headerId = p.readInt()
                when (headerId.toChar()) {
                    '\u0001' -> text = k_2.K(p, headerId)
                    '\u0002' -> number = k_2.p0(p, headerId)
                    '\u0003' -> longValue = k_2.r0(p, headerId)
                    '\u0004' -> flag = k_2.n0(p, headerId)
                    else -> k_2.B0(p, headerId)
                }
            }
            k_2.X(p, end)
            // text comes from id 1 and number from id 2, which matches the constructor order even
            // though the locals are declared the other way round.
            AttemptRecord(text, number, longValue, flag)
        }
        7 -> {
            // All 43 arguments are read strictly in constructor order, so adding, removing or
            // reordering one here without the same change in the writer shifts every later read.
            // Each set and list is an int count followed by that many parcelables, resolved with
            // this class's class loader. The sets are LinkedHashSet, so duplicates collapse and
            // write order is kept. A count of 0 gives an empty collection, and a negative count
            // makes the collection constructor throw IllegalArgumentException.
            GarteTixContentUiState(
                p.readParcelable<UserDetails>(GarteTixContentUiState::class.java.classLoader),
                if (p.readInt() == 0) null else GenerationErrorState.CREATOR.createFromParcel(p),
                if (p.readInt() == 0) null else InfoBannerState.CREATOR.createFromParcel(p),
                p.readSerializable() as Pair<Int, Int?>,
                p.readSerializable() as UiText,
                p.readInt().let { count ->
                    LinkedHashSet<Any?>(count).also { set ->
                        repeat(count) { set.add(p.readParcelable<Parcelable>(GarteTixContentUiState::class.java.classLoader)); }
                    }
                },
                p.readInt().let { count ->
                    LinkedHashSet<Any?>(count).also { set ->
                        repeat(count) { set.add(p.readParcelable<Parcelable>(GarteTixContentUiState::class.java.classLoader)); }
                    }
                },
                p.readParcelable<StyleDomain>(GarteTixContentUiState::class.java.classLoader),
                p.readInt() != 0,
                p.readParcelable<UpsellDialogState>(GarteTixContentUiState::class.java.classLoader),
                if (p.readInt() == 0) null else DeleteDialogState.CREATOR.createFromParcel(p),
                GarteTixSettingsUiState.CREATOR.createFromParcel(p),
                p.readParcelable<SnackbarState>(GarteTixContentUiState::class.java.classLoader),
                p.readInt() != 0,
                p.readParcelable<FieldState>(GarteTixContentUiState::class.java.classLoader),
                if (p.readInt() == 0) null else NegativePromptFieldState.CREATOR.createFromParcel(p),
                p.readParcelable<OnboardingState>(GarteTixContentUiState::class.java.classLoader),
                if (p.readInt() == 0) null else p.readInt(),
                if (p.readInt() == 0) null else UpsellBannerUIState.CREATOR.createFromParcel(p),
                p.readInt().let { count ->
                    ArrayList<Any?>(count).also { list ->
                        repeat(count) { list.add(p.readParcelable<Parcelable>(GarteTixContentUiState::class.java.classLoader)); }
                    }
                },
                if (p.readInt() == 0) null else p.readInt(),
                p.readParcelable<TokenInfoState>(GarteTixContentUiState::class.java.classLoader),
                p.readInt() != 0,
                p.readInt().let { count ->
                    LinkedHashMap<Serializable?, AbstractCollection<Any?>>(count).also { map ->
                        repeat(count) {
                            // map[key] = value evaluates the key first, so each entry is a
                            // serializable key followed by a count and that many parcelables. A
                            // repeated key replaces the earlier set.
                            map[p.readSerializable()] = p.readInt().let { setCount ->
                                LinkedHashSet<Any?>(setCount).also { set ->
                                    repeat(setCount) { set.add(p.readParcelable<Parcelable>(GarteTixContentUiState::class.java.classLoader)); }
                                }
                            }
                        }
                    }
                },
                if (p.readInt() == 0) null else GenerationInfoSheetState.CREATOR.createFromParcel(p),
                p.readInt() != 0,
                p.readString(),
                p.readString(),
                p.readInt().let { count ->
                    LinkedHashSet<Any?>(count).also { set ->
                        repeat(count) { set.add(p.readParcelable<Parcelable>(GarteTixContentUiState::class.java.classLoader)); }
                    }
                },
                p.readParcelable<PresetDomain>(GarteTixContentUiState::class.java.classLoader),
                p.readInt().let { count ->
                    ArrayList<Any?>(count).also { list ->
                        repeat(count) { list.add(p.readParcelable<Parcelable>(GarteTixContentUiState::class.java.classLoader)); }
                    }
                },
                p.readParcelable<PresetCategoryDomain>(GarteTixContentUiState::class.java.classLoader),
                p.readInt().let { count ->
                    ArrayList<Any?>(count).also { list ->
                        repeat(count) { list.add(p.readParcelable<Parcelable>(GarteTixContentUiState::class.java.classLoader)); }
                    }
                },
                p.readInt() != 0,
                p.readInt() != 0,
                p.readInt() != 0,
                p.readInt() != 0,
                p.readInt() != 0,
                p.readInt() != 0,
                p.readString(),
                p.readParcelable<ParcelableAction>(GarteTixContentUiState::class.java.classLoader),
                if (p.readInt() == 0) null else GuidanceRequirementsBannerState.CREATOR.createFromParcel(p),
                FenveLiaHostState.CREATOR.createFromParcel(p)
            )
        }
        // The string is read before both UiText values. The non-null casts throw if the writer
        // stored null for either one.
        8 -> DeleteDialogState(p.readString(), p.readSerializable() as UiText, p.readSerializable() as UiText)
        // Each map is a count followed by alternating string keys and serializable values, with
        // the key read first. For example, count 2 reads key, value, key, value, and the second
        // string comes only after both maps.
        9 -> GenerationErrorState(
            p.readString(),
            p.readInt().let { count ->
                LinkedHashMap<String?, Serializable?>(count).also { map ->
                    repeat(count) { map[p.readString()] = p.readSerializable() }
                }
            },
            p.readInt().let { count ->
                LinkedHashMap<String?, Serializable?>(count).also { map ->
                    repeat(count) { map[p.readString()] = p.readSerializable() }
                }
            },
            p.readString()
        )
        // A single set of parcelables forms the whole state, resolved with
        // GenerationInfoSheetState's class loader.
        10 -> GenerationInfoSheetState(
            p.readInt().let { count ->
                LinkedHashSet<IDisplayParcelable>(count).also { set ->
                    repeat(count) { set.add(p.readParcelable<IDisplayParcelable>(GenerationInfoSheetState::class.java.classLoader)!!); }
                }
            }
        )
        // The AssetRef sits between the boolean and the second string, and it is resolved with
        // GuidanceRequirementsBannerState's class loader.
        11 -> GuidanceRequirementsBannerState(
            p.readString(),
            p.readInt() != 0,
            p.readParcelable<AssetRef>(GuidanceRequirementsBannerState::class.java.classLoader),
            p.readString()
        )
        // The enum is read by its name. A null string fails at the !!, and a name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        12 -> InfoBannerState(
            p.readSerializable() as UiText,
            p.readSerializable() as UiText,
            p.readInt() != 0,
            p.readSerializable() as UiText,
            DisputePrompt.valueOf(p.readString()!!)
        )
        13 -> {
            // text is read first but passed second, between the two booleans.
            val text = p.readString()
            NegativePromptFieldState(p.readInt() != 0, text, p.readInt() != 0)
        }
        // The trailing nullable int uses a presence int: 0 gives null, and any other value reads
        // one more int.
        14 -> UpsellBannerUIState(
            p.readSerializable() as UiText,
            p.readSerializable() as UiText,
            p.readInt() != 0,
            p.readInt() != 0,
            p.readInt() != 0,
            if (p.readInt() == 0) null else p.readInt()
        )
        15 -> GarteTixSettingsUiState(p.readInt() != 0, p.readInt() != 0)
        16 -> {
            // The int is read and dropped only to keep the position in step with the writer.
            // Available is a single object, so nothing from the parcel reaches it.
            p.readInt()
            Available
        }
        17 -> {
            // As with kind 16, the int is consumed and discarded before returning the shared
            // FreeMaximumReached object.
            p.readInt()
            FreeMaximumReached
        }
        18 -> MaximumReached(p.readInt())
        19 -> NotAvailable(p.readString())
        20 -> {
            val end = k_2.F0(p)
            var number = 0
            var text: String? = null
            while (p.dataPosition() < end) {
                val headerId = p.readInt()
                when (headerId.toChar()) {
                    '\u0001' -> number = k_2.p0(p, headerId)
                    '\u0002' -> text = k_2.K(p, headerId)
                    else -> k_2.B0(p, headerId)
                }
            }
            k_2.X(p, end)
            // Scope gets id 1 as its number and id 2 as its text; these stay 0 and null when
            // absent.
            Scope(number, text)
        }
        21 -> {
            val end = k_2.F0(p)
            var number = 0
            var intent: PendingIntent? = null
            // Id 4 holds a nested ResolutionDetail built through ResolutionDetail.CREATOR. Id 3 is
            // read with PendingIntent's own CREATOR.
            var detail: ResolutionDetail? = null
            var text: String? = null
            while (p.dataPosition() < end) {
                val headerId = p.readInt()
                when (headerId.toChar()) {
                    '\u0001' -> number = k_2.p0(p, headerId)
                    '\u0002' -> text = k_2.K(p, headerId)
                    '\u0003' -> intent = k_2.J(p, headerId, PendingIntent.CREATOR)
                    '\u0004' -> detail = k_2.J(p, headerId, ResolutionDetail.CREATOR)
                    else -> k_2.B0(p, headerId)
                }
            }
            k_2.X(p, end)
            // The constructor takes ids 1 to 4 in order.
            Status(number, text, intent, detail)
        }
        22 -> DeleteUploadDialogState(p.readString())
        23 -> ImageInUseDialogState(p.readSerializable() as UiText, p.readSerializable() as UiText, p.readInt())
        // ParcelImpl does its own reading from the parcel.
        24 -> ParcelImpl(p)
        // The fourth argument is a nullable Boolean stored as two ints: a presence int, then 0 for
        // false and anything else for true. So 1, 0 gives false, and 0 alone gives null. The set
        // further on is nullable as well, with a presence int ahead of its count.
        25 -> ProfileUiState(
            p.readString(),
            p.readString(),
            p.readSerializable() as UiText,
            if (p.readInt() == 0) null else p.readInt() != 0,
            p.readParcelable<TokenInfoState>(ProfileUiState::class.java.classLoader),
            p.readString(),
            if (p.readInt() == 0) null else p.readInt().let { count ->
                LinkedHashSet<Any?>(count).also { set ->
                    repeat(count) { set.add(p.readParcelable<Parcelable>(ProfileUiState::class.java.classLoader)); }
                }
            },
            p.readInt() != 0,
            p.readInt() != 0,
            p.readParcelable<SnackbarState>(ProfileUiState::class.java.classLoader),
            p.readInt() != 0
        )
        // The wrapped ProfileUiState is read inline with no presence int, so it can never be null
        // on the wire.
        26 -> LoadingState(ProfileUiState.CREATOR.createFromParcel(p))
        27 -> {
            val end = k_2.F0(p)
            var number = 0
            // items stays null, not an empty list, when id 2 never appears.
            var items: ArrayList<TransferStats>? = null
            while (p.dataPosition() < end) {
                val headerId = p.readInt()
                when (headerId.toChar()) {
                    '\u0001' -> number = k_2.p0(p, headerId)
                    '\u0002' -> items = k_2.M(p, headerId, TransferStats.CREATOR)
                    else -> k_2.B0(p, headerId)
                }
            }
            k_2.X(p, end)
            ListHolder(number, items)
        }
        28 -> {
            val end = k_2.F0(p)
            // fifthInt starts at -1 rather than 0, so a block without id 9 yields -1 there, while
            // the other ints default to 0 and the longs to 0L.
            var fifthInt = -1
            var firstInt = 0
            var secondInt = 0
            var thirdInt = 0
            var fourthInt = 0
            var firstText: String? = null
            var secondText: String? = null
            var firstLong = 0L
            var secondLong = 0L
            while (p.dataPosition() < end) {
                val headerId = p.readInt()
                when (headerId.toChar()) {
                    '\u0001' -> firstInt = k_2.p0(p, headerId)
                    '\u0002' -> secondInt = k_2.p0(p, headerId)
                    '\u0003' -> thirdInt = k_2.p0(p, headerId)
                    '\u0004' -> firstLong = k_2.r0(p, headerId)
                    '\u0005' -> secondLong = k_2.r0(p, headerId)
                    '\u0006' -> firstText = k_2.K(p, headerId)
                    '\u0007' -> secondText = k_2.K(p, headerId)
                    '\u0008' -> fourthInt = k_2.p0(p, headerId)
                    '\u0009' -> fifthInt = k_2.p0(p, headerId)
                    else -> k_2.B0(p, headerId)
                }
            }
            k_2.X(p, end)
            // The constructor takes the fields in id order 1 to 9, so ids 8 and 9 land in
            // fourthInt and fifthInt after the two texts.
            TransferStats(firstInt, secondInt, thirdInt, firstLong, secondLong, firstText, secondText, fourthInt, fifthInt)
        }
        else -> {
            // Every kind not listed above lands here, so any unexpected kind reads the parcel as
            // an AccountHolder block.
            val end = k_2.F0(p)
            var firstInt = 0
            var account: Account? = null
            var secondInt = 0
            var signInAccount: GoogleSignInAccount? = null
            while (p.dataPosition() < end) {
                val headerId = p.readInt()
                when (headerId.toChar()) {
                    '\u0001' -> firstInt = k_2.p0(p, headerId)
                    '\u0002' -> account = k_2.J(p, headerId, Account.CREATOR)
                    '\u0003' -> secondInt = k_2.p0(p, headerId)
                    '\u0004' -> signInAccount = k_2.J(p, headerId, GoogleSignInAccount.CREATOR)
                    else -> k_2.B0(p, headerId)
                }
            }
            k_2.X(p, end)
            AccountHolder(firstInt, account, secondInt, signInAccount)
        }
    }
    /**
     * Returns an all-null array of length p, typed to match what createFromParcel returns for the
     * same kind, so the numbering here must stay in step with the when above. Kinds 16 and 17 give
     * arrays of the object types Available and FreeMaximumReached. A negative p makes arrayOfNulls
     * throw NegativeArraySizeException.
     */
    override fun newArray(p: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<DisplayItemData>(p)
        1 -> arrayOfNulls<HeaderItem>(p)
        2 -> arrayOfNulls<ClientSettings>(p)
        3 -> arrayOfNulls<ConnectionHint>(p)
        4 -> arrayOfNulls<ServiceEndpoint>(p)
        5 -> arrayOfNulls<ResolutionDetail>(p)
        6 -> arrayOfNulls<AttemptRecord>(p)
        7 -> arrayOfNulls<GarteTixContentUiState>(p)
        8 -> arrayOfNulls<DeleteDialogState>(p)
        9 -> arrayOfNulls<GenerationErrorState>(p)
        10 -> arrayOfNulls<GenerationInfoSheetState>(p)
        11 -> arrayOfNulls<GuidanceRequirementsBannerState>(p)
        12 -> arrayOfNulls<InfoBannerState>(p)
        13 -> arrayOfNulls<NegativePromptFieldState>(p)
        14 -> arrayOfNulls<UpsellBannerUIState>(p)
        15 -> arrayOfNulls<GarteTixSettingsUiState>(p)
        16 -> arrayOfNulls<Available>(p)
        17 -> arrayOfNulls<FreeMaximumReached>(p)
        18 -> arrayOfNulls<MaximumReached>(p)
        19 -> arrayOfNulls<NotAvailable>(p)
        20 -> arrayOfNulls<Scope>(p)
        21 -> arrayOfNulls<Status>(p)
        22 -> arrayOfNulls<DeleteUploadDialogState>(p)
        23 -> arrayOfNulls<ImageInUseDialogState>(p)
        24 -> arrayOfNulls<ParcelImpl>(p)
        25 -> arrayOfNulls<ProfileUiState>(p)
        26 -> arrayOfNulls<LoadingState>(p)
        27 -> arrayOfNulls<ListHolder>(p)
        28 -> arrayOfNulls<TransferStats>(p)
        else -> arrayOfNulls<AccountHolder>(p)
    }
}
