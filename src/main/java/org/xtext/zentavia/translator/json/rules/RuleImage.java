/*
 * Turns an image object into a single 'Image{ ... }' text. The url and alt come from the 'image'
 * and 'alt' members of 'data' and are written in every case. Type, align, width and height are
 * appended only when 'data' has that member, and always in that fixed order.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Translates an image defined in the json input, with its type, alignment and size when given.
 *
 * <pre>
 * {@code
 * 	Image{ url '<image>', alt '<alt>', type Original|Fit|Custom, align Left|Center|Right, width <int>, height <int> }
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class RuleImage extends Rule {
  public final static String NAME = "Image";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    final String url = RuleImage.<String>asSafeString(data.get("image"));
    final String alt = RuleImage.<String>asSafeString(data.get("alt"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Image{ url \'");
    _builder.append(url);
    _builder.append("\', alt \'");
    _builder.append(alt);
    _builder.append("\'");
    // has() tests only that the member exists, not its value. A member set to JSON null still
    // enters this branch, and getAsString throws for JsonNull.
    if (data.has("type")) {
      _builder.append(", type ");
      // toFirstUpper changes only the first character, so 'fit' becomes 'Fit' while 'FIT' stays
      // 'FIT'.
      _builder.append(StringExtensions.toFirstUpper(data.get("type").getAsString()));
    }
    if (data.has("align")) {
      _builder.append(", align ");
      _builder.append(StringExtensions.toFirstUpper(data.get("align").getAsString()));
    }
    if (data.has("width")) {
      _builder.append(", width ");
      // Written as a bare number, unlike the 'Int{ n }' form used elsewhere in this package.
      // getAsInt also accepts a numeric string such as "320".
      _builder.append(Integer.valueOf(data.get("width").getAsInt()));
    }
    if (data.has("height")) {
      _builder.append(", height ");
      _builder.append(Integer.valueOf(data.get("height").getAsInt()));
    }
    // The text closes with ' }' and no newline, so a caller can place a comma or other text
    // directly after it.
    _builder.append(" }");
    result = _builder.toString();
    return result;
  }
}
