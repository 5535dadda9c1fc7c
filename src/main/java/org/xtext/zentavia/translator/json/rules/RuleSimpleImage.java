package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;

/**
 * Translates a simple image defined in the json input.
 */
@SuppressWarnings("all")
public class RuleSimpleImage extends Rule {
  public final static String NAME = "SimpleImage";
  
  @Override
  public String translate(final JsonElement model) {
    // Only the data object reaches BasicImage; the entry's params are not used.
    return RuleSet.rule("BasicImage").translate(model.getAsJsonObject().get("data"));
  }
}
