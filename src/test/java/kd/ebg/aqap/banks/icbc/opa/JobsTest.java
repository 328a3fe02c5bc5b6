/*
 * Runs each job class end to end against a local HTTP gateway. The gateway is started once for the
 * whole class and seeded with JSON accounts, transactions and statements. The login parameters
 * point the client at that server, and all tests share its state. As a result, the payment test's
 * booking lowers N1's balance, the reconciliation test takes S1 out of the statement list, and N1
 * gains a detail dated today.
 */
package kd.ebg.aqap.banks.icbc.opa;

import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import kd.ebg.aqap.banks.icbc.opa.service.balance.HistoryBalanceImpl;
import kd.ebg.aqap.banks.icbc.opa.service.balance.TodayBalanceImpl;
import kd.ebg.aqap.banks.icbc.opa.service.balancereconciliation.BalanceReconciliationImpl;
import kd.ebg.aqap.banks.icbc.opa.service.balancereconciliation.BalanceStatementImpl;
import kd.ebg.aqap.banks.icbc.opa.service.detail.DetailImpl;
import kd.ebg.aqap.banks.icbc.opa.service.payment.oversea.OverseaPayImpl;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceReconciliationRequest;
import kd.ebg.aqap.business.balancereconciliation.bank.BankBalanceStatementRequest;
import kd.ebg.aqap.business.balancereconciliation.utils.BalanceReconciliationState;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.BalanceReconciliationDetail;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.model.bank.BankAcnt;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stub.gateway.Gateway;

import static org.junit.jupiter.api.Assertions.*;

/** Each job through the plug-in's class as the host calls it, against the stand-in gateway. */
class JobsTest {
    private static HttpServer gateway;

    @BeforeAll
    static void startGateway() throws Exception {
        // Port 0 lets the system choose a free port. Amounts in the seed are in hundredths: a
        // balance of 100000 is 1000.00, and the credit of 30000 on 2026-12-01 is 300.00.
        gateway = Gateway.start(0, "{accounts:[{accNo:'A1',currency:'CNY',balance:100000,usableBalance:90000,poolAmt:5000,transactions:["
                + "{busiDate:'2026-12-01',busiTime:'09.00.00',creditAmount:30000,ref:'KD_77'},{busiDate:'2026-12-03',busiTime:'10.00.00',debitAmount:10000}]},"
                + "{accNo:'N1',currency:'CNY',balance:50000,usableBalance:50000}],"
                + "statements:[{accNo:'A1',dzdNo:'S1',dZGenDate:'20261130',currCode:'CNY',balance:100000,dzFlag:'3'}]}");
        // The base URL is given without a trailing slash; GetStore adds it.
        EBContext.getContext().setBankLoginParameter("baseUrl", "http://localhost:" + gateway.getAddress().getPort());
        EBContext.getContext().setBankLoginParameter("appId", "test");
    }

    @AfterAll
    static void stopGateway() {
        gateway.stop(0);
    }

    /**
     * Today's balance needs no dates, so its tests pass null for both.
     */
    private static BankBalanceRequest balanceRequest(String accNo, LocalDate start, LocalDate end) {
        BankBalanceRequest request = new BankBalanceRequest();
        request.setAcnt(new BankAcnt(accNo, "name"));
        request.setBankCurrency("CNY");
        request.setStartDate(start);
        request.setEndDate(end);
        return request;
    }

    @Test
    void todayBalanceOfAnAccountAndAnUnknownOne() {
        BalanceInfo info = new TodayBalanceImpl().balance(balanceRequest("A1", null, null)).getBalances().get(0);
        // The usable balance of 90000 hundredths is reported as the available balance, 900.00.
        assertEquals(new BigDecimal("1000.00"), info.getCurrentBalance());
        assertEquals(new BigDecimal("900.00"), info.getAvailableBalance());
        // X9 is not in the seed, and the error message carries code 4002.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new TodayBalanceImpl().balance(balanceRequest("X9", null, null)));
        assertTrue(e.getMessage().contains("4002"), e.getMessage());
    }

