/*
 * Rebuilds many unrelated Parcelable types from a Parcel and allocates typed arrays for them, with
 * the type chosen by the integer kind given at construction. Kinds 0 to 24 read plain Parcel
 * values in the exact order the target constructor takes them. Kinds 25 to 28 and every other kind
 * parse the SafeParcel layout field by field and build the ro classes. createFromParcel and
 * newArray share the same kind-to-type mapping, so a kind added to one must be added to the other.
 * Results are cast to T without a check, so each instance's T must match its kind.
 */
package app.generation4

import android.accounts.Account
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.billing.model.ElmeLinOffer
import app.billing.model.BillingPeriod
import app.billing.model.EssentialProduct
import app.billing.model.ExistingSubscriptionRefunded
import app.billing.model.FreeProduct
import app.billing.model.NoSubscriptionTokensRefunded
import app.billing.model.PlanTier
import app.billing.model.PremiumPlan
import app.billing.model.SignInToApplyPurchases
import app.billing.model.SignInToApplySubscription
import app.billing.model.SubscriptionApplied
import app.billing.model.TokenPackage165000
import app.billing.model.TokenPackage35000
import app.billing.model.TokenPackage5500
import app.billing.model.TokensAdded
import app.billing.model.TokensPartiallyApplied
import app.billing.model.UltimatePlan
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import app.designsystem.state.DialogState

