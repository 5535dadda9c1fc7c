/*
 * Holds the message locale and bundle in static fields shared by every caller, so each setLocale
 * replaces the messages for all later lookups.
 */
package org.xtext.generator;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Messages of the generated units in the unit's language (English, of Ireland, when none is set).
 */
public class i18n {

	private static final String BUNDLE = "org.xtext.generator.messages";

	/**
	 * The no-fallback control stops a locale without its own properties file from using the JVM
	 * default locale's bundle; the lookup then goes only down to the base file.
	 */
	private static final ResourceBundle.Control CONTROL =
			ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

	private static Locale locale = new Locale("en", "IE");

	private static ResourceBundle messages = ResourceBundle.getBundle(BUNDLE, locale, CONTROL);

	public static void setLocale(final String language, final String country) {
		locale = new Locale(language.toLowerCase(), country.toUpperCase());
		messages = ResourceBundle.getBundle(BUNDLE, locale, CONTROL);
	}

	public static String getMessage(final String key) {
		return messages.getString(key);
	}

	public static String getCountry() {
		return locale.getCountry();
	}

	public static String getLanguage() {
		return locale.getLanguage();
	}

	public static String getDisplayLanguage() {
		return locale.getDisplayLanguage(locale);
	}
}
