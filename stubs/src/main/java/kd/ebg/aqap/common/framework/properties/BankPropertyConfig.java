// Host platform stand-in: the base of a bank version's property settings.
// Of the host's common items it gives only the per-account type item that specialAccNoTypeMl fills.
package kd.ebg.aqap.common.framework.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public abstract class BankPropertyConfig {
    private static final String ACC_NO_TYPE = "accNoType";
    protected static final List<MultiLangEnumBridge> mlTrueFalseCN = Arrays.asList(
            new MultiLangEnumBridge("是", "BankPropertyConfig_0", "ebg-aqap-common"),
            new MultiLangEnumBridge("否", "BankPropertyConfig_1", "ebg-aqap-common"));
    protected static final List<String> trueFalseEN = Arrays.asList("true", "false");
    protected static final List<String> defaultTrue = Arrays.asList("true");

    public abstract String getBankVersionID();

    public abstract List<PropertyConfigItem> getAllPropertyConfigItems();

    protected List<PropertyConfigItem> getBankAddtionalPropertyConfigItems(boolean... commonItemFlags) {
        List<PropertyConfigItem> items = new ArrayList<>();
        items.add(PropertyConfigItem.builder().key(ACC_NO_TYPE).isAccNo(true).build());
        return items;
    }

    protected void specialAccNoTypeMl(List<PropertyConfigItem> items, List<MultiLangEnumBridge> names, List<String> values) {
        for (PropertyConfigItem item : items) {
            if (ACC_NO_TYPE.equals(item.getKey())) {
                item.mlSourceNames(names).sourceValues(values);
            }
        }
    }

    protected static PropertyConfigItem buildPOP(List<MultiLangEnumBridge> desc, List<MultiLangEnumBridge> names,
            List<String> values, List<String> defaults) {
        return PropertyConfigItem.builder().key("POSTSCRIPT_OR_PURPOSE").mlDesc(desc).mlSourceNames(names)
                .sourceValues(values).defaultValues(defaults).mustInput(true).build();
    }

    protected static String getAccNoType(String accNo) {
        return PropertyConfigItem.builder().key(ACC_NO_TYPE).build().getCurrentValueWithObjectID(accNo);
    }
}
