/*
 * Runs the page generator end to end and checks the produced HTML by searching for fixed
 * fragments. Some tests go through Main on the bundled example files into a per-test temporary
 * folder. Others parse, validate and generate small models in memory through one shared injector.
 * MODEL takes the unit type through a format slot, so one model yields the page for each type, and
 * AUDIO_MODEL covers audio terms, image-and-sound items and related units.
 */
package org.xtext.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.GeneratorDelegate;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xtext.UpctformaStandaloneSetup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Injector;

public class GeneratorTest {

	static final Injector INJECTOR = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();

	/**
	 * The %s slot takes the unit type. The text element carries a heading, a script and a
	 * javascript link, to show what the generator drops or rewrites. Of the two images, one uses a
	 * data URI and one an https URL, to show which source each unit type keeps.
	 */
	static final String MODEL = "ContentDefinition 'UD' { package zentavia.UD;\n"
			+ " types { TextType, ImageType, ListSchema { list_of ImageType }, widget Schema { ListSchema } }\n"
			+ " template 'two' { row { column { width '6' PlaceHolder TextType }, column { width '6' PlaceHolder Schema } } }\n"
			+ " Unit 'T' 'a' %s EN BY 'e' 'i' 't' 'r' { Section 'intro' { title 'Intro'\n"
			+ "  row { column { width '12' Text { html '<h1>H</h1><p>x<script>alert(1)</script><a href=\"javascript:alert(2)\">j</a></p>', style Note },\n"
			+ "   Image { url 'data:image/png;base64,AAAA', alt 'b' }, Image { url 'https://x.example/i.png', alt 'u' } } },\n"
			+ "  row { use 'two' { Text { html 'left' }, Widget w: Schema { help 'S', [ Image { url 'https://x.example/s.png', alt 's' } ] } } } } }\n"
			+ "}\n";

	/** What each of the seven widgets with a generator writes into the page */
	static final String[] WIDGETS = { "class=\"row widget-audio\"", "<div class=\"callout-note\"", "<div class=\"widget-tabs\"",
			"class=\"row widget-image-sound\"", "<div class=\"accordion\"", "class=\"row widget-schema\"",
			"\"title\": \"Oceans\", \"url\": \"https://units.example.org/oceans\"" };

	/**
	 * JUnit creates a fresh folder before each test and deletes it afterwards, so outputs of
	 * different tests never mix.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Each expected fragment is its own failure message, so a failing check names the missing
	 * fragment. With no fragments the check passes.
	 */
	static void assertContainsAll(String page, String... expected) {
		for (String e : expected) {
			assertTrue(e, page.contains(e));
		}
	}

	@Test
	public void zentaviaExampleGeneratesThePage() throws Exception {
		String out = tmp.getRoot() + "/out";
		Main.run("examples/unit.zentavia", out);
		String page = Files.readString(Paths.get(out, "index.html"));
		assertContainsAll(page, WIDGETS);
		// Objective entries are element ids with objetivo in front, as objetivos0r2rt0c1e0 is for
		// the element with id s0r2rt0c1e0.
		assertContainsAll(page, "<strong>Introduction</strong></h2>", "<strong>Practice</strong></h2>", "<div class=\"col-md-4\">",
				"<h3>What is water?</h3><p>Water moves between sea, air and land; see <a class=\"item-link\" href=\"index.html#s1\">Practice</a>.",
				"<div class=\"textblock-note\">", "<div class=\"textblock-attention\">", "<div class=\"textblock-more\">",
				"<div class=\"text-left\">", "style=\"width:100%;\"", "<div class=\"text-center\">", "style=\"width:200px;height:100px\"",
				"<div id=\"s0r2rt0c1e0\" class=\"row widget-schema\"", "href=\"index.html#s0r2rt0c1e0\">Cycle schema</a>",
				"href=\"index.html#s1r0c0e0\">Listen to the terms</a>", "href=\"index.html#s1r0c0e1\">Note</a>",
				"href=\"index.html#s1r0c0e20\">States of water</a>", "href=\"index.html#s1r0c0e3\">Images and sounds</a>",
				"href=\"index.html#s1r0c0e40\">Questions</a>", "<span class=\"image-sound-text\">Thunder</span>",
				"var objectives = [\"objetivos0r2rt0c1e0\",\"section\",\"objetivos1r0c0e00\",\"objetivos1r0c0e21\"\n,\"objetivos1r0c0e3\",\"objetivos1r0c0e40\"\n,\"section\"];",
				"https://creativecommons.org/licenses/by-sa/4.0/");
		assertFalse(page.contains("<i class=\"\">"));
		// The generator copies the input model unchanged into the output folder as model.zentavia.
		assertEquals(Files.readString(Paths.get("examples/unit.zentavia")), Files.readString(Paths.get(out, "model.zentavia")));
	}

