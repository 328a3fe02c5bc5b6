// Host platform stand-in: what it calls on a bank's history balance class.
package kd.ebg.aqap.business.balance.atomic;

import java.time.LocalDate;

import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;

public interface IHisBalance {
    EBBankBalanceResponse hisBalance(BankBalanceRequest request);

    LocalDate limitDate();

    int queryDays();
}
