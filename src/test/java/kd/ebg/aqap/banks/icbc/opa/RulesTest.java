/*
 * Checks the rules of DetailParser, PayPacker, PayParser and BankBusinessConfig with hand-built
 * SDK objects and host settings, without a gateway. The settings written here are shared statics,
 * so the config test puts the time flag back to its default, while the BIC codes and the batch
 * size it changes stay set for later tests.
 */
package kd.ebg.aqap.banks.icbc.opa;

import com.icbc.api.request.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1;
import com.icbc.api.response.MybankEnterpriseTradeQhisdResponseV1;
import com.icbc.api.response.MybankEnterpriseTradeQhisdResponseV1.MybankEnterpriseTradeQhisdResponseRdV1;
import com.icbc.api.response.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.ebg.aqap.banks.icbc.opa.service.detail.DetailParser;
import kd.ebg.aqap.banks.icbc.opa.service.payment.oversea.PayPacker;
import kd.ebg.aqap.banks.icbc.opa.service.payment.oversea.PayParser;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.aqap.common.framework.services.BankAcntOpService;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.model.bank.BankAcnt;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The rules that the parsers, the packer and the property settings rest on. */
class RulesTest {
    /**
     * Every record credits 500 hundredths, which is 5.00.
     */
    private static MybankEnterpriseTradeQhisdResponseRdV1 record(String date, String receipt, String upDtranf) {
        MybankEnterpriseTradeQhisdResponseRdV1 rd = new MybankEnterpriseTradeQhisdResponseRdV1();
        rd.setBusiDate(date);
        rd.setReceiptInfo(receipt);
        rd.setUpDtranf(upDtranf);
        rd.setCreditAmount(500L);
        return rd;
    }

    @Test
    void detailParserSkipsBadDatesSuffixesRepeatedReceiptsAndSwapsTodaysUpdatedAmounts() {
        MybankEnterpriseTradeQhisdResponseV1 response = new MybankEnterpriseTradeQhisdResponseV1();
        // The first two records have a malformed date and a month 13, so both are dropped. The two
        // R1 records on the same day are both kept, and the second is renumbered R1-0001. Today's
        // record with upDtranf "3" has its amount moved to the debit side, while the past one
        // keeps its credit.
        response.setRd(Arrays.asList(record("2026-12-0", "R0", null), record("2026-13-01", "R0", null),
                record("2026-12-01", "R1", "3"), record("2026-12-01", "R1", null), record(LocalDate.now().toString(), "R2", "3")));
        BankDetailRequest request = new BankDetailRequest();
        request.setAcnt(new BankAcnt("A1", "name"));
        List<DetailInfo> details = DetailParser.parse(request, response);
        assertEquals(3, details.size());
        assertEquals("R1", details.get(0).getReceiptNo());
        assertEquals("R1-0001", details.get(1).getReceiptNo());
        assertEquals(new BigDecimal("5.00"), details.get(0).getCreditAmount());
        assertEquals(new BigDecimal("5.00"), details.get(2).getDebitAmount());
        assertEquals(new BigDecimal("0.00"), details.get(2).getCreditAmount());
        // With a return code of 500 instead of success, the same records make the parser throw.
        response.setReturnCode(500);
        assertThrows(RuntimeException.class, () -> DetailParser.parse(request, response));
    }

    private static PaymentInfo payment(String payer, String feeType, LocalDateTime bookingTime) {
        PaymentInfo info = new PaymentInfo();
        info.setAccNo(payer);
        info.setAccName("Payer " + payer);
        info.setAmount(new BigDecimal("12.34"));
        info.setIncomeCountry("CN");
        // This summary is 25 characters long; the packer keeps only the first 20.
        info.setExplanation("0123456789abcdefghijKLMNO");
        info.setPayerFeeType(feeType);
        info.setBookingTime(bookingTime);
        info.setDiffCurrency(true);
        info.setContractNo("C9");
        // The semicolon between the addresses is sent as an escaped bar.
        info.setBeneEmail("a@x;b@y");
        return info;
    }

