/*
 * Builds a suspend loader that captures path, fields and a builder, then passes input and body to
 * BlobRecord.load.
 */
package client.request

import app.compose2.PluginBuilder
import app.compose2.PluginBuilderScope
import config.ConfigInput
import overrides.OverrideSpec

public fun load(
    path: List<*>,
    fields: Set<*>,
    value: PluginBuilder,
): suspend (PluginBuilderScope, ConfigInput, Any, OverrideSpec) -> Any? = { _, input, body, _ ->
    BlobRecord.load(path, fields, value, input, body)
}
