/*
 * Maps a short icon key to a string of CSS icon classes, picking between two fixed tables by a
 * numeric unit type. The static initializer builds both tables once and wraps them unmodifiable,
 * so icon only ever reads them. For the two local unit types a key found in the local table wins.
 * Every other call falls through to the second table, including a local unit type whose key the
 * local table lacks. A key in neither table yields null.
 */
package org.xtext.generator.helpers;

import java.util.Collections;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Pair;

import zentavia.UnitType;

public class FontAwesomeHelper {
    /**
     * Alternate class strings for a subset of keys; read only when the unit type is one of the two
     * local values.
     */
    private static final Map<String,String> LOCAL_ICONS; 
    /**
     * Fallback table; every key of the local table also appears here with different classes, plus
     * keys that have no local variant.
     */
    private static final Map<String,String> OTHER_ICONS; 
    
    /**
     * unitType is unboxed with intValue, so a null unitType throws NullPointerException. Example:
     * a local unit type with "note" gives "fa fa-note-sticky fa-2x", any other unit type with
     * "note" gives "fa-solid fa-note-sticky fa-2x", and "no-such-key" gives null either way.
     */
    public static String icon(final Integer unitType, final String name) {
		String result = null;
		// unit types 4 and 5 prefer the locally available icon set
		if ((unitType.intValue() == UnitType.LOCAL_VALUE || unitType.intValue() == UnitType.LOCAL_BASE64_VALUE) && LOCAL_ICONS.containsKey(name)) {
			result = LOCAL_ICONS.get(name);
		} else {
			// Also reached for a local unit type whose key has no local entry, e.g. "gear" gives
			// "fas fa-gear fa-2x".
			result = OTHER_ICONS.get(name);
		}
		return result;
	}

	static {
        // The pairs fill a hash map that is then wrapped read-only, so the shared static table
        // cannot be changed after class initialisation.
        LOCAL_ICONS = Collections.<String, String>unmodifiableMap(CollectionLiterals.<String, String>newHashMap(
		    Pair.<String, String>of("circle-0", "fa-solid fa-0"),
		    Pair.<String, String>of("circle-1", "fa-solid fa-1"),
		    Pair.<String, String>of("circle-2", "fa-solid fa-2"),
		    Pair.<String, String>of("circle-3", "fa-solid fa-3"),
		    Pair.<String, String>of("circle-4", "fa-solid fa-4"),
		    Pair.<String, String>of("circle-5", "fa-solid fa-5"),
		    Pair.<String, String>of("circle-6", "fa-solid fa-6"),
		    Pair.<String, String>of("circle-7", "fa-solid fa-7"),
		    Pair.<String, String>of("circle-8", "fa-solid fa-8"),
		    Pair.<String, String>of("circle-9", "fa-solid fa-9"),
		    Pair.<String, String>of("circle-xmark", "fa fa-circle-xmark fa-3x"),
		    Pair.<String, String>of("head-side-cough", "fa fa-head-side-cough fa-2x"),
		    Pair.<String, String>of("highlighter", "fa fa-highlighter fa-2x"),
		    Pair.<String, String>of("note", "fa fa-note-sticky fa-2x"),
		    Pair.<String, String>of("universal-access", "fa fa-universal-access fa-2x")
		  ));
		  OTHER_ICONS = Collections.<String, String>unmodifiableMap(CollectionLiterals.<String, String>newHashMap(
		    Pair.<String, String>of("arrow-alt-circle-up", "far fa-3x fa-arrow-alt-circle-up"),
		    Pair.<String, String>of("bars", "fa fa-bars"),
		    Pair.<String, String>of("chart-column", "fa-solid fa-chart-column fa-2x"),
		    Pair.<String, String>of("check-circle", "far fa-check-circle fa-2x"),
		    Pair.<String, String>of("circle-0", "fa-regular fa-circle-0"),
		    Pair.<String, String>of("circle-1", "fa-regular fa-circle-1"),
		    Pair.<String, String>of("circle-2", "fa-regular fa-circle-2"),
		    Pair.<String, String>of("circle-3", "fa-regular fa-circle-3"),
		    Pair.<String, String>of("circle-4", "fa-regular fa-circle-4"),
		    Pair.<String, String>of("circle-5", "fa-regular fa-circle-5"),
		    Pair.<String, String>of("circle-6", "fa-regular fa-circle-6"),
		    Pair.<String, String>of("circle-7", "fa-regular fa-circle-7"),
		    Pair.<String, String>of("circle-8", "fa-regular fa-circle-8"),
		    Pair.<String, String>of("circle-9", "fa-regular fa-circle-9"),
		    Pair.<String, String>of("circle-xmark", "fa-thin fa-circle-xmark fa-3x"),
		    Pair.<String, String>of("download-model", "fa-solid fa-download fa-2x"),
		    Pair.<String, String>of("download-notes", "fa-solid fa-file-arrow-down fa-2x"),
		    Pair.<String, String>of("eraser", "fa-solid fa-eraser"),
		    Pair.<String, String>of("eye", "fa-solid fa-eye"),
		    Pair.<String, String>of("gamepad", "fas fa-gamepad fa-2x"),
		    Pair.<String, String>of("gear", "fas fa-gear fa-2x"),
		    Pair.<String, String>of("head-side-cough", "fa-light fa-head-side-cough fa-2x"),
		    Pair.<String, String>of("highlighter", "fa-duotone fa-highlighter fa-2x"),
		    Pair.<String, String>of("info-circle", "fas fa-info-circle"),
		    Pair.<String, String>of("microphone", "fas fa-microphone-slash fa-2x"),
		    Pair.<String, String>of("note", "fa-solid fa-note-sticky fa-2x"),
		    Pair.<String, String>of("play", "fa fa-solid fa-play"),
		    Pair.<String, String>of("pencil", "fas fa-pen-to-square fa-2x"),
		    Pair.<String, String>of("related-units", "fas fa-book-open fa-2x"),
		    Pair.<String, String>of("related-units-small", "fas fa-book-open fa-1x"),
		    Pair.<String, String>of("sitemap", "fas fa-sitemap fa-2x"),
		    Pair.<String, String>of("tasks", "fas fa-tasks fa-2x"),
		    Pair.<String, String>of("universal-access", "fa-regular fa-universal-access fa-2x"),
		    Pair.<String, String>of("upload-notes", "fa-solid fa-file-arrow-up fa-2x"),
		    Pair.<String, String>of("warning", "fa-solid fa-triangle-exclamation"),
		    Pair.<String, String>of("danger", "fa-solid fa-circle-exclamation")
		  ));
    }
}
