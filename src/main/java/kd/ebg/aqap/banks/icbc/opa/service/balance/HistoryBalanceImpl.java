/*
 * Queries historical balances for one account over a date range by calling the bank's meahisbalqry
 * service through the SDK client from GetStore, then hands the reply to BalanceParser. hisBalance
 * fills the business content, sends it, logs both the request and the reply as JSON, and wraps any
 * failure in a service exception. The string-based pack and parse return null, and the whole
 * exchange happens in hisBalance.
 */
package kd.ebg.aqap.banks.icbc.opa.service.balance;

import com.icbc.api.DefaultIcbcClient;
import com.icbc.api.request.MybankEnterpriseAccountMeahisbalqryRequestV1;
import com.icbc.api.response.MybankEnterpriseAccountMeahisbalqryResponseV1;

import java.time.LocalDate;
import java.util.Date;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.service.util.GetStore;
import kd.ebg.aqap.banks.icbc.opa.service.util.TestDateUtil;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IHisBalance;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.egf.common.utils.datetime.DateTimeUtils;

import net.sf.json.JSONObject;

public class HistoryBalanceImpl extends AbstractBalanceImpl implements IHisBalance {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(HistoryBalanceImpl.class);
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
        return "QHISBAL";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("查询历史余额", "HistoryBalanceImpl_0", "ebg-aqap-banks-icbc-opa", new Object[0]);
    }

    @Override
    public EBBankBalanceResponse hisBalance(BankBalanceRequest rqst) {
        // The service URL is built by concatenating the base URL and the fixed path, with no
        // separator added between them.
        String BASE_URL = GetStore.getBaseUrl();
        String URI = "mybank/enterprise/account/meahisbalqry/V1";
        DefaultIcbcClient client = GetStore.getClient();
        try {
            MybankEnterpriseAccountMeahisbalqryRequestV1.MybankEnterpriseAccountMeahisbalqryRequestBizV1 bizContent =
                    new MybankEnterpriseAccountMeahisbalqryRequestV1.MybankEnterpriseAccountMeahisbalqryRequestBizV1();
            Date date = new Date();
            BankAcnt acnt = rqst.getAcnt();
            bizContent.setTransCode("QHISBAL");
            bizContent.setTranDate(TestDateUtil.getDate());
            // The transaction time comes from the same Date instance and is formatted to the
            // millisecond as HHmmssSSS.
            bizContent.setTranTime(DateTimeUtils.format(date, "HHmmssSSS"));
            bizContent.setLanguage("zh_CN");
            // This sequence is the business serial number. The execute call below receives a
            // second, separately generated sequence, so the two values differ.
            bizContent.setfSeqNo(Sequence.gen18Sequence());
            bizContent.setAccountNo(acnt.getAccNo());
            bizContent.setCurrency(rqst.getBankCurrency());
            // Start and end dates are sent as yyyyMMdd, and queryDays reports 30 as the longest
            // range the bank accepts.
            bizContent.setBeginDate(LocalDateUtil.formatDate(rqst.getStartDate(), "yyyyMMdd"));
            bizContent.setEndDate(LocalDateUtil.formatDate(rqst.getEndDate(), "yyyyMMdd"));
            MybankEnterpriseAccountMeahisbalqryRequestV1 request = new MybankEnterpriseAccountMeahisbalqryRequestV1();
            request.setServiceUrl(BASE_URL + URI);
            request.setBizContent(bizContent);
            logger.info("历史余额查询银行请求参数:\n" + JSONObject.fromObject(request).toString());
            MybankEnterpriseAccountMeahisbalqryResponseV1 response = client.execute(request, Sequence.gen18Sequence());
            logger.info("历史余额查询银行返回参数:\n" + JSONObject.fromObject(response).toString());
            return new BalanceParser().parseHisBalanceBalance(rqst, response);
        } catch (Exception e1) {
            logger.error("balance error :",e1);
            throw EBExceiptionUtil.serviceException(e1);
        }
    }

    @Override
    public LocalDate limitDate() {
        // No earliest query date is supplied.
        return null;
    }

    @Override
    public int queryDays() {
        //银行能查询的最大天数
        return 30;
    }
}
