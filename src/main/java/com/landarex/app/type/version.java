/*
 * Plain public-field record of version text, an int force flag and a separate string isForceUpd,
 * plus a log, links, a package name, welcome text and an id.
 */
package com.landarex.app.type;

public class version {
	public String version;
	public int force;
	public String updateLog;
	public String url;
	public String pkgName;
	public String downloadUrl;
	public String isForceUpd;
	public String welcome;
	public int id;
	public version() {
	}
}
