// Bank SDK stand-in: transaction detail request.
package com.icbc.api.request;

import com.icbc.api.BizContent;
import com.icbc.api.IcbcRequest;
import com.icbc.api.response.MybankEnterpriseTradeQhisdResponseV1;

public class MybankEnterpriseTradeQhisdRequestV1 extends IcbcRequest<MybankEnterpriseTradeQhisdResponseV1> {
    public MybankEnterpriseTradeQhisdRequestV1() {
        super(MybankEnterpriseTradeQhisdResponseV1.class);
    }

    public static class MybankEnterpriseTradeQhisdRequestBizV1 extends BizContent {
        private String accountNo;
        private String currency;
        private String beginDate;
        private String endDate;

        public String getAccountNo() { return accountNo; }

        public void setAccountNo(String accountNo) { this.accountNo = accountNo; }

        public String getCurrency() { return currency; }

        public void setCurrency(String currency) { this.currency = currency; }

        public String getBeginDate() { return beginDate; }

        public void setBeginDate(String beginDate) { this.beginDate = beginDate; }

        public String getEndDate() { return endDate; }

        public void setEndDate(String endDate) { this.endDate = endDate; }
    }
}
