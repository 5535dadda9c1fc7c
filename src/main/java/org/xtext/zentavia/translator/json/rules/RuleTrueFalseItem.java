/*
 * Renders one true/false question as a brace-delimited record with question, correct,
 * positiveFeedback and negativeFeedback fields. Every value passes through the BasicText rule, so
 * they share one text form. The result has no trailing newline, so the container can join items
 * with commas.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleTrueFalseItem extends Rule {
	
	public final static String NAME = "TrueFalseContainerItem";
	
	@Override
	public String translate(JsonElement model) {
		String result = null;
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");
		// If data has no feedback object this is null, and the two feedback.get calls below then
		// throw a NullPointerException.
		JsonObject feedback = data.getAsJsonObject("feedback");
		
		String question = RuleSet.rule("BasicText").translate(data.get("question"));
		
		// The boolean answer becomes the string "true" or "false" and is wrapped as a JSON
		// primitive so BasicText renders it like the other fields. The answer key must be present,
		// since get returns null for an absent key.
		String correct = 
				RuleSet.rule("BasicText").translate(
					new JsonPrimitive(data.get("answer").getAsBoolean() ? "true" : "false"));
		
		String positive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
		String negative = RuleSet.rule("BasicText").translate(feedback.get("negative"));
		
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("question: ");
		_builder.append(question, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("correct: ");
		_builder.append(correct, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("positiveFeedback: ");
		_builder.append(positive, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("negativeFeedback: ");
		_builder.append(negative, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		result = _builder.toString();
		return result;
	}

}
