/*
 * Holds one element's data and makes it both Parcelable and serializable through
 * ElementDomainSerializer. The companion's ten-slot array matches the serializer's element
 * indices. Slots 1 (sdVersion) and 7 (incompatibilities) hold lazies built by ValueFactory kinds
 * 24 and 25. The other slots are null because those fields use built-in serializers.
 */
package app.domain.models

import android.os.Parcelable
import ai.leonardo.style.ModelVersion
import app.tokens.ui.ElementFieldSerializers as ValueFactory
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = ElementDomainSerializer::class)
data class ElementDomain(val akUUID: String, val sdVersion: ModelVersion, val name: String, val urlImage: String?, val selectedWeight: Double, val weightMax: Double, val weightMin: Double, val incompatibilities: Set<Parcelable>, val description: String?, val videoUrl: String?) : Parcelable {
	/**
	 * Under contention, PUBLICATION mode may run a factory more than once, but every reader sees
	 * the first stored serializer.
	 */
	companion object {
		// serializers for sdVersion and incompatibilities, created on first use
		val cachedSerializers: Array<Lazy<KSerializer<*>>?> = serializerSlots(
			null,
			lazy(LazyThreadSafetyMode.PUBLICATION, ValueFactory(24)),
			null,
			null,
			null,
			null,
			null,
			lazy(LazyThreadSafetyMode.PUBLICATION, ValueFactory(25)),
			null,
			null,
		)

		/** The slots as lazy serializers: each ValueFactory kind used above yields a KSerializer. */
		@Suppress("UNCHECKED_CAST")
		private fun serializerSlots(vararg slots: Lazy<Any?>?): Array<Lazy<KSerializer<*>>?> =
			slots as Array<Lazy<KSerializer<*>>?>
	}
}
