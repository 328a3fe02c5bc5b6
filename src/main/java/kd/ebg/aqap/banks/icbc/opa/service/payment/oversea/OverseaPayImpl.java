/*
 * Submits a batch of payments to the bank's global cash management submit API through the SDK
 * client from GetStore and returns the same batch to the caller. PayPacker turns the PaymentInfo
 * list into the request body, and PayParser writes a payment state onto each entry from the
 * response. Request and response are logged as JSON. A failure before sending becomes a service
 * exception. A failure during or after sending is stored on the EBContext and the batch is still
 * returned. Status is later followed up by QueryOverseaPayImpl.
 */
package kd.ebg.aqap.banks.icbc.opa.service.payment.oversea;

import com.icbc.api.DefaultIcbcClient;
import com.icbc.api.request.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1;
import com.icbc.api.response.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.service.util.GetStore;
import kd.ebg.aqap.business.payment.atomic.AbstractPayImpl;
import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;

import net.sf.json.JSONObject;

public class OverseaPayImpl extends AbstractPayImpl implements IPay {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(OverseaPayImpl.class);

    @Override
    public int getBatchSize() {
        return 200;
    }

    @Override
    public EBBankPayResponse pay(BankPayRequest bankPayRequest) {
        List<PaymentInfo> paymentInfos = bankPayRequest.getPaymentInfos();
        // The full service URL is GetStore's base URL with this path appended directly, with no
        // separator added between them.
        final String BASE_URL = GetStore.getBaseUrl();
        final String URI = "mybank/ospay/enterprise/globalcashmanagement/moegglobalpaysubmit/V1";
        DefaultIcbcClient client = GetStore.getClient();
        MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestBizV1 bizContent;
        try {
            // Packing runs inside the outer try, so one bad payment (for example a payee country
            // that cannot be resolved) fails the whole batch with a service exception before any
            // request leaves.
            bizContent = PayPacker.pack(paymentInfos);
            MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1 request = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1();
            request.setServiceUrl(BASE_URL + URI);
            request.setBizContent(bizContent);
            logger.info("工行全球集中付款提交银行请求参数:\n" + JSONObject.fromObject(request).toString());
            // Everything from execute onward sits in this inner try. A failure here, including one
            // thrown inside PayParser, is stored as an after-send throwable rather than rethrown,
            // and the method still returns the batch. Payments the parser never reached therefore
            // keep whatever state they had before the call.
            try {
                MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1 response = client.execute(request);
                logger.info("工行全球集中付款提交银行返回参数:\n" + JSONObject.fromObject(response).toString());
                PayParser.parse(paymentInfos, response);
                //抛出通讯异常后的处理
            } catch (Throwable throwable) {
                EBContext.getContext().setThrowableAfterSend(throwable);
            }
        } catch (Exception e) {
            logger.error("pay error :", e);
            throw EBExceiptionUtil.serviceException(e);
        }
        return new EBBankPayResponse(bankPayRequest.getPaymentInfos());
    }

    @Override
    public Class<? extends IQueryPay> defaultQueryClass() {
        // The query class looks up this submit by the same batch sequence id that PayPacker sends
        // as fSeqNo.
        return QueryOverseaPayImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        // Matches the transCode that PayPacker writes into the request body.
        return "GLOBALPAY";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("全球集中付款", "OverseaPayImpl_0", "ebg-aqap-banks-icbc-opa", new Object[0]);
    }

    @Override
    public String pack(BankPayRequest bankPayRequest) {
        return null;
    }

    @Override
    public EBBankPayResponse parse(BankPayRequest bankPayRequest, String responseText) {
        return null;
    }

    @Override
    public boolean match(PaymentInfo paymentInfo) {
        return false;
    }
}
