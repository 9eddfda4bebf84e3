/*
 * Holds a user's profile as public string fields; even the balances kb and boundKB, noted as
 * doubles, are strings, so callers must parse them before any arithmetic.
 */
package com.landarex.app.type;

public class UserInfo
{
	public String token;
	public String nickname;
	public String avatar;
	public String signed;
	public String realName;
	public String gender;
	public String spreadCode;//":"R6DFS"
	public String spreadUrl;
	public String boundKB;//":"想要绑定的K币数量，类型为double",
	public String kb;//":"账户余额，类型为double",

	public String portrait;
	public String provinceName;
	public String cityName;
	public String districtName;
	public String street;
	public String integral;
}
