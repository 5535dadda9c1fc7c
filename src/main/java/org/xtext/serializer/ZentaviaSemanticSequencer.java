/*
 * Turns each model object of the language into the sequence of values the serializer writes, with
 * one handler per model type. sequence checks that the object's EClass belongs to ZentaviaPackage,
 * switches on its classifier ID, casts the object and calls the handler for that type. Some
 * handlers pass the whole object to genericSequencer, which decides from the grammar which
 * features to emit and in what order. The others feed their values to a SequenceFeeder in grammar
 * order. Before feeding, they report each required feature that the transient-value service marks
 * as transient.
 */
package org.xtext.serializer;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService;
import org.xtext.services.UpctformaGrammarAccess;

import zentavia.Column;
import zentavia.Composite;
import zentavia.CompositeType;
import zentavia.ContentDefinition;
import zentavia.ContentElement;
import zentavia.ContentUnit;
import zentavia.Field;
import zentavia.FieldValue;
import zentavia.Game;
import zentavia.Image;
import zentavia.Import;
import zentavia.ListType;
import zentavia.ListValue;
import zentavia.Literal;
import zentavia.PlaceHolder;
import zentavia.RecordType;
import zentavia.RecordValue;
import zentavia.Row;
import zentavia.Section;
import zentavia.SimpleElement;
import zentavia.SimpleType;
import zentavia.TemplateDef;
import zentavia.Text;
import zentavia.Type;
import zentavia.ZentaviaPackage;
import zentavia.UseTemplate;
import zentavia.Video;
import zentavia.Widget;
import zentavia.WidgetType;

/**
 * The superclass supplies errorAcceptor, diagnosticProvider, transientValues, genericSequencer and
 * createSequencerFeeder, which every handler here relies on.
 */
