/*
 * Who may run a blueprint: everyone, or paid plans only (the API's PREMIUM tier).
 */
package app.blueprint

/** Access tier of a blueprint: [All] users, or [Paid] plans only. */
enum class AccessTier { All, Paid }
