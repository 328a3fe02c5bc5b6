// Bank SDK stand-in: global payment status request for a batch.
package com.icbc.api.request;

import com.icbc.api.BizContent;
import com.icbc.api.IcbcRequest;
import com.icbc.api.response.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1;

public class MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestV1 extends IcbcRequest<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1> {
    public MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestV1() {
        super(MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1.class);
    }

    public static class MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestBizV1 extends BizContent {
        private String qryfSeqno;

        public String getQryfSeqno() { return qryfSeqno; }

        public void setQryfSeqno(String qryfSeqno) { this.qryfSeqno = qryfSeqno; }
    }
}
