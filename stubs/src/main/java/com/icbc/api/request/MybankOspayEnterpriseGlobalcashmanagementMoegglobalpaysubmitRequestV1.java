// Bank SDK stand-in: global payment submit request, a batch of payments.
package com.icbc.api.request;

import com.icbc.api.BizContent;
import com.icbc.api.IcbcRequest;
import java.util.List;
import com.icbc.api.response.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1;

public class MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1 extends IcbcRequest<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1> {
    public MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1() {
        super(MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1.class);
    }

    public static class MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestBizV1 extends BizContent {
        private Integer totalNum;
        private Long totalAmt;
        private List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1> rd;

        public Integer getTotalNum() { return totalNum; }

        public void setTotalNum(Integer totalNum) { this.totalNum = totalNum; }

        public Long getTotalAmt() { return totalAmt; }

        public void setTotalAmt(Long totalAmt) { this.totalAmt = totalAmt; }

        public List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1> getRd() { return rd; }

        public void setRd(List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1> rd) { this.rd = rd; }
    }

    public static class MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1 {
        private String uniBusiId;
        private String iSeqNo;
        private String erpSeqno;
        private String settleMode;
        private String payerAccountNo;
        private String payerAccountName;
        private String payerEnAccountName;
        private String payerAccountType;
        private String payerBankBic;
        private String currency;
        private Long amount;
        private String payeeCurrency;
        private String sysIoFlag;
        private String payeeAccountName;
        private String payeeAccountNo;
        private String payeeAccountType;
        private String payeeAddress;
        private String payeeBankName;
        private String payeeBankCode;
        private String payeeBankBic;
        private String payeePhone;
        private String payeeCountry;
        private String payeeEmailAddress;
        private String contractNo;
        private String bsFlag;
        private String payProperty;
        private String busyType;
        private String busType;
        private String remark;
        private String transPostScripts;
        private String summary;
        private String purpose;
        private String feePayer;
        private String appointmentDate;

        public String getUniBusiId() { return uniBusiId; }

        public void setUniBusiId(String uniBusiId) { this.uniBusiId = uniBusiId; }

        public String getiSeqNo() { return iSeqNo; }

        public void setiSeqNo(String iSeqNo) { this.iSeqNo = iSeqNo; }

        public String getErpSeqno() { return erpSeqno; }

        public void setErpSeqno(String erpSeqno) { this.erpSeqno = erpSeqno; }

        public String getSettleMode() { return settleMode; }

        public void setSettleMode(String settleMode) { this.settleMode = settleMode; }

        public String getPayerAccountNo() { return payerAccountNo; }

        public void setPayerAccountNo(String payerAccountNo) { this.payerAccountNo = payerAccountNo; }

        public String getPayerAccountName() { return payerAccountName; }

        public void setPayerAccountName(String payerAccountName) { this.payerAccountName = payerAccountName; }

        public String getPayerEnAccountName() { return payerEnAccountName; }

        public void setPayerEnAccountName(String payerEnAccountName) { this.payerEnAccountName = payerEnAccountName; }

        public String getPayerAccountType() { return payerAccountType; }

        public void setPayerAccountType(String payerAccountType) { this.payerAccountType = payerAccountType; }

        public String getPayerBankBic() { return payerBankBic; }

        public void setPayerBankBic(String payerBankBic) { this.payerBankBic = payerBankBic; }

        public String getCurrency() { return currency; }

        public void setCurrency(String currency) { this.currency = currency; }

        public Long getAmount() { return amount; }

        public void setAmount(Long amount) { this.amount = amount; }

        public String getPayeeCurrency() { return payeeCurrency; }

        public void setPayeeCurrency(String payeeCurrency) { this.payeeCurrency = payeeCurrency; }

        public String getSysIoFlag() { return sysIoFlag; }

        public void setSysIoFlag(String sysIoFlag) { this.sysIoFlag = sysIoFlag; }

        public String getPayeeAccountName() { return payeeAccountName; }

        public void setPayeeAccountName(String payeeAccountName) { this.payeeAccountName = payeeAccountName; }

        public String getPayeeAccountNo() { return payeeAccountNo; }

        public void setPayeeAccountNo(String payeeAccountNo) { this.payeeAccountNo = payeeAccountNo; }

        public String getPayeeAccountType() { return payeeAccountType; }

        public void setPayeeAccountType(String payeeAccountType) { this.payeeAccountType = payeeAccountType; }

        public String getPayeeAddress() { return payeeAddress; }

        public void setPayeeAddress(String payeeAddress) { this.payeeAddress = payeeAddress; }

        public String getPayeeBankName() { return payeeBankName; }

        public void setPayeeBankName(String payeeBankName) { this.payeeBankName = payeeBankName; }

        public String getPayeeBankCode() { return payeeBankCode; }

        public void setPayeeBankCode(String payeeBankCode) { this.payeeBankCode = payeeBankCode; }

        public String getPayeeBankBic() { return payeeBankBic; }

        public void setPayeeBankBic(String payeeBankBic) { this.payeeBankBic = payeeBankBic; }

        public String getPayeePhone() { return payeePhone; }

        public void setPayeePhone(String payeePhone) { this.payeePhone = payeePhone; }

        public String getPayeeCountry() { return payeeCountry; }

        public void setPayeeCountry(String payeeCountry) { this.payeeCountry = payeeCountry; }

        public String getPayeeEmailAddress() { return payeeEmailAddress; }

        public void setPayeeEmailAddress(String payeeEmailAddress) { this.payeeEmailAddress = payeeEmailAddress; }

        public String getContractNo() { return contractNo; }

        public void setContractNo(String contractNo) { this.contractNo = contractNo; }

        public String getBsFlag() { return bsFlag; }

        public void setBsFlag(String bsFlag) { this.bsFlag = bsFlag; }

        public String getPayProperty() { return payProperty; }

        public void setPayProperty(String payProperty) { this.payProperty = payProperty; }

        public String getBusyType() { return busyType; }

        public void setBusyType(String busyType) { this.busyType = busyType; }

        public String getBusType() { return busType; }

        public void setBusType(String busType) { this.busType = busType; }

        public String getRemark() { return remark; }

        public void setRemark(String remark) { this.remark = remark; }

        public String getTransPostScripts() { return transPostScripts; }

        public void setTransPostScripts(String transPostScripts) { this.transPostScripts = transPostScripts; }

        public String getSummary() { return summary; }

        public void setSummary(String summary) { this.summary = summary; }

        public String getPurpose() { return purpose; }

        public void setPurpose(String purpose) { this.purpose = purpose; }

        public String getFeePayer() { return feePayer; }

        public void setFeePayer(String feePayer) { this.feePayer = feePayer; }

        public String getAppointmentDate() { return appointmentDate; }

        public void setAppointmentDate(String appointmentDate) { this.appointmentDate = appointmentDate; }
    }
}
