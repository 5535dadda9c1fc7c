/*
 * Builds the HTML for an audio-term widget, where each record in the widget's list becomes a row
 * with a heading, a hidden audio player, a play button and a hidden definition. The list comes
 * from the widget itself or from the widget at args.get(j), depending on tipo. Every element id
 * for one item ends in idgen plus the item's position, which ties that item's heading, objective
 * icon, audio, button and definition together. The finished markup goes to output as an element,
 * each objective id is registered with output, and the sitemap subsection string is returned.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.SiteMapHelper;
import org.xtext.generator.helpers.SpeechToActionHelper;
import org.xtext.generator.helpers.StringHelper;

import zentavia.ContentElement;
import zentavia.FieldValue;
import zentavia.ListValue;
import zentavia.RecordValue;
import zentavia.Text;
import zentavia.UnitType;
import zentavia.Widget;

/**
 * Generator that turns one Widget into content markup and records its objectives and sitemap entry
 * on the given Output.
 */
public class WidgetAudioTerm implements ContentGeneration<Widget> {
	
	/**
	 * j is read only when tipo is not 1, and headingLevel sets the heading tag for every item.
	 */
	@Override
	public Object generate(Widget widget, Output output, String idgen, String title, List<ContentElement> args, int j, Integer tipo, Integer tipoUnidad, String origin, int headingLevel) {
		String returnString = null;
			
		final ListValue list;  // the audio terms are held in the first element of the widget
		        
		// tipo is unboxed here, so it must not be null; any value other than 1 reads the list from
		// args instead of from the widget argument.
		if (tipo.intValue() == 1)
			list = (ListValue) widget.getWidgetelements().get(0);        					      		
		else {						                    		
			// args.get(j) must be a Widget whose first element is a ListValue, or the casts fail.
			ContentElement cont = args.get(j);
			list = (ListValue) ((zentavia.Widget) cont).getWidgetelements().get(0);        					      			
		}
		                        		
		// Holds the indexes 0 to n-1 of the list, e.g. three records give [0, 1, 2]; an empty list
		// gives no rows, only the outer content-element div.
		final List<Integer> positions = IntStream.range(0, ((Object[]) Conversions.unwrapArray(list.getListvalues(), Object.class)).length).boxed().collect(Collectors.toList());
			
		// Anonymous StringConcatenation whose initializer writes all markup; the second argument
		// of append is the indentation given to any further lines of a multi-line value.
		String cad = new StringConcatenation() {{
			append("         ");							
			append("<div class=\"content-element\">", "         ");
			newLine();
				
			// Each element of the list is a RecordValue of 4 fields, which are 'audio', 'term', 'definition' and 'captions'
			// e.g. ((audio term definition captions), (audio term definition captions))
				
			/** START OF ALL ELEMENTS THAT MAKE UP LISTVALUE **/					        
			for(Integer index: positions) {          	
					// The same index selects the record and becomes the id suffix for all of its
					// elements.
					ContentElement e = list.getListvalues().get(index);
					// Each item must be a RecordValue with at least four Text fields in the order
					// audio, term, definition, captions.
					RecordValue rv = (RecordValue) e;
							    
				    // FIRST FIELD: audio
					FieldValue fv0 = rv.getRecordvalues().get(0);											
					Text audio = (Text) fv0.getFieldvalue();
					
					// SECOND FIELD: term
					FieldValue fv1 = rv.getRecordvalues().get(1);
					Text term = (Text) fv1.getFieldvalue();
					
					// THIRD FIELD: definition
					FieldValue fv2 = rv.getRecordvalues().get(2);					                		
					Text defi = (Text) fv2.getFieldvalue();					
					
					// FOURTH FIELD: captions
					FieldValue fv3 = rv.getRecordvalues().get(3);					                		
					Text capt = (Text) fv3.getFieldvalue();	
								
					String urlaudio = null;
					
					/** START OF AUDIO URL **/		
					if(tipoUnidad.intValue() == UnitType.LOCAL_VALUE || tipoUnidad.intValue() == UnitType.LOCAL_BASE64_VALUE) {						
						urlaudio = HTMLHelper.sanitizeBase64DataURL(audio.getHtml());
					} else {
						urlaudio = HTMLHelper.sanitizeURI(audio.getHtml());
					}
					/** END OF AUDIO URL **/
					
					String urlcapt = null;
					/** START OF CAPTIONS URL **/
					if(tipoUnidad.intValue() == UnitType.LOCAL_VALUE || tipoUnidad.intValue() == UnitType.LOCAL_BASE64_VALUE) {						
						// Captions use the same unit-type rule as the audio URL.
						urlcapt = HTMLHelper.sanitizeBase64DataURL(capt.getHtml());
					} else {
						urlcapt = HTMLHelper.sanitizeURI(capt.getHtml());
					} 
					/** END OF THE CAPTIONS URL **/							
			//MAIN DIV OF THE AUDIO EXERCISE
					append("<div class=\"row\">"); newLine();
					append("\t");
					append("<div class=\"col-md-12 interview\">"); newLine();											
					/** WE APPEND THE HEADING, THE HELP TEXT, THE SPEECH BUTTON AND THE CLOSING TAG **/	
					append("                    ");
					append("<h");
					// With headingLevel 3, idgen "w5" and index 2 this opens <h3
					// id="heading-w52">.
					append(headingLevel, "                    ");
					append(" id=\"heading-");
					append(idgen, "                    ");
					append(index, "                    ");
					append("\">");
					newLineIfNotEmpty();
					append("                        ");
					append("<i class=\"");
					append(FontAwesomeHelper.icon(tipoUnidad, "info-circle"), "                        ");
					append("\"></i>&nbsp;");
					newLineIfNotEmpty();						
					append("                        ");						
					String helpTxt = null;	
					// A help text that is exactly empty falls back to the localized "HelpTerm"
					// message, and any other value is sanitized.
					if (!Objects.equal(widget.getHelp(), ""))
						helpTxt = HTMLHelper.sanitizeString(widget.getHelp());
					else helpTxt = i18n.getMessage("HelpTerm");						
					append(helpTxt, "                        ");						
					newLineIfNotEmpty();					
					append("                        ");
					String indexS = index.toString();				
					// strPos is idgen plus index, the same string later used as the play button's
					// id.
					String strPos = idgen + indexS;
					append(SpeechToActionHelper.generateButtonHtml(tipoUnidad, strPos), "                        ");						
					newLineIfNotEmpty();
					
					/** WE CLOSE THE HEADING TAG **/
					append("                    ");
					append("</h");
					append(headingLevel, "                    ");
					append(">");
					newLineIfNotEmpty();						
					append("                    ");
					// This id matches the "objetivo" entry registered with output at the end of
					// the loop.
					append("<i id=\"objetivo");
					append(idgen, "                    ");
					append(index, "                    ");						
					append("\" class=\"objective ");
					append(FontAwesomeHelper.icon(tipoUnidad, "check-circle"), "                    ");
					append("\" aria-hidden=\"true\"></i>");
					newLineIfNotEmpty();	
					append("\t");
					append("</div>"); newLine();
					append("</div>"); newLine();					
					append("<div class=\"row widget-audio\">"); newLine();					
					append("    ");
					// Polite live region per item, so its id carries the same idgen and index
					// suffix.
					append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-", "    ");
					append(idgen, "    ");
					append(index, "    ");
					append("\" aria-relevant=\"all\"></div>");
					newLineIfNotEmpty();
					append("\t");
					append("<div class=\"col-md-3 col-sm-3 col-xs-3 d-grid\">"); newLine();						
					append("\t\t");
					append("<audio id=\"audio", "\t\t");
					append(idgen, "\t\t");
					append(index, "\t\t");
					// The audio tag has no controls attribute; the button refers to it through its
					// data-audio value.
					append("\"  crossorigin=\"use-credentials\">");
					/** AUDIO SOURCE **/
					newLineIfNotEmpty();
					append("                      ");						
					append("<source src=\"", "                      ");
					append(urlaudio, "                      ");						
					append("\" type=\"audio/mpeg\" />");
						
					/** CAPTIONS TRACK, ONLY WHEN THERE IS A CAPTIONS URL **/
					newLineIfNotEmpty();
					append("                      ");
					// The track element is written only for a non-empty captions URL; when it is
					// skipped, the following newLineIfNotEmpty drops the line that holds only
					// indentation.
					boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(urlcapt);
					boolean _isNot = (!_isNullOrEmpty);
					if (_isNot) {
						append("<track kind=\"captions\" src=\"", "                      ");
						append(urlcapt, "                      ");
						append("\" srclang=\"", "                      ");
						// srclang and label come from the i18n language.
						append(i18n.getLanguage(), "                      ");
						append("\" label=\"", "                      ");
						append(i18n.getDisplayLanguage(), "                      ");
						append("\" default>");
					}
					/** WE APPEND THE CLOSING TAG/s **/
					newLineIfNotEmpty();
					append("                    ");
					append("</audio>");
					newLine();
					append("                    ");
					// The button id is idgen plus index, matching strPos given to the speech
					// button.
					append("<button id=\"", "                    ");
					append(idgen, "                    ");
					append(index, "                    ");
					append("\" data-desc=\"", "                    ");
					// data-desc carries the sanitized widget name and is the same for every item.
					append(HTMLHelper.sanitizeString(widget.getName()), "                    ");
					append("\"");
					newLineIfNotEmpty();
					append("                       ");
					append("class=\"termino btnmostrar mano control_objetivo_unico_click js-audio-button\"", "                       ");
					newLine();						
					append("                       ");
					// aria-describedby and data-target both point to the definition div with id
					// "term" plus idgen and index.
					append("aria-describedby=\"term", "                       ");
					append(idgen, "                       ");
					append(index, "                       ");
					append("\"", "                       ");
					newLineIfNotEmpty();
					append("                       ");
					append("data-audio=\"audio", "                       ");
					append(idgen, "                       ");
					append(index, "                       ");
					append("\" data-target=\"#term", "                       ");
					append(idgen, "                       ");
					append(index, "                       ");
					append("\"", "                       ");
					newLineIfNotEmpty();						
					append("                       ");
					append("data-type=\"ShowTextAudio\">", "                       ");
					newLine();						
					append("                       ");
					// The term span, state span and icon ids put a dash between idgen and index,
					// e.g. audio-term-w5-2, unlike the other ids.
					append("<span class=\"mb-0 d-block\" id=\"audio-term-", "                       ");
					append(idgen, "                       ");
					append("-", "                       ");
					append(index, "                       ");
					append("\">");
					newLineIfNotEmpty();
					append("                       ");
					// The term text is sanitized first and then passed with the widget to
					// StringHelper.parse.
					String parsedName = StringHelper.parse(HTMLHelper.sanitizeString(term.getHtml()), widget);						    					    
					append(parsedName, "                       ");
					newLineIfNotEmpty();
					append("                       ");
					append("</span>");
					newLine();
					append("                       ");
					append("<span id=\"audio-state-", "                       ");
					append(idgen, "                       ");
					append("-", "                       ");
					append(index, "                       ");
					append("\" class=\"visually-hidden audio-state\" aria-live=\"polite\"></span>");
					newLineIfNotEmpty();
					append("                       ");
					append("<i id=\"audio-icon-", "                       ");
					append(idgen, "                       ");
					append("-", "                       ");
					append(index, "                       ");
					append("\" class=\"", "                       ");
					append(FontAwesomeHelper.icon(tipoUnidad, "play"), "                       ");
					append("\"></i>");
					newLineIfNotEmpty();
					append("                    ");
					append("</button> ");
					newLine();
					append("\t");
					append("</div>"); newLine();					
					append("\t");
					append("<div id=\"term");
					append(idgen, "\t");
					append(index, "\t");
					// The definition block starts with the hidden class.
					append("\" class=\"col-md-9 col-sm-9 col-xs-9 hidden definicion_termino\">");							
					newLineIfNotEmpty();
					append("                  ");	
					append("<p>", "                  ");
					// The definition goes through the same sanitize-then-parse step as the term.
					String defiStr = StringHelper.parse(HTMLHelper.sanitizeString(defi.getHtml()), widget);							    
					append(defiStr, "                  ");
					append("</p>", "                  ");
					newLineIfNotEmpty();
					append("\t");
					append("</div>"); newLine();											
					append("\t");						
					append("<div><p class=\"audio-widget-content\" aria-hidden=\"true\"></p></div>"); newLine();											
					append("</div>"); newLine();						
												
					// Add the objective ID to the page
					output.addStrProgesoObj(new StringConcatenation() {{
						append(",\"objetivo");
						append(idgen);
						append(index);
						append("\"");
					}}.toString()); 	
			}						
			/** CLOSE THE MAIN DIV **/						
			append("</div>");
			newLine();								
		}}.toString();   	
	    
		// The whole widget markup is added once, after every item has been written.
		output.addStrElement(cad);        		
		// The sitemap subsection is generated under the "HelpTerm" key and its string is the
		// method's return value.
		returnString = SiteMapHelper.generateSubsection(tipoUnidad, idgen, "HelpTerm", output, widget);        		
		return returnString;
	}	
}
