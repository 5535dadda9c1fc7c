package org.xtext.zentavia.translator.json.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleVideo extends Rule {
	
	public final static String NAME = "Video";
	
	private static final List<String> INDIE_DOMAINS = Collections.unmodifiableList(
			CollectionLiterals.newArrayList(
			"mediahost.example", "openhost.example",
			"multimediarepository.blob.core.windows.net"));
	
	private String getParam(String url, final String param) {
		String[] parts = url.split("\\?");
		// No query string, so no parameter
		if (parts.length < 2)
			return null;
		String params = parts[1];
		if (params.contains("#"))
			params = params.split("#")[0];
		Functions.Function1<String, Boolean> _function = (String candidate) -> {
			return Boolean.valueOf(candidate.startsWith((param + "=")));
		};
		String elem = IterableExtensions.<String> findFirst(((Iterable<String>)Conversions.doWrapArray(params.split("&"))), _function);
		String value = null;
		if (elem != null) {
			value = elem.split("=")[1];
		}		
		return value;
	}
	
	private String parseYoutube(String youtubeUrl) {
		Pattern pat = Pattern.compile("^.*((youtu.be\\/)" + "|(v\\/)|(\\/u\\/\\w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*");
		Matcher matcher = pat.matcher(youtubeUrl);
		String ytId = "";
		
		if(matcher.find()){
			String videoId = matcher.group(7); // group 7 holds the video id
			ytId = videoId.length() == 11 ? videoId: ytId;
		}
		
		String tParam = getParam(youtubeUrl, "t");
		String startParam = null;
		if ((tParam != null)) {
			startParam = tParam;
		} else {
			startParam = getParam(youtubeUrl, "start");
		}
		String ytStart = null;
		if ((startParam != null)) {
			ytStart = startParam;
		} else {
			ytStart = "0";
		}
		
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("https://www.youtube.com/embed/");
		_builder.append(ytId);
		_builder.append("?start=");
		_builder.append(ytStart);
		
		return _builder.toString();
	}
	
	private String removeIndieMediaFromUrl(String url) {
		return url.replace("https://mediahost.example?v=", "");
	}
	
	private boolean isYoutubeVideoUrl(String url) {
		return url.matches("^(?:https?:\\/\\/)?(?:m\\.|www\\.)?(?:youtu\\.be\\/|youtube\\.com\\/" + "(?:embed\\/|v\\/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$");
	}
	
	private boolean isIndieResource(String url) {
		boolean result = false;
		
		try {
			URL parsed = new URL(url);
			
			result = IterableExtensions.exists(INDIE_DOMAINS, domain -> {
				return Objects.equal(domain, parsed.getHost());
			});
		} catch (Throwable _e) {
			if (_e instanceof MalformedURLException) {
				result = false;
			} else {
				throw Exceptions.sneakyThrow(_e);
			}
		}
		return result;
	}
	
	@Override
	public String translate(JsonElement model) {
		String result = null;
		
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonObject data = obj.getAsJsonObject("data");
		
		String name = asSafeString(params.get("name"));
		String captions = asSafeString(data.get("captions"));
		String descriptions = asSafeString(data.get("descriptions"));
		
		int defaultCaptions = 
				Objects.equal(data.get("defaultCaptions").getAsString(), "1") ? 1 : 0;
		
		String videourl = asSafeString(data.get("videourl"));
		
		if (this.isYoutubeVideoUrl(videourl)) {
			videourl = parseYoutube(videourl);
		} else if (this.isIndieResource(videourl)) {
			videourl = removeIndieMediaFromUrl(videourl);
		}
		
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Video { ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("id '");
		_builder.append(videourl, "    ");
		_builder.append("', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("title '");
		_builder.append(name, "    ");
		_builder.append("', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("type Normal, ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("captions '");
		_builder.append(captions, "    ");
		_builder.append("', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("descriptions '");
		_builder.append(descriptions, "    ");
		_builder.append("', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("defaultCaptions ");
		_builder.append(defaultCaptions, "    ");
		_builder.append(" ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		result = _builder.toString();
		return result;
	}

}
