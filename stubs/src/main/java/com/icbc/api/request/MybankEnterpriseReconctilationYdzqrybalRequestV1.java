// Bank SDK stand-in: balance statement request.
package com.icbc.api.request;

import com.icbc.api.BizContent;
import com.icbc.api.IcbcRequest;
import com.icbc.api.response.MybankEnterpriseReconctilationYdzqrybalResponseV1;

public class MybankEnterpriseReconctilationYdzqrybalRequestV1 extends IcbcRequest<MybankEnterpriseReconctilationYdzqrybalResponseV1> {
    public MybankEnterpriseReconctilationYdzqrybalRequestV1() {
        super(MybankEnterpriseReconctilationYdzqrybalResponseV1.class);
    }

    public static class MybankEnterpriseReconctilationYdzqrybalRequestBizV1 extends BizContent {
        private String accNo;
        private String beginDate;
        private String endDate;

        public String getAccNo() { return accNo; }

        public void setAccNo(String accNo) { this.accNo = accNo; }

        public String getBeginDate() { return beginDate; }

        public void setBeginDate(String beginDate) { this.beginDate = beginDate; }

        public String getEndDate() { return endDate; }

        public void setEndDate(String endDate) { this.endDate = endDate; }
    }
}
