// Host platform stand-in: what it calls on a bank's payment class.
package kd.ebg.aqap.business.payment.atomic;

import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;

public interface IPay {
    EBBankPayResponse pay(BankPayRequest request);
}
