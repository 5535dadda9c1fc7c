package org.xtext.generator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtext.xbase.lib.Conversions;
import org.xtext.generator.helpers.HTMLHelper;

import zentavia.ContentElement;
import zentavia.Row;
import zentavia.Section;
import zentavia.UseTemplate;

@SuppressWarnings("all")
public class ElementSection
{
  public String generate(final Section section, final Output output, final Integer secId, final Integer tipoUnidad, final String origin, final int headingLevel)
  {
    String result = null;
    // Games keep the section's heading level for their content; other unit types go one level deeper
    int nextLevel = (tipoUnidad == 3 ? headingLevel : (headingLevel + 1));

    output.addStrElement(
       "<section id=\"apdo"+secId+"\" class=\"container\" aria-labelledby=\"s"+secId+"\">\n"
        + "\t                <div class=\"row\">\n"
        + "\t                    <div class=\"col-md-12\">\n"
        + "\t                        <h" + headingLevel + " id=\"s" + secId + "\" class=\"centered titulocabecera\"><strong>" + HTMLHelper.sanitizeString(section.getTitle()) + "</strong></h" + headingLevel + ">\n"
        + "\t                    </div>\n"
        + "\t                </div>\n");
    
    String href = ((tipoUnidad == 0) ? "<?php echo $config->get('LINK_PATH'); ?>" : ((tipoUnidad == 3) ? "game.html" : "index.html"));
    
    output.addStrMap("<li><a class=\"item-link\" href=\"" + href + "#apdo" + secId + "\">" + HTMLHelper.sanitizeString(section.getTitle()) + "</a><ul>\n");
    
    for (int i = 0; i < ((Object[]) Conversions.unwrapArray(section.getRows(), Object.class)).length; i++)
    {  
      UseTemplate rowt = ((Row) section.getRows().get(i)).getUsetemplate();
      List<ContentElement> elementTemplate = new ArrayList<ContentElement>();
      if (rowt != null)
      {
        elementTemplate = rowt.getTemplateelements();
        for (int j = 0; j < ((Object[]) Conversions.unwrapArray(rowt.getTypetemplate().getRows(), Object.class)).length; j++)
        {
          String idgen = "s"+secId.toString() + "r" + Integer.valueOf(i).toString() + "rt" + Integer.valueOf(j).toString();   
          org.xtext.generator.WidgetFactory.getElement(output, elementTemplate, j, rowt.getTypetemplate().getRows().get(j), idgen, section.getTitle(), 
              tipoUnidad, origin, nextLevel);
        }  
      }
      else
      {
        String idgen = "s"+secId.toString() + "r" + Integer.valueOf(i).toString();   
        org.xtext.generator.WidgetFactory.getElement(output, elementTemplate, i, section.getRows().get(i), idgen, section.getTitle(), 
            tipoUnidad, origin, nextLevel);
      }
    }
    
    output.addStrMap("</ul></li>\n");

    output.addStrElement("</section>\n");
    
    result = output.addStrProgesoObj(",\"section\"");
    return result;
  }
}
