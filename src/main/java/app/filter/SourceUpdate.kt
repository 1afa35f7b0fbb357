/*
 * Writes one fixed source into one of four picker-state fields.
 */
package app.filter

/**
 * Sets one of the picker state's image sources, chosen by [kind].
 */
class SourceUpdate(private val source: ImageSourceType, private val kind: Int) : (FenveLiaState) -> FenveLiaState {
    /**
     * Kinds 0, 1 and 2 set the camera, paste and current sources; any other kind sets lastSource.
     */
    override fun invoke(state: FenveLiaState): FenveLiaState = when (kind) {
        0 -> state.copy(cameraSource = source)
        1 -> state.copy(pasteSource = source)
        2 -> state.copy(source = source)
        else -> state.copy(lastSource = source)
    }
}
