/*
 * The companion object of the terms update event enum (TermsUpdateEvent.Companion in its Java
 * form). The app reads nothing from it: the values are looked up through the enum's own members.
 */
package app.config

/**
 * Companion of [TermsUpdateEvent]; it holds no members because no caller asks it for any.
 */
class TermsUpdateEventCompanion
