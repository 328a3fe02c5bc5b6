/*
 * Asks the bank for an account's balance as of now and turns the answer into the host's balance
 * response. balance fills the QACCBAL biz content from the request's account and currency, and
 * stamps it with today's date, the current time and a fresh serial number. It sends this through a
 * client built from the bank login settings to the gateway base URL plus the qaccbal path, and
 * logs both the request and the answer as JSON. BalanceParser then reads the raw answer.
 */
package kd.ebg.aqap.banks.icbc.opa.service.balance;

import com.icbc.api.DefaultIcbcClient;
import com.icbc.api.request.MybankEnterpriseAccountQaccbalRequestV1;
import com.icbc.api.response.MybankEnterpriseAccountQaccbalResponseV1;

import java.util.Date;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.service.util.GetStore;
import kd.ebg.aqap.banks.icbc.opa.service.util.TestDateUtil;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IBalance;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.datetime.DateTimeUtils;

import net.sf.json.JSONObject;

/**
 * Today's balance query over the ICBC open API. All work happens in balance, so pack and parse
 * return null.
 */
public class TodayBalanceImpl extends AbstractBalanceImpl implements IBalance {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(TodayBalanceImpl.class);
    @Override
    public String pack(BankBalanceRequest bankBalanceRequest) {
        return null;
    }

    @Override
    public EBBankBalanceResponse parse(BankBalanceRequest bankBalanceRequest, String indata) {
        return null;
    }
    @Override
    public String getDeveloper() {
        return "devuser";
    }

    @Override
    public String getBizCode() {
        return "QACCBAL";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("查询今日余额", "TodayBalanceImpl_0", "ebg-aqap-banks-icbc-opa", new Object[0]);
    }

    @Override
    public EBBankBalanceResponse balance(BankBalanceRequest rqst) {
        String BASE_URL = GetStore.getBaseUrl();
        String URI = "mybank/enterprise/account/qaccbal/V1";
        // A new client is built on every call from the appId, privateKey and apigwPublicKey login
        // parameters, so changed settings take effect on the next query.
        DefaultIcbcClient client = GetStore.getClient();
        try {
            MybankEnterpriseAccountQaccbalRequestV1.MybankEnterpriseAccountQaccbalRequestBizV1 bizContent =
                    new MybankEnterpriseAccountQaccbalRequestV1.MybankEnterpriseAccountQaccbalRequestBizV1();
            Date date = new Date();
            bizContent.setTransCode("QACCBAL");
            bizContent.setTranDate(TestDateUtil.getDate());
            // The time is taken to the millisecond: 14:05:09.123 becomes "140509123".
            bizContent.setTranTime(DateTimeUtils.format(date, "HHmmssSSS"));
            bizContent.setLanguage("zh_CN");
            // The serial number in the biz content and the message id passed to execute come from
            // two separate gen18Sequence calls.
            bizContent.setfSeqNo(Sequence.gen18Sequence());
            bizContent.setAccountNo(rqst.getAcnt().getAccNo());
            bizContent.setCurrency(rqst.getBankCurrency());
            MybankEnterpriseAccountQaccbalRequestV1 request = new MybankEnterpriseAccountQaccbalRequestV1();
            request.setServiceUrl(BASE_URL + URI);
            request.setBizContent(bizContent);
            logger.info("今日余额查询银行请求参数:\n" + JSONObject.fromObject(request).toString());
            MybankEnterpriseAccountQaccbalResponseV1 response = client.execute(request, Sequence.gen18Sequence());
            logger.info("今日余额查询银行返回参数:\n" + JSONObject.fromObject(response).toString());
            // This method does not check the return code itself; the answer goes to BalanceParser
            // whether or not the gateway reported success.
            return new BalanceParser().parseTodayBalance(rqst, response);
        } catch (Exception e1) {
            logger.error("balance error :",e1);
            throw EBExceiptionUtil.serviceException(e1);
        }
    }
}
