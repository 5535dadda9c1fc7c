package org.xtext.upctforma.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.Test;
import org.xtext.UpctformaStandaloneSetup;
import org.xtext.upctforma.generator.Orchestrator.Renderers;

import zentavia.ContentDefinition;
import zentavia.ContentUnit;
import zentavia.Section;
import zentavia.Widget;

/** The sitemap and objectives renderers on a parsed unit, ids given as the generator gives them. */
public class RenderersTest {

	private static final XtextResourceSet RESOURCES = new UpctformaStandaloneSetup()
			.createInjectorAndDoEMFRegistration().getInstance(XtextResourceSet.class);

	private static int units = 0;

	/** A unit of the given type: a Schema, a ContainerTest holding a question, and a hidden section. */
	private static ContentUnit unit(String type) throws Exception {
		String model = "ContentDefinition 'UD' { types { TextType, ImageType, Any, ListSchema { list_of ImageType },"
				+ " widget Schema { ListSchema }, TestList { list_of Any }, widget ContainerTest { TestList } }"
				+ " Unit 'T' 'me' " + type + " EN BY 'e' 'i' 't' 'r' false {"
				+ " Section 'a' { title 'A' row { column { width '12'"
				+ "  Widget 'w': Schema { help '', [ Image { url 'http://x/a.png', alt 'a' } ] },"
				+ "  Widget 't': ContainerTest { help '', [ Widget 'q': Schema { help 'Q', [ ] } ] } } } },"
				+ " Section 'b' hidden { title 'B' row { column { width '12' Widget 'h': Schema { help 'H' } } } } } }";
		Resource resource = RESOURCES.createResource(URI.createURI("unit" + (units++) + ".zentavia"));
		resource.load(new ByteArrayInputStream(model.getBytes(StandardCharsets.UTF_8)), null);
		assertTrue(resource.getErrors().toString(), resource.getErrors().isEmpty());
		ContentUnit cu = ((ContentDefinition) resource.getContents().get(0)).getUnit();
		int n = 1;
		for (Section s : cu.getSections()) {
			s.setGenerated_id("s" + (n++));
			int e = 0;
			for (Widget wg : EcoreUtil2.getAllContentsOfType(s, Widget.class)) {
				wg.setGenerated_id(s.getGenerated_id() + "r0c0e" + (e++));
			}
		}
		Orchestrator.init(cu);
		return cu;
	}

	@Test
	public void sitemapListsVisibleSectionsWithTheirWidgets() throws Exception {
		ContentUnit web = unit("Web");
		String sitemap = Orchestrator.getRenderer(Renderers.Sitemap).render(web).toString();
		assertTrue(sitemap, sitemap.startsWith("<ul class=\"sitemap\">"));
		assertTrue(sitemap, sitemap.contains("<a class=\"item-link\" href=\"index.html#apdo1\">A</a>"));
		assertTrue(sitemap, sitemap.contains("<li><a class=\"item-link\" href=\"index.html#s1r0c0e0\">Schema</a></li>"));
		assertFalse(sitemap, sitemap.contains("apdo2") || sitemap.contains(">Q<") || sitemap.contains(">H<"));
		ContentUnit game = unit("Game");
		String gameSitemap = Orchestrator.getRenderer(Renderers.Sitemap).render(game).toString();
		assertTrue(gameSitemap, gameSitemap.contains("href=\"game.html#apdo1\">A</a>"));
	}

	@Test
	public void phpSitemapStartsWithTheHeaderAndLinksThroughLinkPath() throws Exception {
		ContentUnit php = unit("Php");
		String sitemap = Orchestrator.getRenderer(Renderers.Sitemap).render(php).toString();
		assertTrue(sitemap, sitemap.startsWith("<?php"));
		String link = "<a class=\"item-link\" href=\"<?php echo $config->get('LINK_PATH'); ?>";
		assertTrue(sitemap, sitemap.contains(link + "#apdo1\">A</a>"));
		assertTrue(sitemap, sitemap.contains(link + "?element=s1r0c0e0\">Schema</a>"));
		assertFalse(sitemap, sitemap.contains("apdo2"));
	}

	@Test
	public void objectivesLeaveOutHiddenSectionsAndQuestionsInContainers() throws Exception {
		ContentUnit web = unit("Web");
		CharSequence objectives = Orchestrator.getRenderer(Renderers.Objectives).render(web);
		assertEquals("[\"objetivos\",\"objetivos1r0c0e0\",\"objetivos1r0c0e1\",\"section\"]", objectives.toString());
	}
}
