/*
 * Runs every DataApi call method end to end against a local HTTP server launched from
 * stubs/DataServer.java in a separate JVM, checking the result code or one returned field of each
 * response. The server starts once per class on a free port. Before each test, configure points
 * DataApi's static account, privateKey and TEST_URI at that server, so a test that overwrites
 * those fields cannot leak into the next one. The last tests cover field validation, a wrong
 * signature key, the key staying out of the query, and refusals for a blank key or an unreachable
 * host.
 */
package rallerio.data.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import rallerio.data.sdk.model.auth.request.AuthAnswerRequest;
import rallerio.data.sdk.model.auth.request.AuthCardByHistoryRequest;
import rallerio.data.sdk.model.auth.request.AuthCardByMonitorRequest;
import rallerio.data.sdk.model.auth.request.AuthCardByPayRequest;
import rallerio.data.sdk.model.auth.request.AuthCardBySmsRequest;
import rallerio.data.sdk.model.auth.request.AuthFinishRequest;
import rallerio.data.sdk.model.auth.request.AuthStatusRequest;
import rallerio.data.sdk.model.base.response.BaseResponse;
import rallerio.data.sdk.model.bill.request.BillCardStatRequest;
import rallerio.data.sdk.model.bill.request.BillDownloadRequest;
import rallerio.data.sdk.model.bill.request.BillMerchantRequest;
import rallerio.data.sdk.model.bill.request.BillsCardRequest;
import rallerio.data.sdk.model.bill.request.BillsMerchantRequest;
import rallerio.data.sdk.model.bill.response.BillDownloadResponse;
import rallerio.data.sdk.model.bill.response.BillsCardResponse;
import rallerio.data.sdk.model.info.request.EntInvestRequest;
import rallerio.data.sdk.model.info.request.EnterpriseInfoRequest;
import rallerio.data.sdk.model.info.request.FuzzyQueryEntRequest;
import rallerio.data.sdk.model.info.request.PersonalInvestRequest;
import rallerio.data.sdk.model.monitor.request.MonitorCardRequest;
import rallerio.data.sdk.model.monitor.request.MonitorMidRequest;
import rallerio.data.sdk.model.report.request.ActiveCheckRequest;
import rallerio.data.sdk.model.report.request.QueryMidRequest;
import rallerio.data.sdk.model.report.request.QueryNameRequest;
import rallerio.data.sdk.model.report.request.ReportMerchantRequest;
import rallerio.data.sdk.model.report.request.ReportPersonalRequest;
import rallerio.data.sdk.model.risk.request.BillLocationRequest;
import rallerio.data.sdk.model.risk.response.BillLocationResponse;
import rallerio.data.sdk.model.valid.request.AuthValidRequest;
import rallerio.data.sdk.model.valid.request.PayAuthRequest;
import rallerio.data.sdk.model.verify.request.MerchantVerifyRequest;
import rallerio.data.sdk.model.verify.request.PersonalVerifyRequest;
import rallerio.data.sdk.valid.exception.ValidationException;
import rallerio.data.sdk.valid.factory.ConstraintValidatorFactory;
import rallerio.data.sdk.valid.factory.ValidatorLoader;

/**
 * 每个接口经 DataApi 调用 stubs/DataServer.java（数据服务平台的替身）
 */
public class DataApiTest {

    /**
     * Sample card, ID and merchant numbers shared by the requests; several responses are expected
     * to echo CARD back.
     */
    private static final String CARD = "6222020200000000006";
    private static final String ID_CARD = "11010519491231002X";
    private static final String MID = "898310058120001";
    /**
     * Set once in startServer and read by every test; server is only kept so stopServer can end
     * it.
     */
    private static Process server;
    private static String uri;

