// Host platform stand-in: a text with its resource key.
package kd.ebg.egf.common.framework.lang;

public class MultiLangEnumBridge {
    public MultiLangEnumBridge(String text, String key, String module) {
    }
}
