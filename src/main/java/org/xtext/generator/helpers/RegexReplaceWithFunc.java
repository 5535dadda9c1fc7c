package org.xtext.generator.helpers;

import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import org.eclipse.xtext.xbase.lib.Functions;

/**
 * Implementación de java.lang.String.replaceFirst() y java.lang.String.replaceAll() pero 
 * diferencia con las funciones originales es el callback se invoca 
 * por cada ocurrencia encontrada del patrón. Por ejemplo, si 
 * tenemos un patrón \d+ y nuestro cadena texto de entrada 
 * es 123abc456 el callback se invocará dos veces, una por 
 * cada ocurrencia de un grupo númerico
 */
public class RegexReplaceWithFunc {

  /**
   * Reemplaza la primera ocurrencia encontrada del patrón de expresión regular.
   */
  public static String replace(final String text, final Pattern pattern, final Functions.Function1<? super String[], ? extends String> replacement) {
    return RegexReplaceWithFunc.replaceTimes(text, pattern, replacement, 1);
  }

  /**
   * Reemplaza la primera ocurrencia encontrada del patrón de expresión regular.
   */
  public static String replace(final String text, final String patternStr, final Functions.Function1<? super String[], ? extends String> replacement) {
    return RegexReplaceWithFunc.replace(text, Pattern.compile(patternStr), replacement);
  }

  /**
   * Reemplaza todas las ocurrencias encontradas del patrón de expresión regular.
   */
  public static String replaceAll(final String text, final Pattern pattern, final Functions.Function1<? super String[], ? extends String> replacement) {
    // Integer.MAX_VALUE lets the loop stop only when find() fails.
    return RegexReplaceWithFunc.replaceTimes(text, pattern, replacement, Integer.MAX_VALUE);
  }

  /**
   * Reemplaza todas las ocurrencias encontradas del patrón de expresión regular.
   */
  public static String replaceAll(final String text, final String patternStr, final Functions.Function1<? super String[], ? extends String> replacement) {
    return RegexReplaceWithFunc.replaceAll(text, Pattern.compile(patternStr), replacement);
  }

  /**
   * Reemplaza hasta una máximo de ocurrencias (times) encontradas 
   * del patrón de expresión regular con los nuevos resultados 
   * del resultado de invocar el callback (replacement).
   */
  private static String replaceTimes(final String text, final Pattern pattern, final Functions.Function1<? super String[], ? extends String> replacement, final int times) {
    {
      String result = null;
      final StringBuffer output = new StringBuffer();
      final Matcher matcher = pattern.matcher(text);
      int current = 0;
      // The count is checked before find(), so no search is made once times replacements are done.
      while (current < times && matcher.find()) {
        {
          current++;
          final Function<Integer, String> _function = (Integer it) -> {
            return matcher.group((it).intValue());
          };
          final IntFunction<String[]> _function_1 = (int it) -> {
            return new String[it];
          };
          // Index 0 holds the whole match and 1..groupCount() hold the capture groups; a group
          // that did not take part is null. For \d+ on "123abc456", the first call receives
          // ["123"].
          final String[] groups = IntStream.range(0, (matcher.groupCount() + 1)).boxed().<String>map(_function).<String>toArray(_function_1);
          // The callback's result is quoted so that "$" and "\" in it are inserted literally
          // instead of being read as group references.
          matcher.appendReplacement(output, Matcher.quoteReplacement(replacement.apply(groups)));
        }
      }
      // This copies the text after the last replaced match. If nothing matched, the result equals
      // the input text.
      matcher.appendTail(output);
      result = output.toString();
      return result;
    }
  }
}
