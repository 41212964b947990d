// Stand-in for the OSP runtime flags.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool, loadVideoTool, loadDataTool, loadExportTool;
}
