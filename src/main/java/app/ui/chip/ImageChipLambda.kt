/*
 * Packs nine composable bodies into one Function2<Composer, Int, Unit>. Each constructor stores
 * seven arguments in shared fields and fixes caseId, and invoke switches on caseId to decide how
 * to read them back. Case 0 builds a horizontal row holding an optional numeric label and a
 * dropdown arrow, then emits a DropDownMenu listing DescribedField options, with remembered
 * dismiss and selection lambdas. Every other case casts the fields back to the types its
 * constructor accepted and forwards them, with the composer, to one composable. Fields never
 * change after construction, so an instance takes the same branch on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.chip

import ai.leonardo.leonardo.R
import androidx.compose.runtime.updateChangedFlags
import components.ButtonText
import app.ui.components.DropDownItem
import components.DropDownMenu
import components.FilterRow
import components.ResourceIcon
import dialogs.PermissionDialog
import app.config.fields.DescribedField
import imagesource.ImageSourceState
import inputs.Image2VideoInput
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.config.domain.StoragePermission
import spacing.SpacerXXSmall
import theme.getSemanticColors
import app.topup2.TopUpItem
import topup.TopUpPlanItem
import caldaza.VideoGenerationPanel
import caldaza.VideoGenerationState
import ea.*
import z9.*
import androidx.compose.ui.materialize

/**
 * Field names fit case 0 only; in other cases the same field carries unrelated values, e.g.
 * scrollState holds the icon width state in case 0 but an Image2VideoInput in case 6.
 */
