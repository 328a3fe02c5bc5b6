// Host platform stand-in: records a state on a reconciliation.
package kd.ebg.aqap.business.balancereconciliation.utils;

import kd.ebg.aqap.common.model.BalanceReconciliationDetail;

public class ReconciliationBusinessUtil {
    public static void setBalanceReconciliationState(BalanceReconciliationDetail detail, BalanceReconciliationState state, String code, String message) {
        detail.setState(state);
        detail.setCode(code);
        detail.setMessage(message);
    }
}
