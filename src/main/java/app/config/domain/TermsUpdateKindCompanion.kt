/*
 * The companion object of the terms update kind enum (TermsUpdateKind.Companion in its Java form).
 * The app reads nothing from it: the values are looked up through the enum's own members.
 */
package app.config.domain

/**
 * Companion of [TermsUpdateKind]; it holds no members because no caller asks it for any.
 */
class TermsUpdateKindCompanion
