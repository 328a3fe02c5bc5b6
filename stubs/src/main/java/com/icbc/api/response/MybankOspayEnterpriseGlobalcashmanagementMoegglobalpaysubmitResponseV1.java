// Bank SDK stand-in: global payment submit response with the batch's result.
package com.icbc.api.response;

import com.icbc.api.IcbcResponse;

public class MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1 extends IcbcResponse {
    private String result;

    public String getResult() { return result; }

    public void setResult(String result) { this.result = result; }
}
