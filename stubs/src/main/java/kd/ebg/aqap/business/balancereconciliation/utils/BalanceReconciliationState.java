// Host platform stand-in: the states of a reconciliation.
package kd.ebg.aqap.business.balancereconciliation.utils;

public enum BalanceReconciliationState {
    SUCCESS, FAIL
}
