package kd.ebg.aqap.banks.icbc.opa.service.util;

import kd.bos.dataentity.resource.ResManager;

/**
 * The gateway return codes that refuse a payment request before it is carried out. Any other code,
 * such as a repeated serial number or a busy system, may come after the batch went through, so it
 * is no failure.
 */
public enum PayStatus {
    INSTANCE;

    public boolean isFail(int code) {
        return convertTrans(code) != null;
    }

    /**
     * The reason text of a refusing code, or null for any other code.
     */
    public String convertTrans(int code) {
        switch (code) {
            case 4001:
                return ResManager.loadKDString("请求参数不合法", "PayStatus_0", "ebg-aqap-banks-icbc-opa", new Object[0]);
            case 4002:
                return ResManager.loadKDString("付款账号不存在", "PayStatus_1", "ebg-aqap-banks-icbc-opa", new Object[0]);
            case 4003:
                return ResManager.loadKDString("总笔数或总金额与明细不符", "PayStatus_2", "ebg-aqap-banks-icbc-opa", new Object[0]);
            default:
                return null;
        }
    }
}
