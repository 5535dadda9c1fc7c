package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates the "image" and "alt" keys of a json object into an image.
 *
 * <pre>
 * {@code
 * 	Image{ url '<image>', alt '<alt>' }
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class RuleBasicImage extends Rule {
  public final static String NAME = "BasicImage";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    // The model must be a json object.
    JsonObject obj = model.getAsJsonObject();
    // A missing or null "image" or "alt" gives an empty literal. Both values are escaped for the
    // quotes.
    final String url = RuleBasicImage.<String>asSafeString(obj.get("image"));
    final String alt = RuleBasicImage.<String>asSafeString(obj.get("alt"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Image{ url \'");
    _builder.append(url);
    _builder.append("\', alt \'");
    _builder.append(alt);
    _builder.append("\' }");
    result = _builder.toString();
    return result;
  }
}
