/*
 * Turns one related-unit JSON object into a single line of the content language: params.name
 * becomes the widget name, params.title its help, and data.url goes through the rule that RuleSet
 * returns for BasicText, giving Widget 'n': RelatedUnitItem { help 't', <url text> }.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates a related unit (its title is the help, its url a text) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleRelatedUnitsItem extends Rule {
  public final static String NAME = "RelatedUnitsItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = RuleRelatedUnitsItem.<String>asSafeString(params.get("name"));
    final String title = RuleRelatedUnitsItem.<String>asSafeString(params.get("title"));
    // The url text is placed after the help without quotes of its own, so whatever BasicText
    // returns is inserted as it is.
    final String url = RuleSet.rule("BasicText").translate(obj.getAsJsonObject("data").get("url"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': RelatedUnitItem { help \'");
    _builder.append(title);
    _builder.append("\', ");
    _builder.append(url);
    _builder.append(" }");
    _builder.newLineIfNotEmpty();
    result = _builder.toString();
    return result;
  }
}
