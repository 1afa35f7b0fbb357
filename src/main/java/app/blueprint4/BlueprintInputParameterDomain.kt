/*
 * One input setting: node id, setting name and an untyped value.
 */
package app.blueprint4

data class BlueprintInputParameterDomain(val nodeId: String, val settingName: String, val value: Any)
