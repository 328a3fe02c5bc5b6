// Bank SDK stand-in: the fields that every request's biz content carries.
package com.icbc.api;

public class BizContent {
    private String transCode;
    private String tranDate;
    private String tranTime;
    private String language;
    private String fSeqNo;

    public String getTransCode() { return transCode; }

    public void setTransCode(String transCode) { this.transCode = transCode; }

    public String getTranDate() { return tranDate; }

    public void setTranDate(String tranDate) { this.tranDate = tranDate; }

    public String getTranTime() { return tranTime; }

    public void setTranTime(String tranTime) { this.tranTime = tranTime; }

    public String getLanguage() { return language; }

    public void setLanguage(String language) { this.language = language; }

    public String getfSeqNo() { return fSeqNo; }

    public void setfSeqNo(String fSeqNo) { this.fSeqNo = fSeqNo; }
}
