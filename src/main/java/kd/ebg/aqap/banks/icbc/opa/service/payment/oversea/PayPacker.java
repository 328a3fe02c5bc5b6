/*
 * Builds the body of one global payment submit request from a batch of PaymentInfo objects: a
 * header with batch totals, plus one detail record per payment in list order. The header's sender
 * serial comes from the first payment, which is also the key QueryOverseaPayImpl later queries by.
 * Whether the payer account is foreign, as reported by BankAcntOpService, decides several detail
 * fields: the payer BIC, the payer's local name, the payee bank code, the trade fields and the
 * remark. A payment with a future or same-day booking time is also flagged as a booked payment on
 * the PaymentInfo itself.
 */
package kd.ebg.aqap.banks.icbc.opa.service.payment.oversea;

import com.icbc.api.request.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.ebg.aqap.banks.icbc.opa.BankBusinessConfig;
import kd.ebg.aqap.banks.icbc.opa.service.util.PackerUtils;
import kd.ebg.aqap.banks.icbc.opa.service.util.TestDateUtil;
import kd.ebg.aqap.business.payment.utils.PaymentUtil;
import kd.ebg.aqap.common.framework.services.BankAcntOpService;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.common.utils.ISOCountryUtils;
import kd.ebg.egf.common.framework.bank.info.CountryISOCode;
import kd.ebg.egf.common.utils.datetime.DateTimeUtils;
import kd.ebg.egf.common.utils.string.StringUtils;

