/*
 * Holds the payment result map and copies its resultStatus, result and memo entries into fields
 * only when parse is called, so getResultStatus gives null until then.
 */
package com.fcc1.pay;

import java.util.Map;

/**
 * 支付结果：从支付接口返回的结果表中读出状态码、结果与说明。
 */
public class PayResult {
	private Map<String, String> rawResult;
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(Map<String, String> rawResult) {
		this.rawResult = rawResult;
	}

	/**
	 * 读出 resultStatus、result、memo 三项
	 */
	public void parse() {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
		memo = rawResult.get("memo");
	}

	/**
	 * 状态码，"9000" 表示支付成功
	 */
	public String getResultStatus() {
		return resultStatus;
	}
}
