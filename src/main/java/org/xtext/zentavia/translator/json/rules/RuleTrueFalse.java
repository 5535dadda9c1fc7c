/*
 * Renders a true/false container widget from params.name, params.help and the data array. Each
 * array element is handed to the TrueFalseContainerItem rule, and the comma-joined results are
 * wrapped in square brackets inside the widget block.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleTrueFalse extends Rule {
	
	public final static String NAME = "TrueFalseContainer";
	
	@Override
	public String translate(JsonElement model) {
		String result = null;
		JsonObject obj = model.getAsJsonObject();
		JsonArray data = obj.getAsJsonArray("data");
		JsonObject params = obj.getAsJsonObject("params");
	
		String name = asSafeString(params.get("name"));
		String help = asSafeString(params.get("help"));
		// Each item's output ends with its own closing brace and no newline, so the bare comma
		// puts the next item's opening brace right after it.
		String items = IterableExtensions.join(IterableExtensions.map(data, (JsonElement item) -> {
			return RuleSet.rule("TrueFalseContainerItem").translate(item);
		}), ",");
		
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget '");
		// The name is appended without an indent argument, unlike help and items, whose later
		// lines get four and eight spaces respectively.
		_builder.append(name);
		_builder.append("': ContainerTrueFalse { ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("help '");
		_builder.append(help, "    ");
		_builder.append("', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("[");
		_builder.newLine();
		_builder.append("        ");
		_builder.append(items, "        ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("]");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		result = _builder.toString();
		return result;
	}

}
