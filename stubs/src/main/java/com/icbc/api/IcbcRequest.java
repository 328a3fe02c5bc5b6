// Bank SDK stand-in: the base of its requests: the service URL, the biz content
// and the response type that the answer is read into.
package com.icbc.api;

public abstract class IcbcRequest<T extends IcbcResponse> {
    private final Class<T> responseType;
    private String serviceUrl;
    private BizContent bizContent;

    protected IcbcRequest(Class<T> responseType) {
        this.responseType = responseType;
    }

    Class<T> responseType() { return responseType; }

    public String getServiceUrl() { return serviceUrl; }

    public void setServiceUrl(String serviceUrl) { this.serviceUrl = serviceUrl; }

    public BizContent getBizContent() { return bizContent; }

    public void setBizContent(BizContent bizContent) { this.bizContent = bizContent; }
}
