// Host platform stand-in: its statement response.
package kd.ebg.aqap.business.balancereconciliation.bank;

import java.util.List;

import kd.ebg.aqap.common.model.BalanceReconciliationDetail;

public class EBBankBalanceStatementResponse {
    private final List<BalanceReconciliationDetail> details;

    public EBBankBalanceStatementResponse(List<BalanceReconciliationDetail> details) {
        this.details = details;
    }

    public List<BalanceReconciliationDetail> getDetails() { return details; }
}
