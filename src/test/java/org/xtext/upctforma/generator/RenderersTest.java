/*
 * Each test generates a small unit of one type through Main into its own subfolder of a temporary
 * folder, then reads back one of the written files. The checks pin which sections and widgets are
 * listed and how links are formed for web, game and php units.
 */
package org.xtext.upctforma.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xtext.generator.Main;

/** The sitemap and objectives manifest that the generator writes beside the page. */
public class RenderersTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Generates a unit of the given type: a Schema, a ContainerTest holding a question, and a hidden section. */
	private Path generate(String type) throws Exception {
		Path model = tmp.newFile(type + ".zentavia").toPath();
		Files.writeString(model, "ContentDefinition 'UD' { types { TextType, ImageType, Any, ListSchema { list_of ImageType },"
				+ " widget Schema { ListSchema }, TestList { list_of Any }, widget ContainerTest { TestList } }"
				+ " Unit 'T' 'me' " + type + " EN BY 'e' 'i' 't' 'r' false {"
				+ " Section 'a' { title 'A' row { column { width '12'"
				+ "  Widget 'w': Schema { help '', [ Image { url 'http://x/a.png', alt 'a' } ] },"
				+ "  Widget 't': ContainerTest { help '', [ Widget 'q': Schema { help 'Q', [ Image { url 'http://x/q.png', alt 'q' } ] } ] } } } },"
				+ " Section 'b' hidden { title 'B' row { column { width '12' Widget 'h': Schema { help 'H', [ Image { url 'http://x/h.png', alt 'h' } ] } } } } } }");
		Path out = tmp.getRoot().toPath().resolve(type);
		// Each type gets an output folder named after it, so two runs in one test do not overwrite
		// each other.
		Main.run(model.toString(), out.toString());
		return out;
	}

	@Test
	public void sitemapListsVisibleSectionsWithTheirWidgets() throws Exception {
		String sitemap = Files.readString(generate("Web").resolve("sitemap.html"));
		assertTrue(sitemap, sitemap.startsWith("<ul class=\"sitemap\">"));
		assertTrue(sitemap, sitemap.contains("<a class=\"item-link\" href=\"index.html#apdo0\">A</a>"));
		assertTrue(sitemap, sitemap.contains("<li><a class=\"item-link\" href=\"index.html#s0r0c0e0\">Schema</a></li>"));
		// The hidden section's anchor apdo1, the question nested in the container and the hidden
		// section's widget must all be absent from the sitemap.
		assertFalse(sitemap, sitemap.contains("apdo1") || sitemap.contains(">Q<") || sitemap.contains(">H<"));
		assertTrue(Files.readString(generate("Game").resolve("sitemap.html")).contains("href=\"game.html#apdo0\">A</a>"));
	}

	@Test
	public void phpSitemapStartsWithTheHeaderAndLinksThroughLinkPath() throws Exception {
		String sitemap = Files.readString(generate("Php").resolve("sitemap.php"));
		assertTrue(sitemap, sitemap.startsWith("<?php"));
		String link = "<a class=\"item-link\" href=\"<?php echo $config->get('LINK_PATH'); ?>";
		assertTrue(sitemap, sitemap.contains(link + "#apdo0\">A</a>"));
		// Php links start with the LINK_PATH expression and address a widget with an element query
		// parameter instead of a fragment.
		assertTrue(sitemap, sitemap.contains(link + "?element=s0r0c0e0\">Schema</a>"));
		assertFalse(sitemap, sitemap.contains("apdo1"));
	}

	@Test
	public void objectivesLeaveOutHiddenSectionsAndQuestionsInContainers() throws Exception {
		String objectives = Files.readString(generate("Web").resolve("objectives.json"));
		// The list opens with objetivos and ends with section. Between them stand the two
		// top-level widgets of the visible section; the nested question and the hidden section's
		// widget are absent.
		assertEquals("[\"objetivos\",\"objetivos0r0c0e0\",\"objetivos0r0c0e1\",\"section\"]", objectives);
	}
}
