/*
 * Turns a true/false item from JSON into the TrueFalseQuestion text block. Question and feedback
 * go through the BasicText rule as in the other question rules. The response list is fixed: two
 * localized labels from i18n, true first and false second. The boolean answer field picks which of
 * those two positions is correct.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.i18n;

/**
 * Translates an item question. It follows the following structure.
 *
 * <pre>
 * {@code
 * 	TrueFalseQuestion {
 * 		question: <BasicText>,
 * 		response: [<String>],
 * 		correct: <Int>,
 *		positiveFeedback: <BasicText>,
 *		negativeFeedback: <BasicText>
 * 	}
 * }
 * </pre>
 *
 */
public class RuleTestTrueFalseItem extends Rule {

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
    JsonObject feedback = data.getAsJsonObject("feedback");

    String question = RuleSet.rule("BasicText").translate(data.get("question"));
    String positive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
    String negative = RuleSet.rule("BasicText").translate(feedback.get("negative"));
    
    // Each label is wrapped in a JsonPrimitive so it passes through the same BasicText rule as
    // JSON text, then the two results are joined with a comma.
    String answers = (RuleSet.rule("BasicText").translate(new JsonPrimitive(i18n.getMessage("TextTrue"))) + ",") + RuleSet.rule("BasicText").translate(new JsonPrimitive(i18n.getMessage("TextFalse")));
    
    // The positions follow the order of the response list built above: true maps to 1 and false to
    // 2, so swapping the labels would also require swapping these numbers. data must carry an
    // answer member readable as a boolean.
    boolean _asBoolean = data.get("answer").getAsBoolean();
    int correct;
    if (_asBoolean) {
      correct = 1;
    } else {
      correct = 2;
    }
    
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("question: ");
    _builder.append(question, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("response: [");
    _builder.append(answers, "    ");
    _builder.append("], ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("correct: Int{ ");
    _builder.append(Integer.valueOf(correct), "    ");
    _builder.append(" }, ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("positiveFeedback: ");
    _builder.append(positive, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("negativeFeedback: ");
    _builder.append(negative, "    ");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder.toString();

    return result;

  }

  /** Rule Name */
  public final static String NAME = "TrueFalseQuestion";

}
