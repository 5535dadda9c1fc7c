/*
 * Renders a JSON text block node as a Text entry. It reads data.text and an optional data.style,
 * writes the text after html, adds exactly one style line, and closes with an indented brace and
 * no trailing newline.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleTextblock extends Rule {
	
	public final static String NAME = "TextBlock";
	
	@Override
	public String translate(JsonElement model) {
		String result = null;
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");
		
		String text = asSafeString(data.get("text"));
		// A missing style key becomes the empty string, which matches none of the named styles
		// below and so falls through to Default.
		String style = data.has("style") ? asSafeString(data.get("style")) : "";
		
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Text{ ");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("html '");
		// The indent argument makes any later lines of a multi-line text start with twelve spaces,
		// in line with the first.
		_builder.append(text, "            ");
		_builder.append("' ");
		_builder.newLineIfNotEmpty();
		
		if (Objects.equal(style, "more")) {
			_builder.append("            ");
			_builder.append(", style More");
			_builder.newLine();
		} else if (Objects.equal(style, "note")) {
			_builder.append("            ");
			_builder.append(", style Note");
			_builder.newLine();
		} else if (Objects.equal(style, "attention")) {
			_builder.append("            ");
			_builder.append(", style Attention");
			_builder.newLine();
		} else {
			_builder.append("            ");
			_builder.append(", style Default");
			_builder.newLine();
		}
		
		_builder.append("        ");
		_builder.append("}");
		result = _builder.toString();
		return result;
	}

}