public class PayPacker {
    public static MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestBizV1 pack(List<PaymentInfo> paymentInfos) {
        MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestBizV1 bizContent = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestBizV1();
        bizContent.setTransCode("GLOBALPAY");//交易码
        Date date = new Date();
        // Date and time come from different sources: the date from TestDateUtil and the time from
        // the current clock. For example, 14:05:09.123 is formatted as "140509123".
        bizContent.setTranDate(TestDateUtil.getDate());//交易日期
        bizContent.setTranTime(DateTimeUtils.format(date, "HHmmssSSS"));//交易时间
        bizContent.setLanguage("zh_CN");
        // Only the first payment's batch id is read, so the list must be non-empty.
        bizContent.setfSeqNo(paymentInfos.get(0).getBankBatchSeqID());//发送方流水号
        bizContent.setTotalNum(paymentInfos.size());//总笔数
        bizContent.setTotalAmt(PackerUtils.getTotalAmountLong(paymentInfos));//总金额

        List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1> lists = new ArrayList<>(16);
        for (PaymentInfo paymentInfo : paymentInfos) {
            MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1 rd = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1();
            // For a foreign payer account, the payer's local name and the payee bank code are left
            // unset and the payer BIC is filled. For a domestic account it is the reverse.
            boolean foreignAccNo = BankAcntOpService.getInstance().isForeignAccNo(paymentInfo.getAccNo());
            rd.setUniBusiId(paymentInfo.getBankDetailSeqID());//唯一业务标识
            rd.setiSeqNo(paymentInfo.getBankSerialNo());
            rd.setSettleMode("0");
            rd.setPayerAccountNo(paymentInfo.getAccNo());
            if (!foreignAccNo) {
                rd.setPayerAccountName(paymentInfo.getAccName());
            }
            rd.setPayerEnAccountName(paymentInfo.getAccName());
            rd.setPayerAccountType("1");
            if (foreignAccNo) {
                rd.setPayerBankBic(BankBusinessConfig.getBicCode(paymentInfo.getAccNo()));//付款方代理行BIC
            }
            // For a cross-currency payment, the debit amount is sent in the exchange currency,
            // while the payee currency always comes from getPayCurrency.
            if (paymentInfo.isDiffCurrency()) {
                rd.setCurrency(paymentInfo.getExchangeCurrency());
            } else {
                rd.setCurrency(paymentInfo.getCurrency());
            }

            rd.setAmount(PackerUtils.getAmountLong(paymentInfo));
            rd.setPayeeCurrency(paymentInfo.getPayCurrency());
            if (paymentInfo.is2SameBank()) {
                rd.setSysIoFlag("1");//行内区内
            } else {
                rd.setSysIoFlag("2");//本行区外
            }

            rd.setPayeeAccountName(paymentInfo.getIncomeAccName());
            rd.setPayeeAccountNo(paymentInfo.getIncomeAccNo());
            rd.setPayeeAccountType("1");
            rd.setPayeeAddress(paymentInfo.getIncomeAddress());
            rd.setPayeeBankName(paymentInfo.getIncomeBankName());
            if (!foreignAccNo) {
                rd.setPayeeBankCode("");//联行号或行内账户,默认填空
            }
            rd.setPayeeBankBic(paymentInfo.getIncomeSwiftCode());//收款行SWIFT代码
            rd.setPayeePhone(paymentInfo.getMobiles());//收款人手机号

            // If neither the name lookup nor the code lookup matches, setPayeeCountry throws
            // NullPointerException. pay() turns that into a service exception before anything is
            // sent.
            CountryISOCode incomeIsoCode = ISOCountryUtils.getInstance().getCountryInfoByName(paymentInfo.getIncomeCountry());
            // The country text is tried first as a country name, and only on a miss as a code.
            if (incomeIsoCode == null) {
                //按国家名称查不到时按编码查
                incomeIsoCode = ISOCountryUtils.getInstance().getCountryInfo(paymentInfo.getIncomeCountry());
            }
            rd.setPayeeCountry(incomeIsoCode.geteChart2());

            // The contract number, bonded flag, pay property and business type "06" are sent only
            // when a domestic account pays across currencies.
            if (!foreignAccNo) {
                //境内账户跨币种付款时填写国结字段
                if (paymentInfo.isDiffCurrency()) {
                    rd.setContractNo(paymentInfo.getContractNo());//合同号
                    rd.setBsFlag(paymentInfo.isBondGoodsFlag() ? "1" : "0");//保税标志1是0否
                    rd.setPayProperty(paymentInfo.getPayProperty());//付款性质
                    rd.setBusyType("06");//业务类型
                }
            }

            if (foreignAccNo) {
                rd.setRemark(paymentInfo.getExplanation());//附言
                rd.setBusType("");//业务类型，默认为空
                if (StringUtils.isNotEmpty(paymentInfo.getBeneEmail())) {
                    rd.setPayeeEmailAddress(paymentInfo.getBeneEmail().replaceAll(";", "\\\\|"));
                }
            }

            rd.setTransPostScripts(paymentInfo.getExplanation());//汇款附言
            rd.setErpSeqno(paymentInfo.getBankDetailSeqID());//ERP流水号

            // The same text also goes to the postscript uncut, but summary and purpose are capped
            // at 20 characters. A 25-character explanation keeps its first 20, and text of 20
            // characters or fewer passes unchanged.
            String summary = paymentInfo.getExplanation();
            if (!StringUtils.isEmpty(summary) && summary.length() > 20) {
                summary = summary.substring(0, 20);
            }

            rd.setSummary(summary);//摘要
            rd.setPurpose(summary);
            //默认付款人承担
            String feeMode = "OUR";
            // Codes are compared ignoring case. "02" maps to BEN, "03" to SHA, and any other
            // value, including null, keeps OUR.
            if ("02".equalsIgnoreCase(paymentInfo.getPayerFeeType())) {
                //收款人承担
                feeMode = "BEN";
            } else if ("03".equalsIgnoreCase(paymentInfo.getPayerFeeType())) {
                //各付各的
                feeMode = "SHA";
            }
            rd.setFeePayer(feeMode);
            if (paymentInfo.getBookingTime() != null) {
                // A booking date today or later is sent as yyyy-MM-dd, and the payment is marked
                // as booked. A past booking date is dropped silently, so the payment goes out as
                // an ordinary immediate payment.
                if (!paymentInfo.getBookingTime().toLocalDate().isBefore(LocalDate.now())) {
                    rd.setAppointmentDate(paymentInfo.getBookingTime().toLocalDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                    PaymentUtil.setBookPayFlag(paymentInfo);
                }
            }
            lists.add(rd);
        }
        bizContent.setRd(lists);
        return bizContent;
    }
}
