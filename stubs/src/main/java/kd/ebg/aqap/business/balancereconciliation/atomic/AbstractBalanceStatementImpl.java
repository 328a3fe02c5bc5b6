// Host platform stand-in: the base of a bank's balance statement class.
package kd.ebg.aqap.business.balancereconciliation.atomic;

import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceStatementRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.EBBankBalanceStatementResponse;

public abstract class AbstractBalanceStatementImpl {
    public abstract String pack(BankBalanceStatementRequest request);

    public abstract EBBankBalanceStatementResponse parse(BankBalanceStatementRequest request, String response);

    public abstract String getDeveloper();

    public abstract String getBizCode();

    public abstract String getBizDesc();

    public abstract boolean match(BankBalanceStatementRequest request);
}
