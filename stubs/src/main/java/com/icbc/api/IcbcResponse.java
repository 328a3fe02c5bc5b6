// Stand-in for the bank's Java SDK: the base of its responses. returnCode 0 is success.
package com.icbc.api;

public class IcbcResponse {
    private int returnCode;
    private String returnMsg;
    private String msgId;

    public boolean isSuccess() { return returnCode == 0; }

    public int getReturnCode() { return returnCode; }

    public void setReturnCode(int returnCode) { this.returnCode = returnCode; }

    public String getReturnMsg() { return returnMsg; }

    public void setReturnMsg(String returnMsg) { this.returnMsg = returnMsg; }

    public String getMsgId() { return msgId; }

    public void setMsgId(String msgId) { this.msgId = msgId; }
}
