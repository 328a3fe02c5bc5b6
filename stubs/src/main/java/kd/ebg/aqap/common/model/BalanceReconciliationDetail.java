// Host platform stand-in: one balance statement to reconcile, with its state.
package kd.ebg.aqap.common.model;

import kd.ebg.aqap.business.balancereconciliation.utils.BalanceReconciliationState;

public class BalanceReconciliationDetail {
    private String accNo;
    private String statementNo;
    private String currency;
    private String month;
    private String balance;
    private String checkStatus;
    private BalanceReconciliationState state;
    private String code;
    private String message;

    public String getAccNo() { return accNo; }

    public void setAccNo(String accNo) { this.accNo = accNo; }

    public String getStatementNo() { return statementNo; }

    public void setStatementNo(String statementNo) { this.statementNo = statementNo; }

    public String getCurrency() { return currency; }

    public void setCurrency(String currency) { this.currency = currency; }

    public String getMonth() { return month; }

    public void setMonth(String month) { this.month = month; }

    public String getBalance() { return balance; }

    public void setBalance(String balance) { this.balance = balance; }

    public String getCheckStatus() { return checkStatus; }

    public void setCheckStatus(String checkStatus) { this.checkStatus = checkStatus; }

    public BalanceReconciliationState getState() { return state; }

    public void setState(BalanceReconciliationState state) { this.state = state; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }
}
