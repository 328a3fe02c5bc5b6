/*
 * Queries the bank's YDZQRYBAL balance-reconciliation interface for one account and turns the
 * reply into balance statement details. doBiz builds the request from the requested start and end
 * months, sends it through the shared client from GetStore and throws if the gateway reports
 * failure. Only records whose dzFlag is "3" become details, each with its month, currency,
 * statement number and a balance converted from cents to a plain decimal string. Any exception
 * raised on the way is rethrown as a service exception.
 */
package kd.ebg.aqap.banks.icbc.opa.service.balancereconciliation;

import com.icbc.api.DefaultIcbcClient;
import com.icbc.api.request.MybankEnterpriseReconctilationYdzqrybalRequestV1;
import com.icbc.api.response.MybankEnterpriseReconctilationYdzqrybalResponseV1;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.service.util.GetStore;
import kd.ebg.aqap.banks.icbc.opa.service.util.TestDateUtil;
import kd.ebg.aqap.business.balancereconciliation.atomic.AbstractBalanceStatementImpl;
import kd.ebg.aqap.business.balancereconciliation.atomic.IBalanceStatement;
import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceStatementRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.EBBankBalanceStatementResponse;
import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.aqap.common.model.BalanceReconciliationDetail;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.datetime.DateTimeUtils;

import net.sf.json.JSONObject;

/**
 * @Description 余额对账处理类
 */
public class BalanceStatementImpl extends AbstractBalanceStatementImpl implements IBalanceStatement {

    private EBGLogger logger = EBGLogger.getInstance().getLogger(BalanceStatementImpl.class);

    public int getMonthSpan() {
        return 6;
    }

    @Override
    public EBBankBalanceStatementResponse doBiz(BankBalanceStatementRequest request) {
        // The service URL is built by plain concatenation of the stored base URL and the interface
        // path, with no separator added between them.
        String BASE_URL = GetStore.getBaseUrl();
        String URI = "mybank/enterprise/reconctilation/ydzqrybal/V1";
        DefaultIcbcClient client = GetStore.getClient();
        try {
            MybankEnterpriseReconctilationYdzqrybalRequestV1.MybankEnterpriseReconctilationYdzqrybalRequestBizV1 bizContent = new MybankEnterpriseReconctilationYdzqrybalRequestV1.MybankEnterpriseReconctilationYdzqrybalRequestBizV1();
            MybankEnterpriseReconctilationYdzqrybalRequestV1 icbcRequest = new MybankEnterpriseReconctilationYdzqrybalRequestV1();
            Date date = new Date();
            // Header fields: the time is the current clock as HHmmssSSS (14:05:09.123 gives
            // "140509123") and each call gets a freshly generated 18-character sequence number.
            bizContent.setTransCode("YDZQRYBAL");
            bizContent.setTranDate(TestDateUtil.getDate());
            bizContent.setTranTime(DateTimeUtils.format(date, "HHmmssSSS"));
            bizContent.setLanguage("zh_CN");

            bizContent.setfSeqNo(Sequence.gen18Sequence());

            // The month range widens to whole calendar months: startMonth "202401" becomes
            // "20240101", and endMonth "202402" becomes "20240229" because atEndOfMonth accounts
            // for leap years; a month string not in yyyyMM form makes the parse throw.
            LocalDate start = LocalDate.parse(request.getStartMonth() + "01", DateTimeFormatter.ofPattern("yyyyMMdd"));
            LocalDate end = YearMonth.parse(request.getEndMonth(), DateTimeFormatter.ofPattern("yyyyMM")).atEndOfMonth();

            bizContent.setBeginDate(start.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
            bizContent.setEndDate(end.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
            bizContent.setAccNo(request.getAccNo());

            // 封装请求对象
            icbcRequest.setServiceUrl(BASE_URL + URI);
            icbcRequest.setBizContent(bizContent);

            // Logs the complete outgoing request serialised as JSON.
            logger.info("余额对账查询待经办记录请求参数:\n" + JSONObject.fromObject(icbcRequest).toString());


            MybankEnterpriseReconctilationYdzqrybalResponseV1 response = client.execute(icbcRequest);

            List<BalanceReconciliationDetail> detailList = new ArrayList<>(10);
            // The error text fills its three slots with the return message, the return code and
            // the return message again.
            if (!response.isSuccess()) {
                throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("查询失败 网关返回码描述：%1$s，业务返回码：%2$s，业务返回码描述：%3$s。", "BalanceParser_6", "ebg-aqap-banks-icbc-opa", new Object[0]), response.getReturnMsg(), response.getReturnCode(), response.getReturnMsg()));
            }
            List<MybankEnterpriseReconctilationYdzqrybalResponseV1.MybankEnterpriseReconctilationYdzqrybalResponseRdV1> rd = response.getRd();

            for (MybankEnterpriseReconctilationYdzqrybalResponseV1.MybankEnterpriseReconctilationYdzqrybalResponseRdV1 record : rd) {
                String accNo = record.getAccNo();
                String dzdNo = record.getDzdNo();
                String dzFlag = record.getDzFlag();
                logger.info("解析待经办记录:\n" + JSONObject.fromObject(record).toString());

                // Only records flagged "3" produce a detail; every other record is logged above
                // and then dropped.
                if (dzFlag.equalsIgnoreCase("3")) {
                    String currCode = record.getCurrCode();
                    Long balance = record.getBalance();
                    String dzDate = record.getdZGenDate();

                    BalanceReconciliationDetail detail = new BalanceReconciliationDetail();
                    detail.setAccNo(accNo);
                    detail.setCurrency(currCode);
                    // The statement month is the first six characters of the generation date, so
                    // "20240331" gives "202403".
                    detail.setMonth(dzDate.substring(0, 6));
                    // The bank reports balances in cents; 123456 becomes "1234.56", and
                    // toPlainString keeps large values out of exponent notation.
                    detail.setBalance(new BigDecimal(balance).divide(new BigDecimal("100")).toPlainString());
                    detail.setStatementNo(dzdNo);
                    detailList.add(detail);
                }
            }

            return new EBBankBalanceStatementResponse(detailList);
        } catch (Exception e) {
            // Because the failure check sits inside the try block, its exception is also caught
            // here and passed through serviceException once more.
            throw EBExceiptionUtil.serviceException(e);
        }
    }

    /**
     * These string-based pack and parse hooks return null; doBiz builds and reads the bank objects
     * itself without calling them.
     */
    public String pack(BankBalanceStatementRequest bankBalanceStatementRequest) {
        return null;
    }

    public EBBankBalanceStatementResponse parse(BankBalanceStatementRequest bankBalanceStatementRequest, String s) {
        return null;
    }

    public String getDeveloper() {
        return null;
    }

    public String getBizCode() {
        return "YDZQRYBAL";
    }

    public String getBizDesc() {
        return ResManager.loadKDString("余额对帐信息查询接口。", "BalanceStatementImpl_0", "ebg-aqap-banks-icbc-opa", new Object[0]);
    }

    /**
     * Accepts every request, so this implementation applies regardless of the request's contents.
     */
    @Override
    public boolean match(BankBalanceStatementRequest request) {
        return true;
    }


}
