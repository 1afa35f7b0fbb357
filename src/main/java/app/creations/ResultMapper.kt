/*
 * Converts one untyped value into another according to an integer tag fixed at construction, so
 * one function type can be handed to many callers. The low tags cast query and mutation results or
 * run navigation and dispatch side effects. The higher tags rebuild typed values from saved lists,
 * reading each field from a fixed index. Nested fields are restored through the savers held by
 * MapperRegistry, and a saved false or null stands for an absent value. A value of the wrong type
 * for the tag fails with a ClassCastException at the first cast.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import android.support.v4.media.session.addRequestInterceptor
import app.dispatch.DispatchHolder
import app.editor.ImageEditorStore
import app.geometry.Position
import app.graphics.ColorConversions
import app.graphics.ImageModule
import app.graphics.Shade
import app.imaging.EditorSession
import app.imaging.Size
import app.navigation.NavigationBuilder
import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute as EntryPointParams
import app.navigation2.HomeGraphRoute
import app.navroutes.EntryPointScreen
import app.navroutes.HomePopUp
import androidx.compose.ui.text.AnnotatedString
import app.text.AnnotationRange
import app.text.MapperRegistry
import app.text.ProfileLoadingState
import app.text.SubscriptionMonitor
import app.text.SynthVoiceDefaults
import app.text.TextAnnotation
import app.text.TextHolder
import app.text.TextRun
import app.text.TextStyleSet
import app.text.TextStyleSpec
import app.text.font.BoxModel
import app.text.font.Margin
import app.text.font.Padding
import app.text.style.DpValue
import app.text.style.FloatRange
import app.text.style.Offset
import app.text.style.ProgressBarDefaults
import app.ui.tokens.Radius
import app.text.style.TimeSpanRange
import app.text.style.Weight
import app.text.unit.TextSize

/**
 * Holds the tag that selects the branch of invoke; it is read on every call and never changes
 * after construction.
 */
class ResultMapper(val tag: Int) : (Any?) -> Any? {

    // The editor variant always maps with tag 10.
    constructor(tag: Int, session: EditorSession) : this(10)

