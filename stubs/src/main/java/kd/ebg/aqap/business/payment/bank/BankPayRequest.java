// Stand-in for the host platform that loads the plug-in: its payment request.
package kd.ebg.aqap.business.payment.bank;

import java.util.List;
import kd.ebg.aqap.common.model.PaymentInfo;

public class BankPayRequest {
    private List<PaymentInfo> paymentInfos;

    public List<PaymentInfo> getPaymentInfos() { return paymentInfos; }

    public void setPaymentInfos(List<PaymentInfo> paymentInfos) { this.paymentInfos = paymentInfos; }
}
