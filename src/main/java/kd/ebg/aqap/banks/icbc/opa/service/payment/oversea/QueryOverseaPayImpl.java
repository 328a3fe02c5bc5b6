/*
 * Asks the bank for the status of a previously submitted global payment batch and hands the
 * response to QueryPayParser along with the batch's payments. The batch is identified by the first
 * payment's batch sequence id, the same value PayPacker sent as fSeqNo. The query uses the same
 * GetStore base URL, client and JSON logging as the submit. Unlike the submit, any failure,
 * whether during packing, sending or parsing, is rethrown as a service exception.
 */
package kd.ebg.aqap.banks.icbc.opa.service.payment.oversea;

import com.icbc.api.DefaultIcbcClient;
import com.icbc.api.request.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestV1;
import com.icbc.api.response.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1;

import java.util.Date;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.service.util.GetStore;
import kd.ebg.aqap.banks.icbc.opa.service.util.TestDateUtil;
import kd.ebg.aqap.business.payment.atomic.AbstractQueryPayImpl;
import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.Sequence;
import kd.ebg.egf.common.utils.datetime.DateTimeUtils;

import net.sf.json.JSONObject;

public class QueryOverseaPayImpl extends AbstractQueryPayImpl implements IQueryPay {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(QueryOverseaPayImpl.class);

    @Override
    public EBBankPayResponse queryPay(BankPayRequest req) {
        List<PaymentInfo> paymentInfos = req.getPaymentInfos();
        final String BASE_URL = GetStore.getBaseUrl();
        final String URI = "mybank/ospay/enterprise/globalcashmanagement/moegglobalpayqry/V1";

        DefaultIcbcClient client = GetStore.getClient();

        MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestBizV1 bizContent;
        try {
            bizContent = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestBizV1();
            MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestV1 request = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestV1();
            bizContent.setTransCode("QGLBPAY");//交易码
            Date date = new Date();
            bizContent.setTranDate(TestDateUtil.getDate());//交易日期
            bizContent.setTranTime(DateTimeUtils.format(date, "HHmmssSSS"));//交易时间
            bizContent.setLanguage("zh_CN");
            // Each query gets its own freshly generated 18-character client serial, while the
            // batch being asked about is named separately through QryfSeqno.
            bizContent.setfSeqNo(Sequence.gen18Sequence());//客户端流水号
            // The batch id is read from the first payment, so the list must be non-empty.
            bizContent.setQryfSeqno(paymentInfos.get(0).getBankBatchSeqID());//发送方流水号
            request.setServiceUrl(BASE_URL + URI);
            request.setBizContent(bizContent);

            logger.info("工行全球集中付款指令查询请求参数:\n" + JSONObject.fromObject(request).toString());
            // No after-send handling here: a communication error is rethrown like any other, so
            // the query can simply be repeated.
            MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1 response = client.execute(request);
            logger.info("工行全球集中付款指令查询返回参数:\n" + JSONObject.fromObject(response).toString());
            QueryPayParser.parse(paymentInfos, response);
        } catch (Exception e) {
            logger.error("pay error :", e);
            throw EBExceiptionUtil.serviceException(e);
        }
        // The response wraps the request's own payment list, so results reach the caller only
        // through what QueryPayParser set on those PaymentInfo objects.
        return new EBBankPayResponse(req.getPaymentInfos());
    }

    @Override
    public int getBatchSize() {
        return 200;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        // Matches the transCode that queryPay writes into the request body.
        return "QGLBPAY";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("全球集中付款指令查询", "QueryOverseaPayImpl_0", "ebg-aqap-banks-icbc-opa", new Object[0]);
    }

    @Override
    public String pack(BankPayRequest bankPayRequest) {
        return null;
    }

    @Override
    public EBBankPayResponse parse(BankPayRequest bankPayRequest, String responseText) {
        return null;
    }
}
