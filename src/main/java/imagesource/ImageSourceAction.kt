/*
 * One function object does two unrelated jobs, and the integer mode set by the chosen secondary
 * constructor decides which. The private primary constructor keeps all seven arguments as Any.
 * invoke casts each field back to the type its mode needs, so a field's name only describes its
 * mode 0 content. Stored states are read only when invoke runs, so each call sees their current
 * values.
 */
package imagesource

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

import kotlin.jvm.internal.Ref

// Mode 0 handles a selected image source; mode 1 reuses the same fields to place box children.
class ImageSourceAction private constructor(
    private val mode: Int,
    private val onCameraResult: Any,
    private val cameraUri: Any,
    private val onGalleryResult: Any,
    private val callbackState: Any,
    private val pasteImageEvent: Any,
    private val resultKey: Any
) : (Any?) -> Unit {
    /**
     * Mode 0 form: each launcher, the URI factory and the three states go into the field of the
     * same name.
     */
    constructor(
        onCameraResult: ActivityResultLauncher<Uri>,
        cameraUri: () -> Uri,
        onGalleryResult: ActivityResultLauncher<PickVisualMediaRequest>,
        callbackState: MutableState<() -> Unit>,
        pasteImageEvent: MutableState<(PresetTab) -> Unit>,
        resultKey: MutableState<String>
    ) : this(0, onCameraResult, cameraUri, onGalleryResult, callbackState, pasteImageEvent, resultKey)

    /**
     * Mode 1 form: measureScope lands in the cameraUri slot and measurables in onGalleryResult,
     * which is the pairing invoke reads back.
     */
    constructor(
        placeables: Array<Placeable?>,
        measurables: List<Measurable>,
        measureScope: MeasureScope,
        boxWidth: Ref.IntRef,
        boxHeight: Ref.IntRef,
        measurePolicy: l8.p_2
    ) : this(1, placeables, measureScope, measurables, boxWidth, boxHeight, measurePolicy)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The argument must be an ImageSourceItem. The stored callback runs before any
                // source-specific action, even for items that do nothing else.
                val source = value as ImageSourceItem
                (callbackState as State<() -> Unit>).value()
                when (source) {
                    // cameraUri is called at each launch, so the launcher gets whatever URI the
                    // factory returns at that moment.
                    ImageSourceItem.Camera ->
                        (onCameraResult as ActivityResultLauncher<Uri>).launch((cameraUri as () -> Uri)())
                    ImageSourceItem.DeviceLibrary ->
                        (onGalleryResult as ActivityResultLauncher<PickVisualMediaRequest>).launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    // Sends an OnPasteImage with the current result key to whatever handler the
                    // state holds right now.
                    ImageSourceItem.PasteImage ->
                        (pasteImageEvent as State<(PresetTab) -> Unit>).value(
                            OnPasteImage((resultKey as State<String>).value)
                        )
                    ImageSourceItem.IxdaVik,
                    ImageSourceItem.LibraryGenerations -> Unit
                }
            }
            else -> {
                val placeables = onCameraResult as Array<Placeable?>
                val measurables = onGalleryResult as List<Measurable>
                val measureScope = cameraUri as MeasureScope
                val boxWidth = callbackState as Ref.IntRef
                val boxHeight = pasteImageEvent as Ref.IntRef
                val measurePolicy = resultKey as l8.p_2
                // In mode 1 the argument is the placement scope, and box width and height are read
                // from the refs here, not when the object was built.
                val scope = value as Placeable.PlacementScope
                var index = 0
                for (placeable in placeables) {
                    // Each placeable is paired with the measurable at the same index, so
                    // measurables must be at least as long as placeables. Every entry must be
                    // non-null, because the cast to Placeable throws on null.
                    l8.o_2.b(
                        scope,
                        placeable as Placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        measurePolicy.a
                    )
                    index++
                }
            }
        }
    }
}
