// Stand-in for the OSP resource loader.
package org.opensourcephysics.tools;

public class ResourceLoader {
  public static void addAppletSearchPath(String path) {}
  public static void addSearchPath(String path) {}
}
