/*
 * Turns the bank's SDK balance responses into an EBBankBalanceResponse. parseTodayBalance reads
 * the first record of a current-balance reply. parseHisBalanceBalance builds one BalanceInfo per
 * history record. Both throw a service exception when the gateway reports failure. Amounts from
 * the bank are divided by 100 before being stored, so a returned 12345 becomes 123.45.
 */
package kd.ebg.aqap.banks.icbc.opa.service.balance;

import com.icbc.api.response.MybankEnterpriseAccountMeahisbalqryResponseV1;
import com.icbc.api.response.MybankEnterpriseAccountQaccbalResponseV1;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.BankBusinessConfig;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.aqap.business.util.BalanceUtils;
import kd.ebg.aqap.common.utils.BigDecimalHelper;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;

public class BalanceParser {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(BalanceParser.class);

    /**
     * Two failure levels are checked in order: first the gateway flag from isSuccess, then the
     * business code iRetCode of the first record, where only 0 counts as success. Either failure
     * becomes a service exception carrying the codes and messages.
     */
    public EBBankBalanceResponse parseTodayBalance(BankBalanceRequest rqst, MybankEnterpriseAccountQaccbalResponseV1 response) {

        //成功
        if (response.isSuccess()) {
            List<MybankEnterpriseAccountQaccbalResponseV1.MybankEnterpriseAccountQaccbalResponseV1Rd> responseRds = response.getRd();
            // Only the first record is read, and an empty record list fails here with an index
            // error rather than a service exception.
            MybankEnterpriseAccountQaccbalResponseV1.MybankEnterpriseAccountQaccbalResponseV1Rd rd = responseRds.get(0);
            int code = rd.getiRetCode();
            String msg = rd.getiRetMsg();
            //处理业务逻辑
            if (code == 0) {
                BalanceInfo info = new BalanceInfo();
                info.setBankCurrency(rd.getCurrency());
                BigDecimal current = rd.getBalance();
                logger.info("返回的当前余额为：" + current);
                BigDecimal available = rd.getUsableBalance();
                logger.info("返回的可用余额为：" + available);
                // A current balance that cannot be converted aborts the query, while an unusable
                // available balance is skipped and left unset.
                setCurrentBalance(info, current);
                setAvailBalance(info, available);
                // The reply gives no timestamp on this path, so the local time at parsing is used.
                info.setBalanceDateTime(LocalDateTime.now());
                info.setBankAcnt(rqst.getAcnt());
                List<BalanceInfo> result = new ArrayList<>(16);
                result.add(info);
                return new EBBankBalanceResponse(result);
            } else {
                throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("查询失败 业务返回码：%1$s，业务返回码描述：%2$s。",
                                "BalanceParser_5",
                                "ebg-aqap-banks-icbc-opa",
                        new Object[0]),
                        code, msg));

            }

        } else {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("查询失败 网关返回码描述：%1$s，业务返回码：%2$s，业务返回码描述：%3$s。",
                            "BalanceParser_6",
                            "ebg-aqap-banks-icbc-opa",
                    new Object[0]),
                            response.getReturnMsg(), response.getReturnCode(),response.getReturnMsg()));
        }
    }
    /**
     * Builds one BalanceInfo per returned record, in the bank's order, and an empty record list
     * yields an empty response rather than an error. Account and currency come from the request,
     * not from the records.
     */
    public EBBankBalanceResponse parseHisBalanceBalance(BankBalanceRequest rqst, MybankEnterpriseAccountMeahisbalqryResponseV1 response) {

        //成功
        if (response.isSuccess()) {
            List<MybankEnterpriseAccountMeahisbalqryResponseV1.MybankEnterpriseAccountMeahisbalqryResponseRdV1> responseRds = response.getRd();

            BalanceInfo[] balances = new BalanceInfo[responseRds.size()];

            for (int i = 0; i < responseRds.size(); i++) {
                Long amount = responseRds.get(i).getAmount();
                balances[i] = new BalanceInfo();
                balances[i].setBankAcnt(rqst.getAcnt());
                balances[i].setBankCurrency(rqst.getBankCurrency());
                String transDate = responseRds.get(i).getDate();
                // The record date must be shaped yyyy-MM-dd: appending six zeros pins it to
                // midnight, and any other shape throws a DateTimeParseException that reaches the
                // caller.
                balances[i].setBalanceDateTime(
                        LocalDateTime.parse(transDate + "000000",
                                DateTimeFormatter.ofPattern("yyyy-MM-ddHHmmss")));
                balances[i].setCurrentBalance(BigDecimalHelper.div(new BigDecimal(amount), new BigDecimal(
                        "100.00")));
                // The pool amount becomes the available balance only for accounts
                // BankBusinessConfig marks as cash-pool accounts; for other accounts it stays
                // unset.
                if (BankBusinessConfig.isCashPool(rqst.getAcnt().getAccNo())) {
                    Long avail = responseRds.get(i).getPoolAmt();
                    balances[i].setAvailableBalance(BigDecimalHelper.div(new BigDecimal(avail), new BigDecimal(
                            "100.00")));
                }
            }

            return new EBBankBalanceResponse(Arrays.asList(balances));
        } else {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("查询失败 网关返回码描述：%1$s，业务返回码：%2$s，业务返回码描述：%3$s。",
                            "BalanceParser_6",
                            "ebg-aqap-banks-icbc-opa",
                            new Object[0]),
                    response.getReturnMsg(), response.getReturnCode(),response.getReturnMsg()));
        }
    }
    /**
     * Any exception from the division, such as one caused by a missing value, is replaced by the
     * standard non-null current balance error from BalanceUtils, and the original cause is not
     * kept.
     */
    public void setCurrentBalance(BalanceInfo balanceInfo, BigDecimal val) {
        try {
            balanceInfo.setCurrentBalance(BigDecimalHelper.div(val, new BigDecimal("100.00")));
        } catch (Exception e) {
            throw EBExceiptionUtil.serviceException(BalanceUtils.nonNullCurrentBalance());
        }

    }

    /**
     * Unlike setCurrentBalance, this setter swallows failures, so the BalanceInfo is simply left
     * without an available balance.
     */
    public void setAvailBalance(BalanceInfo balanceInfo, BigDecimal val) {
        try {
            balanceInfo.setAvailableBalance(BigDecimalHelper.div(val, new BigDecimal("100.00")));
        } catch (Exception e) {
            // 可用余额缺失时忽略
        }
    }
}
