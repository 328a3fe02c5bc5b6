/*
 * Converts payment amounts to whole hundredths for the gateway, one payment at a time or summed
 * over a batch.
 */
package kd.ebg.aqap.banks.icbc.opa.service.util;

import java.util.List;

import kd.ebg.aqap.common.model.PaymentInfo;

/**
 * The gateway takes amounts in hundredths, so 12.34 is sent as 1234.
 */
public class PackerUtils {
    public static long getAmountLong(PaymentInfo paymentInfo) {
        // longValue cuts off any digits beyond the second decimal: 12.345 becomes 1234.5 and then
        // 1234.
        return paymentInfo.getAmount().movePointRight(2).longValue();
    }

    public static long getTotalAmountLong(List<PaymentInfo> paymentInfos) {
        // Each amount is cut before it is added, so two payments of 12.345 total 2468. The sum is
        // plain long addition.
        long total = 0;
        for (PaymentInfo paymentInfo : paymentInfos) {
            total += getAmountLong(paymentInfo);
        }
        return total;
    }
}
