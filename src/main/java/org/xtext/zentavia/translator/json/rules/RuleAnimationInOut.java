/*
 * Turns an animation container object into a Zentavia AnimationInOut widget. Name and help come
 * from params, and everything else comes from the data object. Width and height become texts, and
 * a background image is built from data's own image and alt keys. A list of images holds one image
 * for each entry of data.images. The parts are written in the order width, background, images,
 * height, under the keys awidht, background, images and aheight.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates an animation container (an AnimationInOut widget) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleAnimationInOut extends Rule {
  public final static String NAME = "AnimationContainer";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    // A missing params key leaves params null, and reading name from it throws
    // NullPointerException.
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = RuleAnimationInOut.<String>asSafeString(params.get("name"));
    final String help = RuleAnimationInOut.<String>asSafeString(params.get("help"));
    final JsonObject data = obj.getAsJsonObject("data");
    final String width = RuleSet.rule("BasicText").translate(data.get("width"));
    // The whole data object is passed, so the BasicImage rule reads data.image and data.alt for
    // the background.
    final String background = RuleSet.rule("BasicImage").translate(data);
    final Functions.Function1<JsonElement, String> _function = (JsonElement it) -> {
      // Each entry of data.images is read in the same way, for its own image and alt keys.
      return RuleSet.rule("BasicImage").translate(it);
    };
    // Entries keep their array order and are separated by commas; an empty images array writes
    // images: [].
    final String images = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("images"), _function), ",");
    final String height = RuleSet.rule("BasicText").translate(data.get("height"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': AnimationInOut { ");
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
    // The output key is awidht as spelled here, paired with aheight further down; the translated
    // width follows it.
    _builder.append("awidht: ");
    _builder.append(width, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("background: ");
    _builder.append(background, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("images: [");
    _builder.append(images, "        ");
    _builder.append("], ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("aheight: ");
    _builder.append(height, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("} ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    result = _builder.toString();
    return result;
  }
}
