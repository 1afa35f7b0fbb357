/*
 * The guidance kinds this app knows by name, as one lazily built list: what
 * ReferenceResolver.fromRawValue looks a raw API name up in.
 */
package app.domain.models

/**
 * The twelve kinds this app knows, in the order the compiled list gives them; [Future] stands for
 * any other name and is not listed. Built on first use.
 */
val AlriRenType.Companion.all: Lazy<List<AlriRenType>>
    get() = knownKinds

private val knownKinds: Lazy<List<AlriRenType>> = lazy {
    listOf(
        ImageToImage, EdgeToImage, DepthToImage, PoseMode, ContentTransferReference,
        StyleReferenceMode, FaceTransferReference, TextImageInput, StartFrameMode, EndFrame,
        ImageReference, VideoReference,
    )
}