@SuppressWarnings("all")
public class ZentaviaSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Filled by Guice injection, so on an instance built with plain new it stays null, and every
	 * feeder-based handler would fail when it asks it for a grammar element.
	 */
	@Inject
	private UpctformaGrammarAccess grammarAccess;
	
	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		// The package is compared by identity with the eINSTANCE singleton, so objects from
		// another EPackage skip the switch even if their classifier IDs happen to match a case.
		EPackage epackage = semanticObject.eClass().getEPackage();
		// The if has no braces, so its only body is the switch, and the diagnostic below runs for
		// every object that no case returned from.
		if (epackage == ZentaviaPackage.eINSTANCE)
			// dispatch on the classifier ID of the semantic object's EClass
			switch (semanticObject.eClass().getClassifierID()) {
			// Each case returns right after its handler, so the invalid-context diagnostic is
			// reached only for an object from another package or an ID with no case.
			case ZentaviaPackage.COLUMN:
				sequence_Column(context, (Column) semanticObject); 
				return; 
			case ZentaviaPackage.TEMPLATE_DEF:
				sequence_TemplateDef(context, (TemplateDef) semanticObject); 
				return; 
			case ZentaviaPackage.IMAGE:
				sequence_Image(context, (Image) semanticObject); 
				return; 
			case ZentaviaPackage.WIDGET:
				sequence_Widget(context, (Widget) semanticObject); 
				return; 
			case ZentaviaPackage.TEXT:
				sequence_Text(context, (Text) semanticObject); 
				return; 
			case ZentaviaPackage.COMPOSITE:
				sequence_Composite_Impl(context, (Composite) semanticObject); 
				return; 
			case ZentaviaPackage.VIDEO:
				sequence_Video(context, (Video) semanticObject); 
				return; 
			case ZentaviaPackage.CONTENT_DEFINITION:
				sequence_ContentDefinition(context, (ContentDefinition) semanticObject); 
				return; 
			case ZentaviaPackage.CONTENT_ELEMENT:
				sequence_ContentElement_Impl(context, (ContentElement) semanticObject); 
				return; 
			case ZentaviaPackage.SIMPLE_ELEMENT:
				sequence_SimpleElement_Impl(context, (SimpleElement) semanticObject); 
				return; 
			case ZentaviaPackage.PLACE_HOLDER:
				sequence_PlaceHolder(context, (PlaceHolder) semanticObject); 
				return; 
			case ZentaviaPackage.ROW:
				sequence_Row(context, (Row) semanticObject); 
				return; 
			case ZentaviaPackage.CONTENT_UNIT:
				sequence_ContentUnit(context, (ContentUnit) semanticObject); 
				return; 
			case ZentaviaPackage.SECTION:
				sequence_Section(context, (Section) semanticObject); 
				return; 
			case ZentaviaPackage.IMPORT:
				sequence_Import(context, (Import) semanticObject); 
				return; 
			case ZentaviaPackage.USE_TEMPLATE:
				sequence_UseTemplate(context, (UseTemplate) semanticObject); 
				return; 
			case ZentaviaPackage.TYPE:
				sequence_Type_Impl(context, (Type) semanticObject); 
				return; 
			case ZentaviaPackage.SIMPLE_TYPE:
				sequence_SimpleType(context, (SimpleType) semanticObject); 
				return; 
			case ZentaviaPackage.RECORD_TYPE:
				sequence_RecordType(context, (RecordType) semanticObject); 
				return; 
			case ZentaviaPackage.WIDGET_TYPE:
				sequence_WidgetType(context, (WidgetType) semanticObject); 
				return; 
			case ZentaviaPackage.LIST_TYPE:
				sequence_ListType(context, (ListType) semanticObject); 
				return; 
			case ZentaviaPackage.GAME:
				sequence_Game(context, (Game) semanticObject); 
				return; 
			case ZentaviaPackage.COMPOSITE_TYPE:
				sequence_CompositeType_Impl(context, (CompositeType) semanticObject); 
				return; 
			case ZentaviaPackage.FIELD:
				sequence_Field(context, (Field) semanticObject); 
				return; 
			case ZentaviaPackage.RECORD_VALUE:
				sequence_RecordValue(context, (RecordValue) semanticObject); 
				return; 
			case ZentaviaPackage.LIST_VALUE:
				sequence_ListValue(context, (ListValue) semanticObject); 
				return; 
			case ZentaviaPackage.FIELD_VALUE:
				sequence_FieldValue(context, (FieldValue) semanticObject); 
				return; 
			// The full name is needed because zentavia.Number is not imported, so the simple name
			// Number would resolve to java.lang.Number.
			case ZentaviaPackage.NUMBER:
				sequence_Number(context, (zentavia.Number) semanticObject); 
				return; 
			case ZentaviaPackage.LITERAL:
				sequence_Literal(context, (Literal) semanticObject); 
				return; 
			}
		// With no error acceptor set, an object that cannot be handled yields no output and no
		// report.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * The whole object goes to genericSequencer, which works out from the grammar constraint for
	 * this context which features to emit.
	 */
	protected void sequence_Column(ISerializationContext context, Column semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * This and the other feeder-based handlers follow one pattern: check the required features,
	 * then feed each value in grammar order, then call finish.
	 */
	protected void sequence_CompositeType_Impl(ISerializationContext context, CompositeType semanticObject) {
		if (errorAcceptor != null) {
			// Only the YES verdict is reported. Serialization still goes on after the report, so
			// getName() is fed even when the check fails.
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME));
		}
		// Each call creates a fresh feeder bound to this context and object, so no feeder state is
		// shared between objects.
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Only the assigned value is supplied here; the rule's fixed keywords are not passed in
		// this call.
		feeder.accept(grammarAccess.getCompositeType_ImplAccess().getNameEStringParserRuleCall_2_0(), semanticObject.getName());
		// finish closes this object's sequence; without it the feeder's output for the object is
		// left incomplete.
		feeder.finish();
	}
	
	
	/**
	 * Delegated to genericSequencer, like Column.
	 */
	protected void sequence_Composite_Impl(ISerializationContext context, Composite semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ContentDefinition(ISerializationContext context, ContentDefinition semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ContentElement_Impl(ISerializationContext context, ContentElement semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ContentUnit(ISerializationContext context, ContentUnit semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Two required features, name and fieldvalue, are checked independently, so an object lacking
	 * both gets two diagnostics.
	 */
	protected void sequence_FieldValue(ISerializationContext context, FieldValue semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME));
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.FIELD_VALUE__FIELDVALUE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.FIELD_VALUE__FIELDVALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The name must be fed before fieldvalue because the feeder expects values in the order of
		// their rule calls, 0_0 then 2_0.
		feeder.accept(grammarAccess.getFieldValueAccess().getNameEStringParserRuleCall_0_0(), semanticObject.getName());
		// The nested ContentElement goes through a parser rule call, so it is sequenced as a child
		// object in its own turn.
		feeder.accept(grammarAccess.getFieldValueAccess().getFieldvalueContentElementParserRuleCall_2_0(), semanticObject.getFieldvalue());
		feeder.finish();
	}
	
	
	protected void sequence_Field(ISerializationContext context, Field semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME));
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.FIELD__FIELDTYPE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.FIELD__FIELDTYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getFieldAccess().getNameEStringParserRuleCall_0_0(), semanticObject.getName());
		// Calling eGet with resolve set to false hands the feeder the stored reference without
		// resolving a proxy. The reference is written through the EPrimitiveTypes rule.
		feeder.accept(grammarAccess.getFieldAccess().getFieldtypeTypeEPrimitiveTypesParserRuleCall_2_0_1(), semanticObject.eGet(ZentaviaPackage.Literals.FIELD__FIELDTYPE, false));
		feeder.finish();
	}
	
	
	/**
	 * Delegated to genericSequencer.
	 */
	protected void sequence_Game(ISerializationContext context, Game semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Image(ISerializationContext context, Image semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Only importedNamespace is required. It is written through the QualifiedNameWithWildcard
	 * rule, so its text must fit that rule.
	 */
	protected void sequence_Import(ISerializationContext context, Import semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.IMPORT__IMPORTED_NAMESPACE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.IMPORT__IMPORTED_NAMESPACE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getImportAccess().getImportedNamespaceQualifiedNameWithWildcardParserRuleCall_1_0(), semanticObject.getImportedNamespace());
		feeder.finish();
	}
	
	
	/**
	 * Same shape as sequence_Field: the name first, then the element type as an unresolved
	 * reference.
	 */
	protected void sequence_ListType(ISerializationContext context, ListType semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME));
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.LIST_TYPE__LISTTYPE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.LIST_TYPE__LISTTYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getListTypeAccess().getNameEStringParserRuleCall_0_0(), semanticObject.getName());
		// The reference is taken with resolve set to false, as for Field, and goes through rule
		// call 3_0_1.
		feeder.accept(grammarAccess.getListTypeAccess().getListtypeTypeEPrimitiveTypesParserRuleCall_3_0_1(), semanticObject.eGet(ZentaviaPackage.Literals.LIST_TYPE__LISTTYPE, false));
		feeder.finish();
	}
	
	
	/**
	 * Delegated to genericSequencer.
	 */
	protected void sequence_ListValue(ISerializationContext context, ListValue semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The single literal value is fed through the EString rule at position 2_0.
	 */
	protected void sequence_Literal(ISerializationContext context, Literal semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.LITERAL__LITERAL) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.LITERAL__LITERAL));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getLiteralAccess().getLiteralEStringParserRuleCall_2_0(), semanticObject.getLiteral());
		feeder.finish();
	}
	
	
	/**
	 * The num value is passed as an Object, so a primitive int is boxed, and it is converted
	 * through the EInt rule.
	 */
	protected void sequence_Number(ISerializationContext context, zentavia.Number semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.NUMBER__NUM) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.NUMBER__NUM));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getNumberAccess().getNumEIntParserRuleCall_2_0(), semanticObject.getNum());
		feeder.finish();
	}
	
	
	/**
	 * A placeholder carries only a type reference, with no name. The reference is read unresolved,
	 * as in sequence_Field.
	 */
	protected void sequence_PlaceHolder(ISerializationContext context, PlaceHolder semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.PLACE_HOLDER__TYPE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.PLACE_HOLDER__TYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getPlaceHolderAccess().getTypeTypeEPrimitiveTypesParserRuleCall_1_0_1(), semanticObject.eGet(ZentaviaPackage.Literals.PLACE_HOLDER__TYPE, false));
		feeder.finish();
	}
	
	
	/**
	 * RecordType, RecordValue, Row and Section are all delegated to genericSequencer.
	 */
	protected void sequence_RecordType(ISerializationContext context, RecordType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_RecordValue(ISerializationContext context, RecordValue semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Row(ISerializationContext context, Row semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Section(ISerializationContext context, Section semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_SimpleElement_Impl(ISerializationContext context, SimpleElement semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Unlike the other named types, the name goes through the PrimitiveTypes terminal rule rather
	 * than EString, so it must be a valid token of that terminal.
	 */
	protected void sequence_SimpleType(ISerializationContext context, SimpleType semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getSimpleTypeAccess().getNamePrimitiveTypesTerminalRuleCall_1_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	protected void sequence_TemplateDef(ISerializationContext context, TemplateDef semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Text(ISerializationContext context, Text semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The name is fed through the EString rule at position 2_0 of the Type_Impl rule.
	 */
	protected void sequence_Type_Impl(ISerializationContext context, Type semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ZentaviaPackage.Literals.NAME_ELEMENT__NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getType_ImplAccess().getNameEStringParserRuleCall_2_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * UseTemplate, Video, WidgetType and Widget are delegated to genericSequencer.
	 */
	protected void sequence_UseTemplate(ISerializationContext context, UseTemplate semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Video(ISerializationContext context, Video semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_WidgetType(ISerializationContext context, WidgetType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Widget(ISerializationContext context, Widget semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
}
