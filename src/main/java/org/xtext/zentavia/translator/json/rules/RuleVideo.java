/*
 * Turns a video media element from JSON into a Video block, taking the title from params and the
 * URL, captions, descriptions and default-caption flag from data. The URL is rewritten before
 * output. A URL matching any YouTube pattern becomes an embed link with a start time, and a URL
 * whose host is on the repository domain list has the fixed repository prefix stripped. Any other
 * URL is written as read, and text values are read through asSafeString before being laid out one
 * field per line.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a video media.
 *
 * <pre>
 * {@code
 * 	Video {
 *		id '<videourl>', title '<name>', type Normal,
 *		captions '<string>', descriptions '<string>', defaultCaptions 0|1
 *	}
 * }
 * </pre>
 *
 */
public class RuleVideo extends Rule {

  /** List of allowed domains for repository videos */
  private final static List<String> INDIE_DOMAINS = Collections.unmodifiableList(
      CollectionLiterals.newArrayList("media-repo.example", "open-repo.example", "media-storage.example"));

  /** List of known patterns for youtube urls */
  private static final List<Pattern> YOUTUBE_PATTERNS = Collections.unmodifiableList(CollectionLiterals.newArrayList(
      Pattern.compile("^https://(?:m\\.|www\\.)?(?:youtu\\.be/([\\w-]{11}))(?:\\?.*t=(\\d+))?.*$"),
      Pattern.compile("^https://(?:m\\.|www\\.)?(?:youtube\\.com/embed/([\\w-]{11}))(?:\\?.*start=(\\d+))?.*$"),
      Pattern.compile("^https://(?:m\\.|www\\.)?(?:youtube\\.com/watch)\\?.*?(?:v=([\\w-]{11}))(?:&t=(\\d+))?.*?$")));

  /**
   * Parses an possible YouTube URL.
   * 
   * @param youtubeUrl
   *          An url
   * @return A youtube embed link
   */
  private String parseYoutube(final String youtubeUrl) {
    String result = null;
    // Only called from translate after isYoutubeVideoUrl has returned true, so one of the patterns
    // matches there. Group 1 holds the 11-character video id and group 2 the optional seconds
    // offset.
    final Functions.Function1<Pattern, Boolean> _function = (Pattern candidate) -> candidate.matcher(youtubeUrl).matches();
    Pattern pattern = IterableExtensions.findFirst(YOUTUBE_PATTERNS, _function);
    Matcher matcher = pattern.matcher(youtubeUrl);
    boolean _matches = matcher.matches();
    boolean _not = (!_matches);
    if (_not) {
      throw new InvalidParameterException(("Invalid YouTube URL: " + youtubeUrl));
    }
    final String id = matcher.group(1);
    String time = null;
    // A missing offset defaults to 0, so a youtu.be link with an 11-character id and ?t=42 gives
    // .../embed/<id>?start=42, and the same link without t gives ?start=0. In watch links the
    // offset is captured only when it directly follows v as &t=.
    String _group = matcher.group(2);
    boolean _tripleNotEquals = (_group != null);
    if (_tripleNotEquals) {
      time = matcher.group(2);
    } else {
      time = "0";
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("https://www.youtube.com/embed/");
    _builder.append(id);
    _builder.append("?start=");
    _builder.append(time);
    result = _builder.toString();

    return result;

  }

  /**
   * Removes the indiemedia section of an indiemedia URL
   * 
   * @param url
   *          The URL
   * @return URL without indiemedia and parameter v
   */
  private String removeIndieMediaFromUrl(final String url) {
    // String.replace removes every occurrence of that literal prefix, so only URLs of exactly that
    // form lose it; URLs on the other listed domains pass through unchanged.
    return url.replace("https://media-repo.example?v=", "");
  }

  private boolean isYoutubeVideoUrl(final String url) {
    final Functions.Function1<Pattern, Boolean> _function = (Pattern p) -> {
      return p.matcher(url).matches();
    };
    // True when any pattern matches the whole URL, since matches requires the pattern to cover the
    // string from start to end.
    return IterableExtensions.exists(YOUTUBE_PATTERNS, _function);
  }

  private boolean isIndieResource(final String url) {
    boolean _try = false;
    try {
      boolean _xblockexpression = false;
      {
        // The parsed host must equal a listed domain exactly, so a subdomain of one does not
        // count.
        final URL parsed = new URL(url);
        final Functions.Function1<String, Boolean> _function = (String domain) -> {
          return Objects.equal(domain, parsed.getHost());
        };
        _xblockexpression = IterableExtensions.exists(INDIE_DOMAINS, _function);
      }
      _try = _xblockexpression;
    } catch (final Throwable _t) {
      // A string that cannot be parsed as a URL is simply not a repository resource, while any
      // other throwable is rethrown unchanged.
      if (_t instanceof MalformedURLException) {
        return false;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
    return _try;
  }

  /*
   * (non-Javadoc)
   *
   * @see org.xtext.zentavia.translator.json.rules.Rule#translate(com.google.gson.JsonElement)
   */
  @Override
  public String translate(final JsonElement model) {
    String result = null;

    JsonObject obj = model.getAsJsonObject();
    JsonObject params = obj.getAsJsonObject("params");
    JsonObject data = obj.getAsJsonObject("data");

    String name = asSafeString(params.get("name"));
    String captions = asSafeString(data.get("captions"));
    String descriptions = asSafeString(data.get("descriptions"));

    // Only the string value "1" selects 1; a JSON number 1 also reads as "1", while true, "0" or
    // anything else gives 0. The defaultCaptions member must be present.
    int defaultCaptions = Objects.equal(data.get("defaultCaptions").getAsString(), "1") ? 1 : 0;

    String videourl = asSafeString(data.get("videourl"));

    // The YouTube test runs first, and the repository test runs only for URLs it rejects.
    if (isYoutubeVideoUrl(videourl)) {
      videourl = parseYoutube(videourl);
    } else if (isIndieResource(videourl)) {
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
    _builder.append(Integer.valueOf(defaultCaptions), "    ");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    // Unlike the question rules, this block ends with a line break after the closing brace.
    _builder.newLine();
    result = _builder.toString();

    return result;

  }

  /** Rule Name */
  public final static String NAME = "Video";

}
