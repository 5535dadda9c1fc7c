package org.xtext.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.GeneratorDelegate;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.junit.Test;
import org.xtext.UpctformaStandaloneSetup;

import com.google.inject.Injector;

public class GeneratorTest {

	static final Injector INJECTOR = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();

	static final String MODEL = "ContentDefinition 'UD' { package zentavia.UD;\n"
			+ " types { TextType, ImageType, ListSchema { list_of ImageType }, widget Schema { ListSchema } }\n"
			+ " template 'two' { row { column { width '6' PlaceHolder TextType }, column { width '6' PlaceHolder Schema } } }\n"
			+ " Unit 'T' 'a' %s EN BY 'e' 'i' 't' 'r' { Section 'intro' { title 'Intro'\n"
			+ "  row { column { width '12' Text { html '<h1>H</h1><p>x<script>alert(1)</script><a href=\"javascript:alert(2)\">j</a></p>', style Note },\n"
			+ "   Image { url 'data:image/png;base64,AAAA', alt 'b' }, Image { url 'https://x.example/i.png', alt 'u' } } },\n"
			+ "  row { use 'two' { Text { html 'left' }, Widget w: Schema { help 'S', [ Image { url 'https://x.example/s.png', alt 's' } ] } } } } }\n"
			+ "}\n";

	/** Parses, validates and generates a model as the program does, into memory */
	static InMemoryFileSystemAccess generate(String text) throws Exception {
		XtextResourceSet set = INJECTOR.getInstance(XtextResourceSet.class);
		Resource resource = set.createResource(URI.createURI("unit.zentavia"));
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		assertEquals("[]", INJECTOR.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL, CancelIndicator.NullImpl).toString());
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		GeneratorContext context = new GeneratorContext();
		context.setCancelIndicator(CancelIndicator.NullImpl);
		INJECTOR.getInstance(GeneratorDelegate.class).generate(resource, fsa, context);
		return fsa;
	}

	@Test
	public void unitTypesChoosePageLinksAndImageSources() throws Exception {
		// type, page, link of the section in the navigation list (none for Local), base64 images kept
		String[][] cases = { { "Php", "index.php", "<?php echo $config->get('LINK_PATH'); ?>#apdo0", "false" },
				{ "Web", "index.html", "index.html#apdo0", "false" }, { "Game", "game.html", "game.html#apdo0", "false" },
				{ "Local", "index.html", null, "true" }, { "LocalBase64", "index.html", "index.html#apdo0", "true" } };
		for (String[] c : cases) {
			InMemoryFileSystemAccess fsa = generate(String.format(MODEL, c[0]));
			assertEquals(c[0], 1, fsa.getAllFiles().size());
			String page = fsa.readTextFile(c[1]).toString();
			assertEquals(c[0], c[2] != null, page.contains("<li><a class=\"item-link\" href=\"" + c[2] + "\">Intro</a>"));
			boolean local = Boolean.parseBoolean(c[3]);
			assertEquals(c[0], local, page.contains("src=\"data:image/png;base64,AAAA\""));
			assertEquals(c[0], !local, page.contains("src=\"https://x.example/i.png\""));
			assertEquals(c[0], local, page.contains("href=\"assets/1.0.0/css/upctforma.css\""));
		}
	}

	@Test
	public void templateRowPlacesTheUseElementsInItsPlaceHolders() throws Exception {
		String page = generate(String.format(MODEL, "Web")).readTextFile("index.html").toString();
		String row = page.substring(page.indexOf("<div class=\"col-md-6\">"));
		assertTrue(row, row.matches("(?s)<div class=\"col-md-6\">\\s*left\\s*</div>\\s*<div class=\"col-md-6\">\\s*<div class=\"content-element\">.*"));
		assertTrue(row.contains("<div id=\"s0r1rt0c1e0\" class=\"row widget-schema\""));
		assertTrue(page.contains("href=\"index.html#s0r1rt0c1e0\">S</a>"));
		assertTrue(page.contains("var objectives = [\"objetivos0r1rt0c1e0\",\"section\"];"));
	}

	@Test
	public void textHeadingsGoUnderTheBlockAndScriptsAreDropped() throws Exception {
		String page = generate(String.format(MODEL, "Web")).readTextFile("index.html").toString();
		assertTrue(page.contains("<h3 id=\"heading-s0r0c0e0\" class=\"textblock-heading\">"));
		assertTrue(page.contains("<h4>H</h4><p>x<a href=\"\" target=\"_blank\" rel=\"noreferrer noopener\">j</a></p>"));
		assertFalse(page.contains("alert"));
	}
}
