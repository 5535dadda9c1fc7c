package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;

/**
 * Translates an interactive video defined in the json input (as a video).
 */
@SuppressWarnings("all")
public class RuleInteractiveVideo extends Rule {
  public final static String NAME = "InteractiveVideo";
  
  /**
   * Passes the whole element unchanged, so it must have the shape the Video rule expects.
   */
  @Override
  public String translate(final JsonElement model) {
    return RuleSet.rule("Video").translate(model);
  }
}
