/*
 * Rebuilds home, billing and model3 state objects from a Parcel through one Parcelable.Creator
 * whose constructor int picks the target type. Each type's CREATOR wraps an instance with its own
 * number; SeasonalBlueprintsSection's, for example, uses 1. Both createFromParcel and newArray branch
 * on that number. Reads run strictly in sequence, so each branch must consume values in exactly
 * the order and width the matching writeToParcel wrote them, since one missing or extra read
 * shifts every later field. Nested values are read by calling other CREATORs on the same parcel,
 * which moves the shared read position past their data too.
 */
package app.home.ui

import ai.leonardo.graphql.StrengthType
import android.os.Parcel
import android.os.Parcelable
import app.billing.state.ElmeLinOffer
import app.billing.state.BillingPeriod
import app.billing.state.Essential
import app.billing.state.ExistingSubscriptionRefunded
import app.billing.state.Free
import app.billing.state.NoSubscriptionTokensRefunded
import app.billing.state.PlanTier
import app.billing.state.PremiumProduct
import app.billing.state.SignInToApplyPurchases
import app.billing.state.SignInToApplySubscription
import app.billing.state.SubscriptionApplied
import app.billing.state.TokenPackage165000
import app.billing.state.TokenPackage35000
import app.billing.state.TokenPackage5500
import app.billing.state.TokensAdded
import app.billing.state.TokensPartiallyApplied
import app.billing.state.UltimateProduct
import app.model.ModelVersion
import app.model.SubscriptionPlan
import app.model3.CannyMode
import app.model3.CharacterReference
import app.model3.ContentTransferMode
import app.model3.AlriRenDomain
import app.model3.DepthMode
import app.model3.EndFrameMode
import app.model3.NativeAlrirenCanny
import app.model3.NativeAlrirenDepth
import app.model3.NoneInput
import app.model3.StrengthFilter
import app.model3.Weight

