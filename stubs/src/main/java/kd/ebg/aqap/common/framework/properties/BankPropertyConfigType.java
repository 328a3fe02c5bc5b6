// Stand-in for the host platform that loads the plug-in: the groups of property items.
package kd.ebg.aqap.common.framework.properties;

public enum BankPropertyConfigType {
    PAY_FOR_SALARY_PARAM, BAL_DETAIL_PARAM;

    public String getName() { return name(); }
}
