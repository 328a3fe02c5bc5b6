// Host platform stand-in: its second serial number source.
package kd.ebg.aqap.common.core.utils;

public class Sequence {
    public static String gen18Sequence() {
        return kd.ebg.egf.common.utils.Sequence.gen18Sequence();
    }
}
