/*
 * Turns a guess word game object into the text of a Hangman widget. The widget name and help come
 * from 'params' as strings. The question and solution are BasicText translations of the matching
 * members of 'data'. The attempts count is read as an integer and wrapped as an Int literal, and
 * the three fields are nested in a record under the help line.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates a guess word game (a Hangman widget) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleGuessWord extends Rule {
  public final static String NAME = "GuessWord";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = RuleGuessWord.<String>asSafeString(params.get("name"));
    final String help = RuleGuessWord.<String>asSafeString(params.get("help"));
    final JsonObject data = obj.getAsJsonObject("data");
    final String question = RuleSet.rule("BasicText").translate(data.get("question"));
    final String solution = RuleSet.rule("BasicText").translate(data.get("solution"));
    // For example, an 'attempts' value of 6 becomes 'Int{ 6 }'. getAsInt also parses a numeric
    // string such as "6", but a non-numeric string throws NumberFormatException. A missing member
    // makes get return null, so the call throws NullPointerException.
    final String attempts = ("Int{ " + Integer.valueOf(data.get("attempts").getAsInt())) + " }";
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': Hangman { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    _builder.append(help, "    ");
    _builder.append("\', ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("question: ");
    // The eight-space indentation carries through every line of a multi-line question text,
    // keeping it inside the nested record.
    _builder.append(question, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("solution: ");
    _builder.append(solution, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("attempts: ");
    _builder.append(attempts, "        ");
    // Attempts is the last field, so it gets no trailing comma, unlike question and solution.
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("} ");
    _builder.newLine();
    // The outer brace closes the widget; the brace two lines up closes only the nested record.
    _builder.append("}");
    _builder.newLine();
    result = _builder.toString();
    return result;
  }
}
