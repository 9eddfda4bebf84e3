/*
 * Splits the SDK's answer on semicolons and keeps, for resultStatus and result, the text between
 * "key={" and the part's last "}"; memo is dropped, and a missing part leaves its field null.
 */
package com.landarex.app.alipay;

/**
 * The Alipay SDK's answer "resultStatus={..};result={..};memo={..}": status "9000" paid, "8000"
 * waiting for confirmation, anything else not paid.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		for (String part : rawResult.split(";")) {
			// Tested before result, since "resultStatus" also starts with "result".
			if (part.startsWith("resultStatus")) {
				resultStatus = getValue(part, "resultStatus");
			} else if (part.startsWith("result")) {
				result = getValue(part, "result");
			}
		}
	}

	private String getValue(String part, String key) {
		String prefix = key + "={";
		int end = part.lastIndexOf("}");
		return part.startsWith(prefix) && end >= prefix.length() ? part.substring(prefix.length(), end) : "";
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
