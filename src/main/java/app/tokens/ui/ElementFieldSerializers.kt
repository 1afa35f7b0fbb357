/*
 * The two lazy serializers of ElementDomain's fields, formerly kinds 24 and 25 of ValueFactory
 * (their branches moved here unchanged).
 */
package app.tokens.ui

import app.domain.models.AlriRenAccess
import ai.leonardo.style.ModelVersion
import kotlinx.serialization.builtins.SetSerializer

/**
 * Returns the serializer selected by [kind]: 24 the sdVersion field's ModelVersion serializer, 25
 * the incompatibilities field's set serializer. Formerly kinds 24 and 25 of ValueFactory.
 */
class ElementFieldSerializers(val kind: Int) : Function0<Any?> {
    override fun invoke() = when(kind){
        // This returns the same serializer as kind 2 (of ValueFactory): ModelVersion is a Java
        // class, so its serializer is the one its lazyInstance keeps.
        24 -> (ModelVersion.lazyInstance as Lazy<*>).value
        // Kind 25, the only other kind ElementDomain passes.
        else ->{
            val accessSerializer = AlriRenAccess.serializer()
            // The wrapping matches kind 8: the base serializer goes to SetSerializer.
            SetSerializer(accessSerializer)
        }
    }
}
