/*
 * Tags an algorithm with AlgorithmKind.ALGORITHM_REQUIRES_BORINGCRYPTO through one public static
 * constant.
 */
package crypto.algorithm;

import fips.AlgorithmKind;
import primitive.AlgorithmHolder;

/**
 * Algorithm that requires BoringCrypto.
 */
public final class BoringCryptoAlgorithmHolder implements AlgorithmHolder {

    public static final AlgorithmKind algorithm = AlgorithmKind.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
