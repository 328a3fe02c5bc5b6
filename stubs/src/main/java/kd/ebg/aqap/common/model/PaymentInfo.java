// Host platform stand-in: a payment with its state.
package kd.ebg.aqap.common.model;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;

public class PaymentInfo {
    private String bankBatchSeqID;
    private String bankDetailSeqID;
    private String bankSerialNo;
    private String accNo;
    private String accName;
    private String currency;
    private BigDecimal amount;
    private boolean diffCurrency;
    private String exchangeCurrency;
    private String payCurrency;
    private boolean sameBank;
    private String incomeAccName;
    private String incomeAccNo;
    private String incomeAddress;
    private String incomeBankName;
    private String incomeSwiftCode;
    private String incomeCountry;
    private String mobiles;
    private String beneEmail;
    private String contractNo;
    private boolean bondGoodsFlag;
    private String payProperty;
    private String explanation;
    private String payerFeeType;
    private LocalDateTime bookingTime;
    private boolean bookPay;
    private PaymentState state;
    private String message;
    private String code;
    private String bankMessage;

    public String getBankBatchSeqID() { return bankBatchSeqID; }

    public void setBankBatchSeqID(String bankBatchSeqID) { this.bankBatchSeqID = bankBatchSeqID; }

    public String getBankDetailSeqID() { return bankDetailSeqID; }

    public void setBankDetailSeqID(String bankDetailSeqID) { this.bankDetailSeqID = bankDetailSeqID; }

    public String getBankSerialNo() { return bankSerialNo; }

    public void setBankSerialNo(String bankSerialNo) { this.bankSerialNo = bankSerialNo; }

    public String getAccNo() { return accNo; }

    public void setAccNo(String accNo) { this.accNo = accNo; }

    public String getAccName() { return accName; }

    public void setAccName(String accName) { this.accName = accName; }

    public String getCurrency() { return currency; }

    public void setCurrency(String currency) { this.currency = currency; }

    public BigDecimal getAmount() { return amount; }

    public void setAmount(BigDecimal amount) { this.amount = amount; }

    public boolean isDiffCurrency() { return diffCurrency; }

    public void setDiffCurrency(boolean diffCurrency) { this.diffCurrency = diffCurrency; }

    public String getExchangeCurrency() { return exchangeCurrency; }

    public void setExchangeCurrency(String exchangeCurrency) { this.exchangeCurrency = exchangeCurrency; }

    public String getPayCurrency() { return payCurrency; }

    public void setPayCurrency(String payCurrency) { this.payCurrency = payCurrency; }

    public boolean is2SameBank() { return sameBank; }

    public void set2SameBank(boolean sameBank) { this.sameBank = sameBank; }

    public String getIncomeAccName() { return incomeAccName; }

    public void setIncomeAccName(String incomeAccName) { this.incomeAccName = incomeAccName; }

    public String getIncomeAccNo() { return incomeAccNo; }

    public void setIncomeAccNo(String incomeAccNo) { this.incomeAccNo = incomeAccNo; }

    public String getIncomeAddress() { return incomeAddress; }

    public void setIncomeAddress(String incomeAddress) { this.incomeAddress = incomeAddress; }

    public String getIncomeBankName() { return incomeBankName; }

    public void setIncomeBankName(String incomeBankName) { this.incomeBankName = incomeBankName; }

    public String getIncomeSwiftCode() { return incomeSwiftCode; }

    public void setIncomeSwiftCode(String incomeSwiftCode) { this.incomeSwiftCode = incomeSwiftCode; }

    public String getIncomeCountry() { return incomeCountry; }

    public void setIncomeCountry(String incomeCountry) { this.incomeCountry = incomeCountry; }

    public String getMobiles() { return mobiles; }

    public void setMobiles(String mobiles) { this.mobiles = mobiles; }

    public String getBeneEmail() { return beneEmail; }

    public void setBeneEmail(String beneEmail) { this.beneEmail = beneEmail; }

    public String getContractNo() { return contractNo; }

    public void setContractNo(String contractNo) { this.contractNo = contractNo; }

    public boolean isBondGoodsFlag() { return bondGoodsFlag; }

    public void setBondGoodsFlag(boolean bondGoodsFlag) { this.bondGoodsFlag = bondGoodsFlag; }

    public String getPayProperty() { return payProperty; }

    public void setPayProperty(String payProperty) { this.payProperty = payProperty; }

    public String getExplanation() { return explanation; }

    public void setExplanation(String explanation) { this.explanation = explanation; }

    public String getPayerFeeType() { return payerFeeType; }

    public void setPayerFeeType(String payerFeeType) { this.payerFeeType = payerFeeType; }

    public LocalDateTime getBookingTime() { return bookingTime; }

    public void setBookingTime(LocalDateTime bookingTime) { this.bookingTime = bookingTime; }

    public boolean isBookPay() { return bookPay; }

    public void setBookPay(boolean bookPay) { this.bookPay = bookPay; }

    public PaymentState getState() { return state; }

    public void setState(PaymentState state) { this.state = state; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getBankMessage() { return bankMessage; }

    public void setBankMessage(String bankMessage) { this.bankMessage = bankMessage; }
}