// One creator shared by several parcelable types; type selects which one is read.
class ParcelCreators(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Builds the object by reading the parcel from its current position in constructor-argument
     * order. Every `!!` throws NullPointerException when a non-null field arrives as a null string
     * or parcelable.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            // previewItems uses a presence int, then a count, then that many items. Data [1, 2,
            // item, item] yields a two-element list, while a leading 0 yields null and no count is
            // read.
            1 -> SeasonalBlueprintsSection(
                rankLabel = parcel.readString()!!,
                scoreThresholdLabel = parcel.readString()!!,
                akUUIDS = parcel.createStringArrayList()!!,
                previewItems = if (parcel.readInt() != 0) MutableList(parcel.readInt()) {
                    // Each item is read inline by the type-0 creator, which advances the same
                    // parcel past that item's six fields.
                    SeasonalBlueprintItem.CREATOR.createFromParcel(parcel)
                } else null,
            )

            // sections has no presence flag, only a count followed by that many sections. A count
            // of 0 gives an empty list, never null.
            2 -> SeasonalBlueprintsUiState(
                sections = MutableList(parcel.readInt()) {
                    SeasonalBlueprintsSection.CREATOR.createFromParcel(parcel)
                },
                backgroundColorLeft = parcel.readInt(),
                backgroundColorRight = parcel.readInt(),
                imageName = parcel.readString()!!,
            )

            3 -> UpdateBannerUiState(
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                ctaText = parcel.readString()!!,
            )

            4 -> ElmeLinOffer(
                originalPackageId = parcel.readString()!!,
            )

            // BillingPeriod and PlanTier come back by constant name through valueOf, which throws
            // IllegalArgumentException for a name the enum lacks. The plan is loaded with Free's
            // class loader.
            5 -> Free(
                packageId = parcel.readString()!!,
                planName = parcel.readString()!!,
                billingPeriod = BillingPeriod.valueOf(parcel.readString()!!),
                planTier = PlanTier.valueOf(parcel.readString()!!),
                subscriptionPlan = parcel.readParcelable<SubscriptionPlan>(Free::class.java.classLoader)!!,
            )

            // Starts with the same five fields as Free, then reads the price in micros as a long,
            // followed by three strings.
            6 -> Essential(
                packageId = parcel.readString()!!,
                planName = parcel.readString()!!,
                billingPeriod = BillingPeriod.valueOf(parcel.readString()!!),
                planTier = PlanTier.valueOf(parcel.readString()!!),
                subscriptionPlan = parcel.readParcelable<SubscriptionPlan>(Essential::class.java.classLoader)!!,
                priceAmountMicros = parcel.readLong(),
                priceCurrencyCode = parcel.readString()!!,
                formattedPrice = parcel.readString()!!,
                offerToken = parcel.readString()!!,
            )

            // Same field layout and order as Essential, so a change to one product's writer must
            // be matched here.
            7 -> PremiumProduct(
                packageId = parcel.readString()!!,
                planName = parcel.readString()!!,
                billingPeriod = BillingPeriod.valueOf(parcel.readString()!!),
                planTier = PlanTier.valueOf(parcel.readString()!!),
                subscriptionPlan = parcel.readParcelable<SubscriptionPlan>(PremiumProduct::class.java.classLoader)!!,
                priceAmountMicros = parcel.readLong(),
                priceCurrencyCode = parcel.readString()!!,
                formattedPrice = parcel.readString()!!,
                offerToken = parcel.readString()!!,
            )

            // Same layout as Essential and PremiumProduct.
            8 -> UltimateProduct(
                packageId = parcel.readString()!!,
                planName = parcel.readString()!!,
                billingPeriod = BillingPeriod.valueOf(parcel.readString()!!),
                planTier = PlanTier.valueOf(parcel.readString()!!),
                subscriptionPlan = parcel.readParcelable<SubscriptionPlan>(UltimateProduct::class.java.classLoader)!!,
                priceAmountMicros = parcel.readLong(),
                priceCurrencyCode = parcel.readString()!!,
                formattedPrice = parcel.readString()!!,
                offerToken = parcel.readString()!!,
            )

            9 -> ExistingSubscriptionRefunded(
                refundedTokens = parcel.readInt(),
            )

            10 -> NoSubscriptionTokensRefunded(
                refundedTokens = parcel.readInt(),
            )

            // Objects are written as a single int marker.
            11 -> {
                parcel.readInt()
                SignInToApplyPurchases
            }
            12 -> SignInToApplySubscription(
                subscriptionPlan = parcel.readParcelable<SubscriptionPlan>(SignInToApplySubscription::class.java.classLoader)!!,
            )

            // Reads a SubscriptionPlan parcelable into addedTokens, then one int for
            // previousTokens.
            13 -> SubscriptionApplied(
                addedTokens = parcel.readParcelable<SubscriptionPlan>(SubscriptionApplied::class.java.classLoader)!!,
                previousTokens = parcel.readInt(),
            )

            14 -> TokensAdded(
                tokens = parcel.readInt(),
            )

            // The two ints are read in order: previousTokens first, then numTokens.
            15 -> TokensPartiallyApplied(
                previousTokens = parcel.readInt(),
                numTokens = parcel.readInt(),
            )

            // elmeLinOffer is a flag int; 0 gives null, otherwise an ElmeLinOffer is read
            // inline as its single string. priceMicros is also flagged: data [1, 990000L] gives
            // 990000, and [0] gives null without reading a long.
            16 -> TokenPackage165000(
                tokenPackageId = parcel.readString()!!,
                tokenPackageName = parcel.readString()!!,
                formattedPrice = parcel.readString()!!,
                tokens = parcel.readInt(),
                elmeLinOffer = if (parcel.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(parcel),
                priceMicros = if (parcel.readInt() != 0) parcel.readLong() else null,
                priceCurrencyCode = parcel.readString(),
            )

            // Same layout as TokenPackage165000, including both flag ints.
            17 -> TokenPackage35000(
                tokenPackageId = parcel.readString()!!,
                tokenPackageName = parcel.readString()!!,
                formattedPrice = parcel.readString()!!,
                tokens = parcel.readInt(),
                elmeLinOffer = if (parcel.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(parcel),
                priceMicros = if (parcel.readInt() != 0) parcel.readLong() else null,
                priceCurrencyCode = parcel.readString(),
            )

            // Same layout as the other two token packages.
            18 -> TokenPackage5500(
                tokenPackageId = parcel.readString()!!,
                tokenPackageName = parcel.readString()!!,
                formattedPrice = parcel.readString()!!,
                tokens = parcel.readInt(),
                elmeLinOffer = if (parcel.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(parcel),
                priceMicros = if (parcel.readInt() != 0) parcel.readLong() else null,
                priceCurrencyCode = parcel.readString(),
            )

            // The optional parcelables may come back null without failing. Only value, type,
            // displayName and htmlName are forced non-null, and the two ints sit between the
            // strings exactly where they are read here.
            19 -> AlriRenDomain(
                value = parcel.readString()!!,
                type = parcel.readParcelable<ModelVersion>(AlriRenDomain::class.java.classLoader)!!,
                displayName = parcel.readString()!!,
                htmlName = parcel.readString()!!,
                htmlTag = parcel.readInt(),
                slug = parcel.readString(),
                originalName = parcel.readString(),
                nativeAlrirenCanny = parcel.readParcelable<NativeAlrirenCanny>(AlriRenDomain::class.java.classLoader),
                nativeAlrirenDepth = parcel.readParcelable<NativeAlrirenDepth>(AlriRenDomain::class.java.classLoader),
                nativeAlrirenPose = parcel.readParcelable<SubscriptionPlan>(AlriRenDomain::class.java.classLoader),
                paramsProfileId = parcel.readInt(),
            )

            // NoneInput is a singleton, so only its int marker is consumed to keep the read
            // position aligned.
            20 -> {
                parcel.readInt()
                NoneInput
            }
            // strengths is a count followed by that many enum names. Because a set is used, names
            // [A, A] collapse into one element, and overrideType is read after all of them.
            21 -> StrengthFilter(
                strengths = mutableSetOf<StrengthType>().apply {
                    repeat(parcel.readInt()) {
                        add(StrengthType.valueOf(parcel.readString()!!))
                    }
                },
                overrideType = StrengthType.valueOf(parcel.readString()!!),
            )

            // Three doubles are read in order: weight, startFrame, endFrame.
            22 -> Weight(
                weight = parcel.readDouble(),
                startFrame = parcel.readDouble(),
                endFrame = parcel.readDouble(),
            )

            23 -> {
                parcel.readInt()
                CharacterReference
            }
            // Each singleton branch below consumes its one int marker and returns the shared
            // object.
            24 -> {
                parcel.readInt()
                ContentTransferMode
            }
            25 -> {
                parcel.readInt()
                DepthMode
            }
            26 -> {
                parcel.readInt()
                CannyMode
            }
            27 -> {
                parcel.readInt()
                EndFrameMode
            }
            // Kinds 28 (AlriRenFuture) and 29 (ImageReference) have their own creators now:
            // AlriRenFutureCreator and ImageReferenceCreator.
            else -> throw IllegalArgumentException("No parcelled class of kind $type")
        }
    }

    /**
     * Returns a null-filled array typed by the same number-to-class mapping as createFromParcel,
     * so arrays and single objects agree. Unmatched numbers give ImageReference arrays.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            1 -> arrayOfNulls<SeasonalBlueprintsSection>(size)
            2 -> arrayOfNulls<SeasonalBlueprintsUiState>(size)
            3 -> arrayOfNulls<UpdateBannerUiState>(size)
            4 -> arrayOfNulls<ElmeLinOffer>(size)
            5 -> arrayOfNulls<Free>(size)
            6 -> arrayOfNulls<Essential>(size)
            7 -> arrayOfNulls<PremiumProduct>(size)
            8 -> arrayOfNulls<UltimateProduct>(size)
            9 -> arrayOfNulls<ExistingSubscriptionRefunded>(size)
            10 -> arrayOfNulls<NoSubscriptionTokensRefunded>(size)
            11 -> arrayOfNulls<SignInToApplyPurchases>(size)
            12 -> arrayOfNulls<SignInToApplySubscription>(size)
            13 -> arrayOfNulls<SubscriptionApplied>(size)
            14 -> arrayOfNulls<TokensAdded>(size)
            15 -> arrayOfNulls<TokensPartiallyApplied>(size)
            16 -> arrayOfNulls<TokenPackage165000>(size)
            17 -> arrayOfNulls<TokenPackage35000>(size)
            18 -> arrayOfNulls<TokenPackage5500>(size)
            19 -> arrayOfNulls<AlriRenDomain>(size)
            20 -> arrayOfNulls<NoneInput>(size)
            21 -> arrayOfNulls<StrengthFilter>(size)
            22 -> arrayOfNulls<Weight>(size)
            23 -> arrayOfNulls<CharacterReference>(size)
            24 -> arrayOfNulls<ContentTransferMode>(size)
            25 -> arrayOfNulls<DepthMode>(size)
            26 -> arrayOfNulls<CannyMode>(size)
            27 -> arrayOfNulls<EndFrameMode>(size)
            else -> throw IllegalArgumentException("No parcelled class of kind $type")
        }
    }
}
