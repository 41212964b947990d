// Stand-in for the EJS locale item.
package org.colos.ejs.library.utils;

public record LocaleItem(String name) {
  public static LocaleItem getLocaleItem(String name) { return new LocaleItem(name); }
}
