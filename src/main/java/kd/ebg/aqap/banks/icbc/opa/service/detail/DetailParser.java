/*
 * Converts a successful historical-detail query reply from the bank into a list of DetailInfo
 * transactions, and throws a service exception when the reply reports failure. Each record gets
 * its time built from the business date and time, amounts converted from cents, a JSON map of its
 * raw fields, and a receipt number from MatchRule. Records whose time cannot be read are skipped.
 * Receipt numbers repeated within one reply get a counter suffix so each stays distinct.
 */
package kd.ebg.aqap.banks.icbc.opa.service.detail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.icbc.api.response.MybankEnterpriseTradeQhisdResponseV1;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.icbc.opa.BankBusinessConfig;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.detail.utils.DetailSysFiled;
import kd.ebg.aqap.common.framework.match.MatchRule;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.aqap.common.utils.BigDecimalHelper;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.egf.common.utils.string.StringUtils;

public class DetailParser {
	private static EBGLogger logger = EBGLogger.getInstance().getLogger(DetailParser.class);

	public static List<DetailInfo> parse(BankDetailRequest rqst,
			MybankEnterpriseTradeQhisdResponseV1 response) {
		// The list and the receipt counter map exist only for this call, so suffix numbering
		// restarts with every reply.
		List<DetailInfo> list = new ArrayList<>(16);
		Map<String, Integer> countMap = Maps.newHashMapWithExpectedSize(16);
		if(response.isSuccess()){
			List<MybankEnterpriseTradeQhisdResponseV1.MybankEnterpriseTradeQhisdResponseRdV1> responseRds = response.getRd();
			// A successful reply with no records yields an empty list rather than an error.
			if(responseRds == null || responseRds.size() ==0) {
				return list;
			}
			for(MybankEnterpriseTradeQhisdResponseV1.MybankEnterpriseTradeQhisdResponseRdV1 rd : responseRds) {
				DetailInfo info = new DetailInfo();
				//银行账号
				info.setAccNo(response.getAccountNo());
				info.setAccName(rqst.getAcnt().getAccName());
				info.setCurrency(rd.getThCurrency());
				info.setOppAccNo(rd.getRecipAccountNo());
				info.setOppAccName(rd.getRecipName());
				info.setOppBankName(rd.getRecipBkName());
				// This overwrites the currency set from the record a few lines up, so the
				// request's bank currency is the value that remains.
				info.setCurrency(rqst.getBankCurrency());

				String busiDate = rd.getBusiDate();
				String busiTime = rd.getBusiTime();
				// Date and time are joined and stripped of non-digits: "2024-03-05" plus
				// "14.20.31" gives "20240305142031"; a missing time falls back to midnight.
				if(StringUtils.isEmpty(busiTime)) {
					busiTime = "00.00.00";
				}
				String transDateTime = busiDate + busiTime;
				transDateTime = transDateTime.replaceAll("[^0-9]","");
				try {
					// A record whose digits do not come to exactly 14, or that fails to parse, is
					// logged and left out of the result.
					if(transDateTime.length() != 14){
						logger.info("length is not 14 :{}",transDateTime);
						continue;
					}
					info.setTransTime(LocalDateTime
							.parse(transDateTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
				} catch (DateTimeParseException ee) {
					logger.error("交易时间转换异常：" + ee);
					continue;
				}
				// The explanation is summary, remark and postscript joined by '-'.
				info.setTransDate(info.getTransTime().toLocalDate());
				//摘要
				info.setExplanation(rd.getSummary() + '-' + rd.getRemark() + '-' + rd.getPostScript());
				//交易流水号
				info.setBankDetailNo(rd.getOnlySequence());

				// The map starts with fixed keys, then receives every bean field of the record; a
				// serialisation failure is only logged, so the fixed keys still remain.
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("Date", rd.getBusiDate());
				jsonObject.put("Time", rd.getBusiTime());
				jsonObject.put("OnlySequence", rd.getOnlySequence());
				jsonObject.put("receiptInfo", rd.getReceiptInfo());
				jsonObject.put("postscript", rd.getPostScript());
				jsonObject.put("remark", rd.getRemark());
				jsonObject.put("summary", rd.getSummary());
				jsonObject.put("bankCurrency", rqst.getBankCurrency());
				// 补充明细的全部字段
				try {
					jsonObject.putAll((JSONObject) JSON.toJSON(rd));
				} catch (Exception e) {
					logger.error("PutAll error",e);
				}
				info.setJsonMap(jsonObject.toString());

				// Missing credit or debit amounts count as zero cents.
				Long credit = rd.getCreditAmount();
				Long debit = rd.getDebitAmount();
				if(credit == null) {
					credit = 0L;
				}
				if(debit == null) {
					debit = 0L;
				}
				BigDecimal creditFee = new BigDecimal(credit);
				BigDecimal debitFee = new BigDecimal(debit);
				// 升级补传标志为3且交易日期为当天时，收付金额互换
				String upDtranf = rd.getUpDtranf();
				// With flag "3" the credit and debit swap only when the transaction date is
				// today's date; on any other day the amounts stay as received.
				if("3".equalsIgnoreCase(upDtranf)) {
					if(LocalDate.now().isEqual(info.getTransDate())) {
						creditFee = new BigDecimal(debit);
						debitFee = new BigDecimal(credit);
					}
				}

				// Cent amounts are divided by 100, so 150000 becomes 1500.00.
				info.setCreditAmount(
						BigDecimalHelper.div(creditFee, new BigDecimal("100.00")));
				info.setDebitAmount(
						BigDecimalHelper.div(debitFee, new BigDecimal("100.00")));
				info.setBalance((rd.getBalance() == null) ? BigDecimalHelper.ZERO : BigDecimalHelper
						.div(new BigDecimal(rd.getBalance()), new BigDecimal("100.00")));

				// The bank's time field becomes the business reference number only when the
				// configuration flag is set.
				if (Boolean.TRUE.equals(BankBusinessConfig.isNeedTime())) {
					String time = rd.getTime();
					info.setBizRefNo(time);
				}

				String ref = rd.getRef();
				// A reference such as "KD_12345" stores "12345" as the KDRetFlag system field.
				if (!StringUtils.isEmpty(ref) && ref.startsWith("KD_")) {
					String bankDetailSeqId = ref.substring("KD_".length());
					DetailSysFiled.set(info, "KDRetFlag", bankDetailSeqId);
				}

				String jsonStr = jsonObject.toString();
				String dateStr = LocalDateUtil.formatDate(info.getTransDate());
				// The first occurrence of a receipt number is kept as is and recorded with count
				// 0; the second becomes "-0001", the third "-0002".
				String receiptNo = MatchRule.getInstance().getReceiptNo(response.getAccountNo(), dateStr, jsonStr);
				if (countMap.containsKey(receiptNo)) {
					int count = countMap.get(receiptNo) + 1;
					countMap.put(receiptNo, count);
					receiptNo =receiptNo + "-" + String.format("%04d", count);
				} else {
					countMap.put(receiptNo, 0);
				}
				info.setReceiptNo(receiptNo);
				list.add(info);
			}
		}else{
			// The message fills its slots with the return message, the return code and the return
			// message again.
			throw EBExceiptionUtil.serviceException(
					String.format(
							ResManager.loadKDString(
									"查询失败 网关返回码描述：%1$s，业务返回码：%2$s，业务返回码描述：%3$s。",
									"DetailParser_3",
									"ebg-aqap-banks-icbc-opa",
									new Object[0]),
							response.getReturnMsg(),
							response.getReturnCode(),
							response.getReturnMsg()));
		}
		return list;
	}


}