    @BeforeClass
    public static void startServer() throws IOException {
        int port = freePort();
        // Runs the source file with this JVM's own java launcher and passes only the port, so the
        // child keeps its default account and key, which are the ones configure sets; the working
        // directory must contain stubs/DataServer.java.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/DataServer.java",
                String.valueOf(port)).redirectErrorStream(true).start();
        // Blocks until the child prints its first line. Because stderr is merged above, a startup
        // error becomes that line and shows in the assert message. The banner is printed only
        // after the server has started, so the port is bound once this returns.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue(line, line.startsWith("DataServer listening"));
        uri = "http://127.0.0.1:" + port;
    }

    @AfterClass
    public static void stopServer() {
        // Ends the child JVM so it does not outlive the test run while still holding the port.
        server.destroy();
    }

    /**
     * Runs before every test because errorPaths, missingKeyIsRefused, privateKeyIsNotSent and
     * unreachablePlatformIsRefused overwrite the static privateKey or TEST_URI, and JUnit runs
     * tests in no fixed order.
     */
    @Before
    public void configure() {
        DataApi.account = "demo";
        DataApi.privateKey = "demo-key";
        DataApi.TEST_URI = uri;
    }

    /**
     * Binding port 0 lets the OS pick a free port; the socket is closed on return, so the number
     * is left for another listener.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Expects result code 0000 and shows the response's resMsg as the failure text if it differs.
     */
    private static void assertOk(BaseResponse response) {
        assertEquals(response.getResMsg(), "0000", response.getResCode());
    }

    @Test
    public void authCardBySmsAndPay() {
        AuthCardBySmsRequest sms = new AuthCardBySmsRequest();
        sms.setCard(CARD);
        sms.setMobile("13800138000");
        // Each auth method is expected to return an authId made of its auth type, a dash and the
        // card, so the prefix shows which type the call sent.
        assertEquals("sms-" + CARD, DataApi.callAuthCardBySms(sms).getAuthId());
        AuthCardByPayRequest pay = new AuthCardByPayRequest();
        pay.setCard(CARD);
        assertEquals("pay-" + CARD, DataApi.callAuthCardByPay(pay).getAuthId());
    }

    @Test
    public void authCardByHistoryAndMonitor() {
        AuthCardByHistoryRequest history = new AuthCardByHistoryRequest();
        history.setCard(CARD);
        assertEquals("history-" + CARD, DataApi.callAuthCardByHistory(history).getAuthId());
        AuthCardByMonitorRequest monitor = new AuthCardByMonitorRequest();
        monitor.setCard(CARD);
        monitor.setName("张三");
        monitor.setIdCard(ID_CARD);
        // Unlike the sms, pay and history requests, the monitor request also carries a name and an
        // ID number.
        assertEquals("monitor-" + CARD, DataApi.callAuthCardByMonitor(monitor).getAuthId());
    }

    @Test
    public void authAnswer() {
        AuthAnswerRequest request = new AuthAnswerRequest();
        request.setAuthId("sms-" + CARD);
        request.setAnswer("123456");
        // One request object serves all four answer calls; answers return no extra fields, so only
        // the result code is checked.
        assertOk(DataApi.callAuthAnswerBySms(request));
        assertOk(DataApi.callAuthAnswerByPay(request));
        assertOk(DataApi.callAuthAnswerByHistory(request));
        assertOk(DataApi.callAuthAnswerByMonitor(request));
    }

    @Test
    public void authFinish() {
        AuthFinishRequest request = new AuthFinishRequest();
        request.setAuthId("sms-" + CARD);
        assertOk(DataApi.callAuthFinish(request));
    }

    @Test
    public void authStatus() {
        AuthStatusRequest request = new AuthStatusRequest();
        request.setAuthId("sms-" + CARD);
        assertEquals("finished", DataApi.callAuthStatus(request).getStatus());
    }

    @Test
    public void billCardStat() {
        BillCardStatRequest request = new BillCardStatRequest();
        request.setCard(CARD);
        // Both bill stat paths answer with transCount 2 and transAmount 30000, so this test checks
        // the amount and billMerchant checks the count.
        assertEquals(30000L, DataApi.callBillCardStat(request).getTransAmount());
    }

    @Test
    public void billDownload() {
        BillDownloadRequest request = new BillDownloadRequest();
        request.setCard(CARD);
        BillDownloadResponse response = DataApi.callBillDownload(request);
        assertOk(response);
        // Download data arrives as plain text rather than JSON fields, so the test splits it on
        // newlines and compares the first line, a time and an amount joined by a comma.
        assertEquals("2026-12-01 10:00:00,10000", response.getData().split("\n")[0]);
    }

    @Test
    public void billMerchant() {
        BillMerchantRequest request = new BillMerchantRequest();
        request.setMid(MID);
        assertEquals(2, DataApi.callBillMerchant(request).getTransCount());
    }

    @Test
    public void billsCard() {
        BillsCardRequest request = new BillsCardRequest();
        request.setCard(CARD);
        BillsCardResponse response = DataApi.callBillsCard(request);
        // Lists in these responses hold two items, and each transaction carries the requested
        // card.
        assertEquals(2, response.getTransactions().size());
        assertEquals(CARD, response.getTransactions().get(0).getCard());
    }

    @Test
    public void billsMerchant() {
        BillsMerchantRequest request = new BillsMerchantRequest();
        request.setMid(MID);
        // Item amounts are the item number followed by 0000, so the second item (index 1) gives
        // 20000.
        assertEquals(20000L, DataApi.callBillsMerchant(request).getTransactions().get(1).getTransAmount());
    }

    @Test
    public void enterpriseInfo() {
        EnterpriseInfoRequest request = new EnterpriseInfoRequest();
        request.setEntName("示例企业");
        assertEquals("张三", DataApi.callEnterpriseInfo(request).getLegalPerson());
    }

    @Test
    public void entInvest() {
        EntInvestRequest request = new EntInvestRequest();
        request.setEntName("示例企业");
        assertEquals(2, DataApi.callEntInvest(request).getEntNames().size());
    }

    @Test
    public void fuzzyQueryEnt() {
        FuzzyQueryEntRequest request = new FuzzyQueryEntRequest();
        request.setKeyword("示例");
        // Generated names are numbered from 1, so index 0 holds the name with 1 in it.
        assertEquals("示例企业1有限公司", DataApi.callFuzzyQueryEnt(request).getEntNames().get(0));
    }

    @Test
    public void personalInvest() {
        PersonalInvestRequest request = new PersonalInvestRequest();
        request.setName("张三");
        request.setIdCard(ID_CARD);
        assertEquals(2, DataApi.callPersonalInvest(request).getEntNames().size());
    }

    @Test
    public void monitorCard() {
        MonitorCardRequest request = new MonitorCardRequest();
        request.setCard(CARD);
        assertOk(DataApi.callMonitorCard(request));
    }

    @Test
    public void monitorMid() {
        MonitorMidRequest request = new MonitorMidRequest();
        request.setMid(MID);
        assertOk(DataApi.callMonitorMid(request));
    }

    @Test
    public void activeCheck() {
        ActiveCheckRequest request = new ActiveCheckRequest();
        request.setMid(MID);
        assertEquals(3, DataApi.callActiveCheck(request).getActiveLevel());
    }

    @Test
    public void queryMid() {
        QueryMidRequest request = new QueryMidRequest();
        request.setMid(MID);
        assertEquals("示例商户", DataApi.callQueryMid(request).getMerchantName());
    }

    @Test
    public void queryName() {
        QueryNameRequest request = new QueryNameRequest();
        request.setMerchantName("示例商户");
        assertEquals(2, DataApi.callQueryName(request).getMids().size());
    }

    @Test
    public void reportMerchant() {
        ReportMerchantRequest request = new ReportMerchantRequest();
        request.setMid(MID);
        assertEquals("A", DataApi.callReportMerchant(request).getLevel());
    }

    @Test
    public void reportPersonal() {
        ReportPersonalRequest request = new ReportPersonalRequest();
        request.setCard(CARD);
        assertEquals("A", DataApi.callReportPersonal(request).getLevel());
    }

    @Test
    public void billLocation() {
        BillLocationRequest request = new BillLocationRequest();
        request.setCard(CARD);
        BillLocationResponse response = DataApi.callBillLocation(request);
        // Index 1 is the second generated address; lastTransaction is a separate object in the
        // same response.
        assertEquals("示例地点2", response.getAddresses().get(1).getAddress());
        assertEquals("2026-12-02", response.getLastTransaction().getTransDate());
    }

    @Test
    public void authValid() {
        AuthValidRequest request = new AuthValidRequest();
        request.setCard(CARD);
        request.setName("张三");
        request.setIdCard(ID_CARD);
        request.setMobile("13800138000");
        assertOk(DataApi.callAuthValid(request));
    }

    @Test
    public void payAuth() {
        PayAuthRequest request = new PayAuthRequest();
        request.setCard(CARD);
        // Amount is a long, like transAmount in the bill responses.
        request.setTransAmount(10000L);
        assertOk(DataApi.callPayAuth(request));
    }

    @Test
    public void merchantVerify() {
        MerchantVerifyRequest request = new MerchantVerifyRequest();
        request.setMid(MID);
        request.setEntName("示例企业");
        // No card is set on this merchant request, yet CARD is expected in each transaction; the
        // server's fallback for a query without a card is that same number.
        assertEquals(CARD, DataApi.callMerchantVerify(request).getTransactions().get(1).getCard());
    }

    @Test
    public void personalVerify() {
        PersonalVerifyRequest request = new PersonalVerifyRequest();
        request.setCard(CARD);
        request.setName("张三");
        request.setIdCard(ID_CARD);
        // Personal transactions carry no card field, so only the time of the first one is checked.
        assertEquals("2026-12-01 10:00:00", DataApi.callPersonalVerify(request).getTransactions().get(0).getTransTime());
    }

    @Test
    public void badFieldsAreReportedAndNotSent() {
        // All four fields are invalid at once, and one 1005 response is expected whose resMsg
        // lists every failing field with the field prefix, so validation collects all messages
        // rather than stopping at the first.
        AuthValidRequest request = new AuthValidRequest();
        // Differs from CARD only in the last digit, which the card check is expected to reject.
        request.setCard("6222020200000000007");
        request.setName(" ");
        // Differs from ID_CARD only in its last character.
        request.setIdCard("110105194912310021");
        request.setMobile("12800138000");
        BaseResponse response = DataApi.callAuthValid(request);
        assertEquals("1005", response.getResCode());
        for (String field : new String[]{"card 不是有效的银行卡", "name 不能为空", "idCard 不是有效的身份证号码", "mobile 不是有效的手机号码"}) {
            assertTrue(response.getResMsg(), response.getResMsg().contains("字段 " + field));
        }
        request.setCard(CARD);
        request.setName("张三");
        // A lowercase x is expected to pass the ID check, and an empty mobile is expected to pass
        // as well.
        request.setIdCard("11010519491231002x");
        request.setMobile("");
        assertOk(DataApi.callAuthValid(request));
        // validate returns a set of messages; an empty PersonalVerifyRequest is expected to give
        // exactly the cannot-be-empty message for card, name and idCard.
        assertEquals(new HashSet<String>(Arrays.asList("字段 card 不能为空", "字段 name 不能为空", "字段 idCard 不能为空")),
                ConstraintValidatorFactory.validate(new PersonalVerifyRequest()));
        try {
            // The loader turns a name into a class in the validator package with a Validator
            // suffix; an unknown name fails only when the returned action runs, and the full class
            // name appears in the RuntimeException message.
            ValidatorLoader.action("Missing").run();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Unable to load class: rallerio.data.sdk.valid.validator.MissingValidator", e.getMessage());
        }
    }

    @Test
    public void errorPaths() {
        // A null request gets a 1005 response instead of an exception.
        assertEquals("1005", DataApi.callMonitorCard(null).getResCode());
        // With a key that differs from the server's, the signature check fails and monitor calls
        // get code 1001.
        DataApi.privateKey = "wrong-key";
        MonitorMidRequest mid = new MonitorMidRequest();
        mid.setMid(MID);
        assertEquals("1001", DataApi.callMonitorMid(mid).getResCode());
        BillDownloadRequest download = new BillDownloadRequest();
        download.setCard(CARD);
        // On a bad signature the download path returns only an error message, so the test expects
        // that text in resMsg with both resCode and data null.
        BillDownloadResponse response = DataApi.callBillDownload(download);
        assertEquals("签名错误", response.getResMsg());
        assertNull(response.getResCode());
        assertNull(response.getData());
    }

    @Test
    public void privateKeyIsNotSent() throws IOException {
        // The handler appends the raw query before it sends its response, so the text is complete
        // once the call returns.
        final StringBuilder query = new StringBuilder();
        // An in-process server on a free port takes the child's place for this test only; it
        // records the query and answers success whatever it receives, and configure restores
        // TEST_URI for the next test.
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        capture.createContext("/", exchange -> {
            query.append(exchange.getRequestURI().getRawQuery());
            byte[] body = "{\"resCode\":\"0000\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        capture.start();
        DataApi.TEST_URI = "http://127.0.0.1:" + capture.getAddress().getPort();
        MonitorMidRequest request = new MonitorMidRequest();
        request.setMid(MID);
        try {
            assertOk(DataApi.callMonitorMid(request));
        } finally {
            capture.stop(0);
        }
        // The query must carry a sign parameter but never the literal key, so the key only feeds
        // the signature.
        assertTrue(query.toString(), query.indexOf("sign=") >= 0);
        assertFalse(query.toString(), query.indexOf("demo-key") >= 0);
    }

    @Test(expected = ValidationException.class)
    public void missingKeyIsRefused() {
        // A blank key with an empty request is expected to throw, unlike the 1005 responses that
        // invalid or null requests get in the tests above.
        DataApi.privateKey = " ";
        DataApi.callMonitorCard(new MonitorCardRequest());
    }

    @Test(expected = ValidationException.class)
    public void unreachablePlatformIsRefused() throws IOException {
        // freePort closes its socket before returning, so nothing listens on this port; the
        // refused connection is expected to surface as ValidationException rather than as a
        // response.
        DataApi.TEST_URI = "http://127.0.0.1:" + freePort();
        MonitorMidRequest request = new MonitorMidRequest();
        request.setMid(MID);
        DataApi.callMonitorMid(request);
    }
}
