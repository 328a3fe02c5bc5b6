// Host platform stand-in: flags a payment as booked for a later date.
package kd.ebg.aqap.business.payment.utils;

import kd.ebg.aqap.common.model.PaymentInfo;

public class PaymentUtil {
    public static void setBookPayFlag(PaymentInfo paymentInfo) {
        paymentInfo.setBookPay(true);
    }
}
