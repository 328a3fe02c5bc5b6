package kd.ebg.aqap.banks.icbc.opa.service.util;

import com.icbc.api.DefaultIcbcClient;

import kd.ebg.egf.common.context.EBContext;

/**
 * The gateway's base URL, the app id and the keys come from the current bank login's settings,
 * which the host holds.
 */
public class GetStore {
    public static String getBaseUrl() {
        String baseUrl = getBankLoginParameter("baseUrl");
        // The callers append the URI directly, so the base always ends with "/".
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public static DefaultIcbcClient getClient() {
        return new DefaultIcbcClient(getBankLoginParameter("appId"), getBankLoginParameter("privateKey"),
                getBankLoginParameter("apigwPublicKey"));
    }

    private static String getBankLoginParameter(String key) {
        return EBContext.getContext().getBankLoginParameter(key);
    }
}
