/*
 * Runs the whole service against an in-memory H2 database, inserts two bills, and checks the SOAP
 * answers for known and unknown bill numbers.
 */
package com.mellavan.cbs;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections. This lets
     * the test's own connection see the same tables as the server.
     */
    private static final String DB_URL =
            "jdbc:h2:mem:cbs;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
    private static final String ADDRESS = "http://localhost:18080/payStateService";

    @Test
    public void returnStateAnswersEachBillsStatus() throws Exception {
        // Both properties must be set before Main.main, because startup reads them.
        System.setProperty("cbs.db.url", DB_URL);
        System.setProperty("cbs.address", ADDRESS);
        Main.main(new String[0]);
        JdbcTemplate jdbcTemplate = new JdbcTemplate(new DriverManagerDataSource(DB_URL));
        // Rows can be inserted after startup because each request queries the database when it
        // arrives.
        jdbcTemplate.update("insert into payable_item (bill_no, status) values (?, ?), (?, ?)",
                "B1", "PAID", "B2", "UNPAID");

        assertTrue(returnState("B1").contains("<return>PAID</return>"));
        assertTrue(returnState("B2").contains("<return>UNPAID</return>"));
        // B3 has no row, so the test expects a response element without a return child.
        String unknown = returnState("B3");
        assertTrue(unknown.contains("returnStateResponse"));
        assertFalse(unknown.contains("<return>"));
    }

    private String returnState(String billNo) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(ADDRESS).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // The bill number is concatenated into the XML unescaped, so characters such as < or &
        // would break the envelope.
        connection.getOutputStream().write(("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<S:Body><ns:returnState xmlns:ns=\"urn:sinopec:ecc:fi:state:fx\"><billNo>" + billNo
                + "</billNo></ns:returnState></S:Body></S:Envelope>").getBytes(StandardCharsets.UTF_8));
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes the whole response body a single token.
            return scanner.useDelimiter("\\A").next();
        }
    }

}
