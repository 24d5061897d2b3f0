/*
 * Mutable holder pairing the ad type and code ID to show with a separate cached ad code and type;
 * each getter returns its field as stored, with no checks.
 */
package com.app.sdk.net.model;

public class AdCodeConfig {
	/**
	 * Int fields read as 0 and string fields as null until their setters run.
	 */
	private int showAdType;
	private String cacheAdCode;
	private int cacheAdType;
	private String realShowAdCodeId;

	public String getCacheAdCode() {
		return cacheAdCode;
	}

	public int getCacheAdType() {
		return cacheAdType;
	}

	public String getRealShowAdCodeId() {
		return realShowAdCodeId;
	}

	public int getShowAdType() {
		return showAdType;
	}

	public void setCacheAdCode(String cacheAdCode) {
		this.cacheAdCode = cacheAdCode;
	}

	public void setCacheAdType(int cacheAdType) {
		this.cacheAdType = cacheAdType;
	}

	public void setRealShowAdCodeId(String realShowAdCodeId) {
		this.realShowAdCodeId = realShowAdCodeId;
	}

	public void setShowAdType(int showAdType) {
		this.showAdType = showAdType;
	}
}
