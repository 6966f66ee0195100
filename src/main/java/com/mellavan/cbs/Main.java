/*
 * Builds a Spring context from this class, the status lookup and the pay-state service, then
 * publishes the service as a SOAP endpoint. The database URL and endpoint address come from system
 * properties, each with a local default.
 */
package com.mellavan.cbs;

import com.mellavan.cbs.hessian.PayStateServiceImpl;
import com.mellavan.cbs.storage.PayableItemDao;

import javax.xml.ws.Endpoint;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class Main {

    @Bean
    public JdbcTemplate jdbcTemplate() {
        // Registering Main with the context makes this bean the JdbcTemplate that the lookup's
        // autowired field receives. The default H2 URL runs schema.sql on connect.
        return new JdbcTemplate(new DriverManagerDataSource(System.getProperty("cbs.db.url",
                "jdbc:h2:./cbs;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")));
    }

    public static void main(String[] args) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
                Main.class, PayableItemDao.class, PayStateServiceImpl.class);
        // The endpoint address is read once here, so the property must be set before main runs.
        Endpoint.publish(System.getProperty("cbs.address", "http://localhost:8080/payStateService"),
                context.getBean(PayStateServiceImpl.class));
    }

}
