// Host platform stand-in: what it calls on a bank's reconciliation class.
package kd.ebg.aqap.business.balancereconciliation.atomic;

import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceReconciliationRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.EBBankBalanceReconciliationResponse;

public interface IBalanceReconciliation {
    EBBankBalanceReconciliationResponse doBiz(BankBalanceReconciliationRequest request);
}
