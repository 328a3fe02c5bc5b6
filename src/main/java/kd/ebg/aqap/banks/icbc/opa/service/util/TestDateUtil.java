package kd.ebg.aqap.banks.icbc.opa.service.util;

import java.time.LocalDate;

import kd.ebg.egf.common.utils.LocalDateUtil;

public class TestDateUtil {
    /**
     * The transaction date sent with every request: today as yyyyMMdd.
     */
    public static String getDate() {
        return LocalDateUtil.formatDate(LocalDate.now(), "yyyyMMdd");
    }
}
