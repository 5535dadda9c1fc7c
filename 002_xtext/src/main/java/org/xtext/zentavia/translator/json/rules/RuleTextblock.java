package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates a text block.
 *
 * <pre>
 * {@code
 * 	Text {
 * 		html '<html>'
 * 	}
 * }
 * </pre>
 */
public class RuleTextblock extends Rule {

  /*
   * (non-Javadoc)
   *
   * @see org.xtext.zentavia.translator.json.rules.Rule#translate(com.google.gson.JsonElement)
   */
  @Override
  public String translate(final JsonElement model) {
    String result = null;

    JsonObject obj = model.getAsJsonObject();
    JsonObject data = obj.getAsJsonObject("data");

    String text = asSafeString(data.get("text"));

    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Text{ ");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("html '");
    _builder.append(text, "            ");
    _builder.append("'");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("}");
    result = _builder.toString();

    return result;

  }

  /** Rule Name */
  public final static String NAME = "TextBlock";

}
