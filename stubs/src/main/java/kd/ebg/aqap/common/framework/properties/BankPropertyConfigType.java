// Host platform stand-in: the groups of property items.
package kd.ebg.aqap.common.framework.properties;

public enum BankPropertyConfigType {
    PAY_FOR_SALARY_PARAM, BAL_DETAIL_PARAM;

    public String getName() { return name(); }
}
