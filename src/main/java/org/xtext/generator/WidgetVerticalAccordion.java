/*
 * Renders a Widget as an HTML vertical accordion into the given Output. It writes a help heading
 * first, then one objective icon per accordion item, and registers each icon's id in the
 * progress-objective list. Each item then becomes a collapsible card whose header Text and body
 * widgets are rendered through WidgetFactory.getElement into the same Output. The markup goes out
 * as fragments in document order, and tags opened in one addStrElement call are closed in later
 * ones, so the order of calls and the balance of tags across fragments must be kept together.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.SiteMapHelper;
import org.xtext.generator.helpers.SpeechToActionHelper;

import zentavia.ContentElement;
import zentavia.ListValue;
import zentavia.RecordValue;
import zentavia.Text;
import zentavia.UnitType;
import zentavia.Widget;

/**
 * Has no fields; everything it produces goes to the Output passed to generate.
 */
public class WidgetVerticalAccordion implements ContentGeneration<Widget>{

	/**
	 * hl is the level of the help heading, and each item header uses hl+1. The value of tipo
	 * chooses where the item list is read from. In each StringConcatenation.append call, the
	 * second argument is the indentation applied to line breaks inside the appended value.
	 */
	@Override
	public Object generate(
			Widget object, 
			Output out, 
			String idgen, 
			String title,
			List<ContentElement> source, 
			int posSource, 
			Integer tipo, 
			Integer type,
			String lang,
			int hl
		) {
		// n_hl is the heading level handed to nested content: with hl=2 it becomes 4, but stays 2
		// when type equals UnitType.GAME_VALUE.
		String resultado = null;
		int n_hl = 0;
		if(type==UnitType.GAME_VALUE){
			n_hl = hl;
		} else {
			n_hl = hl+2;
		}
		// Registers the subsection under the id idgen+"0" (for example "w30" when idgen is "w3")
		// before any markup is written.
		SiteMapHelper.generateSubsection(type, idgen+"0", "HelpTab", out, object);
		// Opens three divs (content-element, row, interview column) and leaves them open: the next
		// fragment after the objective loop closes the column and row, and the last fragment
		// closes content-element.
		out.addStrElement(new StringConcatenation()  
	    {{
		    append("\t\t  ", "");
		    append("<div class=\"content-element\">");
		    newLine();
			append("<div class=\"row\">");
			newLine();
			append("\t", "");
	    	append("<div class=\"col-md-12 interview\">");
	    	newLine();
	    	append("\t\t", "");
	    	append("<h", "");
	    	append(hl, "\t\t");
	    	append(" id=\"heading-", "\t\t");
	    	append(idgen, "\t\t");
	    	append("\">", "\t\t");
	    	newLineIfNotEmpty();
	    	append("\t\t  ", "\t\t");
	    	append("<i class=\"", "\t\t  ");
	    	String faName = "info-circle";
	    	append(FontAwesomeHelper.icon(type, faName), "\t\t  ");
	    	append("\"></i>&nbsp;", "\t\t  ");
	    	newLineIfNotEmpty();
	    	append("\t\t  ", "\t\t");
	    	String helpText = null;
			String hlpTitle = object.getHelp();
			// An empty help string falls back to the localized HelpTab label, and any other value
			// is sanitized before output.
			if (!Objects.equal(hlpTitle, "")) {
				helpText = HTMLHelper.sanitizeString(object.getHelp());
			} else {
				helpText = i18n.getMessage("HelpTab");
			}
			append(helpText, "\t\t  ");
	    	newLineIfNotEmpty();
	    	append("\t\t  ", "\t\t");
	    	append(SpeechToActionHelper.generateButtonHtml(type, idgen), "\t\t  ");
	        newLineIfNotEmpty();
	        append("\t\t", "\t\t");
	        append("</h", "\t\t");
	        append(hl, "\t\t");
	        append(">", "\t\t");
	    	newLineIfNotEmpty();}}.toString());
	    ListValue listap = null;
		// tipo is an Integer and is unboxed here, so a null tipo throws NullPointerException.
		// Either branch needs the first widget element to be a ListValue, or the cast throws
		// ClassCastException.
		if(tipo==1){
			ContentElement wpap = object.getWidgetelements().get(0);
			listap = (ListValue)wpap;
		}else{
			// In this branch the entry at posSource must be a Widget.
			ContentElement ele = source.get(posSource);
			Widget wap = (Widget) ele;
			ContentElement e = wap.getWidgetelements().get(0);
			listap = (ListValue)e;	
		}
		
		//Generamos el seguimiento de control de objetivos de usabilidad
		for(int i=0;i<listap.getListvalues().size();i++){
			//Generacion del objeto 
	    	String indi = Integer.valueOf(i).toString();
			// The icon id is "objetivo"+idgen+index, for example "objetivow30" for idgen "w3" and
			// item 0.
			out.addStrElement(new StringConcatenation()  
		    {{
			    append("<i id=\"objetivo", "");
			    append(idgen, "");
			    append(indi, "");
			    append("\" class=\"objective ", "");
			    String checkCircleIcon = "check-circle";
			    append(FontAwesomeHelper.icon(type,checkCircleIcon), "");
			    append("\" aria-hidden=\"true\"></i>", "");
			    newLineIfNotEmpty();}}.toString());
			//Añadimos una nueva propiedad a los objetivos
			out.addStrProgesoObj(new StringConcatenation() {
				{
					// Each entry is comma-prefixed and quoted, such as ,"objetivow30", matching
					// the icon id above.
					append(",\"objetivo", "");
					append(idgen, "");
					append(indi, "");
					append("\"", "");
					newLineIfNotEmpty();
				}
			}.toString());
		}
		
	    // The accordion container's id, idgen, is the data-parent target of every collapse region
	    // written below.
	    out.addStrElement(new StringConcatenation() {{
	    	append("\t", "");
	    	append("</div>", "");
	    	newLine();
			append("</div>", "");
			newLine();
			append("<div class=\"accordion\" id=\"", "");
			append(idgen, "");
			append("\">", "");
			newLineIfNotEmpty();
			append("  ", "");
	    	// An empty live region with id tta-message-idgen is placed inside the accordion.
	    	append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-", "  ");
	    	append(idgen, "  ");
	    	append("\" aria-relevant=\"all\"></div>", "  ");
	    	newLineIfNotEmpty();}}.toString());
		for (int i = 0; i < listap.getListvalues().size(); i++) {
			// copy of the loop index usable inside the builders below
			int index = i;
			// Each item must be a RecordValue with at least two fields: field 0 a Text used as the
			// header and field 1 a ListValue of body elements. Anything else throws a cast or
			// index exception.
			ContentElement el = listap.getListvalues().get(i);
			RecordValue pair = (RecordValue) el;
			ContentElement e1 = pair.getRecordvalues().get(0).getFieldvalue();
	        Text tex =(Text) e1;
	        ContentElement e2 = pair.getRecordvalues().get(1).getFieldvalue();
	        ListValue lstWidget = (ListValue) e2;
	        
			// The sanitized HTML is written back into the model's Text, so both the header
			// rendered below and later readers see the sanitized value.
			tex.setHtml(HTMLHelper.sanitizeString(tex.getHtml()));
			// The index suffix ties the parts together: for idgen "w3" and item 1 the card header
			// is heading w31 and the button targets collapsew31, which is the region's id.
			out.addStrElement(new StringConcatenation() {
				{
					append("<div class=\"card mb-1\">", "");
					newLine();
					append("\t", "");
					append("<div class=\"card-header p-0\" id=\"heading", "\t");
					append(idgen, "\t");
					append(index, "\t");
					append("\">", "\t");
			    	newLineIfNotEmpty();
			    	newLine();
			    	append("\t\t                    ", "");
			    	append("<h", "\t\t                    ");
			    	// Item headings sit one level below the help heading.
			    	append(hl+1, "\t\t                    ");
			    	append(" class=\"mb-0 d-grid control_objetivo_unico_click\" id=\"", "\t\t                    ");
			    	append(idgen, "\t\t                    ");
			    	append(index, "\t\t                    ");
			    	append("\" data-type=\"VerticalAccordion\" data-desc=\"", "\t\t                    ");
			    	String vertical_accordion = HTMLHelper.sanitizeString(object.getName());
			    	append(vertical_accordion, "\t\t                    ");
			    	append("\">", "\t\t                    ");
			    	newLineIfNotEmpty();
			    	append("\t\t                        ", "\t\t                        ");
			    	append("<button class=\"events btn btn-accordion text-left collapsed\" type=\"button\" data-bs-toggle=\"collapse\" data-bs-target=\"#collapse", "\t\t                        ");
			    	append(idgen, "\t\t                        ");
			    	append(index, "\t\t                        ");
			    	append("\" aria-expanded=\"false\" aria-controls=\"collapse", "\t\t                        ");
			    	append(idgen, "\t\t                        ");
			    	append(index, "\t\t                        ");
			    	append("\">", "\t\t                        ");
			    	newLineIfNotEmpty();}}.toString());
			String indi = Integer.valueOf(i).toString();
			String secIdi = idgen + "e" + indi;
			// The header text is rendered inside the still-open button with id idgen+"e"+i (for
			// example "w3e1"), using source position i+posSource.
			WidgetFactory.getElement(out, source, i + posSource, tex, secIdi, title, type, lang,n_hl);
		
			// Closes the button, heading and card header, then opens the collapse region and
			// card-body, which stay open while the body widgets are written.
			out.addStrElement(new StringConcatenation() {
				{
					append("</button>\t\t\t\t\t\t", "");
					newLine();
					append("\t\t                    ", "");
					append("</h", "\t\t                    ");
					append(hl+1, "\t\t                    ");
					append(">", "\t\t                    ");
					newLineIfNotEmpty();
					append("\t\t                ", "\t\t                ");
					append("</div>        ", "\t\t                ");
					newLine();
					append("\t\t                ", "\t\t                ");
					append("<div role=\"region\" tabindex=\"-1\" id=\"collapse", "\t\t                ");
					append(idgen, "\t\t                ");
					append(index, "\t\t                ");
					append("\" class=\"accordion-region collapse\" aria-labelledby=\"heading", "\t\t                ");
					append(idgen, "\t\t                ");
					append(index, "\t\t                ");
					append("\" data-parent=\"#", "\t\t                ");
					append(idgen, "\t\t                ");
					append("\">", "\t\t                ");
					newLineIfNotEmpty();
					append("\t\t                    ", "");
					append("<div class=\"card-body\">", "\t\t                    ");
					newLine();
			    	}}.toString());
			
			// Each body element gets id idgen+"e"+i+"e"+j, for example "w3e1e2". Its source
			// position is i+posSource+j, so with posSource 5, i=1 and j=2 it is 8.
			for (int j = 0; j < lstWidget.getListvalues().size(); j++) {
				ContentElement ele = lstWidget.getListvalues().get(j);
				indi = Integer.valueOf(i).toString();
				secIdi = idgen + "e" + indi;
				secIdi = secIdi + "e";
				indi = Integer.valueOf(j).toString();
				secIdi = secIdi + indi;
				
				WidgetFactory.getElement(out, source, i + posSource+j, ele, secIdi, title, type, lang,n_hl);
			}
			
			// Adds a back-to-top link to this card's header, then closes the card-body, the
			// collapse region and the card.
			out.addStrElement(new StringConcatenation() {
				{
					append("<a href=\"#heading", "");
					append(idgen, "");
					append(index, "");
					append("\" class=\"tabtop\" aria-label=\"", "");
					String topTab = i18n.getMessage("TopTab");
					append(topTab, "");
					append("\"><i class=\"", "");
					String upIcon = "arrow-alt-circle-up";
					append(FontAwesomeHelper.icon(type, upIcon), "");
					append(" visto\" aria-hidden=\"true\"></i></a>", "");
					newLineIfNotEmpty();
					append("\t\t                    ", "");
					append("</div>", "\t\t                    ");
					newLine();
					append("\t\t                ", "");
					append("</div>", "\t\t                ");
					newLine();
			    	append("\t            \t", "");
			    	append("</div>\t\t\t\t", "\t            \t");
			    	newLine();}}.toString());
		}
		// Closes the accordion container and the content-element div. The method returns the value
		// out.addStrElement gives for this closing fragment, not the whole markup.
		resultado = out.addStrElement(new StringConcatenation() {
			// aqui finalizamos el componente acordion
			{ 
				append("</div>", "");
				newLine();
				append("\t     ", ""); 
		    	append("</div>", "\t     ");
		        newLine();}}.toString());
		return resultado;
	}
	
}
