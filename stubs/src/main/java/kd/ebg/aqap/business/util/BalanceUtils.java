// Host platform stand-in: its balance messages.
package kd.ebg.aqap.business.util;

import kd.bos.dataentity.resource.ResManager;

public class BalanceUtils {
    public static String nonNullCurrentBalance() {
        return ResManager.loadKDString("当前余额不能为空。", "BalanceUtils_0", "ebg-aqap-business", new Object[0]);
    }
}
