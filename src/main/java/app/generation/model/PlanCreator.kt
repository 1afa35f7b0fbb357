/*
 * Rebuilds many unrelated app models from an Android Parcel through one Parcelable.Creator whose
 * integer kind picks the target type. createFromParcel reads fields strictly in sequence, so each
 * branch must match the order in which that type writes itself; one extra or missing read shifts
 * every later field. Nested values are read either as parcelables with a class header through
 * readParcelable, or inline through another type's CREATOR. newArray uses the same kind numbers to
 * build a typed array. Kinds 3 and 4 have no branch, so they fall to the else case along with
 * every other unlisted number.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.autofill.AutofillType
import app.auth.fields.Capability
import app.auth.fields.EmailFieldState
import app.auth.fields.PasswordFieldState
import app.blueprint.ui.DefaultVideoUrlUiModel
import app.blueprint.ui.PresetOptionUiModel
import app.blueprint.video.HasDefaults
import app.blueprint.video.Loading
import app.blueprint.video.PickerContent
import app.blueprint.video.UploadPicker
import app.blueprint.video.VideoPreview
import app.compose2.BlueprintOverview
import app.compose2.DiscountedCost
import app.compose2.ErrorState
import app.compose2.ParcelableItem
import app.compose2.RegularCost
import app.dispatch4.GenerationKind
import app.dispatch4.MediaType
import app.dispatch4.PresetSelectionResult
import app.dispatch4.PresetSelectionState
import app.dispatch4.PresetTabInfo
import app.guidance.menu.DaldaZaMenuItem
import app.guidance.menu.FenveLiaHostState
import app.licenses.OpenSourceLicensesUiState
import app.model4.AlriRenDomain
import app.model4.PresetDomain
import app.presetoptions.ChatMessage
import app.presetoptions.ChatMessageWrapper
import app.filter.Detail as FenveLiaConfig
import kotlinx.parcelize.parcelableCreator
import app.fenvelia.ReferenceType
import app.state.ContentState
import app.state.LoadingState
import app.ui3.UiText
import app.ui5.ChipAction
import app.ui5.DialogState
import app.ui5.FieldState
import app.ui5.SnackbarState
import blueprint.steptext.BlueprintStepTextUiState
import md.Payload

/**
 * Shared parcel creator; [kind] selects which type is read and which array type is created.
 */
