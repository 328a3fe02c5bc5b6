// Bank gateway stand-in: serves over HTTP on this machine the URIs that the plug-in calls, answering
// each request from an in-memory ledger loaded from a JSON data file. Start: Gateway PORT DATA_FILE.
package stub.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.icbc.api.IcbcResponse;
import com.icbc.api.request.MybankEnterpriseAccountMeahisbalqryRequestV1.*;
import com.icbc.api.request.MybankEnterpriseAccountQaccbalRequestV1.*;
import com.icbc.api.request.MybankEnterpriseReconctilationYdzqrybalRequestV1.*;
import com.icbc.api.request.MybankEnterpriseReconctilationYdzsubbdzRequestV1.*;
import com.icbc.api.request.MybankEnterpriseTradeQhisdRequestV1.*;
import com.icbc.api.request.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestV1.*;
import com.icbc.api.request.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestV1.*;
import com.icbc.api.response.*;
import com.icbc.api.response.MybankEnterpriseAccountMeahisbalqryResponseV1.*;
import com.icbc.api.response.MybankEnterpriseAccountQaccbalResponseV1.*;
import com.icbc.api.response.MybankEnterpriseReconctilationYdzqrybalResponseV1.*;
import com.icbc.api.response.MybankEnterpriseTradeQhisdResponseV1.*;
import com.icbc.api.response.MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Gateway {
    /** Codes that refuse a payment before it is carried out, and one that is no failure. */
    static final int PARAM_INVALID = 4001, ACCOUNT_UNKNOWN = 4002, TOTAL_MISMATCH = 4003, REPEATED_SERIAL = 4004;
    private static final DateTimeFormatter YYYYMMDD = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Amounts in hundredths; balance and usableBalance are as of now, after every transaction. */
    public static class Account {
        public String accNo, currency;
        public long balance, usableBalance, poolAmt;
        /** busiDate yyyy-MM-dd and busiTime HH.mm.ss, in the order they were booked. */
        public List<MybankEnterpriseTradeQhisdResponseRdV1> transactions = new ArrayList<>();
    }

    public static class Ledger {
        public List<Account> accounts = new ArrayList<>();
        /** dZGenDate yyyyMMdd; dzFlag "3" waits to be confirmed. */
        public List<MybankEnterpriseReconctilationYdzqrybalResponseRdV1> statements = new ArrayList<>();
    }

    private final Ledger ledger;
    private final Map<String, List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1>> batches = new HashMap<>();

    private Gateway(Ledger ledger) {
        this.ledger = ledger;
        for (Account account : ledger.accounts) {
            for (MybankEnterpriseTradeQhisdResponseRdV1 txn : account.transactions) {
                stamp(account, txn);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        System.out.println("gateway listening on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Serves the ledger given as JSON on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, String ledgerJson) throws IOException {
        Gateway gateway = new Gateway(JSON.parseObject(ledgerJson, Ledger.class));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", gateway::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        IcbcResponse answer;
        try {
            // The body is read as one JSON object and only its biz_content field is used; no
            // request signature is checked here, unlike ICBC's API gateway, which verifies the
            // sign sent with each request.
            JSONObject biz = JSON.parseObject(new String(body.toByteArray(), StandardCharsets.UTF_8)).getJSONObject("biz_content");
            synchronized (ledger) {
                answer = answer(exchange.getRequestURI().getPath().replaceFirst(".*?/mybank/", "mybank/"), biz);
            }
        } catch (RuntimeException e) {
            answer = error(new IcbcResponse(), PARAM_INVALID, "unreadable request: " + e);
        }
        // The response object is written out as it is, with no response_biz_content wrapper and no
        // sign field, unlike replies from ICBC's API gateway, which carry both.
        byte[] out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private IcbcResponse answer(String uri, JSONObject biz) {
        switch (uri) {
            case "mybank/enterprise/account/qaccbal/V1":
                return todayBalance(biz.toJavaObject(MybankEnterpriseAccountQaccbalRequestBizV1.class));
            case "mybank/enterprise/account/meahisbalqry/V1":
                return historyBalance(biz.toJavaObject(MybankEnterpriseAccountMeahisbalqryRequestBizV1.class));
            case "mybank/enterprise/trade/qhisd/V1":
                return details(biz.toJavaObject(MybankEnterpriseTradeQhisdRequestBizV1.class));
            case "mybank/enterprise/reconctilation/ydzqrybal/V1":
                return statements(biz.toJavaObject(MybankEnterpriseReconctilationYdzqrybalRequestBizV1.class));
            case "mybank/enterprise/reconctilation/ydzsubbdz/V1":
                return reconcile(biz.toJavaObject(MybankEnterpriseReconctilationYdzsubbdzRequestBizV1.class));
            case "mybank/ospay/enterprise/globalcashmanagement/moegglobalpaysubmit/V1":
                return pay(biz.toJavaObject(MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestBizV1.class));
            case "mybank/ospay/enterprise/globalcashmanagement/moegglobalpayqry/V1":
                return payQuery(biz.toJavaObject(MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestBizV1.class));
            default:
                return error(new IcbcResponse(), 404, "unknown service " + uri);
        }
    }

    private static <T extends IcbcResponse> T error(T response, int code, String message) {
        response.setReturnCode(code);
        response.setReturnMsg(message);
        return response;
    }

    private Account account(String accNo) {
        for (Account account : ledger.accounts) {
            if (account.accNo.equals(accNo)) {
                return account;
            }
        }
        return null;
    }

    private static void stamp(Account account, MybankEnterpriseTradeQhisdResponseRdV1 txn) {
        txn.setThCurrency(account.currency);
        txn.setTime(txn.getBusiDate() + "-" + txn.getBusiTime());
        if (txn.getOnlySequence() == null) {
            txn.setOnlySequence(account.accNo + "-" + (account.transactions.indexOf(txn) + 1));
        }
    }

    private static long net(MybankEnterpriseTradeQhisdResponseRdV1 txn) {
        return (txn.getCreditAmount() == null ? 0 : txn.getCreditAmount()) - (txn.getDebitAmount() == null ? 0 : txn.getDebitAmount());
    }

    private static String day(MybankEnterpriseTradeQhisdResponseRdV1 txn) {
        return txn.getBusiDate().replace("-", "");
    }

    private IcbcResponse todayBalance(MybankEnterpriseAccountQaccbalRequestBizV1 biz) {
        MybankEnterpriseAccountQaccbalResponseV1Rd rd = new MybankEnterpriseAccountQaccbalResponseV1Rd();
        Account account = account(biz.getAccountNo());
        if (account == null) {
            rd.setiRetCode(ACCOUNT_UNKNOWN);
            rd.setiRetMsg("unknown account " + biz.getAccountNo());
        } else {
            rd.setCurrency(account.currency);
            rd.setBalance(BigDecimal.valueOf(account.balance));
            rd.setUsableBalance(BigDecimal.valueOf(account.usableBalance));
        }
        MybankEnterpriseAccountQaccbalResponseV1 response = new MybankEnterpriseAccountQaccbalResponseV1();
        response.setRd(new ArrayList<>());
        response.getRd().add(rd);
        return response;
    }

    /** One record a day with that day's closing balance: today's less what was booked after that day. */
    private IcbcResponse historyBalance(MybankEnterpriseAccountMeahisbalqryRequestBizV1 biz) {
        MybankEnterpriseAccountMeahisbalqryResponseV1 response = new MybankEnterpriseAccountMeahisbalqryResponseV1();
        Account account = account(biz.getAccountNo());
        if (account == null) {
            return error(response, ACCOUNT_UNKNOWN, "unknown account " + biz.getAccountNo());
        }
        response.setRd(new ArrayList<>());
        LocalDate end = LocalDate.parse(biz.getEndDate(), YYYYMMDD);
        for (LocalDate date = LocalDate.parse(biz.getBeginDate(), YYYYMMDD); !date.isAfter(end); date = date.plusDays(1)) {
            MybankEnterpriseAccountMeahisbalqryResponseRdV1 rd = new MybankEnterpriseAccountMeahisbalqryResponseRdV1();
            long amount = account.balance;
            String yyyyMMdd = date.format(YYYYMMDD);
            for (MybankEnterpriseTradeQhisdResponseRdV1 txn : account.transactions) {
                amount -= day(txn).compareTo(yyyyMMdd) > 0 ? net(txn) : 0;
            }
            rd.setDate(date.toString());
            rd.setAmount(amount);
            rd.setPoolAmt(account.poolAmt);
            response.getRd().add(rd);
        }
        return response;
    }

    /** The transactions in the date range, each with the balance after it. */
    private IcbcResponse details(MybankEnterpriseTradeQhisdRequestBizV1 biz) {
        MybankEnterpriseTradeQhisdResponseV1 response = new MybankEnterpriseTradeQhisdResponseV1();
        Account account = account(biz.getAccountNo());
        if (account == null) {
            return error(response, ACCOUNT_UNKNOWN, "unknown account " + biz.getAccountNo());
        }
        response.setAccountNo(account.accNo);
        response.setRd(new ArrayList<>());
        long balance = account.balance;
        for (int i = account.transactions.size() - 1; i >= 0; i--) {
            MybankEnterpriseTradeQhisdResponseRdV1 txn = account.transactions.get(i);
            txn.setBalance(balance);
            balance -= net(txn);
            if (day(txn).compareTo(biz.getBeginDate()) >= 0 && day(txn).compareTo(biz.getEndDate()) <= 0) {
                response.getRd().add(0, txn);
            }
        }
        return response;
    }

    private IcbcResponse statements(MybankEnterpriseReconctilationYdzqrybalRequestBizV1 biz) {
        MybankEnterpriseReconctilationYdzqrybalResponseV1 response = new MybankEnterpriseReconctilationYdzqrybalResponseV1();
        response.setRd(new ArrayList<>());
        for (MybankEnterpriseReconctilationYdzqrybalResponseRdV1 statement : ledger.statements) {
            if (statement.getAccNo().equals(biz.getAccNo()) && statement.getdZGenDate().compareTo(biz.getBeginDate()) >= 0
                    && statement.getdZGenDate().compareTo(biz.getEndDate()) <= 0) {
                response.getRd().add(statement);
            }
        }
        return response;
    }

    /** Records the flag on the statement, so it no longer waits; an unknown statement gets result "1". */
    private IcbcResponse reconcile(MybankEnterpriseReconctilationYdzsubbdzRequestBizV1 biz) {
        MybankEnterpriseReconctilationYdzsubbdzResponseV1 response = new MybankEnterpriseReconctilationYdzsubbdzResponseV1();
        response.setResult("1");
        for (MybankEnterpriseReconctilationYdzqrybalResponseRdV1 statement : ledger.statements) {
            if (statement.getAccNo().equals(biz.getAccNo()) && statement.getDzdNo().equals(biz.getDzdNo())) {
                statement.setDzFlag(biz.getDzFlag());
                response.setResult("0");
            }
        }
        return response;
    }

    /**
     * Refuses a batch whose payer is unknown or whose totals don't match; a serial number seen before
     * gets a code that is no failure. A batch its payers can't cover gets result "6"; otherwise each
     * payment is booked with status "7", or gets "6" where its payee account is missing.
     */
    private IcbcResponse pay(MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestBizV1 biz) {
        MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1 response = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitResponseV1();
        if (batches.containsKey(biz.getfSeqNo())) {
            return error(response, REPEATED_SERIAL, "serial number " + biz.getfSeqNo() + " was received before");
        }
        long total = 0;
        Map<Account, Long> needed = new HashMap<>();
        for (MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1 rd : biz.getRd()) {
            Account payer = account(rd.getPayerAccountNo());
            if (payer == null) {
                return error(response, ACCOUNT_UNKNOWN, "unknown payer account " + rd.getPayerAccountNo());
            }
            total += rd.getAmount();
            needed.merge(payer, rd.getAmount(), Long::sum);
        }
        if (biz.getTotalNum() != biz.getRd().size() || biz.getTotalAmt() != total) {
            return error(response, TOTAL_MISMATCH, "totalNum or totalAmt does not match the records");
        }
        boolean covered = needed.entrySet().stream().allMatch(e -> e.getKey().usableBalance >= e.getValue());
        List<MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1> records = new ArrayList<>();
        for (MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1 rd : biz.getRd()) {
            MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1 record = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseRdV1();
            record.setUniBusiId(rd.getUniBusiId());
            record.setStatus("6");
            if (!covered) {
                record.setMessage("insufficient balance");
            } else if (rd.getPayeeAccountNo() == null || rd.getPayeeAccountNo().isEmpty()) {
                record.setMessage("payee account missing");
            } else {
                book(account(rd.getPayerAccountNo()), rd);
                record.setStatus("7");
                record.setMessage("processed");
            }
            records.add(record);
        }
        batches.put(biz.getfSeqNo(), records);
        response.setResult(covered ? "9" : "6");
        return response;
    }

    private static void book(Account payer, MybankOspayEnterpriseGlobalcashmanagementMoegglobalpaysubmitRequestRdV1 rd) {
        payer.balance -= rd.getAmount();
        payer.usableBalance -= rd.getAmount();
        MybankEnterpriseTradeQhisdResponseRdV1 txn = new MybankEnterpriseTradeQhisdResponseRdV1();
        txn.setBusiDate(LocalDate.now().toString());
        txn.setBusiTime(LocalTime.now().format(DateTimeFormatter.ofPattern("HH.mm.ss")));
        txn.setRecipAccountNo(rd.getPayeeAccountNo());
        txn.setRecipName(rd.getPayeeAccountName());
        txn.setRecipBkName(rd.getPayeeBankName());
        txn.setDebitAmount(rd.getAmount());
        txn.setSummary(rd.getSummary());
        txn.setRemark(rd.getRemark());
        txn.setPostScript(rd.getTransPostScripts());
        txn.setRef(rd.getErpSeqno());
        payer.transactions.add(txn);
        stamp(payer, txn);
    }

    private IcbcResponse payQuery(MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryRequestBizV1 biz) {
        MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1 response = new MybankOspayEnterpriseGlobalcashmanagementMoegglobalpayqryResponseV1();
        response.setRd(batches.get(biz.getQryfSeqno()));
        return response.getRd() == null ? error(response, PARAM_INVALID, "no batch " + biz.getQryfSeqno()) : response;
    }
}
