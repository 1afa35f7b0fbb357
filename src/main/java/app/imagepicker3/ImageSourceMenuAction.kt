/*
 * One callback class serves two unrelated jobs, chosen by which constructor built it. Kind 0
 * handles a menu pick of an ImageSource by closing the menu and then launching the camera or
 * gallery, or sending a paste event. Kind 1 places each measured Placeable into the placement
 * scope passed to invoke. The six fields are typed Any? and cast back in invoke.
 */
package app.imagepicker3

import androidx.compose.ui.layout.Placeable
import app.media.PhotoSource
import androidx.compose.runtime.MutableState
import app.subscription.SubscriptionHandle

@Suppress("UNCHECKED_CAST")
internal class ImageSourceMenuAction : (Any?) -> Unit {
    /**
     * Fixed by the constructor used. Any value other than 0 takes the layout path.
     */
    private val kind: Int
    /**
     * For kind 0, second holds the gallery launcher and third holds the camera URI factory, so the
     * slots do not follow constructor order.
     */
    private val first: Any?
    private val third: Any?
    private val second: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?

    constructor(
        cameraLauncher: SubscriptionHandle,
        createCameraUri: () -> Any,
        galleryLauncher: SubscriptionHandle,
        dismissState: MutableState<*>,
        eventState: MutableState<*>,
        resultKeyState: MutableState<*>,
    ) {
        kind = 0
        first = cameraLauncher
        third = createCameraUri
        second = galleryLauncher
        fourth = dismissState
        fifth = eventState
        sixth = resultKeyState
    }

    constructor(
        placeables: Array<Placeable?>,
        measurables: List<*>,
        measureScope: kb.c1_2,
        boxWidth: kotlin.jvm.internal.v_2,
        boxHeight: kotlin.jvm.internal.v_2,
        alignment: v8.r_2,
    ) {
        kind = 1
        first = placeables
        second = measurables
        third = measureScope
        fourth = boxWidth
        fifth = boxHeight
        sixth = alignment
    }

    /**
     * For kind 0 the argument must be an ImageSource, and for kind 1 a kb.q1_2. Any other value
     * makes a cast throw ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val cameraLauncher = first as SubscriptionHandle
                val createCameraUri = third as () -> Any
                val galleryLauncher = second as SubscriptionHandle
                val dismissState = fourth as MutableState<*>
                val eventState = fifth as MutableState<*>
                val resultKeyState = sixth as MutableState<*>
                // The menu is dismissed before the source is handled. It also closes for
                // IxdaVik and LibraryGenerations, which launch nothing here.
                val l = value as ImageSource
                (dismissState.value as () -> Unit).invoke()
                when (l) {
                    // The URI factory is called on each camera pick, so every launch gets its own
                    // value.
                    ImageSource.Camera -> cameraLauncher.launch(createCameraUri())
                    ImageSource.DeviceLibrary ->
                        galleryLauncher.launch(android.support.v4.media.session.b_2.d(PhotoSource))
                    ImageSource.PasteImage ->
                        (eventState.value as (Any?) -> Unit).invoke(OnPasteImage(resultKeyState.value as String))
                    ImageSource.IxdaVik, ImageSource.LibraryGenerations -> {}
                }
            }
            else -> {
                val placeables = first as Array<Placeable?>
                val measurables = second as List<*>
                val measureScope = third as kb.c1_2
                val boxWidth = fourth as kotlin.jvm.internal.v_2
                val boxHeight = fifth as kotlin.jvm.internal.v_2
                val alignment = sixth as v8.r_2
                val placementScope = value as kb.q1_2
                // Pairs each placeable with the measurable at the same position. The list must
                // have at least as many entries as the array, and every array slot must be filled
                // before placement runs.
                var index = 0
                for (placeable in placeables) {
                    // Every call gets the same layout direction, box width, box height and
                    // alignment. Only the placeable and measurable change per element.
                    v8.q_2.b(
                        placementScope,
                        placeable as Placeable,
                        measurables[index] as kb.z0_2,
                        measureScope.layoutDirection,
                        boxWidth.a,
                        boxHeight.a,
                        alignment.a,
                    )
                    index++
                }
            }
        }
    }
}