    /**
     * Picks a branch by tag and returns its result; branches that only have a side effect return
     * Unit, and any tag outside 0 to 28 falls to the Margin branch.
     */
    override fun invoke(value: Any?): Any? {
        when (tag) {
            // Tags 3 and 4 only check the type and hand back the same object, so callers get a
            // typed result. Tags 0, 1, 2 and 5 stand in RelatedImagesCast,
            // UnauthenticatedRelatedImagesCast, UpscaleVariationCast and CancellationCheck.
            3 -> return (value as Android_ReportGenerationMutation.Data)
            4 -> return (value as Android_UpdateGeneratedImagesPublicMutation.Data)
            // Navigates to the home graph route with pop-up options built by HomePopUp.builder.
            6 -> {
                (value as NavController).navigateWithOptions(HomeGraphRoute::class, HomePopUp.builder)
                return Unit
            }
            // Registers the entry point route on the navigation builder with an empty argument map
            // and the EntryPointScreen content.
            7 -> {
                (value as NavigationBuilder).addRequestInterceptor(
                    EntryPointParams::class, emptyMap(), null, null, null, null, EntryPointScreen.content
                )
                return Unit
            }
            8 -> {
                // The cast still rejects anything but an Int before the branch returns null.
                value as Int
                return null
            }
            9 -> {
                // Index 0 is the width and index 1 the height; any Number is accepted, so a saved
                // [640.0, 480] becomes Size(640, 480).
                val flags                      = value as List<*>
                return Size (
                    width                               = (flags[0] as Number).toInt(),
                    height                              = (flags[1] as Number).toInt(),
                )
            }
            10 -> {
                (value as ImageEditorStore)
                return Unit
            }
            11 -> {
                (value as DispatchHolder).action?.invoke()
                return Unit
            }
            // True for any annotation except a ProfileLoadingState.
            12 -> return (value as TextAnnotation) !is ProfileLoadingState
            13 -> {
                val range                      = value as TextHolder
                // Formats a half-open range, so start 2 and end 5 become the string [2, 5).
                return buildString {
                    append('[')
                    append(range.start)
                    append(',')
                    append(' ')
                    append(range.end)
                    append(')')
                }
            }
            14 -> {
                val flags                      = value as List<*>
                // Indices 0 to 3 hold the base, focus, disabled and error styles, each restored by
                // the same saver, so a list like [s, false, null, false] keeps only the base
                // style.
                val restore                    = MapperRegistry.spanStyleSaver.restore as (Any) -> Any?
                // A saved false stands for a missing style.
                return TextStyleSet(
                    base                                = flags[0].let { v ->
                        if (v == false || v == null) null else restore(v) as TextStyleSpec?
                    },
                    focus                               = flags[1].let { v ->
                        if (v == false || v == null) null else restore(v) as TextStyleSpec?
                    },
                    disabled                            = flags[2].let { v ->
                        if (v == false || v == null) null else restore(v) as TextStyleSpec?
                    },
                    error                               = flags[3].let { v ->
                        if (v == false || v == null) null else restore(v) as TextStyleSpec?
                    },
                )
            }
            15 -> {
                val flags                      = value as List<*>
                // Index 0 holds the text, which must be present or the !! throws; index 1 holds
                // the spans, which may be false or null for none.
                return AnnotatedString (
                    spans                               = flags[1].let { v ->
                        if (v == false || v == null) null
                        else (MapperRegistry.annotationsSaver.restore as (Any) -> Any?)(v) as List<*>?
                    },
                    text                                = (flags[0] as String?)!!,
                )
            }
            16 -> return DpValue(
                 value                                 = (value as Int),
            )
            17 -> {
                // Index 0 is the minimum and index 1 the maximum; no order between them is checked
                // here.
                val flags                      = value as List<*>
                return FloatRange(
                    min                                 = (flags[0] as Number).toFloat(),
                    max                                 = (flags[1] as Number).toFloat(),
                )
            }
            18 -> {
                val flags                      = value as List<*>
                // Both bounds are restored as TextSize values and stored by their packed value; a
                // null entry makes the !! throw.
                val restore                    = MapperRegistry.textUnitSaver.restore
                return TimeSpanRange(
                    min                                 = (flags[0]?.let { v ->
                        restore(v)
                    } as TextSize?)!!.packedValue,
                    max                                 = (flags[1]?.let { v ->
                        restore(v)
                    } as TextSize?)!!.packedValue,
                )
            }
            19 -> return BoxModel.Sizing(
                 value                                 = (value as Int),
            )
            20 -> return ProgressBarDefaults.Standard(
                 value                                 = (value as Float),
            )
            21 -> {
                val flags                      = value as List<*>
                // The two saved Ints are packed into one identifier by
                // SubscriptionMonitor.packRange, index 0 first.
                return SynthVoiceDefaults.ProductIdMapper(
                    identifier                          = SubscriptionMonitor.packRange(
                        (flags[0] as Int?)!!,
                        (flags[1] as Int?)!!,
                    ),
                )
            }
            22 -> {
                val flags                      = value as List<*>
                // Index 0 is the color as an ARGB Int, index 1 a saved Position and index 2 a
                // Float; a null at any index makes the !! throw.
                return Shade(
                    // A saved false stands for an unspecified color.
                    color                               = (flags[0]?.let { v ->
                        if (v == false) ImageModule(ImageModule.unspecified)
                        else ImageModule(ColorConversions.fromArgb(v as Int))
                    })!!.value,
                    unit                                = (flags[1]?.let { v ->
                        MapperRegistry.positionSaver.restore(v)
                    } as Position?)!!.packedValue,
                    value                               = (flags[2] as Float?)!!,
                )
            }
            23 -> return Offset(
                 value                                 = (value as Int),
            )
            24 -> {
                val flags                      = value as List<*>
                // Index 0 is the required text and index 1 an optional saved TextStyleSet,
                // restored through its own saver so its nested styles come back too.
                return TextRun (
                    text                                = (flags[0] as String?)!!,
                    style                               = flags[1].let { v ->
                        if (v == false || v == null) null
                        else (MapperRegistry.textStyleSetSaver.restore as (Any) -> Any?)(v) as TextStyleSet?
                    },
                )
            }
            25 -> return Radius(
                 value                                 = (value as Int),
            )
            26 -> return Weight(
                 value                                 = (value as Int),
            )
            27 -> {
                // Restores every element as an AnnotationRange and keeps list order; a false or
                // null element makes the !! throw, so no element may be absent.
                return (value as List<*>).map { element ->
                    (if (element == false || element == null) null
                    else (MapperRegistry.annotationRangeSaver.restore as (Any) -> Any?)(element) as AnnotationRange?)!!
                }
            }
            28 -> return Padding(
                 value                                 = (value as Int),
            )
            else -> {
                // Every tag not matched above, including negative ones, builds a Margin from an
                // Int.
                return Margin(
                     value                                 = (value as Int),
                )
            }
        }
    }
}
