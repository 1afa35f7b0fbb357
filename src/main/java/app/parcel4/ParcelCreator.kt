/*
 * Rebuilds app objects from parcel data and allocates typed arrays for them, with one creator
 * instance per type number. createFromParcel uses two layouts. Types 0 to 4 read tagged fields:
 * each field starts with an int header, and reading stops when the parcel position reaches a
 * bound. The other types read values in one fixed order with no headers, with an int flag before
 * each optional value. newArray maps the same type numbers to the same classes, and the
 * companion's writeToParcel writes the tagged layout that type 4 reads, so the two must change
 * together.
 */
package app.parcel4

import ai.leonardo.graphql.StrengthType
import android.accounts.Account
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.config.Blueprint
import app.detail.DetailRow
import app.editelement.ElementContent
import app.editelement.SliderData
import app.quasalor.NoneOption
import app.quasalor.ParcelableState
import app.quasalor.SliderOption
import app.quasalor.StrengthSegment
import app.generation2.Generation
import app.generation2.PendingAwareOption
import app.generation2.Rankable
import app.generation2.VisibilityUpdateFlowState
import app.generation5.ActionState
import app.generation5.ContentState
import app.generation5.DeleteDialog
import app.generation5.DisplayVariation
import app.generation5.Error
import app.generation5.GuidanceElement
import app.generation5.ImageSelectable
import app.generation5.Loading
import app.generation5.PrireRoSettings
import app.generation5.PrireRoState
import app.generation5.ParcelableAction
import app.generation5.RelaxedGenerationButton
import app.generation5.ShareAction2
import app.generation5.UpsellDialogState
import app.intents.IntentData
import app.intents.IntentSenderData
import kotlin.Pair
import app.model4.PresetCategoryDomain
import app.model4.PresetDomain
import app.fenvelia.EntryPoint
import app.filter.Detail as FenveLiaConfig
import app.services.FeatureInfo
import app.services.RequestPayload
import app.support2.SharedUtilities
import app.ui3.TokenInfoState
import app.ui3.UiText
import app.ui5.FieldState
import app.ui5.SnackbarState
import app.values.NamedValue
import com.google.android.gms.common.api.Scope
import filter.AccountInfo
import filter.BlueprintExecution2
import filter.BlueprintItem
import filter.FailedReason
import filter.LinkData
import filter.PlanFilter
import filter.SummaryData
import graphql.GraphQlHelpers
import app.parcel3.SafeParcelReads as k_2
import java.time.ZonedDateTime

