// Host platform stand-in: an example that does the host's part for one job (see README). It reads a
// settings file, creates the plug-in's class by its name as the host does, calls it, prints the result.
package stub.host;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.ebg.aqap.business.balance.atomic.IBalance;
import kd.ebg.aqap.business.balance.atomic.IHisBalance;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balancereconciliation.atomic.IBalanceReconciliation;
import kd.ebg.aqap.business.balancereconciliation.atomic.IBalanceStatement;
import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceReconciliationRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceStatementRequest;
import kd.ebg.aqap.business.detail.atomic.IDetail;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.payment.atomic.AbstractPayImpl;
import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.aqap.common.framework.services.BankAcntOpService;
import kd.ebg.aqap.common.model.BalanceReconciliationDetail;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.model.bank.BankAcnt;

public class Host {
    private static final String PLUGIN = "kd.ebg.aqap.banks.icbc.opa.";
    private static final Map<String, String> ACCOUNT_NAMES = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        JSONObject settings = JSON.parseObject(read(args[0]));
        JSONObject login = settings.getJSONObject("bankLogin");
        login.keySet().forEach(key -> EBContext.getContext().setBankLoginParameter(key, login.getString(key)));
        for (JSONObject account : settings.getJSONArray("accounts").toJavaList(JSONObject.class)) {
            ACCOUNT_NAMES.put(account.getString("accNo"), account.getString("accName"));
            BankAcntOpService.getInstance().setForeignAccNo(account.getString("accNo"), account.getBooleanValue("foreign"));
        }
        BankPropertyConfig config = (BankPropertyConfig) plugin("BankBusinessConfig");
        JSONObject values = settings.getJSONObject("properties");
        for (PropertyConfigItem item : config.getAllPropertyConfigItems()) {
            for (String key : values.keySet()) {
                String[] keyAndAccount = key.split("@");
                try {
                    if (keyAndAccount.length > 1 && keyAndAccount[0].equals(item.getKey())) {
                        item.setCurrentValueWithObjectID(keyAndAccount[1], values.getString(key));
                    } else if (key.equals(item.getKey())) {
                        item.setCurrentValue(values.getString(key));
                    }
                } catch (RuntimeException e) {
                    System.out.println("setting refused: " + e.getMessage());
                }
            }
        }
        try {
            System.out.println(JSON.toJSONString(run(config, args), SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect));
        } catch (RuntimeException e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    private static String read(String file) throws Exception {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    private static Object plugin(String className) throws Exception {
        return Class.forName(PLUGIN + className).newInstance();
    }

    private static Object run(BankPropertyConfig config, String[] a) throws Exception {
        switch (a[1]) {
            case "config":
                Map<String, Object> out = new LinkedHashMap<>();
                for (PropertyConfigItem item : config.getAllPropertyConfigItems()) {
                    out.put(item.getKey(), item.getCurrentValue());
                }
                for (String method : new String[] {"popResult", "isNeedTime", "getBatchSize"}) {
                    out.put(method, config.getClass().getMethod(method).invoke(null));
                }
                for (String method : new String[] {"isCashPool", "getBicCode"}) {
                    out.put(method + " " + a[2], config.getClass().getMethod(method, String.class).invoke(null, a[2]));
                }
                return out;
            case "balance":
                return ((IBalance) plugin("service.balance.TodayBalanceImpl")).balance(balanceRequest(a));
            case "hisbalance":
                return ((IHisBalance) plugin("service.balance.HistoryBalanceImpl")).hisBalance(balanceRequest(a));
            case "detail":
                BankDetailRequest detailRequest = new BankDetailRequest();
                detailRequest.setAcnt(new BankAcnt(a[2], ACCOUNT_NAMES.get(a[2])));
                detailRequest.setBankCurrency(a[3]);
                detailRequest.setStartDate(LocalDate.parse(a[4]));
                detailRequest.setEndDate(LocalDate.parse(a[5]));
                return ((IDetail) plugin("service.detail.DetailImpl")).detail(detailRequest);
            case "statement":
                BankBalanceStatementRequest statementRequest = new BankBalanceStatementRequest();
                statementRequest.setAccNo(a[2]);
                statementRequest.setStartMonth(a[3]);
                statementRequest.setEndMonth(a[4]);
                return ((IBalanceStatement) plugin("service.balancereconciliation.BalanceStatementImpl")).doBiz(statementRequest);
            case "reconcile":
                BalanceReconciliationDetail detail = new BalanceReconciliationDetail();
                detail.setAccNo(a[2]);
                detail.setStatementNo(a[3]);
                detail.setCurrency(a[4]);
                detail.setCheckStatus(a[5]);
                BankBalanceReconciliationRequest reconciliationRequest = new BankBalanceReconciliationRequest();
                reconciliationRequest.setDetail(detail);
                return ((IBalanceReconciliation) plugin("service.balancereconciliation.BalanceReconciliationImpl")).doBiz(reconciliationRequest);
            case "pay":
            case "querypay":
                AbstractPayImpl pay = (AbstractPayImpl) plugin("service.payment.oversea.OverseaPayImpl");
                BankPayRequest payRequest = new BankPayRequest(JSON.parseArray(read(a[2]), PaymentInfo.class));
                if (a[1].equals("querypay")) {
                    return pay.defaultQueryClass().newInstance().queryPay(payRequest);
                }
                List<PaymentInfo> paid = ((IPay) pay).pay(payRequest).getPaymentInfos();
                System.out.println("handed to setThrowableAfterSend: " + EBContext.getContext().getThrowableAfterSend());
                return paid;
            default:
                throw new IllegalArgumentException("unknown job " + a[1]);
        }
    }

    private static BankBalanceRequest balanceRequest(String[] a) {
        BankBalanceRequest request = new BankBalanceRequest();
        request.setAcnt(new BankAcnt(a[2], ACCOUNT_NAMES.get(a[2])));
        request.setBankCurrency(a[3]);
        request.setStartDate(a.length > 4 ? LocalDate.parse(a[4]) : null);
        request.setEndDate(a.length > 5 ? LocalDate.parse(a[5]) : null);
        return request;
    }
}
