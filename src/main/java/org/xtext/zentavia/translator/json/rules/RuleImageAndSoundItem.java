/*
 * Turns an image-and-sound item's JSON "data" object into the text of an object literal with
 * `contentText`, `contentImage`, `sound` and `textTracks` properties. Each value comes from the
 * "BasicText" or "BasicImage" rule in `RuleSet`. For sound and captions, a "blob" member takes
 * precedence over the plain member. A missing plain member is replaced by an empty string before
 * translation, so those two properties always receive a translated value.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleImageAndSoundItem extends Rule {
	public static final String NAME = "ImageAndSoundContainerItem";

	public String translate(final JsonElement model) {
		String result = null;
		JsonObject obj = model.getAsJsonObject();
		JsonObject _asJsonObject = obj.getAsJsonObject("data");
		final JsonObject data = _asJsonObject;
		Rule _rule = RuleSet.rule("BasicText");
		JsonElement _xifexpression = null;
		// A missing "audio" member is replaced with an empty JSON string rather than skipped, so
		// `audio` is always a translated value.
		boolean _has = data.has("audio");
		if (_has) {
			_xifexpression = data.get("audio");
		} else {
			_xifexpression = new JsonPrimitive("");
		}
		final String audio = _rule.translate(_xifexpression);
		String _xifexpression_1 = null;
		// `blob` stays null when "audioblob" is absent; that null is what selects `audio` further
		// down.
		boolean _has_1 = data.has("audioblob");
		if (_has_1) {
			_xifexpression_1 = RuleSet.rule("BasicText").translate(data.get("audioblob"));
		}
		final String blob = _xifexpression_1;
		String _xifexpression_2 = null;
		boolean _has_2 = data.has("captionsblob");
		if (_has_2) {
			_xifexpression_2 = RuleSet.rule("BasicText").translate(data.get("captionsblob"));
		}
		final String captionsblob = _xifexpression_2;
		// The image rule receives the whole data object rather than a single member, so it reads
		// whatever image fields it needs itself.
		final String image = RuleSet.rule("BasicImage").translate(data);
		Rule _rule_1 = RuleSet.rule("BasicText");
		JsonElement _xifexpression_3 = null;
		boolean _has_3 = data.has("captions");
		if (_has_3) {
			_xifexpression_3 = data.get("captions");
		} else {
			_xifexpression_3 = new JsonPrimitive("");
		}
		final String captions = _rule_1.translate(_xifexpression_3);
		// Unlike audio and captions, "text" has no empty fallback; a missing member reaches the
		// rule as null.
		final String text = RuleSet.rule("BasicText").translate(data.get("text"));
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("contentText: ");
		_builder.append(text, "    ");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("contentImage: ");
		_builder.append(image, "    ");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("sound: ");
		String _xifexpression_4 = null;
		// A present "audioblob" wins over "audio". For example, data with both members emits the
		// blob's translation as `sound`.
		if (blob != null) {
			_xifexpression_4 = blob;
		} else {
			_xifexpression_4 = audio;
		}
		_builder.append(_xifexpression_4, "    ");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("textTracks: ");
		String _xifexpression_5 = null;
		if (captionsblob != null) {
			_xifexpression_5 = captionsblob;
		} else {
			_xifexpression_5 = captions;
		}
		_builder.append(_xifexpression_5, "    ");
		// `textTracks` is the last property, so no comma follows it before the closing brace.
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		result = _builder.toString();
		return result;
	}
}
