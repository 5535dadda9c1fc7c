package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * Translates a quote defined in the json input into a blockquote text.
 */
@SuppressWarnings("all")
public class RuleBlockquote extends Rule {
  public final static String NAME = "Blockquote";
  
  @Override
  public String translate(final JsonElement model) {
    // The quote text goes into the HTML unchanged. BasicText then escapes the whole string for the
    // literal.
    return (RuleSet.rule("BasicText").translate(new JsonPrimitive((("<blockquote class=\"blockquote\">" + model.getAsJsonObject().getAsJsonObject("data").get("text").getAsString()) + "</blockquote>"))));
  }
}