    @Test
    void historyBalanceGivesEachDaysClosingAndThePoolAmountOfACashPoolAccount() {
        BankBusinessConfig config = new BankBusinessConfig();
        // Marks A1 as a cash-pool account through the accNoType setting, which is kept per
        // account.
        config.getAllPropertyConfigItems().stream().filter(i -> i.getKey().equals("accNoType")).findFirst().get()
                .setCurrentValueWithObjectID("A1", "cashPool");
        List<BalanceInfo> days = new HistoryBalanceImpl().hisBalance(balanceRequest("A1", LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 3))).getBalances();
        // There is one entry per day from 1 to 3 December inclusive.
        assertEquals(3, days.size());
        // Working back from the current 1000.00: the 100.00 debit on the 3rd means the 2nd closed
        // at 1100.00.
        assertEquals(new BigDecimal("1100.00"), days.get(1).getCurrentBalance());
        assertEquals(new BigDecimal("1000.00"), days.get(2).getCurrentBalance());
        // For the cash-pool account, the available balance is the pool amount, 5000 hundredths or
        // 50.00.
        assertEquals(new BigDecimal("50.00"), days.get(2).getAvailableBalance());
        LocalDate day = LocalDate.of(2026, 12, 1);
        // N1 is not a cash-pool account, so it has no available balance.
        assertNull(new HistoryBalanceImpl().hisBalance(balanceRequest("N1", day, day)).getBalances().get(0).getAvailableBalance());
    }

    private static List<DetailInfo> details(String accNo, LocalDate start, LocalDate end) {
        BankDetailRequest request = new BankDetailRequest();
        request.setAcnt(new BankAcnt(accNo, "name"));
        request.setBankCurrency("CNY");
        request.setStartDate(start);
        request.setEndDate(end);
        return new DetailImpl().detail(request).getDetails();
    }

    @Test
    void detailsOfTheRangeWithTheBalanceAfterEach() {
        List<DetailInfo> details = details("A1", LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 2));
        // Only the 300.00 credit on 2026-12-01 falls within the 1 to 2 December range.
        assertEquals(1, details.size());
        assertEquals(new BigDecimal("300.00"), details.get(0).getCreditAmount());
        // The balance after the credit is the 1000.00 current balance plus the later 100.00 debit.
        assertEquals(new BigDecimal("1100.00"), details.get(0).getBalance());
        // The seeded ref KD_77 comes back as the KDRetFlag value "77".
        assertEquals("77", details.get(0).getSysFields().get("KDRetFlag"));
    }

    private static List<BalanceReconciliationDetail> statements(String startMonth) {
        BankBalanceStatementRequest request = new BankBalanceStatementRequest();
        request.setAccNo("A1");
        request.setStartMonth(startMonth);
        request.setEndMonth("202611");
        return new BalanceStatementImpl().doBiz(request).getDetails();
    }

    private static BalanceReconciliationDetail reconcile(String statementNo) {
        BalanceReconciliationDetail detail = new BalanceReconciliationDetail();
        detail.setAccNo("A1");
        detail.setStatementNo(statementNo);
        detail.setCheckStatus("Y");
        BankBalanceReconciliationRequest request = new BankBalanceReconciliationRequest();
        request.setDetail(detail);
        return new BalanceReconciliationImpl().doBiz(request).getDetail();
    }

    @Test
    void statementsWaitUntilReconciled() {
        // A month written as "2026-11" is refused; months must be given as yyyyMM.
        assertThrows(RuntimeException.class, () -> statements("2026-11"));
        List<BalanceReconciliationDetail> waiting = statements("202611");
        assertEquals("S1", waiting.get(0).getStatementNo());
        // The statement balance of 100000 hundredths is reported as the text "1000".
        assertEquals("1000", waiting.get(0).getBalance());
        // An unknown statement number fails reconciliation. S1 succeeds and then drops out of the
        // pending list.
        assertEquals(BalanceReconciliationState.FAIL, reconcile("S9").getState());
        assertEquals(BalanceReconciliationState.SUCCESS, reconcile("S1").getState());
        assertTrue(statements("202611").isEmpty());
    }

    private static PaymentInfo payment(String batch, String id, String payer, String payee) {
        PaymentInfo info = new PaymentInfo();
        info.setBankBatchSeqID(batch);
        info.setBankDetailSeqID(id);
        info.setAccNo(payer);
        info.setIncomeAccNo(payee);
        info.setAmount(new BigDecimal("12.34"));
        info.setIncomeCountry("China");
        return info;
    }

    private static List<PaymentInfo> pay(PaymentInfo... payments) {
        return new OverseaPayImpl().pay(new BankPayRequest(Arrays.asList(payments))).getPaymentInfos();
    }

    @Test
    void payThenQueryBooksThePaymentsAndSettlesTheirStates() throws Exception {
        // Both payments are in batch B1 from N1, and P2 has an empty payee account.
        List<PaymentInfo> batch = pay(payment("B1", "P1", "N1", "C1"), payment("B1", "P2", "N1", ""));
        assertEquals(PaymentState.SUBMITED, batch.get(0).getState());
        // The query class is built by reflection, as the host builds it, and updates the states of
        // the batch's own PaymentInfo objects.
        new OverseaPayImpl().defaultQueryClass().newInstance().queryPay(new BankPayRequest(batch));
        assertEquals(PaymentState.SUCCESS, batch.get(0).getState());
        // Only P1 is settled; P2, with no payee, fails.
        assertEquals(PaymentState.FAIL, batch.get(1).getState());
        // Only P1 is booked, so 500.00 minus 12.34 leaves 487.66.
        assertEquals(new BigDecimal("487.66"), new TodayBalanceImpl().balance(balanceRequest("N1", null, null)).getBalances().get(0).getCurrentBalance());
        DetailInfo booked = details("N1", LocalDate.now(), LocalDate.now()).get(0);
        assertEquals(new BigDecimal("12.34"), booked.getDebitAmount());
        assertTrue(booked.getJsonMap().contains("\"ref\":\"P1\""), booked.getJsonMap());
        // Sending P1 again in B1 gives UNKNOWN rather than FAIL, because a repeated serial number
        // may come after the first send went through.
        assertEquals(PaymentState.UNKNOWN, pay(payment("B1", "P1", "N1", "C1")).get(0).getState());
        // The unknown payer account X9 draws a refusing code, so the payment fails at once.
        assertEquals(PaymentState.FAIL, pay(payment("B2", "P3", "X9", "C1")).get(0).getState());
    }
}
