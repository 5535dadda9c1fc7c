package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;

/**
 * Translates an html text defined in the json input.
 */
@SuppressWarnings("all")
public class RuleHTMLText extends Rule {
  public final static String NAME = "HTMLText";
  
  /**
   * Only data.text is translated. Params are not read.
   */
  @Override
  public String translate(final JsonElement model) {
    return RuleSet.rule("BasicText").translate(model.getAsJsonObject().getAsJsonObject("data").get("text"));
  }
}