    @Test
    void payPackerFillsPayerFieldsByAccountKindCutsTheSummaryAndMapsFeeAndBooking() {
        // F1 is marked as a foreign account and given its own BIC code; D1 and D2 stay domestic.
        BankAcntOpService.getInstance().setForeignAccNo("F1", true);
        BankBusinessConfig.ICBC_OPA_BIC_CODE.setCurrentValueWithObjectID("F1", "BICF1");
        // D1 books for tomorrow with fee type 02, F1 has a booking time in the past with fee type
        // 03, and D2 has no fee type and no booking.
        List<PaymentInfo> payments = Arrays.asList(payment("D1", "02", LocalDateTime.now().plusDays(1)),
                payment("F1", "03", LocalDateTime.now().minusDays(1)), payment("D2", null, null));
        List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1> rds = PayPacker.pack(payments).getRd();
        assertEquals("Payer D1", rds.get(0).getPayerAccountName());
        assertNull(rds.get(0).getPayerBankBic());
        assertEquals("06", rds.get(0).getBusyType());
        // Only the foreign payer's record carries the payee email.
        assertNull(rds.get(0).getPayeeEmailAddress());
        assertNull(rds.get(1).getPayerAccountName());
        assertEquals("BICF1", rds.get(1).getPayerBankBic());
        // The foreign payer's record sends no account name and no contract number, but does send
        // the BIC code from the settings.
        assertNull(rds.get(1).getContractNo());
        assertEquals("a@x\\|b@y", rds.get(1).getPayeeEmailAddress());
        assertEquals("0123456789abcdefghij", rds.get(0).getSummary());
        // Fee type 02 maps to BEN, 03 to SHA, and no fee type to OUR.
        assertEquals(Arrays.asList("BEN", "SHA", "OUR"), Arrays.asList(rds.get(0).getFeePayer(), rds.get(1).getFeePayer(), rds.get(2).getFeePayer()));
        assertEquals(LocalDate.now().plusDays(1).toString(), rds.get(0).getAppointmentDate());
        // A future booking time sets the appointment date and marks the payment as a booked
        // payment; a past one does neither.
        assertTrue(payments.get(0).isBookPay());
        assertNull(rds.get(1).getAppointmentDate());
        assertFalse(payments.get(1).isBookPay());
    }

    private static PaymentInfo parsed(int code, String result) {
        MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1 response = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1();
        response.setReturnCode(code);
        response.setResult(result);
        List<PaymentInfo> payments = Collections.singletonList(new PaymentInfo());
        PayParser.parse(payments, response);
        return payments.get(0);
    }

    @Test
    void payParserTakesTheBatchStateFromTheResultOrTheRefusingCode() {
        // With return code 0, result "6" fails the batch, "5" leaves it submitted, and "1" leaves
        // it unknown.
        assertEquals(PaymentState.FAIL, parsed(0, "6").getState());
        assertEquals(PaymentState.SUBMITED, parsed(0, "5").getState());
        assertEquals(PaymentState.UNKNOWN, parsed(0, "1").getState());
        // Code 4003 is a refusing code, so the batch fails with that code's reason text.
        PaymentInfo refused = parsed(4003, null);
        assertEquals(PaymentState.FAIL, refused.getState());
        assertTrue(refused.getMessage().contains("总笔数或总金额与明细不符"), refused.getMessage());
        // 4004 is not one of PayStatus's refusing codes, so the state stays unknown.
        assertEquals(PaymentState.UNKNOWN, parsed(4004, null).getState());
    }

    @Test
    void configReadsTheHostValuesAndRefusesABatchSizeOutOfRange() {
        List<PropertyConfigItem> items = new ArrayList<>(new BankBusinessConfig().getAllPropertyConfigItems());
        PropertyConfigItem needTime = items.stream().filter(i -> i.getKey().equals("ICBC_OPA_IS_NEED_TIME")).findFirst().get();
        PropertyConfigItem batchSize = items.stream().filter(i -> i.getKey().equals("batch_pay_size")).findFirst().get();
        // The time flag defaults to off and is on only when set to "time".
        assertFalse(BankBusinessConfig.isNeedTime());
        needTime.setCurrentValue("time");
        assertTrue(BankBusinessConfig.isNeedTime());
        // The time flag is reset to "empty" so later tests see the default again.
        needTime.setCurrentValue("empty");
        BankBusinessConfig.ICBC_OPA_BIC_CODE.setCurrentValueWithObjectID("F2", "BICF2");
        assertEquals("BICF2", BankBusinessConfig.getBicCode("F2"));
        // An account with no BIC setting gives null.
        assertNull(BankBusinessConfig.getBicCode("F3"));
        assertEquals(200, BankBusinessConfig.getBatchSize());
        // 199 and 5001 are refused and 5000 is accepted. The batch size stays at 5000 for any
        // later test.
        assertThrows(RuntimeException.class, () -> batchSize.setCurrentValue("199"));
        assertThrows(RuntimeException.class, () -> batchSize.setCurrentValue("5001"));
        batchSize.setCurrentValue("5000");
        assertEquals(5000, BankBusinessConfig.getBatchSize());
    }
}
