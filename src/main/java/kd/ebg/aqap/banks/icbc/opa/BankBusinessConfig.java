/*
 * Declares the configurable bank properties for the ICBC_OPA bank version and gives static read
 * access to their current values. A static initializer builds each item once when the class loads.
 * getAllPropertyConfigItems then joins the base additional items, this bank's items and an account
 * type choice into one list. The static getters read the values set for those items. Java runs the
 * static block before any static method, so every getter sees assigned fields.
 */
package kd.ebg.aqap.banks.icbc.opa;

import com.google.common.collect.Lists;

import java.util.List;

import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfigType;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public class BankBusinessConfig extends BankPropertyConfig {
    public BankBusinessConfig() {
    }

    /**
     * Fixed id returned by every instance, with no dependence on instance state.
     */
    public String getBankVersionID() {
        return "ICBC_OPA";
    }

    /**
     * Each item field is final and assigned exactly once in the static block at the end of the
     * class. The private ones are reached only through the list built in getAllPropertyConfigItems
     * or through the static getters.
     */
    private static final PropertyConfigItem ICBC_OPA_SALARY_SELECT;

    private static final PropertyConfigItem ICBC_OPA_SALARY_SAME_BANK;

    private static final PropertyConfigItem ICBC_OPA_SALARY_OTHER_BANK;

    private static final PropertyConfigItem ICBC_OPA_SALARY_BATCH_SIZE;

    private static final PropertyConfigItem BATCH_PAY_SIZE;

    private static final PropertyConfigItem POSTSCRIPT_OR_PURPOSE;

    private static final PropertyConfigItem ICBC_OPA_IS_NEED_TIME;

    /**
     * Public, unlike the other items, so code outside this class can reach the item directly as
     * well as through getBicCode.
     */
    public static final PropertyConfigItem ICBC_OPA_BIC_CODE;

    public List<PropertyConfigItem> getAllPropertyConfigItems() {
        // The five boolean flags are passed unchanged to the superclass method, which supplies the
        // shared items that start the list.
        List<PropertyConfigItem> allPropertyConfigItems = this.getBankAddtionalPropertyConfigItems(true, false, false, true, true);
        /**
         * @link  ICBC_OPA_SALARY_SAME_BANK
         * @link  ICBC_OPA_SALARY_OTHER_BANK
         * 这2个动态属性值固定为true，只读且隐藏
         */
        List<PropertyConfigItem> propertyConfigItems = Lists.newArrayList(
                //代发工资交易指令
                ICBC_OPA_SALARY_SELECT,
                //是否支持同行代发工资
                ICBC_OPA_SALARY_SAME_BANK,
                //是否支持跨行代发工资
                ICBC_OPA_SALARY_OTHER_BANK,
                //代发接口每个批次支持的笔数
                ICBC_OPA_SALARY_BATCH_SIZE,
                POSTSCRIPT_OR_PURPOSE, // 附言/摘要赋值规则
                ICBC_OPA_BIC_CODE,
                BATCH_PAY_SIZE,
                ICBC_OPA_IS_NEED_TIME);
        // This bank's eight items are appended after the base items, in the order listed above.
        allPropertyConfigItems.addAll(propertyConfigItems);
        // The second label list and the value list line up by position: the first label goes with
        // normal and the second with cashPool. isCashPool compares against that cashPool value.
        specialAccNoTypeMl(allPropertyConfigItems,
                Lists.newArrayList(
                        new MultiLangEnumBridge("普通类", "BankBusinessConfig_15", "ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("资金池类", "BankBusinessConfig_14", "ebg-aqap-banks-icbc-opa")),
                Lists.newArrayList("normal", "cashPool"));
        return allPropertyConfigItems;
    }

    public static String popResult() {
        // Returns one of "1", "2" or "3", as defined by buildPOP in the static block.
        return POSTSCRIPT_OR_PURPOSE.getCurrentValue();
    }

    public static Boolean isNeedTime(){
        // The match is exact and case-sensitive on the stored value time. The default empty, a
        // null value or any other value all give false.
        String currentValue = ICBC_OPA_IS_NEED_TIME.getCurrentValue();
        return "time".equals(currentValue);
    }

    public static boolean isCashPool(String accNo) {
        // Only the stored value "cashPool" counts, in any letter case; it must stay equal to the
        // value registered in getAllPropertyConfigItems. Any other type, including none, gives false.
        return "cashPool".equalsIgnoreCase(getAccNoType(accNo));
    }

    public static String getBicCode(String accNo) {
        // The BIC code is set per account because the item is marked isAccNo. The account
        // number picks which stored value is returned.
        return ICBC_OPA_BIC_CODE.getCurrentValueWithObjectID(accNo);
    }

    public static int getBatchSize() {
        // Reads BATCH_PAY_SIZE, not the read-only SALARY_BATCH_SIZE item. The value is an integer
        // between 200 and 5000 and defaults to 200, so a stored 1000 returns 1000.
        return BATCH_PAY_SIZE.getCurrentValueAsInt();
    }

    static {
        // Offers the single choice PAYPER as both source and default, and the item must be filled
        // in.
        ICBC_OPA_SALARY_SELECT = PropertyConfigItem.builder()
                .key("SALARY_SELECT")
                .mlName(new MultiLangEnumBridge("关联接口", "BankBusinessConfig_0","ebg-aqap-banks-icbc-opa"))
                .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("已对接的代发业务接口:", "BankBusinessConfig_1","ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("1)代发工资交易指令(PAYPER);", "BankBusinessConfig_11","ebg-aqap-banks-icbc-opa")))
                .sourceNames(Lists.newArrayList("PAYPER"))
                .sourceValues(Lists.newArrayList("PAYPER"))
                .defaultValues(Lists.newArrayList("PAYPER"))
                .mustInput(true)
                .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
                .build();
        // Read-only and hidden with a default of true, so the value cannot be seen or switched.
        // The yes/no names, values and default come from lists not declared in this class.
        ICBC_OPA_SALARY_SAME_BANK = PropertyConfigItem.builder()
                .key("SALARY_SAME_BANK")
                .mlName(new MultiLangEnumBridge("是否支持同行代发工资", "BankBusinessConfig_3","ebg-aqap-banks-icbc-opa"))
                .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("是否支持同行代发工资:", "BankBusinessConfig_4","ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("1)是;", "BankBusinessConfig_12","ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("2)否;", "BankBusinessConfig_13","ebg-aqap-banks-icbc-opa")))
                .mlSourceNames(mlTrueFalseCN)
                .sourceValues(trueFalseEN)
                .defaultValues(defaultTrue)
                .readonly(true)
                .isHide(true)
                .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
                .build();
        // Same settings as the same-bank item, differing only in key and labels.
        ICBC_OPA_SALARY_OTHER_BANK = PropertyConfigItem.builder()
                .key("SALARY_OTHER_BANK")
                .mlName(new MultiLangEnumBridge("是否支持跨行代发工资", "BankBusinessConfig_7","ebg-aqap-banks-icbc-opa"))
                .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("是否支持跨行代发工资:", "BankBusinessConfig_8","ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("1)是;", "BankBusinessConfig_12","ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("2)否;", "BankBusinessConfig_13","ebg-aqap-banks-icbc-opa")))
                .mlSourceNames(mlTrueFalseCN)
                .sourceValues(trueFalseEN)
                .defaultValues(defaultTrue)
                .readonly(true)
                .isHide(true)
                .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
                .build();
        // Shows a fixed, read-only 200. No getter in this class reads it; getBatchSize uses the
        // hidden BATCH_PAY_SIZE instead.
        ICBC_OPA_SALARY_BATCH_SIZE = PropertyConfigItem.builder()
                .key("SALARY_BATCH_SIZE")
                .mlName(new MultiLangEnumBridge("每批笔数", "BankBusinessConfig_9","ebg-aqap-banks-icbc-opa"))
                .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("代发接口每个批次支持的笔数。", "BankBusinessConfig_10","ebg-aqap-banks-icbc-opa")))
                .sourceNames(Lists.newArrayList("200"))
                .sourceValues(Lists.newArrayList("200"))
                .defaultValues(Lists.newArrayList("200"))
                .readonly(true)
                .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
                .isHide(false)
                .build();
        // Integer item bounded below by 200 and above by 5000. Because the default equals the
        // minimum, the limit can only be raised from its default, for example to 1000.
        BATCH_PAY_SIZE = PropertyConfigItem.builder()
                .key("batch_pay_size")
                .mlName(new MultiLangEnumBridge("代发付款笔数上限", "BankBusinessConfig_18", "ebg-aqap-banks-icbc-opa"))
                .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("代发接口PAYPER一批最大笔数，默认200，调整前建议与银行确认", "BankBusinessConfig_19", "ebg-aqap-banks-icbc-opa")))
                .defaultValues(Lists.newArrayList("200"))
                .set2Integer()
                .mustInput(true)
                .set2MaxValueNum(5000)
                .set2MinValueNum(200)
                .isHide(true)
                .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
                .build();
        // Typed as a balance/detail parameter rather than a salary one. The stored values empty
        // and time line up with the two labels, and empty is the default, so isNeedTime stays
        // false until time is chosen.
        ICBC_OPA_IS_NEED_TIME = PropertyConfigItem.builder()
                .key("ICBC_OPA_IS_NEED_TIME")
                .mlName(new MultiLangEnumBridge("业务参考号取值", "BankBusinessConfig_208", "ebg-aqap-banks-icbc-opa"))
                .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("明细查询时是否将时间戳回写入业务参考号", "BankBusinessConfig_211", "ebg-aqap-banks-icbc-opa")))
                .mlSourceNames(Lists.newArrayList(
                        new MultiLangEnumBridge("空", "BankBusinessConfig_209", "ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("时间戳", "BankBusinessConfig_210", "ebg-aqap-banks-icbc-opa")))
                .sourceValues(Lists.newArrayList("empty", "time"))
                .defaultValues(Lists.newArrayList("empty"))
                .type(BankPropertyConfigType.BAL_DETAIL_PARAM.getName())
                .build();
        // No source values or defaults are set here. isAccNo makes the value stored per account,
        // which getBicCode then looks up by account number.
        ICBC_OPA_BIC_CODE = PropertyConfigItem.builder()
                .key("ICBC_OPA_BIC_CODE")
                .mlName(new MultiLangEnumBridge("SWIFT CODE", "BankBusinessConfig_16","ebg-aqap-banks-icbc-opa"))
                .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("SWFIT Code（银行国际代码）：跨境支付/境内外币业务使用，通常由8或11位数字和字母组成。", "BankBusinessConfig_17","ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("此配置使用付款接口及字段有：GLOBALPAY（全球集中付款）接口PayerBankBic（付款人开户行BIC码）。", "BankBusinessConfig_199","ebg-aqap-banks-icbc-opa")))
                .isAccNo(true)
                .build();

        // buildPOP receives the description lines, the three option labels, their stored values 1
        // to 3 in the same order, and the default 3. That default matches the summary-only label,
        // the third option.
        POSTSCRIPT_OR_PURPOSE = buildPOP(
                Lists.newArrayList(
                        new MultiLangEnumBridge("付款时附言/摘要赋值规则：", "BankBusinessConfig_200", "ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("1.赋值给附言及摘要；", "BankBusinessConfig_201", "ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("2.只赋值给附言（PostScript）；", "BankBusinessConfig_202", "ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("3.只赋值给摘要（Summary），默认选项；", "BankBusinessConfig_203", "ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("付款请求银行时，单据上的转账附言字段值，赋值给银行付款单据报文内的附言/摘要字段的赋值规则；此配置影响付款接口有：付款指令接口PAYENT。", "BankBusinessConfig_204", "ebg-aqap-banks-icbc-opa")),
                Lists.newArrayList(
                        new MultiLangEnumBridge("赋值给附言及摘要", "BankBusinessConfig_205", "ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("只赋值给附言（PostScript）", "BankBusinessConfig_206", "ebg-aqap-banks-icbc-opa"),
                        new MultiLangEnumBridge("只赋值给摘要（summary）", "BankBusinessConfig_207", "ebg-aqap-banks-icbc-opa")
                ),
                Lists.newArrayList("1", "2", "3"),
                Lists.newArrayList("3")
        );


    }
}
