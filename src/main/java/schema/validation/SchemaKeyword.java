/*
 * Turns one JSON schema keyword value into a Validator. Three shared instances cover maxLength,
 * minLength and pattern, and the numeric kind field picks the branch in select. Integer bounds
 * become NumericBoundRule objects and regex strings become PatternRule objects. Any malformed
 * keyword value is rejected with an IllegalArgumentException that names the keyword.
 */
package schema.validation;

import app.query.KeyedSelector;

import app.schema.PatternRule;
import app.schema.SchemaContext;
import app.schema.Validator;

import app.util4.AppUtilsKt;

import app.more.ui.IconContent;

import json.values.IntValueProvider;

import heap.hex.PatternMatcher;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import ts.NumericBoundRule;

public final class SchemaKeyword
        extends KeyedSelector {
    /**
     * Chooses the select branch: 0 handles maxLength, 1 handles minLength, and any other value is
     * treated as pattern.
     */
    public final int kind;

    public static final SchemaKeyword maxLength;
    public static final SchemaKeyword minLength;
    public static final SchemaKeyword pattern;

    static {
        maxLength = new SchemaKeyword("maxLength", 0);
        minLength = new SchemaKeyword("minLength", 1);
        pattern = new SchemaKeyword("pattern", 2);
    }
    public SchemaKeyword(String key, int kind) {
        super(key);

        this.kind = kind;
    }

    @Override
    public final Validator select(JsonElement value, SchemaContext context) {
        switch (this.kind) {
            case 0:
               // Only a non-string primitive is accepted, so the string "5" falls through to the
               // "must be an integer" error.
               if ((value instanceof JsonPrimitive) && !((JsonPrimitive) value).isString()) {
                   Number intValue = AppUtilsKt.toIntOrNull(new IntValueProvider((JsonPrimitive) value));
                   // A null from toIntOrNull means the number could not be read as an int.
                   if (intValue == null) {
                       throw new IllegalArgumentException(maxLength.key + " must be a valid integer");
                   } else {
                       int intVal = intValue.intValue();
                       // Zero is allowed, so 0 gives a rule meaning "at most 0", while -1 throws.
                       if (intVal < 0) {
                           throw new IllegalArgumentException(maxLength.key + " must be a non-negative integer");
                       } else {
                           // For example, maxLength 5 builds a rule with bound 5 and the text
                           // "must be less or equal to".
                           return new NumericBoundRule(context.path, intVal, "must be less or equal to", new IconContent(10, (byte)0), 2);
                       }
                   }
                }
                throw new IllegalArgumentException(maxLength.key + " must be an integer");
            case 1:
               if ((value instanceof JsonPrimitive) && !((JsonPrimitive) value).isString()) {
                   Number intValue = AppUtilsKt.toIntOrNull(new IntValueProvider((JsonPrimitive) value));
                   if (intValue == null) {
                       throw new IllegalArgumentException(minLength.key + " must be a valid integer");
                   } else {
                       int intVal = intValue.intValue();
                       if (intVal < 0) {
                           throw new IllegalArgumentException(minLength.key + " must be a non-negative integer");
                       } else {
                           // This mirrors the maxLength branch except for the comparison text and
                           // the IconContent code, so minLength 3 becomes a "greater or equal to
                           // 3" rule.
                           return new NumericBoundRule(context.path, intVal, "must be greater or equal to", new IconContent(11, (byte) 0), 2);
                       }
                   }
               }
               throw new IllegalArgumentException(minLength.key + " must be an integer");
            default:
                // Unlike the numeric cases, pattern requires a string primitive, so the number 5
                // is rejected.
                if ((value instanceof JsonPrimitive) && ((JsonPrimitive) value).isString()) {
                    PatternMatcher matcher;
                    try {
                        // Any Throwable from compiling the pattern is wrapped, and the original is
                        // kept as the cause.
                        matcher = new PatternMatcher(((JsonPrimitive) value).asString());
                    } catch (Throwable e) {
                        throw new IllegalArgumentException(this.key + " is not a valid regular expression", e);
                    }
                    return new PatternRule(context.path, matcher);
                }
                throw new IllegalArgumentException(pattern.key + " must be a string");

        }
    }
}
