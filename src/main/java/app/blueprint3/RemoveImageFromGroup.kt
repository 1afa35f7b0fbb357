package app.blueprint3

/**
 * Names the image to remove by node id, not by URL.
 */
public data class RemoveImageFromGroup(val nodeId: String) : KeyStore2()
