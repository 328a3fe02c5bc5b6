// Bank SDK stand-in: its client. It posts the biz content as JSON, with the app id and a
// message id, to the request's service URL, and reads the JSON answer into the response type. No signing.
package com.icbc.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DefaultIcbcClient {
    private final String appId;

    public DefaultIcbcClient(String appId, String privateKey, String apigwPublicKey) {
        this.appId = appId;
    }

    public <T extends IcbcResponse> T execute(IcbcRequest<T> request) throws IOException {
        return execute(request, UUID.randomUUID().toString());
    }

    public <T extends IcbcResponse> T execute(IcbcRequest<T> request, String msgId) throws IOException {
        JSONObject body = new JSONObject();
        body.put("app_id", appId);
        body.put("msg_id", msgId);
        body.put("biz_content", request.getBizContent());
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getServiceUrl()).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
        }
        return JSON.parseObject(new String(answer.toByteArray(), StandardCharsets.UTF_8), request.responseType());
    }
}
