/*
 * Checks an instance against a token within a scope, returning pass or fail.
 */
package app.schema;

import validation.AbstractScope;

public interface Validator {
    boolean validate(elements.DeleteDialogState instance, GenerationInfoSheetState token, AbstractScope ctx);
}
