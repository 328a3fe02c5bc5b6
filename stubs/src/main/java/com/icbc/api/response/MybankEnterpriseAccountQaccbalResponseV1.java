// Bank SDK stand-in: today's balance response; iRetCode 0 is success.
package com.icbc.api.response;

import com.icbc.api.IcbcResponse;
import java.math.BigDecimal;
import java.util.List;

public class MybankEnterpriseAccountQaccbalResponseV1 extends IcbcResponse {
    private List<MybankEnterpriseAccountQaccbalResponseV1Rd> rd;

    public List<MybankEnterpriseAccountQaccbalResponseV1Rd> getRd() { return rd; }

    public void setRd(List<MybankEnterpriseAccountQaccbalResponseV1Rd> rd) { this.rd = rd; }

    public static class MybankEnterpriseAccountQaccbalResponseV1Rd {
        private int iRetCode;
        private String iRetMsg;
        private String currency;
        private BigDecimal balance;
        private BigDecimal usableBalance;

        public int getiRetCode() { return iRetCode; }

        public void setiRetCode(int iRetCode) { this.iRetCode = iRetCode; }

        public String getiRetMsg() { return iRetMsg; }

        public void setiRetMsg(String iRetMsg) { this.iRetMsg = iRetMsg; }

        public String getCurrency() { return currency; }

        public void setCurrency(String currency) { this.currency = currency; }

        public BigDecimal getBalance() { return balance; }

        public void setBalance(BigDecimal balance) { this.balance = balance; }

        public BigDecimal getUsableBalance() { return usableBalance; }

        public void setUsableBalance(BigDecimal usableBalance) { this.usableBalance = usableBalance; }
    }
}
