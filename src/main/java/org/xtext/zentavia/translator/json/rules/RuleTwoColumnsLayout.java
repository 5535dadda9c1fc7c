/*
 * Renders a two-column row whose widths come from params.firstColumnWidth, with the second column
 * taking the rest of 12. The first two data elements go to the ColumnItem rule with their widths,
 * and the results are joined with commas.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;

public class RuleTwoColumnsLayout extends Rule {
	
	public final static String NAME = "TwoColumnsLayout";
	
	@Override
	public String translate(JsonElement model) {
		String result = null;
		JsonObject obj = model.getAsJsonObject();
		JsonArray data = obj.getAsJsonArray("data");
		JsonObject params = obj.getAsJsonObject("params");
		
		int firstWidth = params.get("firstColumnWidth").getAsInt();
		// For a firstColumnWidth of 8 this yields sizes [8, 4], so the two widths always add up to
		// 12.
		List<Integer> sizes = Collections.unmodifiableList(
				CollectionLiterals.newArrayList(firstWidth, 12 - firstWidth));
		
		// Only indexes 0 and 1 are read, so data needs at least two entries, and any further
		// entries are ignored.
		String columns = 
				IntStream.range(0, 2).boxed().map(
						idx -> {
							return ((RuleColumnItem) RuleSet.rule("ColumnItem"))
									.translate(data.get(idx), sizes.get(idx));
						}
					).collect(Collectors.joining(","));
		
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
