/*
 * Declares a SOAP web-service contract that returns a bill's state, given its bill number.
 */
package com.mellavan.cbs.hessian;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "urn:sinopec:ecc:fi:state:fx")
public interface PayStateService {
    @WebMethod(operationName = "returnState")
    String queryState(@WebParam(name = "billNo") String billNo);
}
