// Host platform stand-in: what it calls on a bank's balance statement class.
package kd.ebg.aqap.business.balancereconciliation.atomic;

import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceStatementRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.EBBankBalanceStatementResponse;

public interface IBalanceStatement {
    EBBankBalanceStatementResponse doBiz(BankBalanceStatementRequest request);
}
