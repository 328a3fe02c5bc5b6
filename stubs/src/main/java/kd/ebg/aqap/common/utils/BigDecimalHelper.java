// Host platform stand-in: amount arithmetic to two decimals.
package kd.ebg.aqap.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalHelper {
    public static final BigDecimal ZERO = BigDecimal.ZERO.setScale(2);

    public static BigDecimal div(BigDecimal a, BigDecimal b) {
        return a.divide(b, 2, RoundingMode.HALF_UP);
    }
}
