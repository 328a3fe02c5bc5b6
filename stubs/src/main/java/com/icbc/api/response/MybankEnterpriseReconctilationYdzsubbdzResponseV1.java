// Bank SDK stand-in: reconciliation result response; result 0 is accepted.
package com.icbc.api.response;

import com.icbc.api.IcbcResponse;

public class MybankEnterpriseReconctilationYdzsubbdzResponseV1 extends IcbcResponse {
    private String result;

    public String getResult() { return result; }

    public void setResult(String result) { this.result = result; }
}
