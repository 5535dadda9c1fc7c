package org.xtext.generator.helpers;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.safety.Whitelist;

public class HTMLHelper {

  private static final ArrayList<String> ALLOWED_TAGS = CollectionLiterals.<String>newArrayList("blockquote", "cite", "footer", "table", "tr", "td", "tbody", "thead", "h1", "h2", "h3", "h4", "li", "ol", "p", "pre", "ul", "a", "br", "em", "i", "u", "ul", "strong", "span", "del");

  private static final ArrayList<String> ALLOWED_STYLES = CollectionLiterals.<String>newArrayList("text-align");

  private static final ArrayList<String> ALLOWED_SCHEMES = CollectionLiterals.<String>newArrayList("http", "https", "mailto");

  private static final Pattern BASE64_PATTERN = Pattern.compile("^data:([-\\w.]+/[-\\w.+]+)?;base64\\,([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$");

  private static final Document.OutputSettings DEFAULT_SETTINGS = new Functions.Function0<Document.OutputSettings>() {
    @Override
    public Document.OutputSettings apply() {
      return new Document.OutputSettings().prettyPrint(false);
    }
  }.apply();

  private static final Document.OutputSettings STRING_SETTINGS = new Functions.Function0<Document.OutputSettings>() {
    @Override
    public Document.OutputSettings apply() {
      return new Document.OutputSettings().prettyPrint(false).escapeMode(Entities.EscapeMode.xhtml);
    }
  }.apply();

  private static final Whitelist HTML_WHITELIST = Whitelist.none().addTags(
      ((String[])Conversions.unwrapArray(HTMLHelper.ALLOWED_TAGS, String.class))).addAttributes("table", "class").addAttributes("h1", "style").addAttributes("h2", "style").addAttributes("h3", "style").addAttributes("h4", "style").addAttributes("p", "style").addAttributes("a", "href", "name", "target").addAttributes("blockquote", "class").addAttributes("footer", "class").addAttributes("cite", "title");

  private static Document openLinksInNewTab(final Document doc) {
    final Consumer<Element> _function = (Element link) -> {
      link.attr("target", "_blank");
      link.attr("rel", "noreferrer noopener");
    };
    doc.select("a").forEach(_function);
    return doc;
  }

  public static String sanitizeHtml(final String html) {
    final String clean = Jsoup.clean(html, "", HTMLHelper.HTML_WHITELIST, HTMLHelper.DEFAULT_SETTINGS);
    Document doc = Jsoup.parseBodyFragment(clean);
    doc.outputSettings(HTMLHelper.DEFAULT_SETTINGS);
    final Consumer<Element> _function = (Element elem) -> {
      final String style = elem.attr("style");
      final Function<String, String> _function_1 = (String it) -> {
        return it.trim();
      };
      final Predicate<String> _function_2 = (String prop) -> {
        final Predicate<String> _function_3 = (String it) -> {
          return prop.startsWith(it);
        };
        return HTMLHelper.ALLOWED_STYLES.stream().anyMatch(_function_3);
      };
      final String cleanStyle = ((List<String>)Conversions.doWrapArray(style.split(";"))).stream()
        .map(_function_1).filter(_function_2).collect(Collectors.joining(";"));
      elem.attr("style", cleanStyle);
    };
    doc.select("[style]").forEach(_function);
    final Consumer<Element> _function_1 = (Element elem) -> {
      elem.attr("href", HTMLHelper.sanitizeURI(elem.attr("href").trim()));
    };
    doc.select("[href]").forEach(_function_1);
    doc = HTMLHelper.openLinksInNewTab(doc);
    return doc.select("body").html();
  }

  public static String sanitizeString(final String html) {
    String result = Jsoup.clean(html, "", Whitelist.none(), HTMLHelper.STRING_SETTINGS);
    return result;
  }

  public static String sanitizeURI(final String uri) {
    try {
      final URI parsed = new URI(uri);
      Predicate<String> _function = (String it) -> {
        return parsed.getScheme().toLowerCase().startsWith(it);
      };
      boolean _noneMatch = HTMLHelper.ALLOWED_SCHEMES.stream().noneMatch(_function);
      if (_noneMatch) {
        return "";
      }
      return uri;
    } catch (final Throwable _t) {
      if (_t instanceof Exception) {
        return "";
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
  }

  public static String sanitizeBase64DataURL(final String data) {
    final String safe = Boolean.valueOf(HTMLHelper.BASE64_PATTERN.matcher(data).matches()).booleanValue() ? data : "";
    return safe;
  }
}