// The type selects which parcelable class this creator reads and allocates.
class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * Returns one object whose class depends on type. Any type number without its own branch,
     * including 16, 21 and 23, takes the else branch and yields RelaxedGenerationButton. In the
     * fixed-order layouts every read takes the next value in the stream. A reader must therefore
     * read exactly what its writer wrote, in the same order: one read too many or too few shifts
     * every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (type) {
            0 -> {
                // The loop below compares the parcel position against end, so end is where this
                // object's fields stop. Every branch must leave the position at the start of the
                // next header.
                val end = k_2.F0(parcel)
                var versionCode = 0
                var callbackVersion: IBinder? = null
                var requestPayload: RequestPayload? = null
                var enableEmitPayload = false
                var disableModifyPayload = false
                // Fields are chosen by number, not position, so they may arrive in any order. A
                // field that never appears keeps the default set above (0, null or false).
                while (parcel.dataPosition() < end) {
                    // The whole header, not only its field number, is passed on to each read call.
                    val fieldId = parcel.readInt()
                    // The low 16 bits of the header hold the field number.
                    when (fieldId and 0xFFFF) {
                        // A header of 0x00040001 masks to 1 and lands here. Any number outside 1
                        // to 5 goes to the else branch.
                        1 -> versionCode = k_2.p0(parcel, fieldId)
                        2 -> callbackVersion = k_2.o0(parcel, fieldId)
                        3 -> requestPayload = k_2.J(parcel, fieldId, RequestPayload.CREATOR) as RequestPayload?
                        4 -> enableEmitPayload = k_2.n0(parcel, fieldId)
                        5 -> disableModifyPayload = k_2.n0(parcel, fieldId)
                        else -> k_2.B0(parcel, fieldId)
                    }
                }
                // Runs once the loop has reached end and before the object is built; every tagged
                // case ends with this call.
                k_2.X(parcel, end)
                // Argument order matches field numbers 1 to 5.
                return RequestData(versionCode, callbackVersion, requestPayload, enableEmitPayload, disableModifyPayload)
            }
            1 -> {
                val end = k_2.F0(parcel)
                var versionCode = 0
                var callbackVersion = false
                var exposePayload = false
                var callbackType = 0
                var callbackClass = 0
                while (parcel.dataPosition() < end) {
                    val fieldId = parcel.readInt()
                    when (fieldId and 0xFFFF) {
                        1 -> versionCode = k_2.p0(parcel, fieldId)
                        2 -> callbackVersion = k_2.n0(parcel, fieldId)
                        3 -> exposePayload = k_2.n0(parcel, fieldId)
                        4 -> callbackType = k_2.p0(parcel, fieldId)
                        5 -> callbackClass = k_2.p0(parcel, fieldId)
                        else -> k_2.B0(parcel, fieldId)
                    }
                }
                k_2.X(parcel, end)
                // Same five-field shape as case 0, but here fields 2 and 3 are booleans and fields
                // 4 and 5 are ints.
                return OptionsData(versionCode, callbackVersion, exposePayload, callbackType, callbackClass)
            }
            2 -> {
                val end = k_2.F0(parcel)
                var moduleSplitInstallRequest: Bundle? = null
                var splitInstall: Array<FeatureInfo>? = null
                var sharedInstallProgress = 0
                // Holds the nested CustomAspectRatio from field 4, read through that class's
                // CREATOR.
                var enableMoveModifyTransaction: CustomAspectRatio? = null
                while (parcel.dataPosition() < end) {
                    val fieldId = parcel.readInt()
                    when (fieldId and 0xFFFF) {
                        1 -> moduleSplitInstallRequest = k_2.H(parcel, fieldId)
                        2 -> splitInstall = k_2.L(parcel, fieldId, FeatureInfo.CREATOR) as Array<FeatureInfo>?
                        3 -> sharedInstallProgress = k_2.p0(parcel, fieldId)
                        4 -> enableMoveModifyTransaction = k_2.J(parcel, fieldId, CustomAspectRatio.CREATOR) as CustomAspectRatio?
                        else -> k_2.B0(parcel, fieldId)
                    }
                }
                k_2.X(parcel, end)
                // Unlike the other tagged cases, this result is made with a no-argument
                // constructor and then filled in through its properties, after all fields are
                // read.
                val activeTopUpState = ActiveTopUpState()
                activeTopUpState.moduleSplitInstallRequest = moduleSplitInstallRequest
                activeTopUpState.splitInstall = splitInstall
                activeTopUpState.sharedInstallProgress = sharedInstallProgress
                activeTopUpState.enableMoveModifyTransaction = enableMoveModifyTransaction
                return activeTopUpState
            }
            3 -> {
                val end = k_2.F0(parcel)
                var splitDetectModuleList: OptionsData? = null
                var limitConfig = false
                var limitProgress = false
                var splitAcquireProcess: IntArray? = null
                var requestProgress = 0
                var splitDetectProcess: IntArray? = null
                while (parcel.dataPosition() < end) {
                    val fieldId = parcel.readInt()
                    when (fieldId and 0xFFFF) {
                        1 -> splitDetectModuleList = k_2.J(parcel, fieldId, OptionsData.CREATOR) as OptionsData?
                        2 -> limitConfig = k_2.n0(parcel, fieldId)
                        3 -> limitProgress = k_2.n0(parcel, fieldId)
                        // The returned size is used as the field's length. When it is 0 the array
                        // is set to null rather than to an empty array.
                        4 -> {
                            val size = k_2.s0(parcel, fieldId)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                splitAcquireProcess = null
                            } else {
                                // After createIntArray, the position is set to dataPosition +
                                // size, so the next header starts right after this field whatever
                                // createIntArray consumed. With size 24 read at position 100, the
                                // next header is read at 124.
                                splitAcquireProcess = parcel.createIntArray()
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        5 -> requestProgress = k_2.p0(parcel, fieldId)
                        // Same handling as field 4, for the second int array.
                        6 -> {
                            val size = k_2.s0(parcel, fieldId)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                splitDetectProcess = null
                            } else {
                                splitDetectProcess = parcel.createIntArray()
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        else -> k_2.B0(parcel, fieldId)
                    }
                }
                k_2.X(parcel, end)
                // Either int array can be null, when its field is absent or its size is 0.
                return CustomAspectRatio(splitDetectModuleList, limitConfig, limitProgress, splitAcquireProcess, requestProgress, splitDetectProcess)
            }
            4 -> {
                val end = k_2.F0(parcel)
                // These defaults stay when their field is absent: an empty Bundle, and the class's
                // default feature and scope arrays.
                var limitModuleList: Bundle? = Bundle()
                var apiVersionList: Array<out FeatureInfo>? = CustomResolution.DEFAULT_FEATURES
                var limitParam: Array<out Scope?>? = CustomResolution.DEFAULT_SCOPES
                var callbackPackage: String? = null
                var loggerBinder: IBinder? = null
                var logger: Account? = null
                var attributionTag: String? = null
                var versionCode = 0
                var callbackVersion = 0
                var exposePayload = 0
                // Starts as the same default array that apiVersionList holds at this point. Field
                // 10 later replaces only apiVersionList, and field 11 only this one.
                var enableEmitPayload: Array<out FeatureInfo>? = apiVersionList
                var disableModifyPayload = false
                var callbackType = 0
                var enableMoveModifyTransaction = false
                // No branch handles field number 9, so it takes the else branch like any unknown
                // number.
                while (parcel.dataPosition() < end) {
                    val fieldId = parcel.readInt()
                    when (fieldId and 0xFFFF) {
                        1 -> versionCode = k_2.p0(parcel, fieldId)
                        2 -> callbackVersion = k_2.p0(parcel, fieldId)
                        3 -> exposePayload = k_2.p0(parcel, fieldId)
                        4 -> callbackPackage = k_2.K(parcel, fieldId)
                        5 -> loggerBinder = k_2.o0(parcel, fieldId)
                        6 -> limitParam = k_2.L(parcel, fieldId, Scope.CREATOR) as Array<out Scope?>?
                        7 -> limitModuleList = k_2.H(parcel, fieldId)
                        8 -> logger = k_2.J(parcel, fieldId, Account.CREATOR) as Account?
                        10 -> apiVersionList = k_2.L(parcel, fieldId, FeatureInfo.CREATOR) as Array<out FeatureInfo>?
                        11 -> enableEmitPayload = k_2.L(parcel, fieldId, FeatureInfo.CREATOR) as Array<out FeatureInfo>?
                        12 -> disableModifyPayload = k_2.n0(parcel, fieldId)
                        13 -> callbackType = k_2.p0(parcel, fieldId)
                        14 -> enableMoveModifyTransaction = k_2.n0(parcel, fieldId)
                        15 -> attributionTag = k_2.K(parcel, fieldId)
                        else -> k_2.B0(parcel, fieldId)
                    }
                }
                k_2.X(parcel, end)
                // Argument order follows field numbers 1 to 15 with 9 absent, the same order in
                // which writeToParcel writes them.
                return CustomResolution(versionCode, callbackVersion, exposePayload, callbackPackage, loggerBinder, limitParam, limitModuleList, logger, apiVersionList, enableEmitPayload, disableModifyPayload, callbackType, enableMoveModifyTransaction, attributionTag)
            }
            5 -> {
                // From here on, cases use the fixed-order layout: there are no headers and no end
                // bound, so the sequence of reads is the format itself.
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                // The cast is to non-null UiText, so a stored null makes it throw.
                val uiText: UiText = parcel.readSerializable() as UiText
                val sliderData: SliderData?
                if (parcel.readInt() == 0) {
                    sliderData = null
                } else {
                    sliderData = SliderData.CREATOR.createFromParcel(parcel)
                }
                // Arguments are evaluated left to right, so the boolean's int is read before the
                // SnackbarState. Swapping these two arguments would change what each one reads.
                return ElementContent(firstText, secondText, uiText, sliderData, parcel.readInt() != 0, parcel.readParcelable(ElementContent::class.java.classLoader) as SnackbarState?)
            }
            6 -> {
                // The stream holds float, float, int, float, but the constructor takes the three
                // floats first and the int last. For a stream of 0.5, 1.0, 3, 2.0 this builds
                // SliderData(0.5, 1.0, 2.0, 3).
                val firstFloat = parcel.readFloat()
                val secondFloat = parcel.readFloat()
                val intValue = parcel.readInt()
                val thirdFloat = parcel.readFloat()
                return SliderData(firstFloat, secondFloat, thirdFloat, intValue)
            }
            7 -> {
                // The int is read first but passed second. The Intent follows its own presence
                // flag, and 0 gives null.
                val value = parcel.readInt()
                return IntentData(if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel), value)
            }
            // The IntentSender must be present, because !! throws on null. The Intent may be null,
            // and two ints follow it in argument order.
            8 -> return IntentSenderData(parcel.readParcelable(IntentSender::class.java.classLoader)!!, parcel.readParcelable(Intent::class.java.classLoader), parcel.readInt(), parcel.readInt())
            9 -> {
                // The text comes before the int in the stream, the reverse of the constructor's
                // order; a null string throws at !!.
                val text = parcel.readString()!!
                val value = parcel.readInt()
                return NamedValue(value, text)
            }
            10 -> {
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val thirdText = parcel.readString()
                val fourthText = parcel.readString()
                val fifthText = parcel.readString()!!
                // The count drives the loop below. A negative count makes the ArrayList
                // constructor throw.
                val accountCount = parcel.readInt()
                val accounts = ArrayList<AccountInfo>(accountCount)
                var i = 0
                while (i != accountCount) {
                    // The helper takes the current index, and its return value becomes the new
                    // index. The loop ends only when that value equals accountCount exactly.
                    i = GraphQlHelpers.readAndAddParcelable(AccountInfo.CREATOR, parcel, accounts, i, 1)
                }
                // LinkData follows with no presence flag, so it is always read. PlanFilter is
                // stored as an enum name, and valueOf throws IllegalArgumentException for a name
                // it does not know.
                return BlueprintItem(firstText, secondText, thirdText, fourthText, fifthText, accounts, LinkData.CREATOR.createFromParcel(parcel), PlanFilter.valueOf(parcel.readString()!!), parcel.readString()!!)
            }
            // Only the middle string must be non-null; the first and last may be null.
            11 -> return AccountInfo(parcel.readString(), parcel.readString()!!, parcel.readString())
            12 -> {
                // Items are read with BlueprintExecution2's class loader, and any null entries are
                // kept in the list.
                val itemCount = parcel.readInt()
                val items = ArrayList<Parcelable?>(itemCount)
                var itemIndex = 0
                while (itemIndex != itemCount) {
                    items.add(parcel.readParcelable(BlueprintExecution2::class.java.classLoader))
                    itemIndex++
                }
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val thirdText = parcel.readString()
                val fourthText = parcel.readString()
                val pendingAwareOption = parcel.readParcelable(BlueprintExecution2::class.java.classLoader) as PendingAwareOption?
                val time = parcel.readSerializable() as ZonedDateTime?
                val number = parcel.readInt()
                val setCount = parcel.readInt()
                // A LinkedHashSet keeps first-seen order and drops duplicates. The set can
                // therefore end up smaller than setCount, while the loop still reads setCount
                // entries.
                val parcelables = LinkedHashSet<Parcelable?>(setCount)
                var setIndex = 0
                while (setIndex != setCount) {
                    parcelables.add(parcel.readParcelable(BlueprintExecution2::class.java.classLoader))
                    setIndex++
                }
                val reasonCount = parcel.readInt()
                // Each FailedReason is read inline with no null flag. Equal reasons collapse in
                // the set.
                val failedReasons = LinkedHashSet<FailedReason>(reasonCount)
                var reasonIndex = 0
                while (reasonIndex != reasonCount) {
                    failedReasons.add(FailedReason.CREATOR.createFromParcel(parcel))
                    reasonIndex++
                }
                // The VisibilityUpdateFlowState comes last, after the failed reasons, and may be
                // null.
                return BlueprintExecution2(items, firstText, secondText, thirdText, fourthText, pendingAwareOption, time, number, parcelables, failedReasons, parcel.readParcelable(BlueprintExecution2::class.java.classLoader) as VisibilityUpdateFlowState?)
            }
            // The BlueprintItem comes first, inline with no flag, then an int and two non-null
            // strings.
            13 -> return SummaryData(BlueprintItem.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            14 -> return LinkData(parcel.readString()!!, parcel.readString()!!)
            15 -> return FailedReason(parcel.readString()!!)
            17 -> {
                // The int is read and dropped so the position moves past it. The shared NoneOption
                // object is returned, not a new instance.
                parcel.readInt()
                return NoneOption
            }
            18 -> {
                // Type names are stored as strings and rebuilt with valueOf, and duplicates
                // collapse in the set. The segment's own type name follows the set.
                val typeCount = parcel.readInt()
                val types = LinkedHashSet<StrengthType>(typeCount)
                var index = 0
                while (index != typeCount) {
                    types.add(StrengthType.valueOf(parcel.readString()!!))
                    index++
                }
                return StrengthSegment(types, StrengthType.valueOf(parcel.readString()!!))
            }
            // The slider data is read inline with no presence flag.
            19 -> return SliderOption(app.quasalor.SliderData.CREATOR.createFromParcel(parcel))
            20 -> {
                // Same layout and argument reordering as case 6, but builds the slider class from
                // app.quasalor.
                val firstFloat = parcel.readFloat()
                val secondFloat = parcel.readFloat()
                val intValue = parcel.readInt()
                val thirdFloat = parcel.readFloat()
                return app.quasalor.SliderData(firstFloat, secondFloat, thirdFloat, intValue)
            }
            22 -> {
                // The reads for ContentState are long and depend on order. Every value below,
                // including those read inside the constructor call, comes in exactly this
                // sequence.
                val content = parcel.readParcelable(ContentState::class.java.classLoader) as Generation?
                val firstFlag = parcel.readInt() != 0
                val rowCount = parcel.readInt()
                val rows = LinkedHashSet<DetailRow>(rowCount)
                var rowIndex = 0
                while (rowIndex != rowCount) {
                    rows.add(DetailRow.CREATOR.createFromParcel(parcel))
                    rowIndex++
                }
                val variationCount = parcel.readInt()
                val variations = LinkedHashSet<DisplayVariation>(variationCount)
                var variationIndex = 0
                while (variationIndex != variationCount) {
                    variations.add(DisplayVariation.CREATOR.createFromParcel(parcel))
                    variationIndex++
                }
                // A flag of 0 leaves the extra set null. Otherwise a count and that many entries
                // follow.
                val extraItems = if (parcel.readInt() == 0) null else {
                    val extraCount = parcel.readInt()
                    val extraSet = LinkedHashSet<Parcelable?>(extraCount)
                    var extraIndex = 0
                    while (extraIndex != extraCount) {
                        extraSet.add(parcel.readParcelable(ContentState::class.java.classLoader))
                        extraIndex++
                    }
                    extraSet
                }
                val text = parcel.readString()
                val secondFlag = parcel.readInt() != 0
                val thirdFlag = parcel.readInt() != 0
                val fourthFlag = parcel.readInt() != 0
                // The DeleteDialog is null when its flag is 0; otherwise it is read inline by its
                // CREATOR.
                val deleteDialog = if (parcel.readInt() == 0) null else DeleteDialog.CREATOR.createFromParcel(parcel)
                // As in case 16, argument order is read order. The run block reads its count and
                // items between the flag before it and the PrireRoState presence flag after
                // it.
                return ContentState(content, firstFlag, rows, variations, extraItems, text, secondFlag, thirdFlag, fourthFlag, deleteDialog, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readParcelable(ContentState::class.java.classLoader) as FieldState, parcel.readInt(), parcel.readInt() != 0, parcel.readParcelable(ContentState::class.java.classLoader) as SnackbarState?, parcel.readInt() != 0, if (parcel.readInt() == 0) null else ActionState.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, if (parcel.readInt() == 0) null else UpsellDialogState.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readParcelable(ContentState::class.java.classLoader) as ImageSelectable?, parcel.readInt() != 0, run {
                    // List entries may be null, and the list keeps them and any duplicates, unlike
                    // the sets above.
                    val listCount = parcel.readInt()
                    val list = ArrayList<Parcelable?>(listCount)
                    var listIndex = 0
                    while (listIndex != listCount) {
                        list.add(parcel.readParcelable(ContentState::class.java.classLoader))
                        listIndex++
                    }
                    list
                }, if (parcel.readInt() == 0) null else PrireRoState.CREATOR.createFromParcel(parcel), parcel.readParcelable(ContentState::class.java.classLoader) as Blueprint?, if (parcel.readInt() == 0) null else parcel.readFloat(), if (parcel.readInt() == 0) null else ShareAction2.valueOf(parcel.readString()!!))
            }
            // The Pair is restored by Java serialization and cast to Pair<Int, Int> without its
            // contents being checked. The Double is optional and comes after its own flag.
            24 -> return DisplayVariation(parcel.readString()!!, parcel.readSerializable() as UiText, parcel.readParcelable(DisplayVariation::class.java.classLoader) as Rankable?, parcel.readString()!!, parcel.readInt(), parcel.readSerializable() as Pair<Int, Int>, parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readParcelable(DisplayVariation::class.java.classLoader) as PendingAwareOption?)
            // Only a SnackbarState is read, and it may be null.
            25 -> return Error(parcel.readParcelable(Error::class.java.classLoader) as SnackbarState?)
            // A flag of 0 gives a Loading with no ContentState. Otherwise a ContentState follows
            // inline, read by ContentState.CREATOR.
            26 -> return Loading(if (parcel.readInt() == 0) null else ContentState.CREATOR.createFromParcel(parcel))
            // Seven values come from the parcel in argument order. The last argument is the
            // constant 12, which is not read from the parcel.
            27 -> return PrireRoSettings(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, 12)
            28 -> {
                val fieldState = parcel.readParcelable(PrireRoState::class.java.classLoader) as FieldState
                // Optional ints use a flag, then the value. A flag of 1 followed by 5 gives 5; a
                // flag of 0 gives null, and no value int is read.
                val firstOptionalInt = if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
                val presetDomain = parcel.readParcelable(PrireRoState::class.java.classLoader) as PresetDomain?
                val firstCount = parcel.readInt()
                val firstList = ArrayList<Parcelable?>(firstCount)
                var firstIndex = 0
                while (firstIndex != firstCount) {
                    firstList.add(parcel.readParcelable(PrireRoState::class.java.classLoader))
                    firstIndex++
                }
                val firstFlag = parcel.readInt() != 0
                val elementCount = parcel.readInt()
                val guidanceElements = ArrayList<GuidanceElement>(elementCount)
                var elementIndex = 0
                while (elementIndex != elementCount) {
                    // Uses the same index-returning helper as case 10, here for GuidanceElement.
                    elementIndex = GraphQlHelpers.readAndAddParcelable(GuidanceElement.CREATOR, parcel, guidanceElements, elementIndex, 1)
                }
                val secondOptionalInt = if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
                val text = parcel.readString()
                val secondFlag = parcel.readInt() != 0
                val thirdFlag = parcel.readInt() != 0
                val fourthFlag = parcel.readInt() != 0
                // PrireRoSettings is always read here, inline with no presence flag, through its
                // CREATOR.
                val prireRoSettings = PrireRoSettings.CREATOR.createFromParcel(parcel)
                val secondCount = parcel.readInt()
                val secondList = ArrayList<Parcelable?>(secondCount)
                var secondIndex = 0
                while (secondIndex != secondCount) {
                    secondList.add(parcel.readParcelable(PrireRoState::class.java.classLoader))
                    secondIndex++
                }
                val presetCategoryDomain = parcel.readParcelable(PrireRoState::class.java.classLoader) as PresetCategoryDomain?
                val thirdCount = parcel.readInt()
                val thirdList = ArrayList<Parcelable?>(thirdCount)
                var thirdIndex = 0
                while (thirdIndex != thirdCount) {
                    thirdList.add(parcel.readParcelable(PrireRoState::class.java.classLoader))
                    thirdIndex++
                }
                // The last three values are read inside the call, in argument order: a
                // ParcelableAction, a boolean and a TokenInfoState.
                return PrireRoState(fieldState, firstOptionalInt, presetDomain, firstList, firstFlag, guidanceElements, secondOptionalInt, text, secondFlag, thirdFlag, fourthFlag, prireRoSettings, secondList, presetCategoryDomain, thirdList, parcel.readParcelable(PrireRoState::class.java.classLoader) as ParcelableAction?, parcel.readInt() != 0, parcel.readParcelable(PrireRoState::class.java.classLoader) as TokenInfoState?)
            }
            else -> {
                // As with NoneOption, one int is read and discarded before the shared object is
                // returned.
                parcel.readInt()
                return RelaxedGenerationButton
            }
        }
    }

    /**
     * Allocates an array of size nulls. Its runtime element type matches the class that
     * createFromParcel returns for the same type, including the else fallback. The cast changes
     * only the static type, and a negative size throws.
     */
    override fun newArray(size: Int): Array<Any?> {
        when (type) {
            0 -> return arrayOfNulls<RequestData>(size) as Array<Any?>
            1 -> return arrayOfNulls<OptionsData>(size) as Array<Any?>
            2 -> return arrayOfNulls<ActiveTopUpState>(size) as Array<Any?>
            3 -> return arrayOfNulls<CustomAspectRatio>(size) as Array<Any?>
            4 -> return arrayOfNulls<CustomResolution>(size) as Array<Any?>
            5 -> return arrayOfNulls<ElementContent>(size) as Array<Any?>
            6 -> return arrayOfNulls<SliderData>(size) as Array<Any?>
            7 -> return arrayOfNulls<IntentData>(size) as Array<Any?>
            8 -> return arrayOfNulls<IntentSenderData>(size) as Array<Any?>
            9 -> return arrayOfNulls<NamedValue>(size) as Array<Any?>
            10 -> return arrayOfNulls<BlueprintItem>(size) as Array<Any?>
            11 -> return arrayOfNulls<AccountInfo>(size) as Array<Any?>
            12 -> return arrayOfNulls<BlueprintExecution2>(size) as Array<Any?>
            13 -> return arrayOfNulls<SummaryData>(size) as Array<Any?>
            14 -> return arrayOfNulls<LinkData>(size) as Array<Any?>
            15 -> return arrayOfNulls<FailedReason>(size) as Array<Any?>
            17 -> return arrayOfNulls<NoneOption>(size) as Array<Any?>
            18 -> return arrayOfNulls<StrengthSegment>(size) as Array<Any?>
            19 -> return arrayOfNulls<SliderOption>(size) as Array<Any?>
            20 -> return arrayOfNulls<app.quasalor.SliderData>(size) as Array<Any?>
            22 -> return arrayOfNulls<ContentState>(size) as Array<Any?>
            24 -> return arrayOfNulls<DisplayVariation>(size) as Array<Any?>
            25 -> return arrayOfNulls<Error>(size) as Array<Any?>
            26 -> return arrayOfNulls<Loading>(size) as Array<Any?>
            27 -> return arrayOfNulls<PrireRoSettings>(size) as Array<Any?>
            28 -> return arrayOfNulls<PrireRoState>(size) as Array<Any?>
            else -> return arrayOfNulls<RelaxedGenerationButton>(size) as Array<Any?>
        }
    }

    companion object {
        // Writes a CustomResolution in the field layout that case 4 of createFromParcel reads.
        @JvmStatic
        fun writeToParcel(customResolution: CustomResolution, parcel: Parcel, flags: Int) {
            // The returned value marks where the outer field begins and is handed to endSizedField
            // at the end. Fields are then written in ascending number order.
            val beginSizedField = SharedUtilities.beginSizedField(parcel, 20293)
            val versionCode = customResolution.versionCode
            // Int fields are written as a header followed by the raw int. Case 4 reads fields 1,
            // 2, 3 and 13 as ints.
            SharedUtilities.writeFieldHeader(parcel, 1, 4)
            parcel.writeInt(versionCode)
            val callbackVersion = customResolution.callbackVersion
            SharedUtilities.writeFieldHeader(parcel, 2, 4)
            parcel.writeInt(callbackVersion)
            val exposePayload = customResolution.exposePayload
            SharedUtilities.writeFieldHeader(parcel, 3, 4)
            parcel.writeInt(exposePayload)
            // Each helper gets the field number that case 4 dispatches on. Changing a number here
            // without changing the reader sends the value to another branch or to else.
            SharedUtilities.writeStringField(parcel, 4, customResolution.callbackPackage)
            SharedUtilities.writeBinderField(parcel, 5, customResolution.loggerBinder)
            SharedUtilities.writeParcelableArrayField(parcel, 6, customResolution.limitParam, flags)
            SharedUtilities.writeBundleField(parcel, 7, customResolution.limitModuleList)
            SharedUtilities.writeParcelableField(parcel, 8, customResolution.logger, flags)
            // Field 9 is not written, matching case 4, which has no branch for it.
            SharedUtilities.writeParcelableArrayField(parcel, 10, customResolution.apiVersionList, flags)
            SharedUtilities.writeParcelableArrayField(parcel, 11, customResolution.enableEmitPayload, flags)
            // Booleans are written as the int 1 or 0 under their own header.
            val disableModifyPayload = if (customResolution.disableModifyPayload) 1 else 0
            SharedUtilities.writeFieldHeader(parcel, 12, 4)
            parcel.writeInt(disableModifyPayload)
            val callbackType = customResolution.callbackType
            SharedUtilities.writeFieldHeader(parcel, 13, 4)
            parcel.writeInt(callbackType)
            val enableMoveModifyTransaction = if (customResolution.enableMoveModifyTransaction) 1 else 0
            SharedUtilities.writeFieldHeader(parcel, 14, 4)
            parcel.writeInt(enableMoveModifyTransaction)
            // attributionTag is field 15, the last field, and case 4 reads it as a string.
            SharedUtilities.writeStringField(parcel, 15, customResolution.attributionTag)
            // This call must follow every field write and gets the value from beginSizedField.
            // Fields written after it would fall outside the span it closes.
            SharedUtilities.endSizedField(parcel, beginSizedField)
        }
    }
}
