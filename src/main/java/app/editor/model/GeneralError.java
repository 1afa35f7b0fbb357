/*
 * Stateless CommonUtils2 marker with a shared INSTANCE and a public constructor; every
 * GeneralError equals every other, hashCode is one fixed constant and toString returns
 * GeneralError.
 */
package app.editor.model;

import app.util2.CommonUtils2;

public final class GeneralError extends CommonUtils2 {

    public static final GeneralError INSTANCE = new GeneralError();

    public GeneralError() {
    }

    @Override
    public int hashCode() {
        return -805661097;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeneralError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "GeneralError";
    }
}
