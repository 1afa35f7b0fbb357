/*
 * Rebuilds objects of many unrelated payment and screen-state types from a Parcel, choosing the
 * type by the kind number fixed when the creator is built. Future2, Manual, Permanent, Temporary
 * and Warned each put a StatusCreator with their own kind in CREATOR, and Android calls newArray
 * or createFromParcel on it. Both methods switch on the same numbers, so a kind must name the same
 * type in each. Every branch reads fields in the order that type's writeToParcel wrote them, since
 * a parcel carries no field names. Kind 0 hands off to PaymentOptionCreator.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * kind never changes after construction; the shown types use Future2 1, Manual 2, Permanent 3,
 * Temporary 4 and Warned 5, while Unsubscribed uses PaymentOptionCreator(0).
 */
class StatusCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * arrayOfNulls builds an array whose runtime element type is the specific class, and the
     * unchecked cast to Array<Any?> succeeds because JVM arrays are covariant; storing an object
     * of another type into the result still throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> PaymentOptionCreator(0).newArray(size)
            1 -> arrayOfNulls<app.payment.Future2>(size)
            2 -> arrayOfNulls<app.payment.Manual>(size)
            3 -> arrayOfNulls<app.payment.Permanent>(size)
            4 -> arrayOfNulls<app.payment.Temporary>(size)
            5 -> arrayOfNulls<app.payment.Warned>(size)
            6 -> arrayOfNulls<app.payment.UserDetails>(size)
            7 -> arrayOfNulls<app.base.ContentDestination>(size)
            8 -> arrayOfNulls<app.topup.ActiveElmeLin>(size)
            9 -> arrayOfNulls<app.topup.TopUpContent>(size)
            10 -> arrayOfNulls<app.topup.Loading>(size)
            11 -> arrayOfNulls<app.topup.PaymentInformation>(size)
            12 -> arrayOfNulls<app.topup.TopUpItem>(size)
            13 -> arrayOfNulls<app.auth.ContentState>(size)
            14 -> arrayOfNulls<app.auth.LoadingState>(size)
            15 -> arrayOfNulls<app.billing.pages.InsufficientTokensDialog>(size)
            16 -> arrayOfNulls<app.generation3.Content>(size)
            17 -> arrayOfNulls<app.generation3.Loading>(size)
            18 -> arrayOfNulls<app.blueprint.imagestep.HasDefaults>(size)
            19 -> arrayOfNulls<app.blueprint.imagestep.NoDefaults>(size)
            20 -> arrayOfNulls<app.blueprint.imagestep.UploadPreview>(size)
            21 -> arrayOfNulls<app.blueprint.imagestep.Loading>(size)
            22 -> arrayOfNulls<app.guidance.Content>(size)
            23 -> arrayOfNulls<app.guidance.DisplayGuidance>(size)
            24 -> arrayOfNulls<app.guidance.Loading>(size)
            26 -> arrayOfNulls<app.parcel.BoolParcel>(size)
            27 -> arrayOfNulls<app.parcel.LongParcel>(size)
            // After kind 28, kind 25 and any negative or larger kind fall to the else branch,
            // which yields DefaultParcel here and in createFromParcel.
            28 -> arrayOfNulls<app.parcel.FlagParcel>(size)
            else -> arrayOfNulls<app.parcel.DefaultParcel>(size)
        } as Array<Any?>
    }

    /**
     * The caller has already chosen this creator, so the position must sit at the first field the
     * matching writeToParcel wrote; a read out of order or of the wrong width shifts every later
     * read.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            0 -> PaymentOptionCreator(0).createFromParcel(parcel)
            1 -> {
                // A null string makes !! throw NullPointerException, while the other branches use
                // requireNotNull, which throws IllegalArgumentException.
                val value = parcel.readString()!!
                Future2(value)
            }
            2 -> {
                // Reads and drops the placeholder int so the position moves past it, then returns
                // the existing object rather than a new one, so identity checks still hold after a
                // round trip.
                parcel.readInt()
                Manual
            }
            3 -> {
                parcel.readInt()
                Permanent
            }
            4 -> {
                parcel.readInt()
                Temporary
            }
            5 -> {
                parcel.readInt()
                Warned
            }
            6 -> {
                // UserDetails is read as four strings, four ints, a string list, a parcelable, a
                // date, a boolean, two dates, a payment option, an optional frequency and the
                // rest; the constructor below takes them positionally in this same order.
                val label = requireNotNull(parcel.readString())
                val planId = requireNotNull(parcel.readString())
                val description = requireNotNull(parcel.readString())
                val media = requireNotNull(parcel.readString())
                val callsIncluded = parcel.readInt()
                val callsUsed = parcel.readInt()
                val callsRemaining = parcel.readInt()
                val monthlyTokens = parcel.readInt()
                val features = requireNotNull(parcel.createStringArrayList())
                // Nested parcelables are resolved with the class loader of UserDetails so classes
                // from this app can be found.
                val activePlan = requireNotNull(
                    parcel.readParcelable<app.generation.model.VideoModel>(app.payment.UserDetails::class.java.classLoader)
                )
                // A null from readSerializable makes the cast to non-null ZonedDateTime throw, and
                // a value of another Serializable class throws ClassCastException.
                val billingFrequency = requireNotNull(parcel.readSerializable() as java.time.ZonedDateTime)
                // Booleans travel as ints: 0 is false and any other value, not only 1, is true.
                val autoRenew = parcel.readInt() != 0
                val nextBillingDate = requireNotNull(parcel.readSerializable() as java.time.ZonedDateTime)
                val cancellationDate = requireNotNull(parcel.readSerializable() as java.time.ZonedDateTime)
                val paymentCapability = requireNotNull(
                    parcel.readParcelable<app.payment.PaymentOption>(app.payment.UserDetails::class.java.classLoader)
                )
                // An optional enum is a presence int followed by the constant's name; 0 gives
                // null, and a name with no matching Frequency constant makes valueOf throw
                // IllegalArgumentException.
                val pendingFrequency = if (parcel.readInt() != 0) {
                    app.payment.Frequency.valueOf(requireNotNull(parcel.readString()))
                } else {
                    null
                }
                val cancelDate = requireNotNull(parcel.readString())
                val planEndDate = requireNotNull(parcel.readSerializable() as java.time.ZonedDateTime)
                val itemLimits = requireNotNull(
                    parcel.readParcelable<app.payment.Status2>(app.payment.UserDetails::class.java.classLoader)
                )
                val prepaidPlanAvailable = parcel.readInt() != 0
                // FlagSet is read straight through its creator with no presence int or class name
                // before it, so its fields must sit inline at this position.
                val allowedActions = FlagSet.CREATOR.createFromParcel(parcel)
                app.payment.UserDetails(
                    label,
                    planId,
                    description,
                    media,
                    callsIncluded,
                    callsUsed,
                    callsRemaining,
                    monthlyTokens,
                    features,
                    activePlan,
                    billingFrequency,
                    autoRenew,
                    nextBillingDate,
                    cancellationDate,
                    paymentCapability,
                    pendingFrequency,
                    cancelDate,
                    planEndDate,
                    itemLimits,
                    prepaidPlanAvailable,
                    allowedActions
                )
            }
            7 -> {
                parcel.readInt()
                app.base.ContentDestination
            }
            8 -> {
                val productId = requireNotNull(parcel.readString())
                val priceId = requireNotNull(parcel.readString())
                val alriRen = requireNotNull(parcel.readString())
                app.topup.ActiveElmeLin(productId, priceId, alriRen)
            }
            9 -> {
                val awaitingResponse = parcel.readInt() != 0
                val currentValue = requireNotNull(parcel.readString())
                val valuesSize = parcel.readInt()
                val values = java.util.ArrayList<app.topup.TopUpItem>(valuesSize)
                var valuesIndex = 0
                // The loop ends only when the index returned by readAndAddParcelable equals
                // valuesSize exactly, so progress depends on that return value; a count of 0 skips
                // the loop and gives an empty list.
                while (valuesIndex != valuesSize) {
                    valuesIndex = graphql.GraphQlHelpers.readAndAddParcelable(
                        app.topup.TopUpItem.CREATOR,
                        parcel,
                        values,
                        valuesIndex,
                        1
                    )
                }
                val showDropdown = parcel.readInt() != 0
                // snackbar may be null, since the readParcelable result is passed on without
                // requireNotNull.
                val snackbar = parcel.readParcelable<app.ui5.SnackbarState>(app.topup.TopUpContent::class.java.classLoader)
                // Optional nested object: a presence int, and when it is nonzero the
                // PaymentInformation fields follow inline through its creator.
                val processing = if (parcel.readInt() != 0) {
                    app.topup.PaymentInformation.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val showErrorDialog = parcel.readInt() != 0
                val paymentReady = parcel.readInt() != 0
                val openBilling = parcel.readInt() != 0
                // TokenTier is stored by constant name, so renaming a constant makes valueOf throw
                // for parcels written with the old name.
                val currentToken = app.billing3.TokenTier.valueOf(requireNotNull(parcel.readString()))
                val errorDialog = if (parcel.readInt() != 0) {
                    app.topup.ActiveElmeLin.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                app.topup.TopUpContent(
                    awaitingResponse,
                    currentValue,
                    values,
                    showDropdown,
                    snackbar,
                    processing,
                    showErrorDialog,
                    paymentReady,
                    openBilling,
                    currentToken,
                    errorDialog
                )
            }
            10 -> {
                // The wrapped TopUpContent is read inline through its creator with no presence
                // int, so it is never null; kinds 14, 17 and 24 wrap their content the same way.
                val async = app.topup.TopUpContent.CREATOR.createFromParcel(parcel)
                app.topup.Loading(async)
            }
            11 -> {
                val apiToken = requireNotNull(parcel.readString())
                val publicToken = requireNotNull(parcel.readString())
                app.topup.PaymentInformation(apiToken, publicToken)
            }
            12 -> {
                val productId = requireNotNull(parcel.readString())
                val amountLabel = requireNotNull(parcel.readString())
                val amountValue = requireNotNull(parcel.readString())
                val flagged = parcel.readInt() != 0
                // displayValue is read after flagged but passed before it, so the parcel order is
                // productId, amountLabel, amountValue, flagged, displayValue.
                val displayValue = requireNotNull(parcel.readString())
                app.topup.TopUpItem(productId, amountLabel, amountValue, displayValue, flagged)
            }
            13 -> {
                // Both field states are read inline through their own creators, email first, with
                // no presence markers.
                val textFieldCreator = app.auth.fields.EmailFieldState.CREATOR
                val emailField = textFieldCreator.createFromParcel(parcel)
                val passwordFieldCreator = app.auth.fields.PasswordFieldState.CREATOR
                val passwordField = passwordFieldCreator.createFromParcel(parcel)
                val snackbar = parcel.readParcelable<app.ui5.SnackbarState>(app.auth.ContentState::class.java.classLoader)
                val processing = parcel.readInt() != 0
                app.auth.ContentState(emailField, passwordField, snackbar, processing)
            }
            14 -> {
                val async = app.auth.ContentState.CREATOR.createFromParcel(parcel)
                app.auth.LoadingState(async)
            }
            15 -> {
                val dialog = parcel.readParcelable<app.ui5.DialogState>(app.billing.pages.InsufficientTokensDialog::class.java.classLoader)
                // purchaseMode is stored as a PurchaseScreen constant name; the dialog read before
                // it may be null.
                val purchaseMode = app.billing.pages.PurchaseScreen.valueOf(requireNotNull(parcel.readString()))
                app.billing.pages.InsufficientTokensDialog(dialog, purchaseMode)
            }
            16 -> {
                // The item set is nullable: a presence int, then a count and that many
                // parcelables. Elements may be null, and LinkedHashSet keeps first-seen order but
                // drops repeats, so a count of 3 with two equal items yields a 2-element set.
                val items = if (parcel.readInt() != 0) {
                    val itemsSize = parcel.readInt()
                    val values = LinkedHashSet<Parcelable?>(itemsSize)
                    var itemsIndex = 0
                    while (itemsIndex < itemsSize) {
                        values.add(parcel.readParcelable(app.generation3.Content::class.java.classLoader))
                        itemsIndex += 1
                    }
                    values
                } else {
                    null
                }
                // Here showSpinner precedes showFilters, the opposite of kind 22, and the snackbar
                // comes last though the constructor takes it second.
                val showSpinner = parcel.readInt() != 0
                val showFilters = parcel.readInt() != 0
                val snackbar = parcel.readParcelable<app.ui5.SnackbarState>(app.generation3.Content::class.java.classLoader)
                app.generation3.Content(items, snackbar, showSpinner, showFilters)
            }
            17 -> {
                val async = app.generation3.Content.CREATOR.createFromParcel(parcel)
                app.generation3.Loading(async)
            }
            18 -> {
                val title = requireNotNull(parcel.readString())
                val subtitles = requireNotNull(parcel.createStringArrayList())
                val selectionId = requireNotNull(parcel.readString())
                val snackbar = parcel.readParcelable<app.ui5.SnackbarState>(app.blueprint.imagestep.HasDefaults::class.java.classLoader)
                val hasSelection = parcel.readInt() != 0
                app.blueprint.imagestep.HasDefaults(title, subtitles, selectionId, snackbar, hasSelection)
            }
            19 -> {
                val title = requireNotNull(parcel.readString())
                val snackbar = parcel.readParcelable<app.ui5.SnackbarState>(app.blueprint.imagestep.NoDefaults::class.java.classLoader)
                val hasSelection = parcel.readInt() != 0
                app.blueprint.imagestep.NoDefaults(title, snackbar, hasSelection)
            }
            20 -> {
                val title = requireNotNull(parcel.readString())
                val selectionId = requireNotNull(parcel.readString())
                val snackbar = parcel.readParcelable<app.ui5.SnackbarState>(app.blueprint.imagestep.UploadPreview::class.java.classLoader)
                val hasSelection = parcel.readInt() != 0
                app.blueprint.imagestep.UploadPreview(title, selectionId, snackbar, hasSelection)
            }
            21 -> {
                // Unlike kinds 10, 14, 17 and 24, the wrapped content goes through readParcelable,
                // so the parcel holds its class name and the result may be null.
                val async = parcel.readParcelable<app.blueprint.imagestep.PickerContent>(app.blueprint.imagestep.Loading::class.java.classLoader)
                app.blueprint.imagestep.Loading(async)
            }
            22 -> {
                val itemsSize = parcel.readInt()
                // This set has no presence int, so it is never null; duplicates collapse as in
                // kind 16.
                val items = LinkedHashSet<app.guidance.DisplayGuidance>(itemsSize)
                var itemsIndex = 0
                while (itemsIndex < itemsSize) {
                    items.add(app.guidance.DisplayGuidance.CREATOR.createFromParcel(parcel))
                    itemsIndex += 1
                }
                val showFilters = parcel.readInt() != 0
                val showSpinner = parcel.readInt() != 0
                val filtersSnackbar = parcel.readParcelable<app.ui5.SnackbarState>(app.guidance.Content::class.java.classLoader)
                app.guidance.Content(items, filtersSnackbar, showFilters, showSpinner)
            }
            23 -> {
                // id is a required nested parcelable, and the fields after it are read in the
                // constructor's argument order.
                val id = requireNotNull(parcel.readParcelable<app.model4.AlriRenDomain>(app.guidance.DisplayGuidance::class.java.classLoader))
                val canUpload = parcel.readInt() != 0
                val uploadValue = parcel.readInt()
                val uploadDuration = parcel.readInt()
                val showUpgrade = parcel.readInt() != 0
                val badge = requireNotNull(parcel.readString())
                val isVideo = parcel.readInt() != 0
                app.guidance.DisplayGuidance(id, canUpload, uploadValue, uploadDuration, showUpgrade, badge, isVideo)
            }
            24 -> {
                val async = app.guidance.Content.CREATOR.createFromParcel(parcel)
                app.guidance.Loading(async)
            }
            26 -> {
                // Field-tagged section: field 1 holds the value, any other field is skipped.
                val boolValue = org.slf4j.helpers.k_2.F0(parcel)
                // The value returned by F0 bounds the loop as a parcel position and is passed to X
                // afterwards; if no header matches field 1, valueFlag stays false.
                var valueFlag = false
                while (parcel.dataPosition() < boolValue) {
                    val field = parcel.readInt()
                    // toChar keeps only the low 16 bits of the header int, so a header such as
                    // 65537 matches field 1 just as 1 does, and every other header goes to B0.
                    when (field.toChar()) {
                        '\u0001' -> valueFlag = org.slf4j.helpers.k_2.n0(parcel, field)
                        else -> org.slf4j.helpers.k_2.B0(parcel, field)
                    }
                }
                org.slf4j.helpers.k_2.X(parcel, boolValue)
                app.parcel.BoolParcel(valueFlag)
            }
            27 -> {
                val longValue = org.slf4j.helpers.k_2.F0(parcel)
                // Same loop as kind 26, but field 1 is read through r0 into a Long that stays 0
                // when absent.
                var value = 0L
                while (parcel.dataPosition() < longValue) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> value = org.slf4j.helpers.k_2.r0(parcel, field)
                        else -> org.slf4j.helpers.k_2.B0(parcel, field)
                    }
                }
                org.slf4j.helpers.k_2.X(parcel, longValue)
                app.parcel.LongParcel(value)
            }
            28 -> {
                val flagValue = org.slf4j.helpers.k_2.F0(parcel)
                // Same loop as kind 26, with the result wrapped in a FlagParcel.
                var valueFlag = false
                while (parcel.dataPosition() < flagValue) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> valueFlag = org.slf4j.helpers.k_2.n0(parcel, field)
                        else -> org.slf4j.helpers.k_2.B0(parcel, field)
                    }
                }
                org.slf4j.helpers.k_2.X(parcel, flagValue)
                app.parcel.FlagParcel(valueFlag)
            }
            else -> {
                // Kind 25 and every unlisted kind read the kind 26 layout here, producing a
                // DefaultParcel.
                val defaultValue = org.slf4j.helpers.k_2.F0(parcel)
                var valueFlag = false
                while (parcel.dataPosition() < defaultValue) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> valueFlag = org.slf4j.helpers.k_2.n0(parcel, field)
                        else -> org.slf4j.helpers.k_2.B0(parcel, field)
                    }
                }
                org.slf4j.helpers.k_2.X(parcel, defaultValue)
                app.parcel.DefaultParcel(valueFlag)
            }
        }
    }
}
