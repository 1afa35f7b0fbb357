/*
 * Abstract CommonUtils2 base for validation errors such as the seed-range and text-length
 * failures.
 */
package app.editor.model;

import app.util2.CommonUtils2;

public abstract class ValidationError extends CommonUtils2 {

    public ValidationError() {
        super();
    }
}
