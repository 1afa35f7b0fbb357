/*
 * Turns the schema value of a keyword into a ConstraintCheck. Seven static instances are declared,
 * each pairing a keyword name with a keywordIndex, and compile switches on that index. Indexes 0
 * to 5 read a non-negative integer limit and build either a BoundCheck or an AspectRatioOption
 * tied to context.path. Every other index reads a boolean and yields a UniqueItemsCheck or
 * EmptyEnumSchema.INSTANCE. Every rejected input ends in IllegalArgumentException, never a null
 * result.
 */
package schema.validation;

import app.media3.MultiCaseFunction;
import app.ui.compose3.UiLambda;
import app.util2.MiscUtils;
import content.CustomAspectRatio;
import core.schema.BoundCheck;
import core.schema.CompileContext;
import core.schema.ConstraintCheck;
import core.schema.EmptyEnumSchema;
import core.schema.UniqueItemsCheck;
import json.ContentRequest;
import json.JsonParsing;
import json.JsonSchema;
import keyword.KeywordBase;

/**
 * Validation keywords for array instances.
 */
public final class ArrayValidationKeyword extends KeywordBase {

    /**
     * Two instances share the name maxContains (indexes 0 and 1), and two share minContains
     * (indexes 3 and 4). keywordIndex, not the name, decides which branch of compile runs and
     * which MultiCaseFunction and UiLambda arguments it passes.
     */
    public static final ArrayValidationKeyword MAX_CONTAINS_ZERO = new ArrayValidationKeyword("maxContains", 0);

    public static final ArrayValidationKeyword MAX_CONTAINS_ONE = new ArrayValidationKeyword("maxContains", 1);

    public static final ArrayValidationKeyword MAX_ITEMS_LIMIT = new ArrayValidationKeyword("maxItems", 2);

    public static final ArrayValidationKeyword MIN_CONTAINS_ZERO = new ArrayValidationKeyword("minContains", 3);

    public static final ArrayValidationKeyword MIN_CONTAINS_ONE = new ArrayValidationKeyword("minContains", 4);

    public static final ArrayValidationKeyword MIN_ITEMS_LIMIT = new ArrayValidationKeyword("minItems", 5);

    public static final ArrayValidationKeyword UNIQUE_ITEMS_FLAG = new ArrayValidationKeyword("uniqueItems", 6);

    /**
     * Selects the compile branch. It is set once in the constructor and is final.
     */
    public final int keywordIndex;

    /**
     * Public, so instances with any index can be created. Any index outside 0 to 5 is handled as
     * uniqueItems.
     */
    public ArrayValidationKeyword(String name, int keywordIndex) {
        super(name);
        this.keywordIndex = keywordIndex;
    }

