// Bank SDK stand-in: balance statement response; dzFlag 3 waits to be confirmed.
package com.icbc.api.response;

import com.icbc.api.IcbcResponse;
import java.util.List;

public class MybankEnterpriseReconctilationYdzqrybalResponseV1 extends IcbcResponse {
    private List<MybankEnterpriseReconctilationYdzqrybalResponseRdV1> rd;

    public List<MybankEnterpriseReconctilationYdzqrybalResponseRdV1> getRd() { return rd; }

    public void setRd(List<MybankEnterpriseReconctilationYdzqrybalResponseRdV1> rd) { this.rd = rd; }

    public static class MybankEnterpriseReconctilationYdzqrybalResponseRdV1 {
        private String accNo;
        private String dzdNo;
        private String dzFlag;
        private String currCode;
        private String dZGenDate;
        private Long balance;

        public String getAccNo() { return accNo; }

        public void setAccNo(String accNo) { this.accNo = accNo; }

        public String getDzdNo() { return dzdNo; }

        public void setDzdNo(String dzdNo) { this.dzdNo = dzdNo; }

        public String getDzFlag() { return dzFlag; }

        public void setDzFlag(String dzFlag) { this.dzFlag = dzFlag; }

        public String getCurrCode() { return currCode; }

        public void setCurrCode(String currCode) { this.currCode = currCode; }

        public String getdZGenDate() { return dZGenDate; }

        public void setdZGenDate(String dZGenDate) { this.dZGenDate = dZGenDate; }

        public Long getBalance() { return balance; }

        public void setBalance(Long balance) { this.balance = balance; }
    }
}
