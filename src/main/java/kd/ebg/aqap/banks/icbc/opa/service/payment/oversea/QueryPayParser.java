/*
 * Sets the state of each payment in a queried oversea batch from the gateway's answer. parse first
 * refuses an unsuccessful answer as a whole. It then indexes the answer's records by uniBusiId and
 * sets each matched payment's state on its own through EBGBusinessUtils, changing the PaymentInfo
 * objects in place.
 */
package kd.ebg.aqap.banks.icbc.opa.service.payment.oversea;

import com.icbc.api.response.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBExceiptionUtil;

/**
 * Each payment is matched to its record by the uniBusiId that PayPacker sent, its bank detail
 * sequence ID. Status "7" is processed, "6" refused by the bank and "8" refused at authorisation;
 * any other status is still in hand at the bank. A payment with no record keeps its state.
 */
public class QueryPayParser {
    public static void parse(List<PaymentInfo> paymentInfos, MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1 response) {
        // An unsuccessful answer fails the whole query, so no payment's state is changed. The
        // return message fills both the first and the third placeholder, and the return code fills
        // the second.
        if (!response.isSuccess()) {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("查询失败 网关返回码描述：%1$s，业务返回码：%2$s，业务返回码描述：%3$s。",
                            "QueryPayParser_0",
                            "ebg-aqap-banks-icbc-opa",
                            new Object[0]),
                    response.getReturnMsg(), response.getReturnCode(), response.getReturnMsg()));
        }
        // If two records share a uniBusiId, the later one overwrites the earlier, so the last
        // record in the answer decides that payment's state.
        Map<String, MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1> records = new HashMap<>(16);
        // With no record list, the map stays empty and every payment keeps the state it had.
        if (response.getRd() != null) {
            for (MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1 rd : response.getRd()) {
                records.put(rd.getUniBusiId(), rd);
            }
        }
        for (PaymentInfo paymentInfo : paymentInfos) {
            // The lookup key is the bank detail sequence ID. HashMap accepts a null key, so a
            // payment whose ID is null matches a record whose uniBusiId is null.
            MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1 rd = records.get(paymentInfo.getBankDetailSeqID());
            if (rd == null) {
                continue;
            }
            // setPaymentState takes a list, so each payment is wrapped on its own and gets its own
            // record's status and message.
            List<PaymentInfo> one = Collections.singletonList(paymentInfo);
            String status = rd.getStatus();
            // The constant is compared first, so a null status does not throw and falls through to
            // SUBMITED.
            if ("7".equals(status)) {
                EBGBusinessUtils.setPaymentState(one, PaymentState.SUCCESS, ResManager.loadKDString("交易成功", "QueryPayParser_1", "ebg-aqap-banks-icbc-opa", new Object[0]), status, rd.getMessage());
            } else if ("6".equals(status) || "8".equals(status)) {
                // The bank's message is put into the failure text: a message "X" gives "交易失败，X。".
                // The raw status and message are also stored with the state.
                EBGBusinessUtils.setPaymentState(one, PaymentState.FAIL, String.format(ResManager.loadKDString("交易失败，%s。", "QueryPayParser_2", "ebg-aqap-banks-icbc-opa", new Object[0]), rd.getMessage()), status, rd.getMessage());
            } else {
                EBGBusinessUtils.setPaymentState(one, PaymentState.SUBMITED, ResManager.loadKDString("银行处理中，请稍后查询状态", "QueryPayParser_3", "ebg-aqap-banks-icbc-opa", new Object[0]), status, rd.getMessage());
            }
        }
    }
}
