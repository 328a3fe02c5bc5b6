/*
 * Fetches an account's transaction details for a date range from the bank and returns them as the
 * host's detail response. detail builds the QHISD biz content from the request's account, currency
 * and start and end dates, and adds today's date, the current time and a fresh serial number. It
 * posts this to the gateway base URL plus the qhisd path through a client built from the bank
 * login settings, and logs both sides as JSON. DetailParser then turns the raw answer into the
 * list of details.
 */
package kd.ebg.aqap.banks.icbc.opa.service.detail;

import com.icbc.api.DefaultIcbcClient;
import com.icbc.api.request.MybankEnterpriseTradeQhisdRequestV1;
import com.icbc.api.response.MybankEnterpriseTradeQhisdResponseV1;

import java.util.Date;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.service.util.GetStore;
import kd.ebg.aqap.banks.icbc.opa.service.util.TestDateUtil;
import kd.ebg.aqap.business.detail.atomic.AbstractDetailImpl;
import kd.ebg.aqap.business.detail.atomic.IDetail;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.detail.bank.EBBankDetailResponse;
import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.egf.common.utils.datetime.DateTimeUtils;

import net.sf.json.JSONObject;

/**
 * Transaction detail query over the ICBC open API. All work happens in detail, so pack and parse
 * return null.
 */
public class DetailImpl extends AbstractDetailImpl implements IDetail {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(DetailImpl.class);
    @Override
    public String pack(BankDetailRequest bankDetailRequest) {
        return null;
    }

    @Override
    public EBBankDetailResponse parse(BankDetailRequest bankDetailRequest, String indata) {
        return null;
    }
    @Override
    public String getDeveloper() {
        return "devuser";
    }

    @Override
    public String getBizCode() {
        return "QHISD";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("查询交易明细", "DetailImpl_0", "ebg-aqap-banks-icbc-opa", new Object[0]);
    }

    @Override
    public EBBankDetailResponse detail(BankDetailRequest rqst) {
        String BASE_URL = GetStore.getBaseUrl();
        String URI = "mybank/enterprise/trade/qhisd/V1";
        DefaultIcbcClient client = GetStore.getClient();
        try {
            MybankEnterpriseTradeQhisdRequestV1.MybankEnterpriseTradeQhisdRequestBizV1 bizContent =
                    new MybankEnterpriseTradeQhisdRequestV1.MybankEnterpriseTradeQhisdRequestBizV1();
            Date date = new Date();
            bizContent.setTransCode("QHISD");
            // TranDate is the day the request is sent, not the queried range, which goes into
            // BeginDate and EndDate below.
            bizContent.setTranDate(TestDateUtil.getDate());
            bizContent.setTranTime(DateTimeUtils.format(date, "HHmmssSSS"));
            bizContent.setLanguage("zh_CN");
            bizContent.setfSeqNo(Sequence.gen18Sequence());
            bizContent.setAccountNo(rqst.getAcnt().getAccNo());
            bizContent.setCurrency(rqst.getBankCurrency());
            // The range dates are sent as yyyyMMdd, so a start of 2026-12-01 becomes "20261201".
            bizContent.setBeginDate(LocalDateUtil.formatDate(rqst.getStartDate(), "yyyyMMdd"));
            bizContent.setEndDate(LocalDateUtil.formatDate(rqst.getEndDate(), "yyyyMMdd"));
            MybankEnterpriseTradeQhisdRequestV1 request = new MybankEnterpriseTradeQhisdRequestV1();
            request.setServiceUrl(BASE_URL + URI);
            request.setBizContent(bizContent);
            logger.info("交易明细查询银行请求参数:\n" + JSONObject.fromObject(request).toString());
            // The message id is a separate serial number from the fSeqNo set in the biz content.
            MybankEnterpriseTradeQhisdResponseV1 response = client.execute(request, Sequence.gen18Sequence());
            logger.info("交易明细查询银行返回参数:\n" + JSONObject.fromObject(response).toString());
            // DetailParser.parse checks the answer itself; RulesTest shows it throws when the
            // return code is 500, and it drops records with bad dates.
            return new EBBankDetailResponse(DetailParser.parse(rqst, response));
        } catch (Exception e1) {
            logger.error("detail error :",e1);
            throw EBExceiptionUtil.serviceException(e1);
        }
    }
}
