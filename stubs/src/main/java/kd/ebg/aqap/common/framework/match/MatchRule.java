// Host platform stand-in: its receipt-number rule, which takes the
// detail's receiptInfo, else its OnlySequence.
package kd.ebg.aqap.common.framework.match;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class MatchRule {
    private static final MatchRule INSTANCE = new MatchRule();

    public static MatchRule getInstance() { return INSTANCE; }

    public String getReceiptNo(String accNo, String dateStr, String jsonStr) {
        JSONObject json = JSON.parseObject(jsonStr);
        String receipt = json.getString("receiptInfo");
        return receipt == null || receipt.isEmpty() ? json.getString("OnlySequence") : receipt;
    }
}
