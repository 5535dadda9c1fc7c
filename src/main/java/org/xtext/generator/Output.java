package org.xtext.generator;

/**
 * Collects what the generation of a unit writes: the page body, the navigation list,
 * the progress objectives (each entry written as ,"...") and the related-units data.
 */
public class Output {

	/**
	 * The builders only grow. Each getter returns a fresh string of everything added so far.
	 */
	private final StringBuilder strElement = new StringBuilder();

	private final StringBuilder strMap = new StringBuilder();

	private final StringBuilder strProgesoObj = new StringBuilder();

	/**
	 * Stays null unless set. The generator then writes a JavaScript null into the page.
	 */
	private String relatedUnits = null;

	public String addStrElement(final String str) {
		strElement.append(str);
		return str;
	}

	public String addStrMap(final String str) {
		strMap.append(str);
		return str;
	}

	/**
	 * Callers prefix each entry with a comma, e.g. ,"section". The reader drops the first comma.
	 */
	public String addStrProgesoObj(final String str) {
		strProgesoObj.append(str);
		return str;
	}

	public String setRelatedUnits(final String data) {
		relatedUnits = data;
		return data;
	}

	public String getStrElement() {
		return strElement.toString();
	}

	public String getStrMap() {
		return strMap.toString();
	}

	public String getStrProgesoObj() {
		return strProgesoObj.toString();
	}

	public String getRelatedUnits() {
		return relatedUnits;
	}
}
