// Host platform stand-in: sets a system field on a detail.
package kd.ebg.aqap.business.detail.utils;

import kd.ebg.aqap.common.model.DetailInfo;

public class DetailSysFiled {
    public static void set(DetailInfo info, String name, String value) {
        info.getSysFields().put(name, value);
    }
}
