// Host platform stand-in: records a state on payments.
package kd.ebg.aqap.business.payment.utils;

import java.util.List;

import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;

public class EBGBusinessUtils {
    public static void setPaymentState(List<PaymentInfo> paymentInfos, PaymentState state, String message, String code, String bankMessage) {
        for (PaymentInfo info : paymentInfos) {
            info.setState(state);
            info.setMessage(message);
            info.setCode(code);
            info.setBankMessage(bankMessage);
        }
    }
}
