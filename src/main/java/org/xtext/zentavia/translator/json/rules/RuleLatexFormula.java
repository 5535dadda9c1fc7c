package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * Translates a LaTeX formula defined in the json input into a display math text.
 */
@SuppressWarnings("all")
public class RuleLatexFormula extends Rule {
  public final static String NAME = "LatexFormula";
  
  @Override
  public String translate(final JsonElement model) {
    // Wraps the formula in display delimiters, so x^2 becomes \[x^2\], before BasicText translates
    // it.
    return (RuleSet.rule("BasicText").translate(new JsonPrimitive((("\\[" + model.getAsJsonObject().getAsJsonObject("data").get("text").getAsString()) + "\\]"))));
  }
}
