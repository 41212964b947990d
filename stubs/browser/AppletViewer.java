// Stand-in for the browser that hosts the applet: CLASS NAME=VALUE...
package browser;

import java.applet.*;
import java.awt.event.*;
import java.net.URL;
import javax.swing.JFrame;

public class AppletViewer {
  public static void main(String[] args) throws Exception { start(args); }

  public static Applet start(String... args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      // The document base and applet context are null here, whereas a browser hosting an applet
      // supplies both.
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return AppletViewer.class.getResource("/"); }
      public String getParameter(String parameter) {
        for (String pair : args) if (pair.startsWith(parameter + "=")) return pair.substring(parameter.length() + 1);
        return null;
      }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame(args[0]);
    frame.add(applet);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() { public void windowClosed(WindowEvent e) { applet.stop(); } });
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
    return applet;
  }
}
