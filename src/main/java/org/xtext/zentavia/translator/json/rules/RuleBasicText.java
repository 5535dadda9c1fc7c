/*
 * Wraps any JSON value in a Text with an html literal, escaped for single quotes.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates a json string into a text.
 *
 * <pre>
 * {@code
 * 	Text{ html '<string>' }
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class RuleBasicText extends Rule {
  public final static String NAME = "BasicText";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    // A null or JSON-null model gives Text{ html '' }; the string a'b gives Text{ html 'a\'b' },
    // and the number 3 gives Text{ html '3' }.
    final String text = RuleBasicText.<String>asSafeString(model);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Text{ html \'");
    _builder.append(text);
    _builder.append("\' }");
    result = _builder.toString();
    return result;
  }
}
