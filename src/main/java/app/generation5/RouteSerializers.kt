/*
 * The serializers of the two generate-screen destinations that have no hand-written serializer,
 * under the names the destinations' sealed serializer (ThemeDefaults kind 5) lists them by.
 */
package app.generation5

import kotlinx.serialization.KSerializer

/** The serializer the plugin generates for [QuasaLorScreen]. */
object QuasaLorScreenSerializer : KSerializer<QuasaLorScreen> by QuasaLorScreen.serializer()

/** The serializer the plugin generates for [ImagePicker]. */
object ImagePickerSerializer : KSerializer<ImagePicker> by ImagePicker.serializer()
