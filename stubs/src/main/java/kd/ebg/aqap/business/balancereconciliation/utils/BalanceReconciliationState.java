// Stand-in for the host platform that loads the plug-in: the states of a reconciliation.
package kd.ebg.aqap.business.balancereconciliation.utils;

public enum BalanceReconciliationState {
    SUCCESS, FAIL
}
