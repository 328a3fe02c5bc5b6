// Bank SDK stand-in: reconciliation result request.
package com.icbc.api.request;

import com.icbc.api.BizContent;
import com.icbc.api.IcbcRequest;
import com.icbc.api.response.MybankEnterpriseReconctilationYdzsubbdzResponseV1;

public class MybankEnterpriseReconctilationYdzsubbdzRequestV1 extends IcbcRequest<MybankEnterpriseReconctilationYdzsubbdzResponseV1> {
    public MybankEnterpriseReconctilationYdzsubbdzRequestV1() {
        super(MybankEnterpriseReconctilationYdzsubbdzResponseV1.class);
    }

    public static class MybankEnterpriseReconctilationYdzsubbdzRequestBizV1 extends BizContent {
        private String accNo;
        private String dzdNo;
        private String dzFlag;
        private String currType;

        public String getAccNo() { return accNo; }

        public void setAccNo(String accNo) { this.accNo = accNo; }

        public String getDzdNo() { return dzdNo; }

        public void setDzdNo(String dzdNo) { this.dzdNo = dzdNo; }

        public String getDzFlag() { return dzFlag; }

        public void setDzFlag(String dzFlag) { this.dzFlag = dzFlag; }

        public String getCurrType() { return currType; }

        public void setCurrType(String currType) { this.currType = currType; }
    }
}