/**
 * kind fixes the target type for the creator's whole life; any value outside 0 to 28, negatives
 * included, selects the ro.i_2 branch in both methods.
 */
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * Each branch must consume exactly the values written for its type, in the same order, because
     * later reads continue from the same parcel. Kotlin evaluates arguments left to right, so read
     * order equals parameter order. A kind that does not match T fails only later, with a
     * ClassCastException where the result is used.
     */
    override fun createFromParcel(parcel: Parcel): T {
        return when (kind) {
            // Every !! in this method turns a null read into a NullPointerException, so those
            // fields must be present and non-null in the parcel.
            0 -> TokenCostText(parcel.readString()!!)
            // Kinds 1 to 4 and 17 return the shared object instance; also runs after the object is
            // chosen and discards one int only to move the read position past it.
            1 -> UpscaleDisabledAtHighestQuality.also { parcel.readInt() }
            2 -> UpscaleDisabledCommunityOwned.also { parcel.readInt() }
            3 -> UpscaleDisabledMotion1.also { parcel.readInt() }
            4 -> UpscaleDisabledNoOptions.also { parcel.readInt() }
            // Any nonzero int means true: 0 gives false, while 1 or -1 give true; the booleans in
            // kinds 6 to 8 follow the same rule.
            5 -> UpscaleDisabledVariant(parcel.readInt() != 0)
            // The ElementDomain is read with Element's class loader; id must be non-null, while
            // imageUrl and displayName may be null, following Element's constructor order.
            6 -> Element(
                parcel.readParcelable(Element::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )

            // Same shape as Element: one required parcelable, then three nullable strings and a
            // boolean.
            7 -> Guidance(
                parcel.readParcelable(Guidance::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )

            // The first int becomes the first constructor flag and the second the second, so
            // swapping the reads swaps the flags.
            8 -> ModelModifierState(parcel.readInt() != 0, parcel.readInt() != 0)
            // Enums travel by name, and valueOf throws IllegalArgumentException for a name with no
            // constant in GenerationUpsellFeature or PaywallEntryPoint, which fails the whole
            // read.
            9 -> UpsellDialogState(
                parcel.readParcelable<DialogState>(UpsellDialogState::class.java.classLoader)!!,
                GenerationUpsellFeature.valueOf(parcel.readString()!!),
                PaywallEntryPoint.valueOf(
                    parcel.readString()!!,
                ),
            )

            // A single required string.
            10 -> ElmeLinOffer(parcel.readString()!!)
            // Every product starts with two strings, a BillingPeriod name, a PlanTier name and a
            // parcelable; FreeProduct stops after that prefix.
            11 -> FreeProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                BillingPeriod.valueOf(
                    parcel.readString()!!,
                ),
                PlanTier.valueOf(
                    parcel.readString()!!,
                ),
                parcel.readParcelable(FreeProduct::class.java.classLoader)!!,
            )

            // The essential, premium and ultimate plans extend that prefix with a long and three
            // more strings, read in the same order for all three.
            12 -> EssentialProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                BillingPeriod.valueOf(
                    parcel.readString()!!,
                ),
                PlanTier.valueOf(
                    parcel.readString()!!,
                ),
                parcel.readParcelable(EssentialProduct::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            13 -> PremiumPlan(
                parcel.readString()!!,
                parcel.readString()!!,
                BillingPeriod.valueOf(
                    parcel.readString()!!,
                ),
                PlanTier.valueOf(
                    parcel.readString()!!,
                ),
                parcel.readParcelable(PremiumPlan::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            14 -> UltimatePlan(
                parcel.readString()!!,
                parcel.readString()!!,
                BillingPeriod.valueOf(
                    parcel.readString()!!,
                ),
                PlanTier.valueOf(
                    parcel.readString()!!,
                ),
                parcel.readParcelable(UltimatePlan::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            // Kinds 15, 16 and 20 each pass one int straight to the constructor.
            15 -> ExistingSubscriptionRefunded(parcel.readInt())
            16 -> NoSubscriptionTokensRefunded(parcel.readInt())
            17 -> SignInToApplyPurchases.also { parcel.readInt() }
            // One required parcelable, read with this class's loader.
            18 -> SignInToApplySubscription(
                parcel.readParcelable(SignInToApplySubscription::class.java.classLoader)!!,
            )

            // The parcelable comes before the int; reversing the two reads would misread both.
            19 -> SubscriptionApplied(
                parcel.readParcelable(SubscriptionApplied::class.java.classLoader)!!,
                parcel.readInt(),
            )

            20 -> TokensAdded(parcel.readInt())
            // The two ints fill the constructor parameters in order.
            21 -> TokensPartiallyApplied(parcel.readInt(), parcel.readInt())
            // The nullable offer is prefixed by an int flag: 0 gives null, and anything else means
            // an ElmeLinOffer follows inline. The offer is read through its CREATOR, so no class
            // name sits before its fields.
            22 -> TokenPackage165000(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(
                    parcel,
                ),
            )

            23 -> TokenPackage35000(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(
                    parcel,
                ),
            )

            24 -> TokenPackage5500(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(
                    parcel,
                ),
            )

            // From here on the kinds read SafeParcel data. validateObjectHeader reads the object
            // header and returns the position where the object ends. The loop then reads one field
            // header at a time until that position, and ensureAtEnd throws if the reads did not
            // land exactly on it.
            25 -> {
                val size = SafeParcelReader.validateObjectHeader(parcel)
                // Fields absent from the parcel keep these starting values, so an object with no
                // fields gives sourceIndex 0 and null cues.
                var cues: List<ro.g_2>? = null
                var sourceIndex = 0
                while (parcel.dataPosition() < size) {
                    val header = parcel.readInt()
                    // toChar keeps the low 16 bits of the header, which hold the field id; the
                    // read helpers take the whole header to learn the field's length. Ids with no
                    // branch are skipped, so extra fields do not break the read.
                    when (header.toChar()) {
                        '\u0001' -> sourceIndex = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> cues = SafeParcelReader.createTypedList(
                            parcel,
                            header,
                            ro.g_2.CREATOR,
                        )

                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size)
                // Built only after ensureAtEnd, so a malformed object throws instead of returning
                // partly read values.
                ro.j_2(sourceIndex, cues)
            }

            26 -> {
                val size = SafeParcelReader.validateObjectHeader(parcel)
                var start = 0
                var end = 0
                var sourceIndex = 0
                var textSize = 0
                var startTime = 0L
                var endTime = 0L
                var color: String? = null
                var source: String? = null
                // Only position starts at -1, so a parcel without field 9 gives -1 rather than 0.
                var position = -1
                while (parcel.dataPosition() < size) {
                    val header = parcel.readInt()
                    // Nine known fields; '\b' and '\t' are the escapes for chars 8 and 9, so they
                    // select fields 8 and 9.
                    when (header.toChar()) {
                        '\u0001' -> start = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> end = SafeParcelReader.readInt(parcel, header)
                        '\u0003' -> sourceIndex = SafeParcelReader.readInt(parcel, header)
                        '\u0004' -> startTime = SafeParcelReader.readLong(parcel, header)
                        '\u0005' -> endTime = SafeParcelReader.readLong(parcel, header)
                        '\u0006' -> color = SafeParcelReader.createString(parcel, header)
                        '\u0007' -> source = SafeParcelReader.createString(parcel, header)
                        '\b' -> textSize = SafeParcelReader.readInt(parcel, header)
                        '\t' -> position = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size)
                // Constructor order differs from field id order: textSize, field 8, is passed
                // after color and source, fields 6 and 7.
                ro.g_2(
                    start,
                    end,
                    sourceIndex,
                    startTime,
                    endTime,
                    color,
                    source,
                    textSize,
                    position,
                )
            }

            // Fields 2 and 4 are nested parcelables read through their CREATORs, and each stays
            // null when absent.
            27 -> {
                val size = SafeParcelReader.validateObjectHeader(parcel)
                var index = 0
                var state = 0
                var account: Account? = null
                var googleSignInAccount: GoogleSignInAccount? = null
                while (parcel.dataPosition() < size) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> index = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> account = SafeParcelReader.createParcelable(
                            parcel,
                            header,
                            Account.CREATOR,
                        )

                        '\u0003' -> state = SafeParcelReader.readInt(parcel, header)
                        '\u0004' -> googleSignInAccount = SafeParcelReader.createParcelable(
                            parcel,
                            header,
                            GoogleSignInAccount.CREATOR,
                        )

                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size)
                ro.o_2(index, account, state, googleSignInAccount)
            }

            // Field 2 is read as a raw IBinder, and field 3 is a nested parcelable; both stay null
            // when missing, and the flags default to false.
            28 -> {
                val size = SafeParcelReader.validateObjectHeader(parcel)
                var index = 0
                var binder: IBinder? = null
                var status: oo.a_2? = null
                var firstFlag = false
                var secondFlag = false
                while (parcel.dataPosition() < size) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> index = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> binder = SafeParcelReader.readIBinder(parcel, header)
                        '\u0003' -> status = SafeParcelReader.createParcelable(
                            parcel,
                            header,
                            oo.a_2.CREATOR,
                        )

                        '\u0004' -> firstFlag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0005' -> secondFlag = SafeParcelReader.readBoolean(
                            parcel,
                            header,
                        )

                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size)
                ro.p_2(index, binder, status, firstFlag, secondFlag)
            }

            else -> {
                // Reached by every kind not listed above: an id, two flags and two ints, all
                // defaulting to zero or false when absent.
                val size = SafeParcelReader.validateObjectHeader(parcel)
                var index = 0
                var firstFlag = false
                var secondFlag = false
                var leftMargin = 0
                var bottomMargin = 0
                while (parcel.dataPosition() < size) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> index = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> firstFlag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0003' -> secondFlag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0004' -> leftMargin = SafeParcelReader.readInt(parcel, header)
                        '\u0005' -> bottomMargin = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size)
                ro.i_2(index, firstFlag, secondFlag, leftMargin, bottomMargin)
            }
        } as T
    }

    /**
     * Must map kinds exactly as createFromParcel does. arrayOfNulls creates an array whose runtime
     * element type is the concrete class, with every slot null. The cast to Array<T?> is
     * unchecked, so a kind that disagrees with T fails only where the array is stored into or
     * read.
     */
    override fun newArray(size: Int): Array<T?> {
        return when (kind) {
            0 -> arrayOfNulls<TokenCostText>(size)
            1 -> arrayOfNulls<UpscaleDisabledAtHighestQuality>(size)
            2 -> arrayOfNulls<UpscaleDisabledCommunityOwned>(size)
            3 -> arrayOfNulls<UpscaleDisabledMotion1>(size)
            4 -> arrayOfNulls<UpscaleDisabledNoOptions>(size)
            5 -> arrayOfNulls<UpscaleDisabledVariant>(size)
            6 -> arrayOfNulls<Element>(size)
            7 -> arrayOfNulls<Guidance>(size)
            8 -> arrayOfNulls<ModelModifierState>(size)
            9 -> arrayOfNulls<UpsellDialogState>(size)
            10 -> arrayOfNulls<ElmeLinOffer>(size)
            11 -> arrayOfNulls<FreeProduct>(size)
            12 -> arrayOfNulls<EssentialProduct>(size)
            13 -> arrayOfNulls<PremiumPlan>(size)
            14 -> arrayOfNulls<UltimatePlan>(size)
            15 -> arrayOfNulls<ExistingSubscriptionRefunded>(size)
            16 -> arrayOfNulls<NoSubscriptionTokensRefunded>(size)
            17 -> arrayOfNulls<SignInToApplyPurchases>(size)
            18 -> arrayOfNulls<SignInToApplySubscription>(size)
            19 -> arrayOfNulls<SubscriptionApplied>(size)
            20 -> arrayOfNulls<TokensAdded>(size)
            21 -> arrayOfNulls<TokensPartiallyApplied>(size)
            22 -> arrayOfNulls<TokenPackage165000>(size)
            23 -> arrayOfNulls<TokenPackage35000>(size)
            24 -> arrayOfNulls<TokenPackage5500>(size)
            25 -> arrayOfNulls<ro.j_2>(size)
            26 -> arrayOfNulls<ro.g_2>(size)
            27 -> arrayOfNulls<ro.o_2>(size)
            28 -> arrayOfNulls<ro.p_2>(size)
            else -> arrayOfNulls<ro.i_2>(size)
        } as Array<T?>
    }
}
