// Host platform stand-in: the base of a bank's reconciliation class.
package kd.ebg.aqap.business.balancereconciliation.atomic;

import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceReconciliationRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.EBBankBalanceReconciliationResponse;

public abstract class AbstractBalanceReconciliationImpl {
    public abstract String pack(BankBalanceReconciliationRequest request);

    public abstract EBBankBalanceReconciliationResponse parse(BankBalanceReconciliationRequest request, String response);

    public abstract String getDeveloper();

    public abstract String getBizCode();

    public abstract String getBizDesc();

    public abstract boolean match(BankBalanceReconciliationRequest request);
}
