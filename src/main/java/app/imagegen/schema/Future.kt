/*
 * Variant of AlriRenType that carries one version string, encoded by FutureSerializer.
 */
package app.imagegen.schema

import kotlinx.serialization.Serializable

@Serializable(FutureSerializer::class)
data class Future(val version: String) : AlriRenType()
