// Host platform stand-in: a property item of a bank version. The host
// holds one value an item key (or key and account); setting one checks it against the item's rules.
package kd.ebg.aqap.common.framework.properties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public class PropertyConfigItem {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();
    private String key;
    private List<String> sourceValues = new ArrayList<>();
    private List<String> defaultValues = new ArrayList<>();
    private boolean mustInput;
    private boolean readonly;
    private boolean integer;
    private Integer maxValue;
    private Integer minValue;

    /** The item builds itself: each setting returns it, and build() ends the chain. */
    public static PropertyConfigItem builder() { return new PropertyConfigItem(); }

    public PropertyConfigItem key(String key) { this.key = key; return this; }

    public PropertyConfigItem mlName(MultiLangEnumBridge name) { return this; }

    public PropertyConfigItem mlDesc(List<MultiLangEnumBridge> desc) { return this; }

    public PropertyConfigItem sourceNames(List<String> names) { return this; }

    public PropertyConfigItem mlSourceNames(List<MultiLangEnumBridge> names) { return this; }

    public PropertyConfigItem sourceValues(List<String> values) { this.sourceValues = values; return this; }

    public PropertyConfigItem defaultValues(List<String> values) { this.defaultValues = values; return this; }

    public PropertyConfigItem mustInput(boolean mustInput) { this.mustInput = mustInput; return this; }

    public PropertyConfigItem readonly(boolean readonly) { this.readonly = readonly; return this; }

    public PropertyConfigItem isHide(boolean hide) { return this; }

    public PropertyConfigItem type(String type) { return this; }

    public PropertyConfigItem set2Integer() { this.integer = true; return this; }

    public PropertyConfigItem set2MaxValueNum(int max) { this.maxValue = max; return this; }

    public PropertyConfigItem set2MinValueNum(int min) { this.minValue = min; return this; }

    public PropertyConfigItem isAccNo(boolean accNo) { return this; }

    public PropertyConfigItem build() { return this; }

    public String getKey() { return key; }

    public String getCurrentValue() {
        String value = VALUES.get(key);
        return value != null || defaultValues.isEmpty() ? value : defaultValues.get(0);
    }

    public String getCurrentValueWithObjectID(String objectId) { return VALUES.get(key + "@" + objectId); }

    public int getCurrentValueAsInt() { return Integer.parseInt(getCurrentValue()); }

    public void setCurrentValue(String value) { VALUES.put(key, check(value)); }

    public void setCurrentValueWithObjectID(String objectId, String value) { VALUES.put(key + "@" + objectId, check(value)); }

    private String check(String value) {
        boolean empty = value == null || value.isEmpty();
        if (readonly || empty && mustInput || !empty && !sourceValues.isEmpty() && !sourceValues.contains(value)
                || !empty && integer && !(value.matches("-?\\d{1,9}") && inRange(Integer.parseInt(value)))) {
            throw EBExceiptionUtil.serviceException(key + (readonly ? " is read-only" : " refuses the value " + value));
        }
        return empty ? "" : value;
    }

    private boolean inRange(int number) {
        return (maxValue == null || number <= maxValue) && (minValue == null || number >= minValue);
    }
}