public class PlanCreator(
    public val kind: Int,
) : Parcelable.Creator<Any> {
    /**
     * Booleans arrive as ints where any non-zero value means true. A null from readParcelable or a
     * required readString fails at !! with a NullPointerException. An unknown enum name makes
     * valueOf throw IllegalArgumentException, and a serializable of another class makes the UiText
     * cast throw ClassCastException.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Kinds 1, 2, 20 and 26 return singletons, yet each still reads one int first so the
        // parcel position moves past that value.
        when (kind) {
            0 -> {
                val planName = parcel.readString()
                return FuturePlan2(planName)
            }

            1 -> {
                parcel.readInt()
                return ProPlan
            }

            2 -> {
                parcel.readInt()
                return StandardPlan
            }

            // The class loader handed to readParcelable comes from a class in the app, so it can
            // resolve the app's own parcelable types.
            5 -> {
                val alriRen = parcel.readParcelable<AlriRenDomain>(DaldaZaMenuItem::class.java.classLoader)!!
                // The enum travels as its name string, so renaming a ReferenceType constant breaks
                // parcels that were written under the old name.
                val flag = ReferenceType.valueOf(parcel.readString()!!)
                val analysisRequest = parcel.readInt()
                val visibility = parcel.readInt()
                val disableActionsOnPop = parcel.readInt()
                // The set is sized from the count read just before it, and the loop reads exactly
                // that many strings; duplicates collapse, so the strings "a", "b", "a" give a set
                // of 2 that keeps first-seen order.
                val tempRegionValue0 = LinkedHashSet<String>(disableActionsOnPop)
                for (toggleAnalysis in 0 until disableActionsOnPop) {
                    val name = parcel.readString()!!
                    tempRegionValue0.add(name)
                }
                // UiText travels through Java serialization, not as a Parcelable.
                val resource = parcel.readSerializable() as UiText
                val guidancePanelState = parcel.readInt() != 0
                val scrimData = parcel.readInt() != 0
                return DaldaZaMenuItem(
                    alriRen,
                    flag,
                    analysisRequest,
                    visibility,
                    tempRegionValue0,
                    resource,
                    guidancePanelState,
                    scrimData
                )
            }

            // Layout: a visibility flag, a count N, N menu items written inline with no class
            // header, then an optional config.
            6 -> {
                val dialogVisible = parcel.readInt() != 0
                val tempRegionValue0 = parcel.readInt()
                val tempRegionValue1 = ArrayList<DaldaZaMenuItem>(tempRegionValue0)
                for (i in 0 until tempRegionValue0) {
                    val tempRegionValue2 = DaldaZaMenuItem.CREATOR.createFromParcel(parcel)
                    tempRegionValue1.add(tempRegionValue2)
                }
                // takeIf reads the presence int in every case, and only a non-zero flag goes on to
                // read the config inline; a flag of 0 yields null and consumes just that one int.
                val tempRegionValue2 =
                    parcel.takeIf { it.readInt() != 0 }?.let(parcelableCreator<FenveLiaConfig>()::createFromParcel)
                val result = FenveLiaHostState(dialogVisible, tempRegionValue1, tempRegionValue2)
                return result
            }

            7 -> {
                val value = parcel.readString()
                // Nullable ints are stored as a presence int followed by the value, so the ints 1,
                // 42 give 42, while 0 gives null and reads no second int.
                val resource: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val action: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val copyAction = parcel.readParcelable<ChipAction>(EmailFieldState::class.java.classLoader)!!
                val dropDownSelectedColor = parcel.readInt() != 0
                val description = EmailFieldState(value, resource, action, copyAction, dropDownSelectedColor)
                return description
            }

            8 -> {
                val value = parcel.readString()
                val rowVerticalArrangement = parcel.readInt()
                val result = parcel.readInt()
                val copyAction = parcel.readParcelable<ChipAction>(PasswordFieldState::class.java.classLoader)!!
                val dropDownSelectedColor = parcel.readInt() != 0
                val toggleAnalysis = parcel.readInt()
                // Capabilities come as a count followed by that many enum names, collected into an
                // ordered set that drops duplicates.
                val button = LinkedHashSet<Capability>(toggleAnalysis)
                for (selectedLabelColor in 0 until toggleAnalysis) {
                    val element = Capability.valueOf(parcel.readString()!!)
                    button.add(element)
                }
                val chipColors = parcel.readInt() != 0
                // AutofillType is the Compose autofill enum, restored by its constant name.
                val activeContentColor = AutofillType.valueOf(parcel.readString()!!)
                return PasswordFieldState(
                    value,
                    rowVerticalArrangement,
                    result,
                    copyAction,
                    dropDownSelectedColor,
                    button,
                    chipColors,
                    activeContentColor
                )
            }

            9 -> {
                val message = parcel.readString()
                val chipLabelColor = parcel.readInt()
                // The options list is read inline through PresetOptionUiModel.CREATOR, count
                // first, so its length bounds the loop exactly.
                val tempRegionValue0 = ArrayList<PresetOptionUiModel>(chipLabelColor)
                for (toggleAnalysis in 0 until chipLabelColor) {
                    val creator = PresetOptionUiModel.CREATOR.createFromParcel(parcel)
                    tempRegionValue0.add(creator)
                }
                val urlUiModel = parcel.readString()
                val invokeResult =
                    parcel.readParcelable<SnackbarState>(ChatMessage::class.java.classLoader)!!
                return ChatMessage(
                    message,
                    tempRegionValue0,
                    urlUiModel,
                    invokeResult
                )
            }

            10 -> {
                // The wrapped message is read inline with no class header and no null flag, so the
                // bytes here must be a ChatMessage body with no header in front of it.
                val tempRegionValue0 = ChatMessage.CREATOR.createFromParcel(parcel)
                return ChatMessageWrapper(tempRegionValue0)
            }

            11 -> {
                val dropDownSelectedColor = parcel.readInt() != 0
                // createStringArrayList returns null when the stored length is negative, so this
                // list may be null.
                val value = parcel.createStringArrayList()
                val resource =
                    parcel.readParcelable<SnackbarState>(ContentState::class.java.classLoader)!!
                return ContentState(dropDownSelectedColor, value, resource)
            }

            12 -> {
                val tempRegionValue0 = ContentState.CREATOR.createFromParcel(parcel)
                return LoadingState(tempRegionValue0)
            }

            13 -> {
                // Unlike the snackbar read just after it, this field has no !!, so a null
                // FieldState is accepted.
                val text = parcel.readParcelable<FieldState>(BlueprintStepTextUiState::class.java.classLoader)
                val textStyle =
                    parcel.readParcelable<SnackbarState>(BlueprintStepTextUiState::class.java.classLoader)!!
                val indicatorWidth = parcel.createStringArrayList()
                return BlueprintStepTextUiState(text, textStyle, indicatorWidth)
            }

            // An email field and a password field are read back to back inline, and only then the
            // snackbar state, so their order here must match the writer's.
            14 -> {
                val tempRegionValue0 = EmailFieldState.CREATOR.createFromParcel(parcel)
                val part = PasswordFieldState.CREATOR.createFromParcel(parcel)
                val snackbarHostState =
                    parcel.readParcelable<SnackbarState>(app.navigation.events.ContentState::class.java.classLoader)!!
                // The fully qualified name picks the navigation ContentState, because the plain
                // imported ContentState refers to app.state.
                return app.navigation.events.ContentState(
                    tempRegionValue0,
                    part,
                    snackbarHostState
                )
            }

            15 -> {
                val tempRegionValue0 = app.navigation.events.ContentState.CREATOR.createFromParcel(parcel)
                return app.navigation.events.LoadingState(tempRegionValue0)
            }

            16 -> {
                val description = parcel.readString()
                val state = parcel.readString()
                val drawerState = parcel.readInt()
                val color = ArrayList<DefaultVideoUrlUiModel>(drawerState)
                for (textOffset in 0 until drawerState) {
                    val creator = DefaultVideoUrlUiModel.CREATOR.createFromParcel(parcel)
                    color.add(creator)
                }
                val styleWithSystemFont = parcel.readString()
                val snackbarHostState =
                    parcel.readParcelable<SnackbarState>(HasDefaults::class.java.classLoader)!!
                val result = parcel.readInt() != 0
                return HasDefaults(
                    description,
                    state,
                    color,
                    styleWithSystemFont,
                    snackbarHostState,
                    result
                )
            }

            17 -> {
                val description = parcel.readString()
                val text = parcel.readString()
                val tempRegionValue0 =
                    parcel.readParcelable<SnackbarState>(UploadPicker::class.java.classLoader)!!
                val hasDefaults = parcel.readInt() != 0
                return UploadPicker(description, text, tempRegionValue0, hasDefaults)
            }

            18 -> {
                val description = parcel.readString()
                val url = parcel.readString()
                val result =
                    parcel.readParcelable<SnackbarState>(VideoPreview::class.java.classLoader)!!
                val flag = parcel.readInt() != 0
                return VideoPreview(description, url, result, flag)
            }

            19 -> {
                val tempRegionValue0 =
                    parcel.readParcelable<PickerContent>(Loading::class.java.classLoader)!!
                return Loading(tempRegionValue0)
            }

            20 -> {
                // Reads and discards one int, then returns the shared licenses state instance.
                parcel.readInt()
                return OpenSourceLicensesUiState.instance
            }

            21 -> {
                // The Payload constructor takes its own fields from the parcel first, and the
                // version int is read only after it, so this step must stay second.
                val tempRegionValue0 = Payload(parcel)
                tempRegionValue0.version = parcel.readInt()
                return tempRegionValue0
            }

            22 -> {
                val discountedCost = parcel.readInt()
                val intent = parcel.readInt()
                // Two ints come before the serialized UiText; both are passed through unchecked.
                val description = parcel.readSerializable() as UiText
                return DiscountedCost(discountedCost, intent, description)
            }

            23 -> {
                val visibility = parcel.readInt()
                return RegularCost(visibility)
            }

            24 -> {
                val title = parcel.readString()
                val description = parcel.readString()
                val templateVersion = parcel.readString()
                val identifier = parcel.readString()
                val duration = parcel.readInt()
                val cost = parcel.readInt()
                val preview =
                    parcel.readParcelable<ParcelableItem>(BlueprintOverview::class.java.classLoader)!!
                val originalWidth = parcel.readInt() != 0
                // Four strings, two ints, a preview parcelable and a flag, in that order.
                return BlueprintOverview(
                    title,
                    description,
                    templateVersion,
                    identifier,
                    duration,
                    cost,
                    preview,
                    originalWidth
                )
            }

            25 -> {
                // A presence int guards the overview: 0 gives null, and anything else reads a
                // BlueprintOverview inline.
                val isLoading: BlueprintOverview? =
                    if (parcel.readInt() == 0) null else BlueprintOverview.CREATOR.createFromParcel(
                        parcel
                    )
                val buttonBorder =
                    parcel.readParcelable<DialogState>(app.compose2.ContentState::class.java.classLoader)!!
                val emphasisColor = parcel.readInt() != 0
                val audioError = parcel.readSerializable() as UiText
                val disabled = parcel.readInt() != 0
                return app.compose2.ContentState(
                    isLoading,
                    buttonBorder,
                    emphasisColor,
                    audioError,
                    disabled
                )
            }

            26 -> {
                // Reads and discards one int, then returns the ErrorState object rather than a new
                // instance.
                parcel.readInt()
                return app.compose2.ErrorState
            }

            27 -> {
                val tempRegionValue0 = app.compose2.ContentState.CREATOR.createFromParcel(parcel)
                return app.compose2.LoadingState(tempRegionValue0)
            }

            28 -> {
                // The preset is a required parcelable, and the generation kind follows as its enum
                // name.
                val tempRegionValue0 =
                    parcel.readParcelable<PresetDomain>(PresetSelectionResult::class.java.classLoader)!!
                val generationKind = GenerationKind.valueOf(parcel.readString()!!)
                val completed = parcel.readInt() != 0
                return PresetSelectionResult(tempRegionValue0, generationKind, completed)
            }

            else -> {
                // Any kind not matched above, including 3, 4 and negative values, is read as a
                // PresetSelectionState.
                val chipLabelColor = parcel.readInt()
                val tempRegionValue0 = ArrayList<PresetTabInfo>(chipLabelColor)
                for (toggleAnalysis in 0 until chipLabelColor) {
                    val creator = PresetTabInfo.CREATOR.createFromParcel(parcel)
                    tempRegionValue0.add(creator)
                }
                val name = MediaType.valueOf(parcel.readString()!!)
                val generationKind = GenerationKind.valueOf(parcel.readString()!!)
                // The optional selection result uses the same presence-int pattern as the config
                // in kind 6.
                val tempRegionValue2 =
                    parcel.takeIf { it.readInt() != 0 }?.let(PresetSelectionResult.CREATOR::createFromParcel)
                // Kotlin evaluates arguments left to right, so the last boolean is read after the
                // optional result and stays the final field of the layout.
                return PresetSelectionState(
                    tempRegionValue0,
                    name,
                    generationKind,
                    tempRegionValue2,
                    parcel.readInt() != 0
                )
            }
        }
    }

    /**
     * Returns an array of nulls with the given size, typed to the same class that createFromParcel
     * builds for this kind; a negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (kind) {
            0 -> {
                return arrayOfNulls<FuturePlan2>(size)
            }

            1 -> {
                return arrayOfNulls<ProPlan>(size)
            }

            2 -> {
                return arrayOfNulls<StandardPlan>(size)
            }

            5 -> {
                return arrayOfNulls<DaldaZaMenuItem>(size)
            }

            6 -> {
                return arrayOfNulls<FenveLiaHostState>(size)
            }

            7 -> {
                return arrayOfNulls<EmailFieldState>(size)
            }

            8 -> {
                return arrayOfNulls<PasswordFieldState>(size)
            }

            9 -> {
                return arrayOfNulls<ChatMessage>(size)
            }

            10 -> {
                return arrayOfNulls<ChatMessageWrapper>(size)
            }

            11 -> {
                // This ContentState is the imported one from app.state, matching kind 11 in
                // createFromParcel.
                return arrayOfNulls<ContentState>(size)
            }

            12 -> {
                return arrayOfNulls<LoadingState>(size)
            }

            13 -> {
                return arrayOfNulls<BlueprintStepTextUiState>(size)
            }

            14 -> {
                return arrayOfNulls<app.navigation.events.ContentState>(size)
            }

            15 -> {
                return arrayOfNulls<app.navigation.events.LoadingState>(size)
            }

            16 -> {
                return arrayOfNulls<HasDefaults>(size)
            }

            17 -> {
                return arrayOfNulls<UploadPicker>(size)
            }

            18 -> {
                return arrayOfNulls<VideoPreview>(size)
            }

            19 -> {
                return arrayOfNulls<Loading>(size)
            }

            20 -> {
                return arrayOfNulls<OpenSourceLicensesUiState>(size)
            }

            21 -> {
                return arrayOfNulls<Payload>(size)
            }

            22 -> {
                return arrayOfNulls<DiscountedCost>(size)
            }

            23 -> {
                return arrayOfNulls<RegularCost>(size)
            }

            24 -> {
                return arrayOfNulls<BlueprintOverview>(size)
            }

            25 -> {
                // Kind 25 uses the app.compose2 ContentState, which is a different class from
                // those used by kinds 11 and 14.
                return arrayOfNulls<app.compose2.ContentState>(size)
            }

            26 -> {
                return arrayOfNulls<ErrorState>(size)
            }

            27 -> {
                return arrayOfNulls<app.compose2.LoadingState>(size)
            }

            28 -> {
                return arrayOfNulls<PresetSelectionResult>(size)
            }

            else -> {
                // Unlisted kinds fall back to PresetSelectionState arrays, the same fallback
                // createFromParcel uses.
                return arrayOfNulls<PresetSelectionState>(size)
            }
        }
    }
}
