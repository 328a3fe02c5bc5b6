// Host platform stand-in: a transaction detail, with its system fields.
package kd.ebg.aqap.common.model;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

public class DetailInfo {
    private String accNo;
    private String accName;
    private String currency;
    private String oppAccNo;
    private String oppAccName;
    private String oppBankName;
    private LocalDateTime transTime;
    private LocalDate transDate;
    private String explanation;
    private String bankDetailNo;
    private String jsonMap;
    private BigDecimal creditAmount;
    private BigDecimal debitAmount;
    private BigDecimal balance;
    private String bizRefNo;
    private String receiptNo;
    private Map<String, String> sysFields = new HashMap<>();

    public String getAccNo() { return accNo; }

    public void setAccNo(String accNo) { this.accNo = accNo; }

    public String getAccName() { return accName; }

    public void setAccName(String accName) { this.accName = accName; }

    public String getCurrency() { return currency; }

    public void setCurrency(String currency) { this.currency = currency; }

    public String getOppAccNo() { return oppAccNo; }

    public void setOppAccNo(String oppAccNo) { this.oppAccNo = oppAccNo; }

    public String getOppAccName() { return oppAccName; }

    public void setOppAccName(String oppAccName) { this.oppAccName = oppAccName; }

    public String getOppBankName() { return oppBankName; }

    public void setOppBankName(String oppBankName) { this.oppBankName = oppBankName; }

    public LocalDateTime getTransTime() { return transTime; }

    public void setTransTime(LocalDateTime transTime) { this.transTime = transTime; }

    public LocalDate getTransDate() { return transDate; }

    public void setTransDate(LocalDate transDate) { this.transDate = transDate; }

    public String getExplanation() { return explanation; }

    public void setExplanation(String explanation) { this.explanation = explanation; }

    public String getBankDetailNo() { return bankDetailNo; }

    public void setBankDetailNo(String bankDetailNo) { this.bankDetailNo = bankDetailNo; }

    public String getJsonMap() { return jsonMap; }

    public void setJsonMap(String jsonMap) { this.jsonMap = jsonMap; }

    public BigDecimal getCreditAmount() { return creditAmount; }

    public void setCreditAmount(BigDecimal creditAmount) { this.creditAmount = creditAmount; }

    public BigDecimal getDebitAmount() { return debitAmount; }

    public void setDebitAmount(BigDecimal debitAmount) { this.debitAmount = debitAmount; }

    public BigDecimal getBalance() { return balance; }

    public void setBalance(BigDecimal balance) { this.balance = balance; }

    public String getBizRefNo() { return bizRefNo; }

    public void setBizRefNo(String bizRefNo) { this.bizRefNo = bizRefNo; }

    public String getReceiptNo() { return receiptNo; }

    public void setReceiptNo(String receiptNo) { this.receiptNo = receiptNo; }

    public Map<String, String> getSysFields() { return sysFields; }
}