class ImageChipLambda : Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke; each constructor fixes it, except the one that takes it as an
     * explicit parameter.
     */
    val caseId: Int
    /**
     * Typed Any because constructors store different types here; invoke casts it back per case, so
     * a caseId paired with a different stored type ends in a ClassCastException when invoked.
     */
    val options: Any
    val expanded: Any
    val scrollState: Any
    /**
     * In case 0 decides whether the numeric label and spacer precede the arrow; every other case
     * forwards it unchanged as a Boolean argument.
     */
    val useNamedLabel: Boolean
    val maxHeight: Any
    val onSelected: Any
    /**
     * In case 0 the number displayed and looked up among the options; the other cases use it only
     * to build the flag argument of the forwarded call.
     */
    val selectedValue: Int

    /**
     * Case 7: arguments go to FilterRow from the same slots they are stored in here.
     */
    constructor(
        options: String,
        expanded: androidx.compose.ui.Modifier,
        scrollState: j8.j_2,
        useNamedLabel: Boolean,
        maxHeight: Function0<*>,
        onSelected: Function1<*, *>,
        selectedValue: Int
    ) {
        caseId = 7
        this.options = options
        this.expanded = expanded
        this.scrollState = scrollState
        this.useNamedLabel = useNamedLabel
        this.maxHeight = maxHeight
        this.onSelected = onSelected
        this.selectedValue = selectedValue
    }

    /**
     * Case 0, the dropdown chip: options must hold DescribedField items, scrollState an optional
     * Dp icon width, maxHeight an optional Dp handed to DropDownMenu, and onSelected receives the
     * chosen Int through ItemSelectionLambda.
     */
    constructor(
        options: ArrayList<*>,
        expanded: MutableState,
        onSelected: Function1<*, *>,
        useNamedLabel: Boolean,
        selectedValue: Int,
        scrollState: MutableState,
        maxHeight: MutableState
    ) {
        caseId = 0
        this.options = options
        this.expanded = expanded
        this.onSelected = onSelected
        this.useNamedLabel = useNamedLabel
        this.selectedValue = selectedValue
        this.scrollState = scrollState
        this.maxHeight = maxHeight
    }

    constructor(
        options: VideoGenerationState,
        useNamedLabel: Boolean,
        expanded: ImageSourceState,
        scrollState: Image2VideoInput,
        onSelected: Function1<*, *>,
        maxHeight: Function1<*, *>,
        selectedValue: Int
    ) {
        caseId = 6
        this.options = options
        this.useNamedLabel = useNamedLabel
        this.expanded = expanded
        this.scrollState = scrollState
        this.onSelected = onSelected
        this.maxHeight = maxHeight
        this.selectedValue = selectedValue
    }

    constructor(
        options: StoragePermission,
        useNamedLabel: Boolean,
        expanded: androidx.compose.runtime.internal.ComposableLambda,
        scrollState: Function0<*>,
        maxHeight: Function0<*>,
        onSelected: Function0<*>,
        selectedValue: Int
    ) {
        caseId = 1
        this.options = options
        this.useNamedLabel = useNamedLabel
        this.expanded = expanded
        this.scrollState = scrollState
        this.maxHeight = maxHeight
        this.onSelected = onSelected
        this.selectedValue = selectedValue
    }

    constructor(
        options: TopUpItem,
        expanded: String,
        useNamedLabel: Boolean,
        scrollState: r.c_2,
        onSelected: Function1<*, *>,
        maxHeight: androidx.compose.ui.Modifier,
        selectedValue: Int
    ) {
        caseId = 8
        this.options = options
        this.expanded = expanded
        this.useNamedLabel = useNamedLabel
        this.scrollState = scrollState
        this.onSelected = onSelected
        this.maxHeight = maxHeight
        this.selectedValue = selectedValue
    }

    constructor(
        options: yb.a0_2,
        scrollState: i9.k9_2,
        maxHeight: cx.b0_2,
        useNamedLabel: Boolean,
        expanded: MutableState,
        onSelected: androidx.compose.runtime.internal.ComposableLambda,
        selectedValue: Int
    ) {
        caseId = 5
        this.options = options
        this.scrollState = scrollState
        this.maxHeight = maxHeight
        this.useNamedLabel = useNamedLabel
        this.expanded = expanded
        this.onSelected = onSelected
        this.selectedValue = selectedValue
    }

    /**
     * The only constructor with an explicit caseId and loosely typed fields; cases 3 and 4 have no
     * dedicated constructor and read options as a Modifier, matching this constructor's options
     * type.
     */
    constructor(
        options: androidx.compose.ui.Modifier,
        expanded: Any,
        useNamedLabel: Boolean,
        scrollState: Any,
        maxHeight: Any,
        onSelected: androidx.compose.runtime.internal.ComposableLambda,
        selectedValue: Int,
        caseId: Int
    ) {
        this.caseId = caseId
        this.options = options
        this.expanded = expanded
        this.useNamedLabel = useNamedLabel
        this.scrollState = scrollState
        this.maxHeight = maxHeight
        this.onSelected = onSelected
        this.selectedValue = selectedValue
    }

    constructor(
        useNamedLabel: Boolean,
        options: hb.a_2,
        expanded: androidx.compose.ui.Modifier,
        scrollState: i9.j0_2,
        maxHeight: androidx.compose.runtime.internal.ComposableLambda,
        onSelected: androidx.compose.runtime.internal.ComposableLambda,
        selectedValue: Int
    ) {
        caseId = 2
        this.useNamedLabel = useNamedLabel
        this.options = options
        this.expanded = expanded
        this.scrollState = scrollState
        this.maxHeight = maxHeight
        this.onSelected = onSelected
        this.selectedValue = selectedValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                val options = options as ArrayList<*>
                val expanded = expanded as MutableState
                val onSelected = onSelected as Function1<Any?, Any?>
                val iconWidth = scrollState as MutableState
                val maxHeight = maxHeight as MutableState
                val composer = composer as n9.s_2
                // When N returns false the row is not emitted, and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Row layout node with vertically aligned children
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    // Built from Start arrangement and the vertical centering above; it, the
                    // composition local map and the materialized modifier are each passed to
                    // n9.b_2.z with a different xa.k_2 field after createNode or useNode, so they
                    // run against the node opened just above.
                    val rowMeasurePolicy = l8.l1_2.a(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val emptyModifier = androidx.compose.ui.Modifier
                    val rowModifier = composer.materialize(emptyModifier)
                    val nodeConstructor = xa.k_2.b
                    // Opens the node that endNode closes further down; only the label, spacer and
                    // arrow icon are emitted between the two, so they are the row's children.
                    composer.startReusableNode()
                    // Creates the node when composer.inserting is set, otherwise calls k0().
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    n9.b_2.z(rowMeasurePolicy, xa.k_2.f, composer)
                    n9.b_2.z(localMap, xa.k_2.e, composer)
                    val setCompositeKeyHash = xa.k_2.g
                    // The key hash goes to a8.k0_2.x only on first insertion or when the value
                    // remembered in this slot differs from the current hash, so an unchanged hash
                    // causes no update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        a8.k0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n9.b_2.z(rowModifier, xa.k_2.d, composer)
                    val selectedValue = selectedValue
                    // Both branches open a replace group with distinct keys, so toggling
                    // useNamedLabel swaps the group's contents instead of shifting the slots that
                    // follow; the else group stays empty.
                    if (useNamedLabel) {
                        composer.startReplaceGroup(2126491671)
                        // The label text is the plain decimal form of selectedValue, e.g. 25 shows
                        // as "25".
                        ButtonText.Label(selectedValue.toString(), null, null, null, null, composer, 0, 62)
                        SpacerXXSmall(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2126688676)
                        composer.endReplaceGroup()
                    }
                    val iconTint = getSemanticColors(composer).icon.primary
                    // When iconWidth holds null the arrow keeps the bare modifier; otherwise the
                    // Dp's stored value goes through androidx.compose.foundation.layout.d_2.f
                    // before the rotation is chained on.
                    val widthModifier = if (iconWidth.getValue() as androidx.compose.ui.unit.Dp? != null) {
                        val width = iconWidth.getValue() as androidx.compose.ui.unit.Dp?
                        androidx.compose.foundation.layout.d_2.f(emptyModifier, width!!.a)
                    } else {
                        emptyModifier
                    }
                    // Arrow points up while the dropdown is open
                    val rotation = if (expanded.getValue() as Boolean) {
                        a.a_2.u(emptyModifier, 180.0f)
                    } else {
                        emptyModifier
                    }
                    // The icon modifier chains the optional width and the rotation, then passes
                    // through d_2.l with 18f; the tint is read from the theme's primary icon color
                    // during this composition.
                    ResourceIcon(
                        R.drawable.ic_arrow_down_01,
                        iconTint,
                        null,
                        androidx.compose.foundation.layout.d_2.l(widthModifier.e(rotation), 18.0f),
                        composer,
                        384,
                        0
                    )
                    // Closes the row node; the DropDownMenu below is emitted after it as a
                    // sibling, not inside the row.
                    composer.endNode()
                    // Read once here for DropDownMenu; the remembered lambdas below read or write
                    // the same MutableState only later, when they are invoked.
                    val isExpanded = expanded.getValue() as Boolean
                    // One DropDownItem per option, in order, labeled by the field's label or, when
                    // that is null, its value; e.g. fields (label null, value "5") and (label
                    // "Ten", value "10") give items "5" and "Ten". Any element that is not a
                    // DescribedField makes the cast throw.
                    val destination = ArrayList<DropDownItem>(options.size)
                    val input10 = options.size
                    var ntemp = 0
                    while (ntemp < input10) {
                        val template = options[ntemp]
                        ntemp++
                        val option = template as DescribedField
                        destination.add(
                            DropDownItem(
                                null,
                                option.label ?: option.value,
                                null
                            )
                        )
                    }
                    // Finds the index of the first option whose value parses to an Int equal to
                    // selectedValue, or -1 when none does, which includes empty options and
                    // options with only non-numeric values.
                    val value = options.size
                    var temp = 0
                    var selectedIndex = 0
                    while (true) {
                        if (temp >= value) {
                            selectedIndex = -1
                            break
                        }
                        val a = options[temp] as DescribedField
                        temp++
                        if (a.value.toIntOrNull() == selectedValue) {
                            break
                        }
                        // Counts options skipped before the match; e.g. values "5", "10" with
                        // selectedValue 10: the first pass fails on 5 and raises the index to 1,
                        // the second matches 10 and breaks, leaving 1.
                        selectedIndex++
                    }
                    // Rebuilt only when expanded changes or the slot holds Composer.Empty. Otherwise the
                    // stored lambda is reused.
                    val result = composer.f(expanded)
                    var temp2: Any? = composer.rememberedValue()
                    if (result || temp2 === Composer.Empty) {
                        temp2 = { expanded.setValue(false) }
                        composer.updateRememberedValue(temp2)
                    }
                    val onDismiss = temp2 as Function0<*>
                    // Non-short-circuit or makes all three checks run on every pass, so the
                    // composer sees the same sequence of calls whether or not an earlier one
                    // returns true.
                    val isDirty = composer.f(expanded) or composer.changedInstance(options) or
                        composer.f(onSelected)
                    var temp3: Any? = composer.rememberedValue()
                    if (isDirty || temp3 === Composer.Empty) {
                        // Case-0 ItemSelectionLambda: closes the menu and maps the picked label
                        // back to its option's Int value before calling onSelected.
                        temp3 = ItemSelectionLambda(options, onSelected, expanded)
                        composer.updateRememberedValue(temp3)
                    }
                    // Positional arguments: the expanded flag, a fixed false, the item list, the
                    // selected index where -1 means none, the dismiss and selection callbacks, a
                    // fixed 3, and the optional max height read from maxHeight during this
                    // composition.
                    DropDownMenu(
                        isExpanded,
                        false,
                        destination,
                        selectedIndex,
                        onDismiss,
                        temp3 as Function2<*, *, *>,
                        3,
                        maxHeight.getValue() as androidx.compose.ui.unit.Dp?,
                        composer,
                        48,
                        0
                    )
                } else {
                    // Reached when shouldExecute declines, leaving the previously composed row and
                    // menu in place.
                    composer.skipToGroupEnd()
                }
            }

            // From here on the composer's changed argument is unused. selectedValue, ORed with 1,
            // goes through updateChangedFlags as the last argument.
            1 -> PermissionDialog(
                29,
                options as StoragePermission,
                useNamedLabel,
                expanded as androidx.compose.runtime.internal.ComposableLambda,
                scrollState as Function0<*>,
                maxHeight as Function0<*>,
                onSelected as Function0<*>,
                composer,
                updateChangedFlags(selectedValue or 1)
            )

            // Each forwarding call passes fields in the matching constructor's parameter order,
            // not the field declaration order; e.g. case 2 passes useNamedLabel first.
            2 -> i9.p0_2.b(
                useNamedLabel,
                options as hb.a_2,
                expanded as androidx.compose.ui.Modifier,
                scrollState as i9.j0_2,
                maxHeight as androidx.compose.runtime.internal.ComposableLambda,
                onSelected as androidx.compose.runtime.internal.ComposableLambda,
                composer,
                updateChangedFlags(selectedValue or 1)
            )

            // Cases 3 and 4 are built only through the explicit-caseId constructor; their casts to
            // Function0, fa.s0, i9.a7_2 and the other types must match what the caller stored in
            // those Any parameters.
            3 -> i9.s_2.g(
                options as androidx.compose.ui.Modifier,
                expanded as Function0<*>,
                useNamedLabel,
                scrollState as fa.s0,
                maxHeight as i9.z1,
                onSelected as androidx.compose.runtime.internal.ComposableLambda,
                composer,
                updateChangedFlags(selectedValue or 1)
            )

            4 -> i9.y6.c(
                options as androidx.compose.ui.Modifier,
                expanded as i9.a7_2,
                useNamedLabel,
                scrollState as j8.j_2,
                maxHeight as androidx.compose.runtime.internal.ComposableLambda,
                onSelected as androidx.compose.runtime.internal.ComposableLambda,
                composer,
                updateChangedFlags(selectedValue or 1)
            )

            5 -> j9.v_2.c(
                options as yb.a0_2,
                scrollState as i9.k9_2,
                maxHeight as cx.b0_2,
                useNamedLabel,
                expanded as MutableState,
                onSelected as androidx.compose.runtime.internal.ComposableLambda,
                composer,
                updateChangedFlags(selectedValue or 1)
            )

            // Case 6 passes both onSelected and maxHeight as one-argument functions, as the
            // VideoGenerationState constructor stored them.
            6 -> VideoGenerationPanel(
                options as VideoGenerationState,
                useNamedLabel,
                expanded as ImageSourceState,
                scrollState as Image2VideoInput,
                onSelected as Function1<*, *>,
                maxHeight as Function1<*, *>,
                composer,
                updateChangedFlags(selectedValue or 1)
            )

            // Case 7 reads scrollState as j8.j_2 and maxHeight as a Function0, the types the
            // String and Modifier constructor accepts.
            7 -> FilterRow(
                options as String,
                expanded as androidx.compose.ui.Modifier,
                scrollState as j8.j_2,
                useNamedLabel,
                maxHeight as Function0<*>,
                onSelected as Function1<*, *>,
                composer,
                updateChangedFlags(selectedValue or 1)
            )

            else -> TopUpPlanItem(
                options as TopUpItem,
                expanded as String,
                useNamedLabel,
                scrollState as r.c_2,
                onSelected as Function1<*, *>,
                maxHeight as androidx.compose.ui.Modifier,
                composer,
                updateChangedFlags(selectedValue or 1)
            )
        }
    }
}
