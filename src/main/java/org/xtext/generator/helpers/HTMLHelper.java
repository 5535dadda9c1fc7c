/*
 * Reduces user-supplied HTML, plain text, link URIs and base64 data URLs to restricted forms for
 * generated output. sanitizeHtml runs jsoup's whitelist clean, reparses the result, trims inline
 * styles to allowed properties, passes every href through sanitizeURI, then makes all links open
 * in a new tab. sanitizeString removes every tag. The whitelist, allowed schemes, style properties
 * and output settings are static constants shared by all calls.
 */
package org.xtext.generator.helpers;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;
import org.jsoup.safety.Whitelist;

public class HTMLHelper {
    private static final ArrayList<String> ALLOWED_TAGS = 
        CollectionLiterals.<String>newArrayList(
                "blockquote", "cite", "footer", 
                "table", "tr", "td", "tbody", "thead", 
                "h1", "h2", "h3", "h4", "li", "ol", "p", "pre", "ul", 
                "a", "br", "em", "i", "u", "ul", "strong", "span", "del" 
            );
    
    /**
     * Matched by prefix against each trimmed style declaration, so "text-align: center" is kept.
     */
    private static final ArrayList<String> ALLOWED_STYLES = 
    	CollectionLiterals.<String>newArrayList("text-align");
    	
    /**
     * Compared by prefix with the lowercased scheme, so "HTTPS" passes and any scheme beginning
     * with "http" is accepted.
     */
    private static final ArrayList<String> ALLOWED_SCHEMES = CollectionLiterals.<String>newArrayList(
    		"http", "https", "mailto"
    	);
    	
    /**
     * Anchored on both ends: "data:", an optional MIME type, ";base64," and base64 characters with
     * at most two "=" padding; "data:image/png;base64,AAAA" matches.
     */
    private static final Pattern BASE64_PATTERN = 
    	Pattern.compile("^data:([-\\w.]+/[-\\w.+]+)?;base64\\,[A-Za-z0-9+/]*={0,2}$");

    /**
     * Pretty printing is off so output whitespace is not reformatted.
     */
    private static final Document.OutputSettings DEFAULT_SETTINGS = 
        new Document.OutputSettings().prettyPrint(false);


    /**
     * xhtml escape mode limits named entities in the output to the xhtml set.
     */
    private static final Document.OutputSettings STRING_SETTINGS = 
        new Document.OutputSettings()
            .prettyPrint(false)
            .escapeMode(Entities.EscapeMode.xhtml);
    
    /**
     * Only the listed attributes survive cleaning; surviving style values are pruned further in
     * sanitizeHtml.
     */
    private static final Whitelist HTML_WHITELIST = 
        Whitelist.none()
            .addTags(
               (String[]) Conversions.unwrapArray(ALLOWED_TAGS, String.class)
            )
            .addAttributes("table", "class")
            .addAttributes("h1", "style")
            .addAttributes("h2", "style")
            .addAttributes("h3", "style")
            .addAttributes("h4", "style")
            .addAttributes("p", "style")
            .addAttributes("a", "href", "name", "target")
			.addAttributes("blockquote", "class")
			.addAttributes("footer", "class")
			.addAttributes("cite", "title");

    /**
     * Overwrites any target the whitelist kept and adds rel on each anchor; the document is
     * modified in place and returned.
     */
    private static Document openLinksInNewTab(final Document doc) {   
        doc.select("a").forEach(link -> { 
            link.attr("target", "_blank");
            link.attr("rel", "noreferrer noopener");
        });
        return doc;
    }

    public static String sanitizeHtml(final String html) {
        String clean = Jsoup.clean(html, "", HTML_WHITELIST, DEFAULT_SETTINGS);
        // clean returns a string, so it is parsed again to get elements whose style and href can
        // be edited.
        Document doc = Jsoup.parseBodyFragment(clean);
        doc.outputSettings(DEFAULT_SETTINGS);

        // keep only the allowed inline style properties
        doc.select("[style]").forEach(elem -> {
            String style = elem.attr("style");
            // Example: "text-align: center; color: red" splits into two parts, both trimmed, and
            // only "text-align: center" is kept; with no allowed part the attribute becomes an
            // empty string.
            String cleanStyle = 
                ((List<String>) Conversions.doWrapArray(style.split(";"))).stream()
                    .map(prop -> prop.trim())
                    .filter(prop -> 
                        ALLOWED_STYLES.stream().anyMatch(styleVal -> 
                            prop.startsWith(styleVal))
                    )
                    .collect(Collectors.<String>joining(";"));
            elem.attr("style", cleanStyle);
        });

        doc.select("[href]").forEach(elem -> 
            elem.attr("href", sanitizeURI(elem.attr("href").trim()))
        );

        // Only the body's inner HTML is returned, dropping the html, head and body wrapper that
        // parseBodyFragment creates.
        return openLinksInNewTab(doc).select("body").html();
    }

    public static String sanitizeString(final String html) {
        // An empty whitelist drops every tag, leaving text escaped in xhtml mode.
        String result = Jsoup.clean(html, "", Whitelist.none(), STRING_SETTINGS);
        return result;
    }

    public static String sanitizeURI(final String uri) {
    	try {
    		URI parsed = new URI(uri);
    		// A relative URI such as "#top" has a null scheme, so toLowerCase throws
    		// NullPointerException, which the catch below turns into "".
    		boolean noneMatch = 
    			ALLOWED_SCHEMES.stream().noneMatch(scheme -> 
    				parsed.getScheme().toLowerCase().startsWith(scheme));
    		if (noneMatch) {
    			return "";
    		} else {
    			return uri;
    		}
    			
    	} catch (Throwable t) {
    		// Any Exception, including URISyntaxException for malformed input, yields ""; Errors
    		// are rethrown unchanged through sneakyThrow.
    		if (t instanceof Exception) {
    			return "";
    		}
    		throw Exceptions.sneakyThrow(t);
    	}
    }
    
    public static String sanitizeBase64DataURL(final String data) {
    	// Any string not matching the whole pattern becomes "".
    	boolean matches = BASE64_PATTERN.matcher(data).matches();
    	if (matches) {
    		return data;
    	} else {
    		return "";
    	}
    }
}
