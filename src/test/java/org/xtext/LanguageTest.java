/*
 * Checks the language front end standalone: a model text is parsed into a resource, validated with
 * all checks, and inspected through the ContentDefinition types. One injector, set up once with
 * EMF registration, supplies the resource sets, the validator and the serializer to every test.
 * The tests cover a valid model with many constructs, syntax and reference errors, the validator's
 * place in the EMF registry, and a serialize-then-reparse round trip.
 */
package org.xtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.CompositeEValidator;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.junit.Test;
import org.xtext.validation.ZentaviaValidator;

import com.google.inject.Injector;

import zentavia.ContentDefinition;
import zentavia.ZentaviaPackage;

public class LanguageTest {

	static final Injector INJECTOR = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();

	/**
	 * The model exercises many constructs at once: records, a widget type, a template with two
	 * placeholders, elements with and without optional values, a template row and a hidden
	 * section.
	 */
	static final String MODEL = "ContentDefinition 'UD' { package zentavia.UD;\n"
			+ " types { TextType, ImageType, VideoType, GameType, IntType, Any, Type 'Plain', CompositeType 'Group',\n"
			+ "  Tab{ name: TextType, content: ContentGroup }, ContentGroup { list_of Any }, TabList { list_of Tab },\n"
			+ "  CalloutRecord { style: TextType, image: ImageType, text: TextType }, widget HorizontalTabs{ TabList } }\n"
			+ " template 'two' { row { column { width '6' PlaceHolder TextType }, column { width '6' PlaceHolder HorizontalTabs } } }\n"
			+ " Unit 'Title' 'author' Web EN BYSA 'e@x.org' 'inst' 'theme' 'res' true {\n"
			+ "  Section 'intro' { title 'It\\'s' row { column { width '12' Text{ html '<p>a</p>', style Note },\n"
			+ "    Image{ url 'http://x/i.png', alt 'i', type Custom, align Center, width 10, height 20 },\n"
			+ "    Video { id 'v', title 'V', type Normal, captions '', descriptions '', defaultCaptions 1 },\n"
			+ "    Game { id 'g' }, Int{ 3 }, Int { -4 }, Literal { 'l' }, Literal { }, Int { }, Text { } } },\n"
			+ "   row { use 'two' { Text{ html 'x' }, Widget '': HorizontalTabs { help '',\n"
			+ "    [ { name: Text{ html 'T' }, content: [ Text{ html 'c' } ], style: Text{ html 'more' } } ] } } } },\n"
			+ "  Section 'end' hidden { title 'End' }\n"
			+ " }\n"
			+ "}\n";

	static Resource parse(String text) throws Exception {
		XtextResourceSet set = INJECTOR.getInstance(XtextResourceSet.class);
		// The URI number comes from how many resources the set already holds, so resources created
		// in one set get distinct names.
		Resource resource = set.createResource(URI.createURI("model" + set.getResources().size() + ".zentavia"));
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		return resource;
	}

	static List<Issue> validate(Resource resource) {
		// CheckMode.ALL runs every kind of check, and the null cancel indicator never stops
		// validation early.
		return INJECTOR.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
	}

	@Test
	public void everyConstructParsesAndValidates() throws Exception {
		Resource resource = parse(MODEL);
		// Comparing the issue list as a string puts the issues themselves into the failure
		// message.
		assertEquals("[]", validate(resource).toString());
		ContentDefinition def = (ContentDefinition) resource.getContents().get(0);
		assertEquals(1, def.getUnit().getType().getValue());
		assertTrue(def.getUnit().getSections().get(1).isHide());
		// The escaped quote in the model title is unescaped on parsing, so the title reads back as
		// It's.
		assertEquals("It's", def.getUnit().getSections().get(0).getTitle());
		assertEquals("two", def.getUnit().getSections().get(0).getRows().get(1).getUsetemplate().getTypetemplate().getName());
	}

	@Test
	public void syntaxErrorsAndUnresolvedTypesAreIssues() throws Exception {
		// Misspelling use as usa breaks the syntax. Naming an undefined type leaves an unresolved
		// reference, whose message contains Missing.
		assertFalse(validate(parse(MODEL.replace("row { use", "row { usa"))).isEmpty());
		List<Issue> issues = validate(parse(MODEL.replace("PlaceHolder TextType", "PlaceHolder Missing")));
		assertTrue(issues.toString(), issues.get(0).getMessage().contains("Missing"));
	}

	@Test
	public void zentaviaValidatorIsRegistered() {
		CompositeEValidator composite = (CompositeEValidator) EValidator.Registry.INSTANCE.getEValidator(ZentaviaPackage.eINSTANCE);
		assertTrue(composite.getContents().stream().anyMatch(v -> v.getDelegate() instanceof ZentaviaValidator));
	}

	@Test
	public void serializedModelParsesBackEqual() throws Exception {
		EObject root = parse(MODEL).getContents().get(0);
		String text = INJECTOR.getInstance(ISerializer.class).serialize(root);
		Resource back = parse(text);
		assertEquals("[]", validate(back).toString());
		// EcoreUtil.equals compares the two trees structurally, and the serialized text serves as
		// the failure message so a mismatch can be read.
		assertTrue(text, EcoreUtil.equals(root, back.getContents().get(0)));
	}
}
