/*
 * Renders a JSON array of columns as a row block. Each element goes to the ColumnItem rule with a
 * width of 4, and the results are joined with commas.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleThreeColumnsLayout extends Rule {
	
	public final static String NAME = "ThreeColumnsLayout";
	
	@Override
	public String translate(JsonElement model) {
		String result = null;
		JsonObject obj = model.getAsJsonObject();
		JsonArray data = obj.getAsJsonArray("data");
		
		// The width of 4 is fixed and the array length is not checked, so three entries fill 3 × 4
		// = 12 units, while any other count still yields one column per entry.
		String columns = IterableExtensions.join(IterableExtensions.map(data, (JsonElement column) -> {
			return ((RuleColumnItem) RuleSet.rule("ColumnItem")).translate(column, 4);
		}), ",");
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("row { ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append(columns, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		result = _builder.toString();
		return result;
	}

}
