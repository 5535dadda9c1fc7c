package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;

/**
 * Translates a tab (a Tab record, as an accordion item) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleTabContent extends Rule {
  public final static String NAME = "TabContent";
  
  @Override
  public String translate(final JsonElement model) {
    // A tab uses the same JSON shape as an accordion item, and the whole entry is passed on.
    return RuleSet.rule("AccordionItem").translate(model);
  }
}
