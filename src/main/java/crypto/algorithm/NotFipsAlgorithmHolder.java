package crypto.algorithm;

import fips.AlgorithmKind;
import primitive.AlgorithmHolder;

/**
 * Algorithm that is not FIPS compatible.
 */
public final class NotFipsAlgorithmHolder implements AlgorithmHolder {

    /**
     * Public, static and final, so callers read this kind without needing an instance.
     */
    public static final AlgorithmKind algorithm = AlgorithmKind.ALGORITHM_NOT_FIPS;
}
