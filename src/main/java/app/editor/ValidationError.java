/*
 * Empty abstract base shared by all editor validation errors; extends CtaReason.
 */
package app.editor;

import app.text.CtaReason;

public abstract class ValidationError extends CtaReason {
}
