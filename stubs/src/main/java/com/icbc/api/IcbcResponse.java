// Bank SDK stand-in: the base of its responses. returnCode 0 is success.
package com.icbc.api;

public class IcbcResponse {
    private int returnCode;
    private String returnMsg;

    public boolean isSuccess() { return returnCode == 0; }

    public int getReturnCode() { return returnCode; }

    public void setReturnCode(int returnCode) { this.returnCode = returnCode; }

    public String getReturnMsg() { return returnMsg; }

    public void setReturnMsg(String returnMsg) { this.returnMsg = returnMsg; }
}
