package com.renletia.emt.nfcold;

/**
 * One application the card service offers: its id and its name.
 */
public class EMTapps {

	private final String id;
	private final String text;

	public EMTapps(String id, String text) {
		this.id = id;
		this.text = text;
	}

	public String getId() {
		return id;
	}

	public String getText() {
		return text;
	}
}
