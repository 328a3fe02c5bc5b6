/*
 * Sends the outcome of a balance reconciliation to the bank's ydzsubbdz service and records the
 * bank's answer on the same detail object. doBiz maps the detail's account, statement number,
 * currency and check status into the SDK business content. It executes the request through the
 * GetStore client and then marks the detail SUCCESS or FAIL from the result code. match accepts
 * every request, and pack and parse return null because doBiz performs the whole exchange.
 */
package kd.ebg.aqap.banks.icbc.opa.service.balancereconciliation;

import com.icbc.api.DefaultIcbcClient;
import com.icbc.api.request.MybankEnterpriseReconctilationYdzsubbdzRequestV1;
import com.icbc.api.response.MybankEnterpriseReconctilationYdzsubbdzResponseV1;

import java.util.Date;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.service.util.GetStore;
import kd.ebg.aqap.banks.icbc.opa.service.util.TestDateUtil;
import kd.ebg.aqap.business.balancereconciliation.atomic.AbstractBalanceReconciliationImpl;
import kd.ebg.aqap.business.balancereconciliation.atomic.IBalanceReconciliation;
import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceReconciliationRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.EBBankBalanceReconciliationResponse;
import kd.ebg.aqap.business.balancereconciliation.utils.BalanceReconciliationState;
import kd.ebg.aqap.business.balancereconciliation.utils.ReconciliationBusinessUtil;
import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.aqap.common.model.BalanceReconciliationDetail;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.datetime.DateTimeUtils;
import kd.ebg.egf.common.utils.string.StringUtils;

import net.sf.json.JSONObject;

/**
 * 企业直联 余额对账结果确认提交
 */
public class BalanceReconciliationImpl extends AbstractBalanceReconciliationImpl implements IBalanceReconciliation {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(BalanceReconciliationImpl.class);

    /**
     * The request's detail is both input and output: it is updated in place with the
     * reconciliation state and returned inside the response. A gateway failure is thrown inside
     * the try block and then wrapped again by the catch below, like any other exception.
     */
    @Override
    public EBBankBalanceReconciliationResponse doBiz(BankBalanceReconciliationRequest request) {
        String BASE_URL = GetStore.getBaseUrl();
        String URI = "mybank/enterprise/reconctilation/ydzsubbdz/V1";
        DefaultIcbcClient client = GetStore.getClient();
        try {
            MybankEnterpriseReconctilationYdzsubbdzRequestV1.MybankEnterpriseReconctilationYdzsubbdzRequestBizV1 bizContent =
                    new MybankEnterpriseReconctilationYdzsubbdzRequestV1.MybankEnterpriseReconctilationYdzsubbdzRequestBizV1();
            MybankEnterpriseReconctilationYdzsubbdzRequestV1 icbcRequest = new MybankEnterpriseReconctilationYdzsubbdzRequestV1();
            Date date = new Date();
            bizContent.setTransCode("YDZSUBBDZ");
            // Date and time follow the same layout as the history balance query: the date comes
            // from TestDateUtil, and the time is formatted as HHmmssSSS from one Date instance.
            bizContent.setTranDate(TestDateUtil.getDate());
            bizContent.setTranTime(DateTimeUtils.format(date, "HHmmssSSS"));
            bizContent.setLanguage("zh_CN");
            bizContent.setfSeqNo(Sequence.gen18Sequence());
            //余额明细对账结果信息
            BalanceReconciliationDetail detail = request.getDetail();
            bizContent.setAccNo(detail.getAccNo());
            bizContent.setDzdNo(detail.getStatementNo());
            String dzFlag = "0";//余额对账结果标志：1-可用余额一致，2-可用余额不一致，0-尚无对账数据
            // Check status is matched case-insensitively: "Y" or "y" sends 1, "N" or "n" sends 2,
            // and any other value, including an empty one, keeps the default 0.
            if (StringUtils.equalsIgnoreCase("Y", detail.getCheckStatus())) {
                dzFlag = "1";
            }else if (StringUtils.equalsIgnoreCase("N", detail.getCheckStatus())) {
                dzFlag = "2";
            }
            bizContent.setDzFlag(dzFlag);
            bizContent.setCurrType(detail.getCurrency());

            icbcRequest.setServiceUrl(BASE_URL + URI);
            icbcRequest.setBizContent(bizContent);
            logger.info("余额对账反馈请求参数:\n" + JSONObject.fromObject(icbcRequest).toString());
            // Unlike the history query, execute is called here without a separate message
            // sequence.
            MybankEnterpriseReconctilationYdzsubbdzResponseV1 response = client.execute(icbcRequest);
            if (!response.isSuccess()){
                throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("查询失败 网关返回码描述：%1$s，业务返回码：%2$s，业务返回码描述：%3$s。",
                                "BalanceParser_6",
                                "ebg-aqap-banks-icbc-opa",
                                new Object[0]),
                        response.getReturnMsg(), response.getReturnCode(),response.getReturnMsg()));
            }
            String result = response.getResult();
            // Only a result of "0" counts as accepted, and the detail then gets SUCCESS with a
            // completion message. Any other value, null included, stores FAIL with the raw result
            // and an empty message.
            if ("0".equalsIgnoreCase(result)){
                ReconciliationBusinessUtil.setBalanceReconciliationState(detail, BalanceReconciliationState.SUCCESS, result,
                                    ResManager.loadKDString("对账完成", "BalanceReconciliationImpl_0", "ebg-aqap-banks-icbc-opa", new Object[0]));
            }else {
                ReconciliationBusinessUtil.setBalanceReconciliationState(detail, BalanceReconciliationState.FAIL,result,"");
            }
            return new EBBankBalanceReconciliationResponse(detail);
        } catch (Exception e) {
            throw EBExceiptionUtil.serviceException(e);
        }
    }

    @Override
    public String pack(BankBalanceReconciliationRequest bankBalanceReconciliationRequest) {
        return null;
    }

    @Override
    public EBBankBalanceReconciliationResponse parse(BankBalanceReconciliationRequest bankBalanceReconciliationRequest, String s) {
        return null;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "YDZSUBBDZ";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("余额对账结果确认提交接口。", "BalanceReconciliationImpl_1", "ebg-aqap-banks-icbc-opa", new Object[0]);
    }
    @Override
    public boolean match(BankBalanceReconciliationRequest bankBalanceReconciliationRequest) {
        // Always true, so this implementation takes every reconciliation request passed to it.
        return true;
    }
}
