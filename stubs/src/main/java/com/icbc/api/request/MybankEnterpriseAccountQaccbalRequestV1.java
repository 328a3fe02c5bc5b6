// Bank SDK stand-in: today's balance request.
package com.icbc.api.request;

import com.icbc.api.BizContent;
import com.icbc.api.IcbcRequest;
import com.icbc.api.response.MybankEnterpriseAccountQaccbalResponseV1;

public class MybankEnterpriseAccountQaccbalRequestV1 extends IcbcRequest<MybankEnterpriseAccountQaccbalResponseV1> {
    public MybankEnterpriseAccountQaccbalRequestV1() {
        super(MybankEnterpriseAccountQaccbalResponseV1.class);
    }

    public static class MybankEnterpriseAccountQaccbalRequestBizV1 extends BizContent {
        private String accountNo;
        private String currency;

        public String getAccountNo() { return accountNo; }

        public void setAccountNo(String accountNo) { this.accountNo = accountNo; }

        public String getCurrency() { return currency; }

        public void setCurrency(String currency) { this.currency = currency; }
    }
}
