package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;

/**
 * A rule of the translator: translates a json element into Zentavia text.
 */
@SuppressWarnings("all")
public abstract class Rule {
  public abstract String translate(final JsonElement model);
  
  /**
   * The string of the element, safe inside a string literal ('...'): "" for a missing or null element.
   */
  public static <T extends Object> String asSafeString(final JsonElement element) {
    if (((element == null) || element.isJsonNull())) {
      return "";
    }
    // Backslashes are doubled first so the backslashes added before quotes stay single, e.g. it's
    // gives it\'s.
    return element.getAsString().replace("\\", "\\\\").replace("\'", "\\\'");
  }
}
