/*
 * Turns a JSON quiz object into the text of a ContainerTest widget. It takes the name and help
 * from "params" and translates each element of the "data" array. Each element is passed to the
 * rule that RuleSet holds for its "widget" string. The results are joined with commas inside
 * brackets.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * A context free grammar rule entry point for a quiz test.
 */
public class RuleTest extends Rule {
  final public static String NAME = "Test";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      // The model must be a JSON object holding a "data" array and a "params" object.
      final JsonObject obj = model.getAsJsonObject();
      final JsonArray data = obj.getAsJsonArray("data");
      final JsonObject params = obj.getAsJsonObject("params");
      final String name = this.asSafeString(params.get("name"));
      final String help = this.asSafeString(params.get("help"));
      final Functions.Function1<JsonElement, String> _function = (JsonElement question) -> {
        String _xblockexpression_1 = null;
        {
          String result = null;
          String _asString = question.getAsJsonObject().get("widget").getAsString();
          String widget = _asString;
          // No rule is registered under "GapQuestion", so such entries are translated by the
          // "SimpleQuestion" rule instead.
          final boolean gap = Objects.equal(widget, "GapQuestion");
          if (gap) {
            widget = "SimpleQuestion";
          }
          // A widget string with no rule makes this lookup return null.
          Rule _rule = RuleSet.rule(widget);
          result = _rule.translate(question);
          _xblockexpression_1 = result;
        }
        return _xblockexpression_1;
      };
      // Two questions translated to "A" and "B" give "A,B"; an empty data array gives an empty
      // string, leaving only blank brackets.
      final String questions = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Widget \'");
      _builder.append(name);
      _builder.append("\': ContainerTest { ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("help \'");
      // The indentation argument prefixes every following line of a multi-line help text with four
      // spaces.
      _builder.append(help, "    ");
      _builder.append("\', ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("[");
      _builder.newLine();
      _builder.append("        ");
      // A multi-line question translation has its continuation lines indented by eight spaces so
      // they line up inside the brackets.
      _builder.append(questions, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("] ");
      _builder.newLine();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
