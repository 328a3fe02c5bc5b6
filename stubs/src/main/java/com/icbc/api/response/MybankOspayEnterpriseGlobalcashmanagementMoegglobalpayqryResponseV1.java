// Bank SDK stand-in: global payment status response, a record a payment.
package com.icbc.api.response;

import com.icbc.api.IcbcResponse;
import java.util.List;

public class MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1 extends IcbcResponse {
    private List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1> rd;

    public List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1> getRd() { return rd; }

    public void setRd(List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1> rd) { this.rd = rd; }

    public static class MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1 {
        private String uniBusiId;
        private String status;
        private String message;

        public String getUniBusiId() { return uniBusiId; }

        public void setUniBusiId(String uniBusiId) { this.uniBusiId = uniBusiId; }

        public String getStatus() { return status; }

        public void setStatus(String status) { this.status = status; }

        public String getMessage() { return message; }

        public void setMessage(String message) { this.message = message; }
    }
}