    /**
     * Each integer branch runs its checks in the same order. First, source must be a non-null
     * ContentRequest. Next, its conversion must yield a Number. Last, that number must not be
     * negative. Each failure throws IllegalArgumentException with its own message, which takes its
     * name from that case's static constant.
     */
    @Override
    public final ConstraintCheck compile(JsonSchema source, CompileContext context) {
        switch (keywordIndex) {
            case 0: {
                // A source that is not a ContentRequest, or whose isNull() is true, skips this
                // block and reaches the "must be an integer" throw after it.
                if ((source instanceof ContentRequest) && !((ContentRequest) source).isNull()) {
                    Number value = MiscUtils.toIntegerOrNull(new CustomAspectRatio((ContentRequest) source));
                    // A null from MiscUtils.toIntegerOrNull leads to the "must be a valid integer"
                    // message, which is separate from the type message.
                    if (value == null)
                        throw new IllegalArgumentException(MAX_CONTAINS_ZERO.name + " must be a valid integer");
                    int limit = value.intValue();
                    // Zero passes, so a limit of 0 still builds a check. If the conversion gives
                    // -3, limit is -3 and "maxContains must be a non-negative integer" is thrown.
                    if (limit < 0)
                        throw new IllegalArgumentException(MAX_CONTAINS_ZERO.name + " must be a non-negative integer");
                    // The check receives context.path, the limit and the "at most" wording. The
                    // MultiCaseFunction and UiLambda indexes differ for each case and are passed
                    // through as they are.
                    return new BoundCheck(context.path, limit, "at most", new MultiCaseFunction(14), new UiLambda(5));
                }
                throw new IllegalArgumentException(MAX_CONTAINS_ZERO.name + " must be an integer");
            }
            case 1: {
                if ((source instanceof ContentRequest) && !((ContentRequest) source).isNull()) {
                    Number value = MiscUtils.toIntegerOrNull(new CustomAspectRatio((ContentRequest) source));
                    if (value == null)
                        throw new IllegalArgumentException(MAX_CONTAINS_ONE.name + " must be a valid integer");
                    int limit = value.intValue();
                    if (limit < 0)
                        throw new IllegalArgumentException(MAX_CONTAINS_ONE.name + " must be a non-negative integer");
                    return new BoundCheck(context.path, limit, "at most", new MultiCaseFunction(15), new UiLambda(6));
                }
                throw new IllegalArgumentException(MAX_CONTAINS_ONE.name + " must be an integer");
            }
            case 2: {
                if ((source instanceof ContentRequest) && !((ContentRequest) source).isNull()) {
                    Number value = MiscUtils.toIntegerOrNull(new CustomAspectRatio((ContentRequest) source));
                    if (value == null)
                        throw new IllegalArgumentException(MAX_ITEMS_LIMIT.name + " must be a valid integer");
                    int limit = value.intValue();
                    if (limit < 0)
                        throw new IllegalArgumentException(MAX_ITEMS_LIMIT.name + " must be a non-negative integer");
                    // maxItems builds an AspectRatioOption rather than a BoundCheck, with the
                    // "must be less or equal to" wording and a trailing 0.
                    return new AspectRatioOption(context.path, limit, "must be less or equal to", new UiLambda(7), 0);
                }
                throw new IllegalArgumentException(MAX_ITEMS_LIMIT.name + " must be an integer");
            }
            case 3: {
                if ((source instanceof ContentRequest) && !((ContentRequest) source).isNull()) {
                    Number value = MiscUtils.toIntegerOrNull(new CustomAspectRatio((ContentRequest) source));
                    if (value == null)
                        throw new IllegalArgumentException(MIN_CONTAINS_ZERO.name + " must be a valid integer");
                    int limit = value.intValue();
                    if (limit < 0)
                        throw new IllegalArgumentException(MIN_CONTAINS_ZERO.name + " must be a non-negative integer");
                    // Same steps as the maxContains branches, but with the "at least" wording.
                    return new BoundCheck(context.path, limit, "at least", new MultiCaseFunction(16), new UiLambda(8));
                }
                throw new IllegalArgumentException(MIN_CONTAINS_ZERO.name + " must be an integer");
            }
            case 4: {
                if ((source instanceof ContentRequest) && !((ContentRequest) source).isNull()) {
                    Number value = MiscUtils.toIntegerOrNull(new CustomAspectRatio((ContentRequest) source));
                    if (value == null)
                        throw new IllegalArgumentException(MIN_CONTAINS_ONE.name + " must be a valid integer");
                    int limit = value.intValue();
                    if (limit < 0)
                        throw new IllegalArgumentException(MIN_CONTAINS_ONE.name + " must be a non-negative integer");
                    return new BoundCheck(context.path, limit, "at least", new MultiCaseFunction(17), new UiLambda(9));
                }
                throw new IllegalArgumentException(MIN_CONTAINS_ONE.name + " must be an integer");
            }
            case 5: {
                if ((source instanceof ContentRequest) && !((ContentRequest) source).isNull()) {
                    Number value = MiscUtils.toIntegerOrNull(new CustomAspectRatio((ContentRequest) source));
                    if (value == null)
                        throw new IllegalArgumentException(MIN_ITEMS_LIMIT.name + " must be a valid integer");
                    int limit = value.intValue();
                    if (limit < 0)
                        throw new IllegalArgumentException(MIN_ITEMS_LIMIT.name + " must be a non-negative integer");
                    // Mirrors maxItems, with the "must be greater or equal to" wording.
                    return new AspectRatioOption(context.path, limit, "must be greater or equal to", new UiLambda(10), 0);
                }
                throw new IllegalArgumentException(MIN_ITEMS_LIMIT.name + " must be an integer");
            }
            // Reached for index 6 and for any other index not matched above. Only a non-null
            // Boolean from JsonParsing.parse is accepted.
            default: {
                Boolean value;
                // The && chain short-circuits, so parse runs only on a non-null ContentRequest.
                // value is assigned and tested for null before it is unboxed.
                if ((source instanceof ContentRequest) && !((ContentRequest) source).isNull() && (value = (JsonParsing.parse((ContentRequest) source))) != null) {
                    // true yields a new UniqueItemsCheck on context.path with 1. false returns the
                    // shared EmptyEnumSchema.INSTANCE.
                    return value ? new UniqueItemsCheck(context.path, 1) : EmptyEnumSchema.INSTANCE;
                }
                throw new IllegalArgumentException(UNIQUE_ITEMS_FLAG.name + " must be a boolean");
            }
        }
    }
}
