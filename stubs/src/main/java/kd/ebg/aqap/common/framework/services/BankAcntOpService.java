// Host platform stand-in: knows which of the host's accounts are foreign.
package kd.ebg.aqap.common.framework.services;

import java.util.HashSet;
import java.util.Set;

public class BankAcntOpService {
    private static final BankAcntOpService INSTANCE = new BankAcntOpService();
    private final Set<String> foreignAccNos = new HashSet<>();

    public static BankAcntOpService getInstance() { return INSTANCE; }

    public boolean isForeignAccNo(String accNo) { return foreignAccNos.contains(accNo); }

    public void setForeignAccNo(String accNo, boolean foreign) {
        if (foreign) {
            foreignAccNos.add(accNo);
        } else {
            foreignAccNos.remove(accNo);
        }
    }
}
