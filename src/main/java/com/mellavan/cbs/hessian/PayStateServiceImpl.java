/*
 * Answers the SOAP state lookup by handing the bill number to the injected payable-item store.
 */
package com.mellavan.cbs.hessian;

import com.mellavan.cbs.storage.PayableItemDao;

import javax.jws.WebService;

import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.mellavan.cbs.hessian.PayStateService")
public class PayStateServiceImpl implements PayStateService {

    @Autowired
    private PayableItemDao payableItemDao;

    @Override
    public String queryState(String billNo) {
        // Returns the store's status string unchanged to the SOAP caller.
        return payableItemDao.queryStatus(billNo);
    }

}