	@Test
	public void jsonExampleGeneratesThePage() throws Exception {
		Path json = tmp.getRoot().toPath().resolve("unit.json");
		Files.copy(Paths.get("examples/json/unit.json"), json);
		String out = tmp.getRoot() + "/out";
		Main.run(json.toString(), out);
		String page = Files.readString(Paths.get(out, "index.html"));
		assertContainsAll(page, WIDGETS);
		assertContainsAll(page, "<html lang=\"es\">", "<div class=\"textblock-attention\">", "style=\"width:200px;height:100px\"",
				"href=\"index.html#s1r3c0e0\">Imágenes y sonidos</a>", "https://creativecommons.org/licenses/by-nc/4.0/");
		// A JSON input is kept as model.json with the same text, and a translated model.zentavia
		// is written next to it.
		assertEquals(Files.readString(json), Files.readString(Paths.get(out, "model.json")));
		assertTrue(new File(out, "model.zentavia").isFile());
	}

	@Test
	public void startWithoutAnOutputFolderPrintsHowAndWritesNothing() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard error goes into a buffer that flushes automatically. The finally block restores
		// it, so later tests print normally even when the call throws.
		System.setErr(new PrintStream(printed, true, "UTF-8"));
		try {
			// Only the model path is passed, without the output folder that the message asks for.
			Main.main(new String[] { "examples/unit.zentavia" });
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString("UTF-8").contains("Aborting: no path to EMF resource or output folder provided!"));
	}

	@Test
	public void modelWithAnErrorPrintsTheIssueAndWritesNothing() throws Exception {
		Path model = tmp.getRoot().toPath().resolve("bad.zentavia");
		// Web fills the type slot, and replacing TextType with an undefined type makes validation
		// fail on an unresolved reference.
		Files.writeString(model, String.format(MODEL, "Web").replace("PlaceHolder TextType", "PlaceHolder Missing"));
		String out = tmp.getRoot() + "/out";
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true, "UTF-8"));
		try {
			Main.run(model.toString(), out);
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("ERROR:Couldn't resolve reference to Type 'Missing'."));
		// A failed validation leaves the output folder uncreated.
		assertFalse(new File(out).exists());
	}

	/** Parses, validates and generates a model as the program does, into memory */
	static InMemoryFileSystemAccess generate(String text) throws Exception {
		XtextResourceSet set = INJECTOR.getInstance(XtextResourceSet.class);
		Resource resource = set.createResource(URI.createURI("unit.zentavia"));
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		// Generation runs only on a model without issues, and the string comparison shows any
		// issue in the failure message.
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
		// Each case yields three files in memory. For Game the page is game.html, its navigation
		// item links to game.html#apdo0, and the https image is kept while the data URI image and
		// the local stylesheet are left out. Local and LocalBase64 keep the data URI, drop the
		// https image and link the local stylesheet, and Local has no navigation item at all.
		for (String[] c : cases) {
			InMemoryFileSystemAccess fsa = generate(String.format(MODEL, c[0]));
			assertEquals(c[0], 3, fsa.getAllFiles().size());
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
		// The search starts at the first six-wide column, so the pattern must match the template
		// row from its opening. The left placeholder holds only the text left, and the right one
		// begins with a content element wrapper.
		String row = page.substring(page.indexOf("<div class=\"col-md-6\">"));
		assertTrue(row, row.matches("(?s)<div class=\"col-md-6\">\\s*left\\s*</div>\\s*<div class=\"col-md-6\">\\s*<div class=\"content-element\">.*"));
		assertTrue(row.contains("<div id=\"s0r1rt0c1e0\" class=\"row widget-schema\""));
		assertTrue(page.contains("href=\"index.html#s0r1rt0c1e0\">S</a>"));
		// The template widget is the page's only objective, followed by the section marker.
		assertTrue(page.contains("var objectives = [\"objetivos0r1rt0c1e0\",\"section\"];"));
	}

	/**
	 * The %s slot takes the list given to RelatedUnits, so a test can try an empty list or one
	 * holding a nested association.
	 */
	static final String AUDIO_MODEL = "ContentDefinition 'UD' { types { TextType, ImageType, Any,"
			+ " AudioTerm { URL: TextType, term: TextType, definition: TextType, textTracks: TextType }, AudioTermList { list_of AudioTerm },"
			+ " widget ContainerAudioTerm { AudioTermList }, ImageSoundRecord { contentText: TextType, contentImage: ImageType, sound: TextType,"
			+ " textTracks: TextType }, ImageSoundList { list_of ImageSoundRecord }, widget ImageSound { ImageSoundList },"
			+ " AssociationList { list_of Any }, widget RelatedUnitsAssociation { AssociationList }, RelatedList { list_of Any },"
			+ " widget RelatedUnits { RelatedList } }\n Unit 'T' 'a' Web EN BY 'e' 'i' 't' 'r' { Section 's' { title 'S' row { column { width '12'\n"
			+ "  Widget terms: ContainerAudioTerm { help '', [ { URL: Text { html 'https://x.example/a.mp3' }, term: Text { html 'A' },\n"
			+ "   definition: Text { html 'a' }, textTracks: Text { html 'https://x.example/a.vtt' } }, { URL: Text { html 'https://x.example/b.mp3' },\n"
			+ "   term: Text { html 'B' }, definition: Text { html 'b' }, textTracks: Text { html 'https://x.example/b.vtt' } } ] },\n"
			+ "  Widget sounds: ImageSound { help '', [ { contentText: Text { html 'T' }, contentImage: Image { url 'https://x.example/i.png', alt 'i' },\n"
			+ "   sound: Text { html 'https://x.example/s.mp3' }, textTracks: Text { html 'https://x.example/s.vtt' } } ] },\n"
			+ "  Widget more: RelatedUnits { help '', %s } } } } }\n}\n";

	@Test
	public void audioTermsHaveTheirOwnIdsAndCaptionsTheLanguageCode() throws Exception {
		String page = generate(String.format(AUDIO_MODEL, "[]")).readTextFile("index.html").toString();
		// Each of the two audio terms gets its own id: the widget's s0r0c0e0 followed by its
		// index, 0 or 1.
		assertContainsAll(page, "<h3 id=\"heading-s0r0c0e00\">", "<h3 id=\"heading-s0r0c0e01\">", "aria-labelledby=\"heading-s0r0c0e01\"",
				"id=\"tta-message-s0r0c0e00\"", "id=\"tta-message-s0r0c0e01\"");
		// English tracks are expected three times: two for the audio terms and one for the
		// image-and-sound item. Split with limit -1 keeps trailing empty pieces, so the piece
		// count minus one counts every match, even one at the very end.
		assertEquals(3, page.split("srclang=\"en\" label=\"English\"", -1).length - 1);
	}

	@Test
	public void relatedUnitsWithNoEntriesGiveAnEmptyList() throws Exception {
		for (String list : new String[] { "[]", "[ Widget c: RelatedUnitsAssociation { help 'C', [] } ]" }) {
			String page = generate(String.format(AUDIO_MODEL, list)).readTextFile("index.html").toString();
			// Nineteen is the length of the prefix var relatedUnits = , so the substring starts at
			// the JSON value and stops before the semicolon that ends the script.
			String data = page.substring(page.indexOf("var relatedUnits = ") + 19, page.indexOf(";\n</script>"));
			JsonObject units = JsonParser.parseString(data).getAsJsonObject();
			JsonArray entries = units.getAsJsonArray("entries");
			// An empty list gives no entries. One association with an empty list gives a single
			// entry whose own entries array is empty.
			assertEquals(list, list.equals("[]") ? 0 : 1, entries.size());
			if (entries.size() == 1)
				assertEquals(0, entries.get(0).getAsJsonObject().getAsJsonArray("entries").size());
		}
	}

	@Test
	public void textHeadingsGoUnderTheBlockAndScriptsAreDropped() throws Exception {
		String page = generate(String.format(MODEL, "Web")).readTextFile("index.html").toString();
		assertTrue(page.contains("<h3 id=\"heading-s0r0c0e0\" class=\"textblock-heading\">"));
		// The h1 from the model comes out as h4 and the script element is removed. The javascript
		// link keeps its text but gets an empty href, and it opens in a new tab without a
		// referrer.
		assertTrue(page.contains("<h4>H</h4><p>x<a href=\"\" target=\"_blank\" rel=\"noreferrer noopener\">j</a></p>"));
		assertFalse(page.contains("alert"));
	}
}
