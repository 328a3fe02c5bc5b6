// Stand-in for the host platform that loads the plug-in: its second serial number source.
package kd.ebg.aqap.common.core.utils;

public class Sequence {
    public static String gen18Sequence() {
        return kd.ebg.egf.common.utils.Sequence.gen18Sequence();
    }
}
