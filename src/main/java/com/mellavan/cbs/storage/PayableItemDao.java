/*
 * Looks up a bill's status by bill number through the JdbcTemplate injected from the context.
 */
package com.mellavan.cbs.storage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class PayableItemDao {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public String queryStatus(String billNo) {
        List<String> statuses = jdbcTemplate.queryForList(
                "select status from payable_item where bill_no = ?", String.class, billNo);
        // Returns null when no row matches. With duplicate bill numbers, whichever row the query
        // returns first wins, since there is no ordering.
        return statuses.isEmpty() ? null : statuses.get(0);
    }

}
