/*
 * Emits the tokens that no model feature covers. It also handles one ambiguity: a Literal, a
 * Number and a Text can each be written as a keyword followed by an empty brace pair. init builds
 * an alias for those three forms from the grammar access. emitUnassignedTokens checks each
 * ambiguous syntax of a transition against that alias, sending matches to a dedicated emitter and
 * everything else to acceptNodes. init must run through injection first, or the alias field is
 * null when it is compared.
 */
package org.xtext.serializer;

import com.google.inject.Inject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AbstractElementAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AlternativeAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.GroupAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.TokenAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynNavigable;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynTransition;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;
import org.xtext.services.UpctformaGrammarAccess;

@SuppressWarnings("all")
public class ZentaviaSyntacticSequencer extends AbstractSyntacticSequencer {

	/**
	 * Set only in init, by casting the injected IGrammarAccess, so a different grammar access type
	 * would fail that cast.
	 */
	protected UpctformaGrammarAccess grammarAccess;
	/**
	 * Holds the three-way alternative built in init, and serves as the key that
	 * emitUnassignedTokens compares each ambiguous syntax against.
	 */
	protected AbstractElementAlias match_Literal_Number_Text___IntKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___LiteralKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___TextKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3__;
	
	@Inject
	protected void init(IGrammarAccess access) {
		grammarAccess = (UpctformaGrammarAccess) access;
		// The groups are built in the order Literal, Int, Text, each made of its keyword, '{' and
		// '}'. The two false flags on every alias mark the part as neither repeatable nor
		// optional.
		match_Literal_Number_Text___IntKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___LiteralKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___TextKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3__ = new AlternativeAlias(false, false, new AbstractElementAlias[] {new GroupAlias(false, false, new AbstractElementAlias[] {new TokenAlias(false, false, grammarAccess.getLiteralAccess().getLiteralKeyword_0()), new TokenAlias(false, false, grammarAccess.getLiteralAccess().getLeftCurlyBracketKeyword_1()), new TokenAlias(false, false, grammarAccess.getLiteralAccess().getRightCurlyBracketKeyword_3())}), new GroupAlias(false, false, new AbstractElementAlias[] {new TokenAlias(false, false, grammarAccess.getNumberAccess().getIntKeyword_0()), new TokenAlias(false, false, grammarAccess.getNumberAccess().getLeftCurlyBracketKeyword_1()), new TokenAlias(false, false, grammarAccess.getNumberAccess().getRightCurlyBracketKeyword_3())}), new GroupAlias(false, false, new AbstractElementAlias[] {new TokenAlias(false, false, grammarAccess.getTextAccess().getTextKeyword_0()), new TokenAlias(false, false, grammarAccess.getTextAccess().getLeftCurlyBracketKeyword_1()), new TokenAlias(false, false, grammarAccess.getTextAccess().getRightCurlyBracketKeyword_3())})});
	}
	
	/**
	 * The node and rule call are ignored and an empty string is returned, so every unassigned rule
	 * call is written as empty text.
	 */
	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		return "";
	}
	
	
	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISynTransition transition, INode fromNode, INode toNode) {
		// Returns early when the transition has no ambiguity, which avoids collecting nodes
		// needlessly.
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		for (AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			// Narrows the nodes between fromNode and toNode to the ones that belong to this
			// ambiguous syntax.
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			// Any other ambiguous syntax goes straight to acceptNodes, which replays the matched
			// nodes.
			if(match_Literal_Number_Text___IntKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___LiteralKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___TextKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3__.equals(syntax))
				emit_Literal_Number_Text___IntKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___LiteralKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___TextKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3__(semanticObject, getLastNavigableState(), syntaxNodes);
			else acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

	/**
	 * Ambiguous syntax:
	 *     'Literal' '{' '}'
	 *     'Int' '{' '}'
	 *     'Text' '{' '}'
	 *
	 * The matched nodes are emitted unchanged.
	 */
	protected void emit_Literal_Number_Text___IntKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___LiteralKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3___or___TextKeyword_0_LeftCurlyBracketKeyword_1_RightCurlyBracketKeyword_3__(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		// The matched nodes are passed through unchanged, so the form written is whichever one the
		// nodes hold.
		acceptNodes(transition, nodes);
	}
}
