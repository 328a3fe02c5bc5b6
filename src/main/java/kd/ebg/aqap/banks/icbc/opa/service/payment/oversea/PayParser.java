/*
 * Maps a submit response onto the whole batch: every payment in the list receives the same state,
 * message and code. When the call succeeds, the business result code decides the state. When it
 * does not, the return code is checked against the PayStatus table.
 */
package kd.ebg.aqap.banks.icbc.opa.service.payment.oversea;

import com.icbc.api.response.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.service.util.PayStatus;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;

public class PayParser {
    public static void parse(List<PaymentInfo> paymentInfos, MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1 response) {
        int code = response.getReturnCode();
        String msg = response.getReturnMsg();
        if (response.isSuccess()) {
            String result = response.getResult();
            // Only "6" counts as a definite failure, and 0, 5, 7 and 9 mean the bank accepted the
            // batch. Any other result, for example "8", leaves the batch UNKNOWN so that a later
            // query decides it.
            if ("6".equalsIgnoreCase(result)) {
                //交易失败
                EBGBusinessUtils.setPaymentState(paymentInfos, PaymentState.FAIL, ResManager.loadKDString("交易失败", "PayParser_1", "ebg-aqap-banks-icbc-opa", new Object[0]), result, msg);

            } else if ("0".equalsIgnoreCase(result) || "5".equalsIgnoreCase(result) || "7".equalsIgnoreCase(result) || "9".equalsIgnoreCase(result)) {

                /**
                 * 状态码 0：起始状态
                 * 5：业务中心转发成功
                 * 7：业务中心转发确认成功
                 * 9：数据中心转发成功 则状态置为工行已接收申请
                 */
                EBGBusinessUtils.setPaymentState(paymentInfos, PaymentState.SUBMITED, ResManager.loadKDString("工行接收了全球集中付款申请，请稍后查询状态", "PayParser_5", "ebg-aqap-banks-icbc-opa", new Object[0]), result, msg);
            } else {
                //状态未知
                EBGBusinessUtils.setPaymentState(paymentInfos, PaymentState.UNKNOWN, ResManager.loadKDString("状态未知", "PayParser_3", "ebg-aqap-banks-icbc-opa", new Object[0]), result, msg);
            }
        } else {
            // A definite failure appends PayStatus's text for the code to the message. The numeric
            // return code is stored as a string, so 1001 is recorded as "1001".
            if (PayStatus.INSTANCE.isFail(code)) {
                //银行明确失败
                EBGBusinessUtils.setPaymentState(paymentInfos, PaymentState.FAIL, String.format(ResManager.loadKDString("交易失败，%s。", "PayParser_4", "ebg-aqap-banks-icbc-opa", new Object[0]), PayStatus.INSTANCE.convertTrans(code)), code + "", msg);
            } else {
                //状态未知
                EBGBusinessUtils.setPaymentState(paymentInfos, PaymentState.UNKNOWN, ResManager.loadKDString("状态未知", "PayParser_3", "ebg-aqap-banks-icbc-opa", new Object[0]), code + "", msg);
            }
        }

    }
}
